/*
 * Plain data for one frame of a FrameSet. The constructor sets column, row, kind and alpha to 0
 * and both scales, angle and offset to 1.0, leaving indices and sprites null.
 */
package unnamed;

public final class Frame
{
  public Frame(FrameSet frameSet)
  {
    this.column = 0;
    this.row = 0;
    this.kind = 0;
    this.alpha = 0.0F;
    this.scaleX = 1.0F;
    this.scaleY = 1.0F;
    this.angle = 1.0F;
    this.offset = 1.0F;

    this.owner = frameSet;
  }

  public int column;
  public int row;
  public int kind;
  public int[] indices;
  public float scaleX;
  public float scaleY;
  public float alpha;
  public float angle;
  public float offset;
  public TexturedQuad[] sprites;
  final FrameSet owner;
}
