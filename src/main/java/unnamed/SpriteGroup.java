package unnamed;

// Contains textures and positional information that can be batch scaled/rotated/faded
public class SpriteGroup {
	/**
	 * Parallel to textureIds: sprite j loads textureIds[j], and both hold spriteCount entries.
	 */
	public TexturedQuad sprites[];
	public int textureIds[];
	public float scaleX;
	public float scaleY;
	public int spriteCount;
	public float alpha;
	public int width;
	public int height;
	public float rotation;
	// Layout this group belongs to
	public SpriteLayout layout;

	public SpriteGroup(SpriteLayout layout) {
		this.layout = layout;
	}
}
