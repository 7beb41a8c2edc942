package com.welnetix.tracker.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.database.MyDatabase

@Dao
interface DeviceDao : BaseDao<DeviceBean> {
    /**
     * Returns null when no row has this mac; if several match, any one is returned.
     */
    @Query("SELECT * FROM ${MyDatabase.DeviceTableName} where mac== :mac limit 1")
    fun findByMac(mac: String): DeviceBean?
}
