/*
 * Room data access for coupons. The constructor prepares one insert adapter, one delete adapter
 * and two update adapters, plus two shared DELETE statements, all on the given database. Every
 * write method runs its adapter or statement inside a transaction that rolls back if it throws.
 * Reads turn each cursor row back into a Coupon through the same converters that wrote it.
 * getPagedList and the two LiveData queries watch the coupon table and re-query after any change,
 * while hasSync and count block the calling thread.
 */
package com.t2p.developer.snp.v2.data.dao.coupon;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.t2p.developer.snp.v2.data.db.converter.CouponConverter;
import com.t2p.developer.snp.v2.data.db.converter.LocalDateTimeConverter;
import com.t2p.developer.snp.v2.data.db.converter.ProductConverter;
import com.t2p.developer.snp.v2.model.CreditType;
import com.t2p.developer.snp.v2.model.coupon.Coupon;
import com.t2p.developer.snp.v2.model.coupon.CouponDetails;
import com.t2p.developer.snp.v2.model.coupon.CouponStatus;
import com.t2p.developer.snp.v2.model.coupon.CouponType;
import com.t2p.developer.snp.v2.model.coupon.Sender;

import java.lang.Integer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

/**
 * Implements CouponDao against the Coupon table, keyed by id. Enums are stored by name, the sender
 * as JSON text and dates as text, through the database's converters. Writes run in a transaction;
 * reads are LiveData or paged sources that refresh when the table changes, or blocking calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponDao_Impl extends CouponDao {
  // The source of every statement, transaction and invalidation tracker used below; all adapters
  // are bound to it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a coupon whose id is already stored replaces that whole row, so
  // re-inserting the same coupon overwrites it instead of failing.
  private final EntityInsertionAdapter<Coupon> __insertionAdapterOfCoupon;

  // Matches rows by id alone; the coupon's other fields play no part in deletion.
  private final EntityDeletionOrUpdateAdapter<Coupon> __deletionAdapterOfCoupon;

  // UPDATE OR ABORT: a constraint conflict fails the statement with an exception instead of
  // replacing rows.
  private final EntityDeletionOrUpdateAdapter<Coupon> __updateAdapterOfCoupon;

  private final EntityDeletionOrUpdateAdapter<CouponDetails> __updateAdapterOfCouponDetailsAsCoupon;

  // Shared statements are compiled once and lent out through acquire and release, so repeated
  // clear calls reuse them.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // The type-filtered variant used by clear(type); its single placeholder is bound anew on each
  // call before it runs.
  private final SharedSQLiteStatement __preparedStmtOfClear_1;

  // Turns coupon type, status and sender into text for storage and back again; both the writes and
  // the reads use this one instance.
  private final CouponConverter __couponConverter = new CouponConverter();

  // Handles the priceUnitType column, stored as text and read back as a CreditType.
  private final ProductConverter __productConverter = new ProductConverter();

  // Turns the activeEndDate and usedDate values into text for the expireDate and usedDate columns,
  // and back again.
  private final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  // Only builds the adapters and statements; no SQL runs until a DAO method is called.
  public CouponDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoupon = new EntityInsertionAdapter<Coupon>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes below: 1 is id, 6 and 7 are type and
        // status, 11 is expireDate and 15 is sender.
        return "INSERT OR REPLACE INTO `Coupon` (`id`,`indexId`,`name`,`approveCode`,`price`,`type`,`status`,`priceUnit`,`priceUnitType`,`description`,`expireDate`,`isUsed`,`usedDate`,`imgUrl`,`sender`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coupon value) {
        // Boxed getters are checked for null first; a null binds SQL NULL rather than being
        // unboxed, which would throw a NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIndexId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIndexId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getApproveCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApproveCode());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getPrice());
        }
        // Enum columns go through the converter; a null result is stored as NULL.
        final String _tmp = __couponConverter.toString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __couponConverter.toString(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getPriceUnit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPriceUnit());
        }
        // priceUnitType is a CreditType and is written through ProductConverter, not
        // CouponConverter.
        final String _tmp_2 = __productConverter.toString(value.getPriceUnitType());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        // The coupon's activeEndDate fills the expireDate column, which is the column the list
        // queries sort on.
        final String _tmp_3 = __localDateTimeConverter.toString(value.getActiveEndDate());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // The Boolean becomes an integer column: true as 1, false as 0, and null kept as NULL.
        final Integer _tmp_4;
        if (value.isUsed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isUsed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        // usedDate goes through the same date converter as expireDate, so both columns hold text
        // in one format.
        final String _tmp_5 = __localDateTimeConverter.toString(value.getUsedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImgUrl());
        }
        // The sender object becomes one text column; reads rebuild it with toSenderString.
        final String _tmp_6 = __couponConverter.toString(value.getSender());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
      }
    };
    this.__deletionAdapterOfCoupon = new EntityDeletionOrUpdateAdapter<Coupon>(__db) {
      @Override
      public String createQuery() {
        // A coupon with a null id binds NULL, and id = NULL is never true in SQL, so nothing is
        // deleted for it.
        return "DELETE FROM `Coupon` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coupon value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCoupon = new EntityDeletionOrUpdateAdapter<Coupon>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: 1 to 15 carry the new values in insert order, and 16 is the id in
        // the WHERE clause, so the row keeps its id.
        return "UPDATE OR ABORT `Coupon` SET `id` = ?,`indexId` = ?,`name` = ?,`approveCode` = ?,`price` = ?,`type` = ?,`status` = ?,`priceUnit` = ?,`priceUnitType` = ?,`description` = ?,`expireDate` = ?,`isUsed` = ?,`usedDate` = ?,`imgUrl` = ?,`sender` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coupon value) {
        // Binds 1 to 15 exactly as the insert adapter does.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIndexId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIndexId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getApproveCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApproveCode());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getPrice());
        }
        final String _tmp = __couponConverter.toString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __couponConverter.toString(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getPriceUnit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPriceUnit());
        }
        final String _tmp_2 = __productConverter.toString(value.getPriceUnitType());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        final String _tmp_3 = __localDateTimeConverter.toString(value.getActiveEndDate());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isUsed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isUsed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final String _tmp_5 = __localDateTimeConverter.toString(value.getUsedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImgUrl());
        }
        final String _tmp_6 = __couponConverter.toString(value.getSender());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        // Index 16 repeats the id to pick the row; a null id updates no row.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    // CouponDetails carries part of a coupon: only its columns are written, on the row with the
    // same id. A coupon that is not stored is left absent.
    this.__updateAdapterOfCouponDetailsAsCoupon = new EntityDeletionOrUpdateAdapter<CouponDetails>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a uniqueness conflict remove the conflicting row instead of failing,
        // unlike the ABORT of the full update; columns such as name, type and status keep their
        // stored values.
        return "UPDATE OR REPLACE `Coupon` SET `id` = ?,`approveCode` = ?,`price` = ?,`priceUnit` = ?,`priceUnitType` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CouponDetails value) {
        // Bind order: 1 id, 2 approveCode, 3 price, 4 priceUnit, 5 priceUnitType, 6 description,
        // and 7 the id again for the WHERE clause; binding the same id twice leaves the key
        // unchanged.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getApproveCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApproveCode());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPrice());
        }
        if (value.getPriceUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPriceUnit());
        }
        final String _tmp = __productConverter.toString(value.getPriceUnitType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every coupon, whatever its type.
        final String _query = "DELETE FROM coupon";
        return _query;
      }
    };
    this.__preparedStmtOfClear_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the coupons of one type; the other types stay.
        final String _query = "DELETE FROM coupon WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Coupon... obj) {
    // Fails fast when called inside a suspending Room transaction, where this blocking method is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // none of the given coupons is written; the batch is all or nothing.
    try {
      __insertionAdapterOfCoupon.insert(obj);
      // Marks the work to be committed; without this call endTransaction would roll every insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Coupon> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same transaction as insert, but for a list; an empty list commits without writing
      // anything.
      __insertionAdapterOfCoupon.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Coupon... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per coupon; ids that are not stored change
      // nothing.
      __deletionAdapterOfCoupon.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Coupon... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One coupon whose update aborts throws out of this loop and rolls back the updates already
      // made in this call.
      __updateAdapterOfCoupon.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CouponDetails couponDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCouponDetailsAsCoupon.handle(couponDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // Like the other writes, it may not run inside a suspending transaction, and it blocks the
    // caller until the rows are gone.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in finally, so it
    // returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void clear(final CouponType type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear_1.acquire();
    int _argIndex = 1;
    // The type is converted as on insert, so it matches the stored text; a null that the converter
    // turns into NULL matches no row, since type = NULL is never true.
    final String _tmp = __couponConverter.toString(type);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before the release, so the statement is returned only after the
      // delete has been committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfClear_1.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Coupon> getPagedList(final CouponType type) {
    // Sorting uses the stored expireDate text, in the order the converter's strings compare.
    final String _sql = "SELECT * FROM coupon WHERE type = ? ORDER BY expireDate ASC";
    // The query is bound once here; every data source this factory creates reuses the same
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A type that converts to NULL makes the page query return no rows.
    final String _tmp = __couponConverter.toString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Each create() returns a fresh data source over the shared statement, because the pager asks
    // for a new one after every invalidation.
    return new DataSource.Factory<Integer, Coupon>() {
      @Override
      public LimitOffsetDataSource<Coupon> create() {
        // LimitOffsetDataSource loads pages by adding LIMIT and OFFSET to the query and
        // invalidates itself when the coupon table changes, so the pager reloads after any write.
        return new LimitOffsetDataSource<Coupon>(__db, _statement, false , "coupon") {
          @Override
          protected List<Coupon> convertRows(Cursor cursor) {
            // Column positions are looked up by name for each page; a missing column throws
            // instead of reading the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(cursor, "indexId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfApproveCode = CursorUtil.getColumnIndexOrThrow(cursor, "approveCode");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(cursor, "priceUnit");
            final int _cursorIndexOfPriceUnitType = CursorUtil.getColumnIndexOrThrow(cursor, "priceUnitType");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(cursor, "expireDate");
            final int _cursorIndexOfIsUsed = CursorUtil.getColumnIndexOrThrow(cursor, "isUsed");
            final int _cursorIndexOfUsedDate = CursorUtil.getColumnIndexOrThrow(cursor, "usedDate");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrl");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
            // Sized to the page's row count, so the list never grows while it fills.
            final List<Coupon> _res = new ArrayList<Coupon>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Coupon _item;
              final Integer _tmpId;
              // Cursor.getInt cannot return null, so a NULL column is tested first to keep the
              // boxed field null.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final Integer _tmpIndexId;
              if (cursor.isNull(_cursorIndexOfIndexId)) {
                _tmpIndexId = null;
              } else {
                _tmpIndexId = cursor.getInt(_cursorIndexOfIndexId);
              }
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpApproveCode;
              _tmpApproveCode = cursor.getString(_cursorIndexOfApproveCode);
              // Stored with bindDouble and read back with getFloat, as the Float that the Coupon
              // constructor takes.
              final Float _tmpPrice;
              if (cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = cursor.getFloat(_cursorIndexOfPrice);
              }
              final String _tmp;
              // getString gives null for a NULL column, and that null is passed on to the
              // converter.
              _tmp = cursor.getString(_cursorIndexOfType);
              final CouponType _tmpType;
              _tmpType = __couponConverter.toCouponType(_tmp);
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfStatus);
              final CouponStatus _tmpStatus;
              // The status text is turned back into a CouponStatus by the same converter that
              // wrote it.
              _tmpStatus = __couponConverter.toCouponStatus(_tmp_1);
              final String _tmpPriceUnit;
              _tmpPriceUnit = cursor.getString(_cursorIndexOfPriceUnit);
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfPriceUnitType);
              final CreditType _tmpPriceUnitType;
              _tmpPriceUnitType = __productConverter.toCreditType(_tmp_2);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              final String _tmp_3;
              // The expireDate column becomes the coupon's activeEndDate.
              _tmp_3 = cursor.getString(_cursorIndexOfExpireDate);
              final LocalDateTime _tmpActiveEndDate;
              _tmpActiveEndDate = __localDateTimeConverter.toLocalDateTime(_tmp_3);
              final Boolean _tmpIsUsed;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfIsUsed)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfIsUsed);
              }
              if (_tmp_4 == null) {
                _tmpIsUsed = null;
              } else {
                // Any non-zero value reads as true: 1 gives true, 0 gives false, and NULL stays
                // null.
                _tmpIsUsed = _tmp_4 != 0;
              }
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfUsedDate);
              final LocalDateTime _tmpUsedDate;
              _tmpUsedDate = __localDateTimeConverter.toLocalDateTime(_tmp_5);
              final String _tmpImgUrl;
              _tmpImgUrl = cursor.getString(_cursorIndexOfImgUrl);
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfSender);
              final Sender _tmpSender;
              // toSenderString turns the stored sender text back into a Sender object.
              _tmpSender = __couponConverter.toSenderString(_tmp_6);
              // The argument order must follow the Coupon constructor; neighbours of the same
              // type, such as name and approveCode, would still compile if swapped.
              _item = new Coupon(_tmpId,_tmpIndexId,_tmpName,_tmpApproveCode,_tmpPrice,_tmpType,_tmpStatus,_tmpPriceUnit,_tmpPriceUnitType,_tmpDescription,_tmpActiveEndDate,_tmpIsUsed,_tmpUsedDate,_tmpImgUrl,_tmpSender);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<Coupon>> getCouponListByType(final CouponType type) {
    // The same query as getPagedList, but the whole list is delivered at once through LiveData.
    final String _sql = "SELECT * FROM coupon WHERE type = ? ORDER BY expireDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __couponConverter.toString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The invalidation tracker re-runs the callable off the main thread whenever the coupon table
    // changes while the LiveData is observed, so every write above refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupon"}, false, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The row mapping is the same as in getPagedList's convertRows; a change to the columns
          // must be made in all three readers.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfApproveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "approveCode");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnit");
          final int _cursorIndexOfPriceUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnitType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsed");
          final int _cursorIndexOfUsedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "usedDate");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          // The capacity comes from the full result's row count, since this reader loads every
          // matching coupon.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Coupon _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpIndexId;
            if (_cursor.isNull(_cursorIndexOfIndexId)) {
              _tmpIndexId = null;
            } else {
              _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpApproveCode;
            _tmpApproveCode = _cursor.getString(_cursorIndexOfApproveCode);
            final Float _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            }
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            final CouponType _tmpType;
            _tmpType = __couponConverter.toCouponType(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            final CouponStatus _tmpStatus;
            _tmpStatus = __couponConverter.toCouponStatus(_tmp_1);
            final String _tmpPriceUnit;
            _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPriceUnitType);
            final CreditType _tmpPriceUnitType;
            _tmpPriceUnitType = __productConverter.toCreditType(_tmp_2);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfExpireDate);
            final LocalDateTime _tmpActiveEndDate;
            _tmpActiveEndDate = __localDateTimeConverter.toLocalDateTime(_tmp_3);
            final Boolean _tmpIsUsed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsUsed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsUsed);
            }
            if (_tmp_4 == null) {
              _tmpIsUsed = null;
            } else {
              _tmpIsUsed = _tmp_4 != 0;
            }
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfUsedDate);
            final LocalDateTime _tmpUsedDate;
            _tmpUsedDate = __localDateTimeConverter.toLocalDateTime(_tmp_5);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSender);
            final Sender _tmpSender;
            _tmpSender = __couponConverter.toSenderString(_tmp_6);
            _item = new Coupon(_tmpId,_tmpIndexId,_tmpName,_tmpApproveCode,_tmpPrice,_tmpType,_tmpStatus,_tmpPriceUnit,_tmpPriceUnitType,_tmpDescription,_tmpActiveEndDate,_tmpIsUsed,_tmpUsedDate,_tmpImgUrl,_tmpSender);
            _result.add(_item);
          }
          // Returns an empty list, never null, when no coupon has the type.
          return _result;
        } finally {
          // The cursor is closed after each run, while the statement stays alive for the next
          // re-run.
          _cursor.close();
        }
      }

      // The statement can be released only once the callable is unreachable, because the LiveData
      // may re-run the query at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Coupon> getCouponById(final int id) {
    // Returns one coupon as LiveData that follows its row through inserts, updates and deletes.
    final String _sql = "SELECT * FROM coupon WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound directly; unlike the boxed fields, it cannot be null.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupon"}, false, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        // Runs on each re-query of the LiveData, opening a new cursor over the same bound
        // statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfApproveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "approveCode");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnit");
          final int _cursorIndexOfPriceUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnitType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsed");
          final int _cursorIndexOfUsedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "usedDate");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final Coupon _result;
          // Only the first row is read; with the table keyed by id, at most one row is expected.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpIndexId;
            if (_cursor.isNull(_cursorIndexOfIndexId)) {
              _tmpIndexId = null;
            } else {
              _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpApproveCode;
            _tmpApproveCode = _cursor.getString(_cursorIndexOfApproveCode);
            final Float _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            }
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            final CouponType _tmpType;
            _tmpType = __couponConverter.toCouponType(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            final CouponStatus _tmpStatus;
            _tmpStatus = __couponConverter.toCouponStatus(_tmp_1);
            final String _tmpPriceUnit;
            _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPriceUnitType);
            final CreditType _tmpPriceUnitType;
            _tmpPriceUnitType = __productConverter.toCreditType(_tmp_2);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfExpireDate);
            final LocalDateTime _tmpActiveEndDate;
            _tmpActiveEndDate = __localDateTimeConverter.toLocalDateTime(_tmp_3);
            final Boolean _tmpIsUsed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsUsed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsUsed);
            }
            if (_tmp_4 == null) {
              _tmpIsUsed = null;
            } else {
              _tmpIsUsed = _tmp_4 != 0;
            }
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfUsedDate);
            final LocalDateTime _tmpUsedDate;
            _tmpUsedDate = __localDateTimeConverter.toLocalDateTime(_tmp_5);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSender);
            final Sender _tmpSender;
            _tmpSender = __couponConverter.toSenderString(_tmp_6);
            _result = new Coupon(_tmpId,_tmpIndexId,_tmpName,_tmpApproveCode,_tmpPrice,_tmpType,_tmpStatus,_tmpPriceUnit,_tmpPriceUnitType,_tmpDescription,_tmpActiveEndDate,_tmpIsUsed,_tmpUsedDate,_tmpImgUrl,_tmpSender);
          } else {
            // When there is no such coupon, or after it is deleted, the LiveData emits null, so
            // observers must handle a null coupon.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocks the calling thread; the result is not observed and does not refresh.
  @Override
  public boolean hasSync(final int id) {
    final String _sql = "SELECT COUNT(*) FROM coupon WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Queries on the caller's thread, after the same suspending-transaction check as the writes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // COUNT(*) always yields one row, and any count above zero means the coupon is stored; for
      // example, a count of 1 gives true.
      if(_cursor.moveToFirst()) {
        final int _tmp_1;
        // Column 0 holds the single COUNT(*) value.
        _tmp_1 = _cursor.getInt(0);
        _result = _tmp_1 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used once, so it goes back to the pool right after the cursor closes.
      _statement.release();
    }
  }

  @Override
  public int count(final CouponType type) {
    // Blocks the caller and, like hasSync, is not refreshed when the table changes.
    final String _sql = "SELECT COUNT(*) FROM coupon WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A type that converts to NULL yields a count of 0, since type = NULL matches no row.
    final String _tmp = __couponConverter.toString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Not reached for COUNT(*), which always gives a row; kept as the zero default.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
