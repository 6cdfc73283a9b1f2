// Stand-in for the in-app billing library's PurchasesHandler.
package jp.alessandro.android.iab.handler;

import jp.alessandro.android.iab.BillingException;
import jp.alessandro.android.iab.Purchases;

public interface PurchasesHandler {
  void onSuccess(Purchases purchases);

  void onError(BillingException e);
}
