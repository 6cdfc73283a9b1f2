/*
 * Contract for launching support, store, sharing, web and in-app screens from a replaceable
 * Context.
 */
package ua.com.sydetix.minecraftmaps.navigator

import android.content.Context

interface IntentNavigator {
    var context: Context

    fun openSupport()
    fun rateApp()
    fun shareApp()
    fun openDev()
    fun openLicenses()
    fun aboutApp()
    fun howApp()
    fun openPrivacy()
    fun openTermOfUse()
}
