// Stand-in for the in-app billing library's PurchaseResponse: a purchase or the error that ended it.
package jp.alessandro.android.iab.response;

import jp.alessandro.android.iab.BillingException;
import jp.alessandro.android.iab.Purchase;

public final class PurchaseResponse {
  private final Purchase purchase;
  private final BillingException exception;

  public PurchaseResponse(Purchase purchase, BillingException exception) {
    this.purchase = purchase;
    this.exception = exception;
  }

  public boolean isSuccess() {
    return exception == null;
  }

  public Purchase getPurchase() {
    return purchase;
  }
}
