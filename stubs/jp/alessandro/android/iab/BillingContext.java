// Stand-in for the in-app billing library's BillingContext: the stand-in store needs none of the
// settings (it checks no key), so they are dropped.
package jp.alessandro.android.iab;

import android.content.Context;

import jp.alessandro.android.iab.logger.Logger;

public final class BillingContext {
  private BillingContext() {}

  public static final class Builder {
    public Builder setContext(Context context) {
      return this;
    }

    public Builder setPublicKeyBase64(String publicKeyBase64) {
      return this;
    }

    public Builder setApiVersion(BillingApi apiVersion) {
      return this;
    }

    public Builder setLogger(Logger logger) {
      return this;
    }

    public BillingContext build() {
      return new BillingContext();
    }
  }
}
