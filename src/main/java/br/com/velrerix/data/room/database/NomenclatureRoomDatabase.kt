/*
 * Keeps one process-wide Room database in the file "nomenclature_database" and exposes its DAO.
 * getInstance builds it lazily under a lock on the companion object. When no migration path exists
 * for a schema change, Room drops and recreates the tables, so stored rows are lost.
 */
package br.com.velrerix.data.room.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import data.db.NomenclatureDao

abstract class NomenclatureRoomDatabase: RoomDatabase() {
    abstract fun nomenclatureDao(): NomenclatureDao

    companion object {
        @Volatile
        private var INSTANCE: NomenclatureRoomDatabase? = null

        private var debugMode = false

        fun getInstance(
            context: Context,
        ): NomenclatureRoomDatabase {

            // The unlocked read of the volatile field returns an already built database without
            // locking, so only callers that arrive while it is still null enter the synchronized
            // block.
            return INSTANCE ?: synchronized(this) {
                // With debug mode on, the database also allows queries on the main thread, which
                // Room rejects by default.
                val instance = if (isDebugMode()) {
                    Room.databaseBuilder(
                        context.applicationContext,
                        NomenclatureRoomDatabase::class.java,
                        "nomenclature_database"
                    )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                } else {
                    Room.databaseBuilder(
                        context.applicationContext,
                        NomenclatureRoomDatabase::class.java,
                        "nomenclature_database"
                    )
                        .fallbackToDestructiveMigration()
                        .build()
                }
                // Publishing the instance lets every later call return through the fast path.
                INSTANCE = instance
                instance
            }
        }

        fun isDebugMode(): Boolean = debugMode
    }
}
