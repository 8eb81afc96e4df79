/*
 * Plain data record of one store product, set from outside; only the owning GameData is fixed at
 * construction.
 */
package unnamed;

/**
 * A product of the store. reward holds the enzymes [0] and vitamins [1] it grants; purchased marks
 * a kept product the player owns.
 */
public final class StoreItem {
	public StoreItem(GameData gameData)
	{
		this.owner = gameData;
	}

	public String name;
	public String[] texts = new String[4];
	public boolean consumable;
	/**
	 * GameView sends this id to the purchase flow and compares it with a purchase's sku.
	 */
	public String productId;
	public String hdProductId;
	public int iconId;
	public int[] position = new int[2];
	public int[] reward = new int[2];
	public boolean purchased;
	final GameData owner;
}
