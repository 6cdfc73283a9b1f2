// Stand-in for the in-app billing library's BillingApi (the library can't be had here).
package jp.alessandro.android.iab;

public enum BillingApi {
  VERSION_3,
  VERSION_5
}
