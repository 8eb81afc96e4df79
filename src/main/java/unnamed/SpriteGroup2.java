package unnamed;

/**
 * sprites stays null until assigned. zoom starts at 1, and cursor and size at 0.
 */
public final class SpriteGroup2 {
  public TexturedQuad[] sprites;
  public int zoom;
  public int cursor;
  public int size;
  final EntityCatalog owner;

  public SpriteGroup2(EntityCatalog entityCatalog)
  {
    this.owner = entityCatalog;
    this.zoom = 1;
    this.cursor = 0;
    this.size = 0;
  }
}
