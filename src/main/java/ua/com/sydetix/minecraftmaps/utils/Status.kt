/*
 * Holds three fixed states, LOADING, SUCCESS and ERROR, with no data attached.
 */
package ua.com.sydetix.minecraftmaps.utils

enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
