package com.welnetix.tracker.database.dao

import androidx.room.Delete
import androidx.room.RawQuery
import androidx.room.Update
import androidx.room.Upsert
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Operations shared by every DAO. Table and column names are put into the SQL as given; values
 * are bound as parameters.
 */
interface BaseDao<T> {

    @Upsert
    fun insert(obj: T): Long

    @Upsert
    fun insert(vararg objs: T): LongArray

    @Upsert
    fun insert(personList: List<T>): List<Long>

    @Delete
    fun delete(obj: T)

    @Update
    fun update(vararg obj: T): Int

    @RawQuery
    fun doQueryByLimit(query: SupportSQLiteQuery): List<T>

    @RawQuery
    fun doQueryByOrder(query: SupportSQLiteQuery): List<T>

    @RawQuery
    fun doFindAll(query: SupportSQLiteQuery): List<T>

    @RawQuery
    fun doFind(query: SupportSQLiteQuery): T?

    @RawQuery
    fun doDeleteAll(query: SupportSQLiteQuery): Int

    @RawQuery
    fun doDeleteByParams(query: SupportSQLiteQuery): Int

    fun deleteAll(tableName: String): Int {
        return doDeleteAll(SimpleSQLiteQuery("DELETE FROM $tableName"))
    }

    fun findAll(tableName: String): List<T> {
        return doFindAll(SimpleSQLiteQuery("SELECT * FROM $tableName"))
    }

    /**
     * Finds by SQLite rowid.
     */
    fun find(id: Long, tableName: String): T? {
        return doFind(SimpleSQLiteQuery("SELECT * FROM $tableName WHERE rowid = ?", arrayOf<Any>(id)))
    }

    /**
     * Deletes the rows whose column params equals value.
     */
    fun deleteByParams(params: String, value: String, tableName: String): Int {
        return doDeleteByParams(SimpleSQLiteQuery("DELETE FROM $tableName WHERE $params = ?", arrayOf<Any>(value)))
    }

    /**
     * string holds a column and its value; rows where they match, one page.
     */
    fun doQueryByLimit(tableName: String, string: Array<String>, limit: Int, offset: Int): List<T> {
        return doQueryByLimit(
            SimpleSQLiteQuery(
                "SELECT * FROM $tableName WHERE ${string[0]} = ? LIMIT ? OFFSET ?",
                arrayOf<Any>(string[1], limit, offset)
            )
        )
    }

    /**
     * One page of all rows, ordered by the columns in string.
     */
    fun doQueryByOrder(tableName: String, string: Array<String>, limit: Int, offset: Int): List<T> {
        return doQueryByOrder(
            SimpleSQLiteQuery(
                "SELECT * FROM $tableName ORDER BY ${string.joinToString()} LIMIT ? OFFSET ?",
                arrayOf<Any>(limit, offset)
            )
        )
    }
}
