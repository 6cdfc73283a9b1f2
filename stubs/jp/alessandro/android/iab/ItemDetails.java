// Stand-in for the in-app billing library's ItemDetails.
package jp.alessandro.android.iab;

import java.util.List;

public final class ItemDetails {
  private final List<Item> items;

  public ItemDetails(List<Item> items) {
    this.items = items;
  }

  public List<Item> getAll() {
    return items;
  }
}
