// Stand-in for the in-app billing library's PurchaseType.
package jp.alessandro.android.iab;

public enum PurchaseType {
  IN_APP,
  SUBSCRIPTION
}
