// Stand-in for the billing client's purchase of one product.
package unnamed;

public final class PurchaseItem {
	public final String sku;

	PurchaseItem(String sku) {
		this.sku = sku;
	}

	@Override
	public String toString() {
		return "PurchaseItem(" + sku + ")";
	}
}
