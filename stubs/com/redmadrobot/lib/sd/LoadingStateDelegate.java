// Stand-in for state-delegator's LoadingStateDelegate (not to be had here): shows one of three
// views and hides the other two.
package com.redmadrobot.lib.sd;

import android.view.View;

public class LoadingStateDelegate {
  private final View content;
  private final View loading;
  private final View stub;

  public LoadingStateDelegate(View content, View loading, View stub) {
    this.content = content;
    this.loading = loading;
    this.stub = stub;
  }

  public void showContent() {
    show(content);
  }

  public void showLoading() {
    show(loading);
  }

  public void showStub() {
    show(stub);
  }

  private void show(View shown) {
    content.setVisibility(shown == content ? View.VISIBLE : View.GONE);
    loading.setVisibility(shown == loading ? View.VISIBLE : View.GONE);
    stub.setVisibility(shown == stub ? View.VISIBLE : View.GONE);
  }
}
