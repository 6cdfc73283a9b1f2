/*
 * Marks a path unlocked, checks that mark, or removes it.
 */
package ua.com.sydetix.domain.repository

interface UnlockRepository {
    fun unlock(path: String)
    fun isUnlocked(path: String): Boolean
    fun delete(path: String)
}
