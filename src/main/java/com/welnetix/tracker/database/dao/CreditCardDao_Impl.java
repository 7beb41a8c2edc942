/*
 * Stores and reads CreditCardBean rows in the creditCard table of a Room database, implementing
 * CreditCardDao. The constructor builds insert, delete and update adapters over the shared
 * RoomDatabase, plus an upsert adapter that combines the insert and update ones, and every insert
 * overload goes through that upsert adapter. Each write runs in its own transaction that is marked
 * successful only after the adapter returns, so an exception rolls it back. The do* read methods
 * run a caller-supplied SupportSQLiteQuery and map rows with one private converter. The
 * string-parameter methods hand off to CreditCardDao.DefaultImpls, passing this instance.
 */
package com.welnetix.tracker.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welnetix.tracker.bean.CreditCardBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CreditCardDao_Impl implements CreditCardDao {
  /**
   * Shared database handle used by every adapter and query, and it owns the transactions each
   * write opens and closes.
   */
  private final RoomDatabase __db;

  /**
   * Writes all eight columns in table order; it is used only through the upsert adapter, never
   * called directly.
   */
  private final EntityInsertionAdapter<CreditCardBean> __insertionAdapterOfCreditCardBean;

  /**
   * Deletes by cardNumber alone, so the other fields of the passed bean are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CreditCardBean> __deletionAdapterOfCreditCardBean;

  /**
   * Rewrites every column of the row whose cardNumber matches; OR ABORT makes a constraint
   * violation fail the statement.
   */
  private final EntityDeletionOrUpdateAdapter<CreditCardBean> __updateAdapterOfCreditCardBean;

  /**
   * Tries the insert adapter first and falls back to the update adapter when the insert hits a
   * uniqueness conflict on the row.
   */
  private final EntityUpsertionAdapter<CreditCardBean> __upsertionAdapterOfCreditCardBean;

  public CreditCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditCardBean = new EntityInsertionAdapter<CreditCardBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `creditCard` (`cardNumber`,`firstName`,`lastName`,`cardName`,`expirationDate`,`cvv`,`countryCode`,`isPrimary`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditCardBean value) {
        // Bind positions 1 to 7 follow the column order of the INSERT text, so reordering either
        // one alone would store values in the wrong columns.
        if (value.getCardNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCardNumber());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getCardName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardName());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExpirationDate());
        }
        if (value.getCvv() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCvv());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryCode());
        }
        // SQLite has no boolean type, so isPrimary is stored as an integer: true binds 1 and false
        // binds 0.
        final int _tmp;
        _tmp = value.isPrimary() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    // Keyed only on cardNumber; a bean with a null cardNumber binds NULL, and since = NULL never
    // matches in SQL, nothing is deleted.
    this.__deletionAdapterOfCreditCardBean = new EntityDeletionOrUpdateAdapter<CreditCardBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `creditCard` WHERE `cardNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditCardBean value) {
        if (value.getCardNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCardNumber());
        }
      }
    };
    // The statement uses nine placeholders because cardNumber is bound both as a SET value and in
    // the WHERE clause.
    this.__updateAdapterOfCreditCardBean = new EntityDeletionOrUpdateAdapter<CreditCardBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `creditCard` SET `cardNumber` = ?,`firstName` = ?,`lastName` = ?,`cardName` = ?,`expirationDate` = ?,`cvv` = ?,`countryCode` = ?,`isPrimary` = ? WHERE `cardNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditCardBean value) {
        if (value.getCardNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCardNumber());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getCardName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardName());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExpirationDate());
        }
        if (value.getCvv() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCvv());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryCode());
        }
        final int _tmp;
        _tmp = value.isPrimary() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Position 9 is the WHERE key; it comes from the same getter as position 1, so the update
        // cannot change a row's cardNumber.
        if (value.getCardNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCardNumber());
        }
      }
    };
    // Built last because it needs the insert and update adapters created above.
    this.__upsertionAdapterOfCreditCardBean = new EntityUpsertionAdapter<CreditCardBean>(__insertionAdapterOfCreditCardBean, __updateAdapterOfCreditCardBean);
  }

  /**
   * Despite the name, this upserts: an existing row with the same key is updated instead of
   * causing an error.
   */
  @Override
  public long insert(final CreditCardBean obj) {
    // Blocking calls are rejected while a suspending transaction is active, which would otherwise
    // risk a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id from the insert path; when the update path runs instead, no new id
      // exists and the adapter reports -1.
      long _result = __upsertionAdapterOfCreditCardBean.upsertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All beans share one transaction, so a failure on any of them rolls back those already written.
   */
  @Override
  public long[] insert(final CreditCardBean... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __upsertionAdapterOfCreditCardBean.upsertAndReturnIdsArray(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same behaviour as the varargs overload but returns the ids as a List, in input order.
   */
  @Override
  public List<Long> insert(final List<? extends CreditCardBean> personList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __upsertionAdapterOfCreditCardBean.upsertAndReturnIdsList(personList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deleting a bean whose cardNumber has no row is not an error; the statement simply changes zero
   * rows.
   */
  @Override
  public void delete(final CreditCardBean obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCreditCardBean.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the update once per bean and returns the summed count of changed rows; for
   * example, two beans where only one matches an existing cardNumber give 1.
   */
  @Override
  public int update(final CreditCardBean... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfCreditCardBean.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The query is supplied by the caller, so its LIMIT and OFFSET decide which rows come back; this
   * method only maps them.
   */
  @Override
  public List<CreditCardBean> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sizing the list from getCount avoids regrowth; an empty result gives an empty list, never
      // null.
      final List<CreditCardBean> _result = new ArrayList<CreditCardBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditCardBean _item;
        _item = __entityCursorConverter_comWelnetixTrackerBeanCreditCardBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same row mapping as doQueryByLimit; any ordering comes only from the passed query.
   */
  @Override
  public List<CreditCardBean> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CreditCardBean> _result = new ArrayList<CreditCardBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditCardBean _item;
        _item = __entityCursorConverter_comWelnetixTrackerBeanCreditCardBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns every row the passed query yields, in the order of the cursor.
   */
  @Override
  public List<CreditCardBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CreditCardBean> _result = new ArrayList<CreditCardBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditCardBean _item;
        _item = __entityCursorConverter_comWelnetixTrackerBeanCreditCardBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Only the first row is read, and any further rows are ignored.
   */
  @Override
  public CreditCardBean doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CreditCardBean _result;
      // An empty cursor yields null, so callers must handle a missing card.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comWelnetixTrackerBeanCreditCardBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads an integer from the first column of the first row the query returns, or 0 when there is
   * no row.
   */
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same one-integer read as doDeleteAll: the first column of the first row, else 0.
   */
  @Override
  public int doDeleteByParams(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The table name is passed through unchanged; the interface default decides what query it builds
   * and runs on this object.
   */
  @Override
  public int deleteAll(final String tableName) {
    return CreditCardDao.DefaultImpls.deleteAll(this, tableName);
  }

  @Override
  public List<CreditCardBean> findAll(final String tableName) {
    return CreditCardDao.DefaultImpls.findAll(this, tableName);
  }

  @Override
  public CreditCardBean find(final long id, final String tableName) {
    return CreditCardDao.DefaultImpls.find(this, id, tableName);
  }

  @Override
  public int deleteByParams(final String params, final String value, final String tableName) {
    return CreditCardDao.DefaultImpls.deleteByParams(this, params, value, tableName);
  }

  /**
   * Passing this lets the default implementation call back into doQueryByLimit(SupportSQLiteQuery)
   * above with the query it builds.
   */
  @Override
  public List<CreditCardBean> doQueryByLimit(final String tableName, final String[] string,
      final int limit, final int offset) {
    return CreditCardDao.DefaultImpls.doQueryByLimit(this, tableName, string, limit, offset);
  }

  @Override
  public List<CreditCardBean> doQueryByOrder(final String tableName, final String[] string,
      final int limit, final int offset) {
    return CreditCardDao.DefaultImpls.doQueryByOrder(this, tableName, string, limit, offset);
  }

  /**
   * The bean holds only strings and a boolean, so no type converters are needed and the list is
   * empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Reads the cursor's current row, so the caller must have moved the cursor to a valid row first.
   */
  private CreditCardBean __entityCursorConverter_comWelnetixTrackerBeanCreditCardBean(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a column absent from the query result, so a query that selects
    // fewer columns leaves those fields at the bean's defaults instead of failing.
    final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndex(cursor, "cardNumber");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _cursorIndexOfCardName = CursorUtil.getColumnIndex(cursor, "cardName");
    final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndex(cursor, "expirationDate");
    final int _cursorIndexOfCvv = CursorUtil.getColumnIndex(cursor, "cvv");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "countryCode");
    final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndex(cursor, "isPrimary");
    final CreditCardBean _entity;
    _entity = new CreditCardBean();
    // A stored NULL is checked with isNull before reading, so the bean field becomes null and not
    // an empty string.
    if (_cursorIndexOfCardNumber != -1) {
      final String _tmpCardNumber;
      if (cursor.isNull(_cursorIndexOfCardNumber)) {
        _tmpCardNumber = null;
      } else {
        _tmpCardNumber = cursor.getString(_cursorIndexOfCardNumber);
      }
      _entity.setCardNumber(_tmpCardNumber);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
      _entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      }
      _entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfCardName != -1) {
      final String _tmpCardName;
      if (cursor.isNull(_cursorIndexOfCardName)) {
        _tmpCardName = null;
      } else {
        _tmpCardName = cursor.getString(_cursorIndexOfCardName);
      }
      _entity.setCardName(_tmpCardName);
    }
    if (_cursorIndexOfExpirationDate != -1) {
      final String _tmpExpirationDate;
      if (cursor.isNull(_cursorIndexOfExpirationDate)) {
        _tmpExpirationDate = null;
      } else {
        _tmpExpirationDate = cursor.getString(_cursorIndexOfExpirationDate);
      }
      _entity.setExpirationDate(_tmpExpirationDate);
    }
    if (_cursorIndexOfCvv != -1) {
      final String _tmpCvv;
      if (cursor.isNull(_cursorIndexOfCvv)) {
        _tmpCvv = null;
      } else {
        _tmpCvv = cursor.getString(_cursorIndexOfCvv);
      }
      _entity.setCvv(_tmpCvv);
    }
    if (_cursorIndexOfCountryCode != -1) {
      final String _tmpCountryCode;
      if (cursor.isNull(_cursorIndexOfCountryCode)) {
        _tmpCountryCode = null;
      } else {
        _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
      }
      _entity.setCountryCode(_tmpCountryCode);
    }
    // Any nonzero integer reads as true, e.g. 1 gives true and 0 gives false; a NULL here is read
    // as 0 by getInt, giving false.
    if (_cursorIndexOfIsPrimary != -1) {
      final boolean _tmpIsPrimary;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsPrimary);
      _tmpIsPrimary = _tmp != 0;
      _entity.setPrimary(_tmpIsPrimary);
    }
    return _entity;
  }
}
