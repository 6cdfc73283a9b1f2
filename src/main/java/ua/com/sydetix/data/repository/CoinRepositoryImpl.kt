/*
 * Keeps the coin balance and the ad-removal flag in SharedPreferences for CoinRepository; before
 * anything is saved, reads return 0 coins and false.
 */
package ua.com.sydetix.data.repository

import android.content.SharedPreferences
import ua.com.sydetix.domain.repository.CoinRepository

class CoinRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : CoinRepository {

    companion object {
        private const val COIN_KEY = "COIN_KEY"
        const val AD_KEY = "AD_KEY"
    }

    override fun getCoins(): Int {
        return sharedPreferences.getInt(COIN_KEY, 0)
    }

    /**
     * Adds coins to the stored balance rather than replacing it, so a negative argument subtracts,
     * e.g. 10 then -3 leaves 7.
     */
    override fun changeCoins(coins: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(COIN_KEY, getCoins() + coins)
        editor.apply()
    }

    /**
     * Writes the flag as given, so passing false sets it back.
     */
    override fun removeAd(isRemoved: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(AD_KEY, isRemoved)
        editor.apply()
    }

    override fun getAd(): Boolean {
        return sharedPreferences.getBoolean(AD_KEY, false)
    }
}
