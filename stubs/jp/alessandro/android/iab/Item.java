// Stand-in for the in-app billing library's Item: a store product and its price.
package jp.alessandro.android.iab;

public final class Item {
  private final String sku;
  private final String price;

  public Item(String sku, String price) {
    this.sku = sku;
    this.price = price;
  }

  public String getSku() {
    return sku;
  }

  public String getPrice() {
    return price;
  }
}
