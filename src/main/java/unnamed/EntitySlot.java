package unnamed;

/**
 * This object stores a single entry in the bank object.
 */
public final class EntitySlot {

    /** Resource identifier of the texture */
    public int id;
    
    /** Textured quad for this entity */
    public TexturedQuad sprite;
    
    /** Width of the quad */
    public int width;
    
    /** Height of the quad */
    public int height;
    
    /** Bank that owns this entry */
    final EntityBank parent;
    
    /**
     * Set up default values for new slot.
     * @param what      Bank that owns this entry
     */
    public EntitySlot(final EntityBank what) {
        // id and sprite keep the Java defaults 0 and null. Set width and height before loadAll,
        // because the quad is built from them.
        this.parent = what;
        this.width = 0;
        this.height = 0;
    }
}
