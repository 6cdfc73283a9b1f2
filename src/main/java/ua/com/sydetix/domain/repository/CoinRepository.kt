/*
 * Reads and changes the coin count, and stores and reads the ad flag.
 */
package ua.com.sydetix.domain.repository

interface CoinRepository {
    fun getCoins(): Int
    fun changeCoins(coins: Int)
    fun removeAd(isRemoved: Boolean)
    fun getAd(): Boolean
}
