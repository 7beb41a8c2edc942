/*
 * Maps DeviceBean objects to rows of the `device` table in a Room database and back. Rows are
 * identified by the pair deviceOutId and deviceId: the delete and update statements match on both,
 * and every insert is an upsert that falls back to updating the row with that key. Each write runs
 * in its own transaction on the shared RoomDatabase, so a batch commits whole or rolls back whole.
 * Reads go two ways: findByMac binds its own fixed SQL, while the do* methods run whatever
 * SupportSQLiteQuery the caller builds and turn each row into a bean through one shared cursor
 * converter that tolerates missing columns. The remaining overrides hand off to the interface's
 * default bodies, passing this instance.
 */
package com.welnetix.tracker.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welnetix.tracker.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DeviceDao_Impl implements DeviceDao {
  /**
   * Database shared by every adapter and query below; each method opens its transaction or cursor
   * on it.
   */
  private final RoomDatabase __db;

  /**
   * Not called by any DAO method directly; it is reached only through the upsertion adapter built
   * at the end of the constructor.
   */
  private final EntityInsertionAdapter<DeviceBean> __insertionAdapterOfDeviceBean;

  /**
   * Matches rows on the key pair alone, so every other field of the bean passed in is ignored when
   * deleting.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceBean> __deletionAdapterOfDeviceBean;

  /**
   * Shared by update() and by the upsertion adapter's fallback path, so a change to its SQL or
   * binding affects both.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceBean> __updateAdapterOfDeviceBean;

  private final EntityUpsertionAdapter<DeviceBean> __upsertionAdapterOfDeviceBean;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceBean = new EntityInsertionAdapter<DeviceBean>(__db) {
      @Override
      public String createQuery() {
        // A new row that clashes with an existing row on the primary key makes this insert fail;
        // the upsertion adapter then updates that row in place. The 15 placeholders are filled by
        // bind() in this exact column order.
        return "INSERT INTO `device` (`type`,`deviceName`,`deviceOutId`,`deviceId`,`shared`,`batteryCapacity`,`ledSwitch`,`conState`,`macId`,`deviceInfoId`,`surplusDays`,`gnssSignal`,`lteSignal`,`turnOff`,`lightMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceBean value) {
        // Positions 1 to 15 must follow the column list in createQuery exactly. Int fields are
        // bound directly, while each String field gets an explicit bindNull because bindString
        // does not accept null.
        stmt.bindLong(1, value.getType());
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getDeviceOutId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceOutId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        stmt.bindLong(5, value.getShared());
        stmt.bindLong(6, value.getBatteryCapacity());
        stmt.bindLong(7, value.getLedSwitch());
        stmt.bindLong(8, value.getConState());
        if (value.getMacId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMacId());
        }
        if (value.getDeviceInfoId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceInfoId());
        }
        stmt.bindLong(11, value.getSurplusDays());
        stmt.bindLong(12, value.getGnssSignal());
        stmt.bindLong(13, value.getLteSignal());
        stmt.bindLong(14, value.getTurnOff());
        stmt.bindLong(15, value.getLightMode());
      }
    };
    this.__deletionAdapterOfDeviceBean = new EntityDeletionOrUpdateAdapter<DeviceBean>(__db) {
      @Override
      public String createQuery() {
        // A bean whose deviceOutId or deviceId is null deletes nothing, because `= NULL` is never
        // true in SQL.
        return "DELETE FROM `device` WHERE `deviceOutId` = ? AND `deviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceBean value) {
        if (value.getDeviceOutId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceOutId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
      }
    };
    this.__updateAdapterOfDeviceBean = new EntityDeletionOrUpdateAdapter<DeviceBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes this statement and raises an error on a constraint violation. The key
        // columns are both set and matched with the same bean values, so an update never moves a
        // row to a different key.
        return "UPDATE OR ABORT `device` SET `type` = ?,`deviceName` = ?,`deviceOutId` = ?,`deviceId` = ?,`shared` = ?,`batteryCapacity` = ?,`ledSwitch` = ?,`conState` = ?,`macId` = ?,`deviceInfoId` = ?,`surplusDays` = ?,`gnssSignal` = ?,`lteSignal` = ?,`turnOff` = ?,`lightMode` = ? WHERE `deviceOutId` = ? AND `deviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceBean value) {
        stmt.bindLong(1, value.getType());
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getDeviceOutId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceOutId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        stmt.bindLong(5, value.getShared());
        stmt.bindLong(6, value.getBatteryCapacity());
        stmt.bindLong(7, value.getLedSwitch());
        stmt.bindLong(8, value.getConState());
        if (value.getMacId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMacId());
        }
        if (value.getDeviceInfoId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceInfoId());
        }
        stmt.bindLong(11, value.getSurplusDays());
        stmt.bindLong(12, value.getGnssSignal());
        stmt.bindLong(13, value.getLteSignal());
        stmt.bindLong(14, value.getTurnOff());
        stmt.bindLong(15, value.getLightMode());
        // Parameters 16 and 17 fill the WHERE clause with the same key already bound to 3 and 4;
        // e.g. a bean with deviceOutId "A" and deviceId "B" rewrites only the row keyed ("A","B"),
        // and a null key part matches no row.
        if (value.getDeviceOutId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeviceOutId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeviceId());
        }
      }
    };
    // The upsert tries the insertion adapter first and, only when that insert hits a uniqueness
    // conflict, runs the update adapter for the same bean.
    this.__upsertionAdapterOfDeviceBean = new EntityUpsertionAdapter<DeviceBean>(__insertionAdapterOfDeviceBean, __updateAdapterOfDeviceBean);
  }

  /**
   * Returns the rowid of a newly inserted row; when the key already existed and the row was
   * updated instead, the upsertion adapter returns -1.
   */
  @Override
  public long insert(final DeviceBean obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __upsertionAdapterOfDeviceBean.upsertAndReturnId(obj);
      // Reached only if the upsert did not throw; otherwise endTransaction in the finally block
      // ends the transaction without it being marked successful, so the work is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final DeviceBean... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __upsertionAdapterOfDeviceBean.upsertAndReturnIdsArray(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends DeviceBean> personList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __upsertionAdapterOfDeviceBean.upsertAndReturnIdsList(personList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DeviceBean obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceBean.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DeviceBean... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfDeviceBean.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DeviceBean findByMac(final String mac) {
    // LIKE instead of = makes the match case-insensitive for ASCII letters and lets any % or _ in
    // mac act as a wildcard. With LIMIT 1, if several rows match, whichever one SQLite returns
    // first is used.
    final String _sql = "SELECT * FROM device WHERE macId LIKE ? LIMIT 1";
    // Taken from Room's shared statement pool with one argument slot; it has to be released in the
    // finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mac is bound as NULL, and `LIKE NULL` yields NULL, so no row matches and the method
    // returns null.
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if a column is absent, which a fixed SELECT * on this table should
      // never trigger; the shared converter below skips absent columns instead.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceOutId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOutId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfBatteryCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryCapacity");
      final int _cursorIndexOfLedSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "ledSwitch");
      final int _cursorIndexOfConState = CursorUtil.getColumnIndexOrThrow(_cursor, "conState");
      final int _cursorIndexOfMacId = CursorUtil.getColumnIndexOrThrow(_cursor, "macId");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfSurplusDays = CursorUtil.getColumnIndexOrThrow(_cursor, "surplusDays");
      final int _cursorIndexOfGnssSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "gnssSignal");
      final int _cursorIndexOfLteSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "lteSignal");
      final int _cursorIndexOfTurnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "turnOff");
      final int _cursorIndexOfLightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "lightMode");
      final DeviceBean _result;
      // Only the first row is read; an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = new DeviceBean();
        // Int columns are read without a null check, while each String column is checked with
        // isNull so a stored NULL stays null in the bean.
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setDeviceName(_cursor.isNull(_cursorIndexOfDeviceName) ? null : _cursor.getString(_cursorIndexOfDeviceName));
        _result.setDeviceOutId(_cursor.isNull(_cursorIndexOfDeviceOutId) ? null : _cursor.getString(_cursorIndexOfDeviceOutId));
        _result.setDeviceId(_cursor.isNull(_cursorIndexOfDeviceId) ? null : _cursor.getString(_cursorIndexOfDeviceId));
        _result.setShared(_cursor.getInt(_cursorIndexOfShared));
        _result.setBatteryCapacity(_cursor.getInt(_cursorIndexOfBatteryCapacity));
        _result.setLedSwitch(_cursor.getInt(_cursorIndexOfLedSwitch));
        _result.setConState(_cursor.getInt(_cursorIndexOfConState));
        _result.setMacId(_cursor.isNull(_cursorIndexOfMacId) ? null : _cursor.getString(_cursorIndexOfMacId));
        _result.setDeviceInfoId(_cursor.isNull(_cursorIndexOfDeviceInfoId) ? null : _cursor.getString(_cursorIndexOfDeviceInfoId));
        _result.setSurplusDays(_cursor.getInt(_cursorIndexOfSurplusDays));
        _result.setGnssSignal(_cursor.getInt(_cursorIndexOfGnssSignal));
        _result.setLteSignal(_cursor.getInt(_cursorIndexOfLteSignal));
        _result.setTurnOff(_cursor.getInt(_cursorIndexOfTurnOff));
        _result.setLightMode(_cursor.getInt(_cursorIndexOfLightMode));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled statement for reuse; it must not be touched after this call.
      _statement.release();
    }
  }

  @Override
  public List<DeviceBean> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceBean _item;
        _item = __entityCursorConverter_comWelnetixTrackerBeanDeviceBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<DeviceBean> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceBean _item;
        _item = __entityCursorConverter_comWelnetixTrackerBeanDeviceBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<DeviceBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceBean _item;
        _item = __entityCursorConverter_comWelnetixTrackerBeanDeviceBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DeviceBean doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final DeviceBean _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comWelnetixTrackerBeanDeviceBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteByParams(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final String tableName) {
    // Passes this instance to the interface's default body, so any DAO methods that body calls run
    // against this implementation.
    return DeviceDao.DefaultImpls.deleteAll(this, tableName);
  }

  @Override
  public List<DeviceBean> findAll(final String tableName) {
    // Delegates with this instance, like deleteAll.
    return DeviceDao.DefaultImpls.findAll(this, tableName);
  }

  @Override
  public DeviceBean find(final long id, final String tableName) {
    // Delegates with this instance; id and tableName are passed through untouched.
    return DeviceDao.DefaultImpls.find(this, id, tableName);
  }

  @Override
  public int deleteByParams(final String params, final String value, final String tableName) {
    // Delegates with this instance; params, value and tableName go through as given.
    return DeviceDao.DefaultImpls.deleteByParams(this, params, value, tableName);
  }

  @Override
  public List<DeviceBean> doQueryByLimit(final String tableName, final String[] string, final int limit,
      final int offset) {
    // This overload only forwards its arguments with this instance; the SupportSQLiteQuery
    // overload above is the one that reads the cursor.
    return DeviceDao.DefaultImpls.doQueryByLimit(this, tableName, string, limit, offset);
  }

  @Override
  public List<DeviceBean> doQueryByOrder(final String tableName, final String[] string, final int limit,
      final int offset) {
    // Forwards with this instance, like the String-based doQueryByLimit overload.
    return DeviceDao.DefaultImpls.doQueryByOrder(this, tableName, string, limit, offset);
  }

  /**
   * Empty because every column maps to an int or a String, which Room binds and reads without type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one DeviceBean from the cursor's current row without moving the cursor, so callers must
   * position it first. Column indexes are looked up by name on every call, and any column the
   * query did not select has index -1 and is skipped, leaving that field as the constructor set
   * it.
   */
  private DeviceBean __entityCursorConverter_comWelnetixTrackerBeanDeviceBean(final Cursor cursor) {
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndex(cursor, "deviceName");
    final int _cursorIndexOfDeviceOutId = CursorUtil.getColumnIndex(cursor, "deviceOutId");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final int _cursorIndexOfShared = CursorUtil.getColumnIndex(cursor, "shared");
    final int _cursorIndexOfBatteryCapacity = CursorUtil.getColumnIndex(cursor, "batteryCapacity");
    final int _cursorIndexOfLedSwitch = CursorUtil.getColumnIndex(cursor, "ledSwitch");
    final int _cursorIndexOfConState = CursorUtil.getColumnIndex(cursor, "conState");
    final int _cursorIndexOfMacId = CursorUtil.getColumnIndex(cursor, "macId");
    final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndex(cursor, "deviceInfoId");
    final int _cursorIndexOfSurplusDays = CursorUtil.getColumnIndex(cursor, "surplusDays");
    final int _cursorIndexOfGnssSignal = CursorUtil.getColumnIndex(cursor, "gnssSignal");
    final int _cursorIndexOfLteSignal = CursorUtil.getColumnIndex(cursor, "lteSignal");
    final int _cursorIndexOfTurnOff = CursorUtil.getColumnIndex(cursor, "turnOff");
    final int _cursorIndexOfLightMode = CursorUtil.getColumnIndex(cursor, "lightMode");
    final DeviceBean _item;
    _item = new DeviceBean();
    if (_cursorIndexOfType != -1) {
      final int _tmpType;
      _tmpType = cursor.getInt(_cursorIndexOfType);
      _item.setType(_tmpType);
    }
    if (_cursorIndexOfDeviceName != -1) {
      final String _tmpDeviceName;
      // String columns are null-checked so a stored NULL becomes a Java null instead of being
      // passed to getString.
      if (cursor.isNull(_cursorIndexOfDeviceName)) {
        _tmpDeviceName = null;
      } else {
        _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
      }
      _item.setDeviceName(_tmpDeviceName);
    }
    if (_cursorIndexOfDeviceOutId != -1) {
      final String _tmpDeviceOutId;
      if (cursor.isNull(_cursorIndexOfDeviceOutId)) {
        _tmpDeviceOutId = null;
      } else {
        _tmpDeviceOutId = cursor.getString(_cursorIndexOfDeviceOutId);
      }
      _item.setDeviceOutId(_tmpDeviceOutId);
    }
    if (_cursorIndexOfDeviceId != -1) {
      final String _tmpDeviceId;
      if (cursor.isNull(_cursorIndexOfDeviceId)) {
        _tmpDeviceId = null;
      } else {
        _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
      }
      _item.setDeviceId(_tmpDeviceId);
    }
    if (_cursorIndexOfShared != -1) {
      final int _tmpShared;
      _tmpShared = cursor.getInt(_cursorIndexOfShared);
      _item.setShared(_tmpShared);
    }
    if (_cursorIndexOfBatteryCapacity != -1) {
      final int _tmpBatteryCapacity;
      _tmpBatteryCapacity = cursor.getInt(_cursorIndexOfBatteryCapacity);
      _item.setBatteryCapacity(_tmpBatteryCapacity);
    }
    if (_cursorIndexOfLedSwitch != -1) {
      final int _tmpLedSwitch;
      _tmpLedSwitch = cursor.getInt(_cursorIndexOfLedSwitch);
      _item.setLedSwitch(_tmpLedSwitch);
    }
    if (_cursorIndexOfConState != -1) {
      final int _tmpConState;
      _tmpConState = cursor.getInt(_cursorIndexOfConState);
      _item.setConState(_tmpConState);
    }
    if (_cursorIndexOfMacId != -1) {
      final String _tmpMacId;
      if (cursor.isNull(_cursorIndexOfMacId)) {
        _tmpMacId = null;
      } else {
        _tmpMacId = cursor.getString(_cursorIndexOfMacId);
      }
      _item.setMacId(_tmpMacId);
    }
    if (_cursorIndexOfDeviceInfoId != -1) {
      final String _tmpDeviceInfoId;
      if (cursor.isNull(_cursorIndexOfDeviceInfoId)) {
        _tmpDeviceInfoId = null;
      } else {
        _tmpDeviceInfoId = cursor.getString(_cursorIndexOfDeviceInfoId);
      }
      _item.setDeviceInfoId(_tmpDeviceInfoId);
    }
    if (_cursorIndexOfSurplusDays != -1) {
      final int _tmpSurplusDays;
      _tmpSurplusDays = cursor.getInt(_cursorIndexOfSurplusDays);
      _item.setSurplusDays(_tmpSurplusDays);
    }
    if (_cursorIndexOfGnssSignal != -1) {
      final int _tmpGnssSignal;
      _tmpGnssSignal = cursor.getInt(_cursorIndexOfGnssSignal);
      _item.setGnssSignal(_tmpGnssSignal);
    }
    if (_cursorIndexOfLteSignal != -1) {
      final int _tmpLteSignal;
      _tmpLteSignal = cursor.getInt(_cursorIndexOfLteSignal);
      _item.setLteSignal(_tmpLteSignal);
    }
    if (_cursorIndexOfTurnOff != -1) {
      final int _tmpTurnOff;
      _tmpTurnOff = cursor.getInt(_cursorIndexOfTurnOff);
      _item.setTurnOff(_tmpTurnOff);
    }
    if (_cursorIndexOfLightMode != -1) {
      final int _tmpLightMode;
      _tmpLightMode = cursor.getInt(_cursorIndexOfLightMode);
      _item.setLightMode(_tmpLightMode);
    }
    // Every field is either set from the row or left at its constructor value; this method never
    // returns null.
    return _item;
  }
}
