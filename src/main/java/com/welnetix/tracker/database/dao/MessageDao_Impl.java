/*
 * Provides the message table's data access on a Room database. The constructor builds four
 * statement adapters once, and each binds a MessageBean's fields to positional SQL parameters. The
 * write methods run those adapters inside a transaction. Inserts go through the upsertion adapter,
 * which pairs the insert and update adapters, so writing a bean whose messageId is already stored
 * updates that row instead of failing. Reads take a caller-built SupportSQLiteQuery and map each
 * cursor row back to a bean through one shared converter, and the string-based methods hand off to
 * the interface's default implementations, passing this instance.
 */
package com.welnetix.tracker.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welnetix.tracker.bean.MessageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Shared by every adapter and method, so all statements and transactions run against this one
  // database.
  private final RoomDatabase __db;

  // Binds all seven columns; it is used only as the insert half of the upsertion adapter.
  private final EntityInsertionAdapter<MessageBean> __insertionAdapterOfMessageBean;

  private final EntityDeletionOrUpdateAdapter<MessageBean> __deletionAdapterOfMessageBean;

  // Used directly by update() and as the update half of the upsertion adapter.
  private final EntityDeletionOrUpdateAdapter<MessageBean> __updateAdapterOfMessageBean;

  private final EntityUpsertionAdapter<MessageBean> __upsertionAdapterOfMessageBean;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageBean = new EntityInsertionAdapter<MessageBean>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on the primary key makes this insert fail; the upsertion adapter
        // then updates that row in place, so it keeps its place in the table.
        return "INSERT INTO `message` (`messageId`,`title`,`message`,`sendTime`,`messageType`,`imgUrl`,`isRead`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageBean value) {
        // Nullable text fields bind SQL NULL instead of a string; positions 1 to 7 follow the
        // column order of the INSERT statement.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getSendTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSendTime());
        }
        // messageType is bound as a number with no null branch.
        stmt.bindLong(5, value.getMessageType());
        if (value.getImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgUrl());
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; the cursor converter
        // reads any non-zero value back as true.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfMessageBean = new EntityDeletionOrUpdateAdapter<MessageBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on messageId alone, so only the bean's key needs binding.
        return "DELETE FROM `message` WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageBean value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
      }
    };
    this.__updateAdapterOfMessageBean = new EntityDeletionOrUpdateAdapter<MessageBean>(__db) {
      @Override
      public String createQuery() {
        // The key column appears in both SET and WHERE, so the row is found by the bean's
        // messageId and that same id is written back; OR ABORT makes a constraint conflict abort
        // the statement with an exception.
        return "UPDATE OR ABORT `message` SET `messageId` = ?,`title` = ?,`message` = ?,`sendTime` = ?,`messageType` = ?,`imgUrl` = ?,`isRead` = ? WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageBean value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getSendTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSendTime());
        }
        stmt.bindLong(5, value.getMessageType());
        if (value.getImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgUrl());
        }
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Parameter 8 is the WHERE key; a null messageId binds NULL, and since `messageId = NULL`
        // is never true in SQL, no row is updated.
        if (value.getMessageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessageId());
        }
      }
    };
    // The insert is tried first, and on a primary-key conflict the update adapter runs for that
    // bean instead.
    this.__upsertionAdapterOfMessageBean = new EntityUpsertionAdapter<MessageBean>(__insertionAdapterOfMessageBean, __updateAdapterOfMessageBean);
  }

  @Override
  public long insert(final MessageBean obj) {
    // Fails fast if the calling thread holds a suspending (coroutine) transaction, which this
    // blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of a new row, or -1 when an existing row was updated in place.
      long _result = __upsertionAdapterOfMessageBean.upsertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If setTransactionSuccessful was not reached, endTransaction rolls back, so an exception
      // from the upsert leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final MessageBean... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans share one transaction, so if any write throws, the earlier ones in the array are
      // rolled back too; slot i of the result holds the rowid, or -1, for objs[i].
      long[] _result = __upsertionAdapterOfMessageBean.upsertAndReturnIdsArray(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends MessageBean> personList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as the array form, with the ids returned in list order.
      List<Long> _result = __upsertionAdapterOfMessageBean.upsertAndReturnIdsList(personList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MessageBean obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which this method drops; a bean with no stored
      // match deletes nothing and raises no error.
      __deletionAdapterOfMessageBean.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MessageBean... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the UPDATE once per bean and sums the affected rows; for example,
      // three beans of which one has no stored row give 2.
      _total += __updateAdapterOfMessageBean.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MessageBean> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory first, and null means no cancellation
    // signal; the caller's query decides which columns come back.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is pre-sized to the row count; an empty result gives an empty list, never null.
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageBean _item;
        _item = __entityCursorConverter_comWelnetixTrackerBeanMessageBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<MessageBean> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Same row mapping as doQueryByLimit; only the caller's SQL differs.
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageBean _item;
        _item = __entityCursorConverter_comWelnetixTrackerBeanMessageBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<MessageBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Every row of the caller's query is mapped in cursor order; no rows gives an empty list.
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageBean _item;
        _item = __entityCursorConverter_comWelnetixTrackerBeanMessageBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public MessageBean doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final MessageBean _result;
      // Only the first row is mapped and any further rows are ignored; a query with no rows
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comWelnetixTrackerBeanMessageBean(_cursor);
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
      // Reads column 0 of the first row as an int; for example, a first row of (5) returns 5, and
      // a query with no rows returns 0.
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
      // Same rule as doDeleteAll: the first column of the first row, or 0 when the cursor is
      // empty.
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
    // Delegates to the interface's default implementation, passing this instance as the receiver;
    // the string-based methods below do the same.
    return MessageDao.DefaultImpls.deleteAll(this, tableName);
  }

  @Override
  public List<MessageBean> findAll(final String tableName) {
    return MessageDao.DefaultImpls.findAll(this, tableName);
  }

  @Override
  public MessageBean find(final long id, final String tableName) {
    return MessageDao.DefaultImpls.find(this, id, tableName);
  }

  @Override
  public int deleteByParams(final String params, final String value, final String tableName) {
    return MessageDao.DefaultImpls.deleteByParams(this, params, value, tableName);
  }

  @Override
  public List<MessageBean> doQueryByLimit(final String tableName, final String[] string,
      final int limit, final int offset) {
    return MessageDao.DefaultImpls.doQueryByLimit(this, tableName, string, limit, offset);
  }

  @Override
  public List<MessageBean> doQueryByOrder(final String tableName, final String[] string,
      final int limit, final int offset) {
    return MessageDao.DefaultImpls.doQueryByOrder(this, tableName, string, limit, offset);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is text, integer or boolean, which bind and read directly with no
    // type converter.
    return Collections.emptyList();
  }

  private MessageBean __entityCursorConverter_comWelnetixTrackerBeanMessageBean(
      @NonNull final Cursor cursor) {
    final MessageBean _entity;
    // Indices are looked up by name on each call rather than by position, so the converter accepts
    // whatever projection the caller's query selects.
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(cursor, "messageId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(cursor, "message");
    final int _cursorIndexOfSendTime = CursorUtil.getColumnIndex(cursor, "sendTime");
    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(cursor, "messageType");
    final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndex(cursor, "imgUrl");
    final int _cursorIndexOfRead = CursorUtil.getColumnIndex(cursor, "isRead");
    // The bean starts with its default values, and a column absent from the cursor (index -1)
    // leaves that field at its default; for example, selecting only messageId and title gives
    // beans whose other fields are unset.
    _entity = new MessageBean();
    if (_cursorIndexOfMessageId != -1) {
      _entity.setMessageId(cursor.isNull(_cursorIndexOfMessageId) ? null : cursor.getString(_cursorIndexOfMessageId));
    }
    if (_cursorIndexOfTitle != -1) {
      _entity.setTitle(cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle));
    }
    if (_cursorIndexOfMessage != -1) {
      _entity.setMessage(cursor.isNull(_cursorIndexOfMessage) ? null : cursor.getString(_cursorIndexOfMessage));
    }
    if (_cursorIndexOfSendTime != -1) {
      _entity.setSendTime(cursor.isNull(_cursorIndexOfSendTime) ? null : cursor.getString(_cursorIndexOfSendTime));
    }
    if (_cursorIndexOfMessageType != -1) {
      // Unlike the text columns, messageType has no null check and is read straight as an int.
      _entity.setMessageType(cursor.getInt(_cursorIndexOfMessageType));
    }
    if (_cursorIndexOfImgUrl != -1) {
      _entity.setImgUrl(cursor.isNull(_cursorIndexOfImgUrl) ? null : cursor.getString(_cursorIndexOfImgUrl));
    }
    if (_cursorIndexOfRead != -1) {
      // Any non-zero integer reads as true, matching the 1 or 0 the adapters write.
      _entity.setRead(cursor.getInt(_cursorIndexOfRead) != 0);
    }
    return _entity;
  }
}
