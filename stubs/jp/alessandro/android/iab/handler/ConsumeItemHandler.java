// Stand-in for the in-app billing library's ConsumeItemHandler.
package jp.alessandro.android.iab.handler;

import jp.alessandro.android.iab.BillingException;

public interface ConsumeItemHandler {
  void onSuccess();

  void onError(BillingException e);
}
