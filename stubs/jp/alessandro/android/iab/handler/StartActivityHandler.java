// Stand-in for the in-app billing library's StartActivityHandler.
package jp.alessandro.android.iab.handler;

import jp.alessandro.android.iab.BillingException;

public interface StartActivityHandler {
  void onSuccess();

  void onError(BillingException e);
}
