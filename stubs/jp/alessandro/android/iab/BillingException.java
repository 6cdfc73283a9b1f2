// Stand-in for the in-app billing library's BillingException.
package jp.alessandro.android.iab;

public class BillingException extends Exception {
  public BillingException(String message) {
    super(message);
  }
}
