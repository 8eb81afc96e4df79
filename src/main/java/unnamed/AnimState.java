/*
 * Plain animation counters for an EntityCatalog. target starts at -1 and every other counter at 0,
 * with lastTime left at Java's default of 0.
 */
package unnamed;

public final class AnimState
{
  public AnimState(EntityCatalog entityCatalog)
  {
    this.startFrame = 0;
    this.offsetX = 0;
    this.offsetY = 0;
    this.repeats = 0;
    this.elapsed = 0;
    this.target = -1;
    this.owner = entityCatalog;
  }

  public int startFrame;
  public int offsetX;
  public int offsetY;
  public int repeats;
  public int elapsed;
  public int target;
  public int lastTime;
  final EntityCatalog owner;
}
