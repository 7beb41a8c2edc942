package com.welnetix.tracker.database.dao

import androidx.room.Dao

import com.welnetix.tracker.bean.CreditCardBean

/**
 * Declares no queries itself; all access uses the inherited BaseDao operations.
 */
@Dao
interface CreditCardDao : BaseDao<CreditCardBean>
