// Stand-in for the in-app billing library's PurchaseHandler.
package jp.alessandro.android.iab.handler;

import jp.alessandro.android.iab.response.PurchaseResponse;

public interface PurchaseHandler {
  void call(PurchaseResponse response);
}
