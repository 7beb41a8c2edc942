package com.welnetix.tracker.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.welnetix.tracker.MyApplication
import com.welnetix.tracker.bean.CreditCardBean
import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.bean.MessageBean
import com.welnetix.tracker.database.dao.CreditCardDao
import com.welnetix.tracker.database.dao.DeviceDao
import com.welnetix.tracker.database.dao.MessageDao

/**
 * Raising version without adding a Migration makes Room drop and recreate every table, losing
 * stored data.
 */
@Database(entities = [CreditCardBean::class, DeviceBean::class, MessageBean::class], version = 2)
abstract class MyDatabase : RoomDatabase() {
    // DAO
    abstract fun creditCardDao(): CreditCardDao
    abstract fun deviceDao(): DeviceDao
    abstract fun messageDao(): MessageDao
    companion object {
        /**
         * Built once per process on the first DAO call, so MyApplication.instance must already be
         * set then.
         */
        private val db: MyDatabase by lazy {
            Room.databaseBuilder(
                MyApplication.instance,
                MyDatabase::class.java,
                "tracker_dp"
            ).fallbackToDestructiveMigration()
                .build()
        }

        fun deviceDao(): DeviceDao {
            return db.deviceDao()
        }
        fun creditCardDao(): CreditCardDao {
            return db.creditCardDao()
        }
        fun messageDao(): MessageDao {
            return db.messageDao()
        }
        const val CreditCardTableName = "creditCard"
        const val DeviceTableName = "device"
        const val MessageTableName = "message"
    }
}
