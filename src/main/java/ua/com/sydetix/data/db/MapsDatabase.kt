package ua.com.sydetix.data.db

import androidx.room.RoomDatabase
import ua.com.sydetix.data.db.favs.FavsDao

/**
 * Room.databaseBuilder loads the hand-written MapsDatabase_Impl by reflection.
 */
abstract class MapsDatabase : RoomDatabase() {
    abstract fun favsDao(): FavsDao
}
