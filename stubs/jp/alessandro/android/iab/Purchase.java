// Stand-in for the in-app billing library's Purchase.
package jp.alessandro.android.iab;

public final class Purchase {
  private final String sku;

  public Purchase(String sku) {
    this.sku = sku;
  }

  public String getSku() {
    return sku;
  }
}
