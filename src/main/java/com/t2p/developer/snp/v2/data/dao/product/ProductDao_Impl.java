/*
 * Stores Product rows in a Room database and reads them back, one row per product per category.
 * The three bind methods use the same twelve column slots in the same order, so a schema change
 * must be mirrored in each of them. The three row mappers read the same twelve columns, so they
 * need the same change. RedeemStatus, CreditType and the end date pass through the two converter
 * fields in both directions, so stored text must stay readable by the matching read method. Reads
 * bind the category id into a pooled RoomSQLiteQuery, and the list methods keep that query alive
 * for as long as their LiveData is reachable.
 */
package com.t2p.developer.snp.v2.data.dao.product;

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

import com.t2p.developer.snp.v2.data.db.converter.LocalDateTimeConverter;
import com.t2p.developer.snp.v2.data.db.converter.ProductConverter;
import com.t2p.developer.snp.v2.model.CreditType;
import com.t2p.developer.snp.v2.model.product.Product;
import com.t2p.developer.snp.v2.model.product.RedeemStatus;

import java.lang.Integer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

/**
 * Implements ProductDao against the Product table, keyed by product id and category id, so one
 * product can be cached under several categories. Writes run in a transaction; reads are LiveData
 * or paged sources that refresh when the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl extends ProductDao {
  // Database handle that owns every adapter and shared statement below, and that supplies
  // transactions and the invalidation tracker used by the reads.
  private final RoomDatabase __db;

  // Turns each Product into one INSERT OR REPLACE, so a row whose key already exists is
  // overwritten instead of failing; re-inserting a fetched list refreshes the cached copies.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // Matches rows only by id and categoryId; every other field of the passed Product is ignored.
  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  // Rewrites all twelve columns of the row matched by id and categoryId.
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  // DELETE with no WHERE clause, so it empties every category at once.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Same delete limited to one category; the parameter is bound on each call.
  private final SharedSQLiteStatement __preparedStmtOfClear_1;

  // Shared by the bind and read code alike, so the text it writes for an enum is the text it must
  // parse back.
  private final ProductConverter __productConverter = new ProductConverter();

  // Writes the end date as text for the expireDate column and parses it back on read.
  private final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // The twelve names fix bind slots 1 to 12 in bind below; adding or moving a column means
        // changing both places.
        return "INSERT OR REPLACE INTO `Product` (`id`,`categoryId`,`indexId`,`name`,`price`,`redeemStatus`,`priceUnit`,`priceUnitType`,`details`,`description`,`expireDate`,`imgUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Boxed getters may return null, so null is bound as SQL NULL rather than unboxed, which
        // would throw a NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getIndexId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIndexId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          // The price is widened to double for binding; the readers bring it back with getFloat.
          stmt.bindDouble(5, value.getPrice());
        }
        // The converter decides the stored text for the enum; when it returns null, the slot is
        // bound as NULL.
        final String _tmp = __productConverter.toString(value.getRedeemStatus());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getPriceUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPriceUnit());
        }
        final String _tmp_1 = __productConverter.toString(value.getPriceUnitType());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getDetails() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDetails());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        // Product's activeEndDate lives in the expireDate column, which the read queries also sort
        // by.
        final String _tmp_2 = __localDateTimeConverter.toString(value.getActiveEndDate());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImgUrl());
        }
      }
    };
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // SQL equality never matches NULL, so a Product whose id or categoryId is null deletes
        // nothing.
        return "DELETE FROM `Product` WHERE `id` = ? AND `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
      }
    };
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop the statement and raise an exception instead
        // of silently skipping the row.
        return "UPDATE OR ABORT `Product` SET `id` = ?,`categoryId` = ?,`indexId` = ?,`name` = ?,`price` = ?,`redeemStatus` = ?,`priceUnit` = ?,`priceUnitType` = ?,`details` = ?,`description` = ?,`expireDate` = ?,`imgUrl` = ? WHERE `id` = ? AND `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Slots 1 to 12 follow the same order as the insert binding.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getIndexId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIndexId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getPrice());
        }
        final String _tmp = __productConverter.toString(value.getRedeemStatus());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getPriceUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPriceUnit());
        }
        final String _tmp_1 = __productConverter.toString(value.getPriceUnitType());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getDetails() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDetails());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        final String _tmp_2 = __localDateTimeConverter.toString(value.getActiveEndDate());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImgUrl());
        }
        // Slots 13 and 14 repeat the values of slots 1 and 2, so SET writes the keys back
        // unchanged. This path never moves a row to another key, and a Product with no matching
        // row is left unsaved.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCategoryId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so "product" reaches the same table as
        // `Product`.
        final String _query = "DELETE FROM product";
        return _query;
      }
    };
    this.__preparedStmtOfClear_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For example, clear(3) removes only category 3's rows; the same product cached under
        // category 4 keeps its row.
        final String _query = "DELETE FROM product WHERE categoryId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Product... obj) {
    // Rejects a caller that is already inside a suspending transaction before a blocking one is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back the
      // rows already inserted in this call. An empty array commits an empty transaction.
      __insertionAdapterOfProduct.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Product> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as the varargs insert, applied to the list.
      __insertionAdapterOfProduct.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Product... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per Product. The affected-row count it returns is dropped, so a
      // caller cannot tell when nothing matched.
      __deletionAdapterOfProduct.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Product... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE per Product. An abort on any row skips the success mark, so rows already
      // updated in the same call roll back too.
      __updateAdapterOfProduct.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Hands out the shared compiled statement, or a freshly compiled one if another caller
    // currently holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs on every path. Without it, the shared statement stays marked in use and each later
      // call compiles a new one.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void clear(final int categoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear_1.acquire();
    int _argIndex = 1;
    // Index 1 is the single placeholder in the WHERE clause.
    _stmt.bindLong(_argIndex, categoryId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear_1.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Product> getPagedList(final int categoryId) {
    // Rows sort ascending by the converter's stored text; in SQLite's ascending order, rows whose
    // expireDate is NULL come first.
    final String _sql = "SELECT * FROM product WHERE categoryId = ? ORDER BY expireDate";
    // The query is acquired and bound once here, and every data source the factory creates reuses
    // this same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return new DataSource.Factory<Integer, Product>() {
      @Override
      public LimitOffsetDataSource<Product> create() {
        // The source counts the rows and loads pages by wrapping this query with LIMIT and OFFSET.
        // It watches the "product" table and invalidates itself on any change, so the paging side
        // must call create() again for a fresh source.
        return new LimitOffsetDataSource<Product>(__db, _statement, false , "product") {
          @Override
          protected List<Product> convertRows(Cursor cursor) {
            // Columns are looked up by name on each page load, so the column order of SELECT *
            // does not matter; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(cursor, "indexId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfRedeemStatus = CursorUtil.getColumnIndexOrThrow(cursor, "redeemStatus");
            final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(cursor, "priceUnit");
            final int _cursorIndexOfPriceUnitType = CursorUtil.getColumnIndexOrThrow(cursor, "priceUnitType");
            final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(cursor, "details");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(cursor, "expireDate");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrl");
            final List<Product> _res = new ArrayList<Product>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Product _item;
              final Integer _tmpId;
              // getInt returns 0 for NULL, so isNull is checked first to keep a missing id
              // distinct from an id of 0.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final Integer _tmpIndexId;
              if (cursor.isNull(_cursorIndexOfIndexId)) {
                _tmpIndexId = null;
              } else {
                _tmpIndexId = cursor.getInt(_cursorIndexOfIndexId);
              }
              final String _tmpName;
              // Text columns are read with getString alone, which gives null for a NULL cell.
              _tmpName = cursor.getString(_cursorIndexOfName);
              final Float _tmpPrice;
              if (cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                // Read as float, so a price stored from a double comes back at float precision.
                _tmpPrice = cursor.getFloat(_cursorIndexOfPrice);
              }
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfRedeemStatus);
              final RedeemStatus _tmpRedeemStatus;
              // The stored string goes to the converter unchanged, null included; the converter
              // alone decides what it maps to.
              _tmpRedeemStatus = __productConverter.toRedeemStatus(_tmp);
              final String _tmpPriceUnit;
              _tmpPriceUnit = cursor.getString(_cursorIndexOfPriceUnit);
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfPriceUnitType);
              final CreditType _tmpPriceUnitType;
              _tmpPriceUnitType = __productConverter.toCreditType(_tmp_1);
              final String _tmpDetails;
              _tmpDetails = cursor.getString(_cursorIndexOfDetails);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfExpireDate);
              final LocalDateTime _tmpActiveEndDate;
              // Parses the text written into bind slot 11 back into the end date.
              _tmpActiveEndDate = __localDateTimeConverter.toLocalDateTime(_tmp_2);
              final String _tmpImgUrl;
              _tmpImgUrl = cursor.getString(_cursorIndexOfImgUrl);
              // Arguments follow Product's constructor order, which here matches the column order.
              _item = new Product(_tmpId,_tmpCategoryId,_tmpIndexId,_tmpName,_tmpPrice,_tmpRedeemStatus,_tmpPriceUnit,_tmpPriceUnitType,_tmpDetails,_tmpDescription,_tmpActiveEndDate,_tmpImgUrl);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<Product>> getProductList(final int categoryId) {
    // Same ordering as the paged query, written with an explicit ASC.
    final String _sql = "SELECT * FROM product WHERE categoryId = ? ORDER BY expireDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // The callable runs while the LiveData has active observers and again after each invalidation
    // of "product". A write to any category triggers a rerun and delivers a new list. The false
    // flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product"}, false, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // Runs the bound query with no cancellation signal, and the cursor is closed in the
        // finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookups happen once per run, before the row loop, and throw if a column is
          // missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRedeemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemStatus");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnit");
          final int _cursorIndexOfPriceUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnitType");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          // Presized to the row count; no rows gives an empty list, never null.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            final Integer _tmpId;
            // Checked before getInt so that NULL stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpIndexId;
            if (_cursor.isNull(_cursorIndexOfIndexId)) {
              _tmpIndexId = null;
            } else {
              _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Float _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              // The same float narrowing as in the paged reader.
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            }
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRedeemStatus);
            final RedeemStatus _tmpRedeemStatus;
            // Null or unrecognised text is whatever toRedeemStatus makes of it.
            _tmpRedeemStatus = __productConverter.toRedeemStatus(_tmp);
            final String _tmpPriceUnit;
            _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPriceUnitType);
            final CreditType _tmpPriceUnitType;
            _tmpPriceUnitType = __productConverter.toCreditType(_tmp_1);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfExpireDate);
            final LocalDateTime _tmpActiveEndDate;
            // Same expireDate parsing as in the paged mapper.
            _tmpActiveEndDate = __localDateTimeConverter.toLocalDateTime(_tmp_2);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            // Each row becomes a new Product, so observers receive a fresh list on every rerun.
            _item = new Product(_tmpId,_tmpCategoryId,_tmpIndexId,_tmpName,_tmpPrice,_tmpRedeemStatus,_tmpPriceUnit,_tmpPriceUnitType,_tmpDetails,_tmpDescription,_tmpActiveEndDate,_tmpImgUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a converter that throws in the middle of the loop still frees
          // the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is reused on every rerun, so it can only go back to RoomSQLiteQuery's
        // pool once this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Product>> getProductList(final int categoryId, final int count) {
    // With no ORDER BY, SQL does not fix which rows LIMIT keeps. A count of 0 yields an empty
    // list, and a negative count means no limit in SQLite.
    final String _sql = "SELECT * FROM product WHERE categoryId = ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    // The second placeholder is the LIMIT, so count is bound at index 2.
    _statement.bindLong(_argIndex, count);
    // Like the other overload, it reruns on any change to the product table, not only to this
    // category.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product"}, false, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based column lookup as the unlimited list.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRedeemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemStatus");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnit");
          final int _cursorIndexOfPriceUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnitType");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            final Integer _tmpId;
            // NULL id stays null; any stored number comes back through getInt.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpIndexId;
            if (_cursor.isNull(_cursorIndexOfIndexId)) {
              _tmpIndexId = null;
            } else {
              _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Float _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              // Float read, same narrowing as the other readers.
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            }
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRedeemStatus);
            final RedeemStatus _tmpRedeemStatus;
            _tmpRedeemStatus = __productConverter.toRedeemStatus(_tmp);
            final String _tmpPriceUnit;
            _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPriceUnitType);
            final CreditType _tmpPriceUnitType;
            // The stored priceUnitType text is handed to toCreditType unchanged.
            _tmpPriceUnitType = __productConverter.toCreditType(_tmp_1);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfExpireDate);
            final LocalDateTime _tmpActiveEndDate;
            // Uses the same converter instance that wrote slot 11.
            _tmpActiveEndDate = __localDateTimeConverter.toLocalDateTime(_tmp_2);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            // Row order follows whatever order SQLite returns, since this query has no sort.
            _item = new Product(_tmpId,_tmpCategoryId,_tmpIndexId,_tmpName,_tmpPrice,_tmpRedeemStatus,_tmpPriceUnit,_tmpPriceUnitType,_tmpDetails,_tmpDescription,_tmpActiveEndDate,_tmpImgUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Frees the cursor even when mapping fails.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the two-parameter query to the pool only when the callable itself is collected.
        _statement.release();
      }
    });
  }
}
