package unnamed;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * This object stores a group of textured
 * quads, one per slot.
 */
public final class EntityBank {

    /** Number of entities in the bank */
    public int count = 10;
    
    /** Array of entity data rows */
    public EntitySlot[] entries;
    
    /**
     * Loads textures from Android resources
     * into internal working versions.
     * @param gl            GL handles to pass into quad constructor
     * @param caller        Application context for loading textures
     */
    public final void loadAll(final GL10 gl, final Context caller) {
        // The loop runs to count, not entries.length. So entries must hold at least count non-null
        // slots before this is called.
        for (int j = 0; j < count; j++) {
            entries[j].sprite = null;
            // A new quad replaces the old one without freeing its texture, so call releaseAll
            // before reloading.
            entries[j].sprite = new TexturedQuad(entries[j].width, entries[j].height);
            entries[j].sprite.loadTexture(gl, caller, entries[j].id);
        }
    }
    
    /**
     * Free all textures of the bank.
     * @param gl        GL handles for graphics pipeline
     */
    public final void releaseAll(final GL10 gl) {
        // Every slot up to count must have a sprite, which means loadAll has to run first.
        for (int j = 0; j < count; j++) {
            entries[j].sprite.freeTexture(gl);
        }
    }
}
