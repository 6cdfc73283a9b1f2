// Stand-in for the in-app billing library's Purchases: the owned purchases.
package jp.alessandro.android.iab;

import java.util.List;

public final class Purchases {
  private final List<Purchase> purchases;

  public Purchases(List<Purchase> purchases) {
    this.purchases = purchases;
  }

  public List<Purchase> getAll() {
    return purchases;
  }
}
