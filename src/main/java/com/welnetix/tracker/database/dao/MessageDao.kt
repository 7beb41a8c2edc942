package com.welnetix.tracker.database.dao

import androidx.room.Dao

import com.welnetix.tracker.bean.MessageBean

/**
 * Declares no queries itself; all access uses the inherited BaseDao operations.
 */
@Dao
interface MessageDao : BaseDao<MessageBean>
