/*
 * Settings list rows, either plain text or an icon and text entry with a SettingsType.
 */
package ua.com.sydetix.minecraftmaps.model.settings

import ua.com.sydetix.minecraftmaps.ui.settings.SettingsFragment

sealed class Settings {

    data class Text(val text: String) : Settings()

    data class Model(val icon: Int, val text: String, val type: SettingsFragment.SettingsType) : Settings()
}
