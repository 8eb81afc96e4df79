/*
 * Groups an array of Frame objects with a speed that starts at 1.
 */
package unnamed;

public final class FrameSet
{
  public int speed = 1;
  public Frame[] frames;
}
