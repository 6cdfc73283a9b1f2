package ua.com.sydetix.data.service.unlock

import android.content.SharedPreferences

interface UnlockDataStore {
    fun unlock(path: String)
    fun isUnlocked(path: String): Boolean
    fun delete(path: String)
}

/**
 * Keeps the unlocked seed files as a string set; the stored set is replaced, never mutated.
 */
class UnlockDataStoreImpl(private val prefs: SharedPreferences) : UnlockDataStore {

    private val unlocked get() = prefs.getStringSet(UNLOCKED_KEY, null).orEmpty()

    private fun save(files: Set<String>) = prefs.edit().putStringSet(UNLOCKED_KEY, files).apply()

    override fun unlock(path: String) = save(unlocked + path)

    override fun isUnlocked(path: String) = path in unlocked

    override fun delete(path: String) = save(unlocked - path)

    private companion object {
        const val UNLOCKED_KEY = "UNLOCKED_KEY"
    }
}
