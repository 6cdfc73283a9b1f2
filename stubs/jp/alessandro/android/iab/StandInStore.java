// Part of the in-app billing stand-in, not of the real library: the store's state. Every SKU is
// unpaid until a test calls pay(sku); a completed purchase is owned until it is consumed.
package jp.alessandro.android.iab;

import java.util.LinkedHashSet;
import java.util.Set;

public final class StandInStore {
  static final Set<String> paid = new LinkedHashSet<>();
  static final Set<String> owned = new LinkedHashSet<>();

  private StandInStore() {}

  /** Test hook: later purchases of sku go through. */
  public static void pay(String sku) {
    paid.add(sku);
  }

  /** Test hook: nothing paid, nothing owned. */
  public static void reset() {
    paid.clear();
    owned.clear();
  }
}
