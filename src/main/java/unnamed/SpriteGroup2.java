package unnamed;

/**
 * sprites stays null until assigned. spriteCount starts at 1, and width and height at 0.
 */
public final class SpriteGroup2 {
  public TexturedQuad[] sprites;
  public int spriteCount;
  public int width;
  public int height;
  final EntityCatalog owner;

  public SpriteGroup2(EntityCatalog entityCatalog)
  {
    this.owner = entityCatalog;
    this.spriteCount = 1;
    this.width = 0;
    this.height = 0;
  }
}
