// Stand-in for Google Mobile Ads' RewardedAd: it loads asynchronously on the main thread and,
// shown, is displayed at once, then, as the user has watched it, grants its reward and is
// dismissed on the main thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
  private FullScreenContentCallback fullScreenContentCallback;

  public static void load(
      Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
  }

  public FullScreenContentCallback getFullScreenContentCallback() {
    return fullScreenContentCallback;
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    fullScreenContentCallback = callback;
  }

  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    FullScreenContentCallback callback = fullScreenContentCallback;
    if (callback != null) callback.onAdShowedFullScreenContent();
    new Handler(Looper.getMainLooper()).post(() -> {
      listener.onUserEarnedReward(new RewardItem());
      if (callback != null) callback.onAdDismissedFullScreenContent();
    });
  }
}
