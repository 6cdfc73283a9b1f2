/*
 * Loads rewarded ads in the background and shows them in the given activity, reporting back
 * through a two-method callback. Each load stores the new ad in rewardedAd and then attaches
 * full-screen callbacks to it. Showing calls onReward once the user earns the reward. Dismissing
 * the ad clears the slot and starts another load. If no ad is ready when showAd is called, a load
 * starts and the caller gets onError at once.
 */
package ua.com.sydetix.minecraftmaps.utils

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdHelper(private val activity: Activity) {

    interface RewardedAdCallback {
        fun onReward()
        fun onError()
    }

    private var rewardedAd: RewardedAd? = null

    /**
     * initRewardedAd finds rewardedAd still null here, so it attaches nothing; the callbacks are
     * set once the load started next succeeds.
     */
    init {
        initRewardedAd()
        initAdMobReward()
    }

    fun showAd(callback: RewardedAdCallback) {
        if (rewardedAd == null) {
            initAdMobReward()
            callback.onError()
            return
        }

        // The lambda is the earned-reward listener, so onReward fires only when the reward is
        // granted, not merely on display.
        rewardedAd?.show(activity) {
            // Preloads the next ad; the shown ad is cleared on its dismissal.
            initAdMobReward()
            callback.onReward()
        }
    }

    private fun initRewardedAd() {
        // Captured so the dismissal handler can tell whether rewardedAd has since been replaced.
        val ad = rewardedAd
        ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // An ad preloaded while this one was shown stays.
                if (rewardedAd === ad) rewardedAd = null
                initAdMobReward()
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                initAdMobReward()
            }
            override fun onAdShowedFullScreenContent() {
            }
        }
    }

    private fun initAdMobReward() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : RewardedAdLoadCallback() {
            // Retries loading right away on failure.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                initAdMobReward()
            }
            override fun onAdLoaded(ad: RewardedAd) {
                // Replaces any stored ad before its callbacks are wired.
                rewardedAd = ad
                initRewardedAd()
            }
        })
    }
}
