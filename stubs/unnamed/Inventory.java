// Stand-in for the billing client's inventory: the purchases the store keeps as owned.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Inventory {
	private final Map<String, PurchaseItem> purchases = new HashMap<>();

	Inventory(Iterable<String> owned) {
		for (String sku : owned) {
			purchases.put(sku, new PurchaseItem(sku));
		}
	}

	public PurchaseItem getPurchase(String sku) {
		return purchases.get(sku);
	}
}
