// Stand-in for the in-app billing library's ItemDetailsHandler.
package jp.alessandro.android.iab.handler;

import jp.alessandro.android.iab.BillingException;
import jp.alessandro.android.iab.ItemDetails;

public interface ItemDetailsHandler {
  void onSuccess(ItemDetails itemDetails);

  void onError(BillingException e);
}
