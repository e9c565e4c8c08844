/*
 * Keeps one process-wide Room database in the file "search_database" and exposes its DAO, built
 * lazily by getInstance under a lock on the companion object. Both upgrades without a migration
 * and any schema downgrade cause Room to drop and recreate the tables, wiping stored searches.
 */
package br.com.velrerix.data.room.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import data.db.SearchDao

abstract class SearchRoomDatabase : RoomDatabase() {
    abstract fun searchDao(): SearchDao

    companion object {
        @Volatile
        private var INSTANCE: SearchRoomDatabase? = null

        private var debugMode = false

        fun getInstance(
            context: Context,
        ): SearchRoomDatabase {

            // Once the volatile field is set, callers get the existing database without
            // synchronizing, and only those seeing null take the lock.
            return INSTANCE ?: synchronized(this) {
                // The debug variant differs only in permitting main-thread queries, which Room
                // otherwise refuses.
                val instance = if (isDebugMode()) {
                    Room.databaseBuilder(
                        context.applicationContext,
                        SearchRoomDatabase::class.java,
                        "search_database"
                    )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigrationOnDowngrade()
                        .build()
                } else {
                    Room.databaseBuilder(
                        context.applicationContext,
                        SearchRoomDatabase::class.java,
                        "search_database"
                    )
                        .fallbackToDestructiveMigration()
                        .fallbackToDestructiveMigrationOnDowngrade()
                        .build()
                }
                // Stored so that later calls skip construction.
                INSTANCE = instance
                instance
            }
        }

        fun isDebugMode(): Boolean = debugMode
    }
}
