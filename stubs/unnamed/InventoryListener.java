// Stand-in for the billing client's inventory listener type.
package unnamed;

public interface InventoryListener {
	void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
