/*
 * Builds the Room open helper for the app database: it creates or drops the four data tables,
 * checks on each open that the tables in the file match what the entities expect, and wires the
 * open database into an invalidation tracker that watches those same four tables. The three DAO
 * accessors each create their implementation lazily, once per database instance, and pass it this
 * database so every query goes through the shared helper and tracker. clearAllTables empties all
 * four tables in one transaction and then compacts the file.
 */
package com.t2p.developer.snp.v2.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.t2p.developer.snp.v2.data.dao.card.CardDao;
import com.t2p.developer.snp.v2.data.dao.card.CardDao_Impl;
import com.t2p.developer.snp.v2.data.dao.coupon.CouponDao;
import com.t2p.developer.snp.v2.data.dao.coupon.CouponDao_Impl;
import com.t2p.developer.snp.v2.data.dao.product.ProductDao;
import com.t2p.developer.snp.v2.data.dao.product.ProductDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Opens snp.db at version 8 with the tables of the entities Card, Coupon and Product, plus the
 * CardToken table that CardDao_Impl reads and writes. A version change with no migration drops
 * and recreates them (DatabaseModule asks for destructive fallback).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Null until cardDao() first runs; volatile so a thread reading it outside the lock sees a fully
  // built instance once another thread has set it.
  private volatile CardDao _cardDao;

  // Set lazily by couponDao() under the same lock and re-check rule as _cardDao.
  private volatile CouponDao _couponDao;

  // Set lazily by productDao() under the same lock and re-check rule as _cardDao.
  private volatile ProductDao _productDao;

  // Wraps the schema callbacks below in a RoomOpenHelper and hands it to the SQLite open helper
  // factory carried by the configuration, so creation, upgrade and validation all run through the
  // Delegate.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 8 given to Delegate is the schema version; the two strings after the delegate are the
    // identity hash compared with the one stored in room_master_table and an older-format hash
    // accepted in its place.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // card is keyed by card_no, its only NOT NULL column, so a second row with the same
        // card_no conflicts on the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `card` (`card_no` TEXT NOT NULL, `store_name` TEXT, `latest_selected_time` TEXT, PRIMARY KEY(`card_no`))");
        // CardToken is keyed by cardNumber; none of its INTEGER columns, such as isExpired or
        // cardIsAllowHidden, is NOT NULL, so reads must allow NULL there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardToken` (`cardNumber` TEXT NOT NULL, `cardNumberColor` TEXT, `isExpired` INTEGER, `cardSystemCategory` TEXT, `token` TEXT, `cardGraphicCode` TEXT, `cardStatus` TEXT, `isPrivilegeExtend` INTEGER, `cardStatusID` INTEGER, `cardTypeID` INTEGER, `cardType` TEXT, `dateExpire` TEXT, `cardNumberPosition` TEXT, `cardIsAllowHidden` INTEGER, `account` TEXT, `credits` TEXT, `notiUnread` TEXT, `contactAddresses` TEXT, `profile` TEXT, `latestSelectedTime` TEXT, PRIMARY KEY(`cardNumber`))");
        // As a lone INTEGER PRIMARY KEY, id is SQLite's rowid alias, so inserting NULL for id
        // makes SQLite assign a fresh id; type and status are the only NOT NULL columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Coupon` (`id` INTEGER, `indexId` INTEGER, `name` TEXT, `approveCode` TEXT, `price` REAL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `priceUnit` TEXT, `priceUnitType` TEXT, `description` TEXT, `expireDate` TEXT, `isUsed` INTEGER, `usedDate` TEXT, `imgUrl` TEXT, `sender` TEXT, PRIMARY KEY(`id`))");
        // The key is the pair (id, categoryId), so the same id may appear once per category: (5,
        // 1) and (5, 2) are two distinct rows; redeemStatus is the only NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER, `categoryId` INTEGER, `indexId` INTEGER, `name` TEXT, `price` REAL, `redeemStatus` TEXT NOT NULL, `priceUnit` TEXT, `priceUnitType` TEXT, `details` TEXT, `description` TEXT, `expireDate` TEXT, `imgUrl` TEXT, PRIMARY KEY(`id`, `categoryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper, so later opens can
        // compare them and detect a file whose schema differs from these entities; the fixed id
        // lets INSERT OR REPLACE overwrite the single row instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3574f42ca28a63bfc21049662ecac36')");
      }

      // Drops only the four data tables and leaves room_master_table; createAllTables runs
      // afterwards on the destructive path and rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `card`");
        _db.execSQL("DROP TABLE IF EXISTS `CardToken`");
        _db.execSQL("DROP TABLE IF EXISTS `Coupon`");
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
      }

      // Runs after the tables are first created and forwards to each callback registered on the
      // database builder, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks stays null when no callbacks were registered, so the loop is skipped rather
        // than failing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters: mDatabase is set and the invalidation tracker initialised before the
      // registered callbacks run, so a callback that queries or observes tables already has a
      // working database and tracker.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops the FTS sync triggers that Room maintains before any migration changes the tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares, table by table, the expected layout with what TableInfo.read finds in the file
      // and stops at the first mismatch with a message naming the entity and showing expected
      // against found; a false result makes RoomOpenHelper fail the open. These expectations must
      // change in step with the CREATE statements in createAllTables, or every open will fail.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, type, notNull, primary-key position (1-based, 0 when the
        // column is not in the key) and default value; card_no is the sole key column, so its
        // position is 1.
        _columnsCard.put("card_no", new TableInfo.Column("card_no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("store_name", new TableInfo.Column("store_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("latest_selected_time", new TableInfo.Column("latest_selected_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the entity declares no foreign keys or indices for this
        // table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCard = new TableInfo("card", _columnsCard, _foreignKeysCard, _indicesCard);
        final TableInfo _existingCard = TableInfo.read(_db, "card");
        // TableInfo equality covers the table name, columns, foreign keys and indices; a table
        // missing from the file reads back with no columns and fails here too.
        if (! _infoCard.equals(_existingCard)) {
          return new RoomOpenHelper.ValidationResult(false, "card(com.t2p.developer.snp.v2.model.card.Card).\n"
                  + " Expected:\n" + _infoCard + "\n"
                  + " Found:\n" + _existingCard);
        }
        // Sized for the 20 columns listed below, the same 20 as in the CardToken CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCardToken = new HashMap<String, TableInfo.Column>(20);
        _columnsCardToken.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("cardNumberColor", new TableInfo.Column("cardNumberColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("cardSystemCategory", new TableInfo.Column("cardSystemCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("cardGraphicCode", new TableInfo.Column("cardGraphicCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("cardStatus", new TableInfo.Column("cardStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("isPrivilegeExtend", new TableInfo.Column("isPrivilegeExtend", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("cardStatusID", new TableInfo.Column("cardStatusID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("cardTypeID", new TableInfo.Column("cardTypeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("dateExpire", new TableInfo.Column("dateExpire", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("cardNumberPosition", new TableInfo.Column("cardNumberPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("cardIsAllowHidden", new TableInfo.Column("cardIsAllowHidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("credits", new TableInfo.Column("credits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("notiUnread", new TableInfo.Column("notiUnread", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("contactAddresses", new TableInfo.Column("contactAddresses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("profile", new TableInfo.Column("profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardToken.put("latestSelectedTime", new TableInfo.Column("latestSelectedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardToken = new TableInfo("CardToken", _columnsCardToken, _foreignKeysCardToken, _indicesCardToken);
        final TableInfo _existingCardToken = TableInfo.read(_db, "CardToken");
        if (! _infoCardToken.equals(_existingCardToken)) {
          return new RoomOpenHelper.ValidationResult(false, "CardToken(com.t2p.developer.snp.v2.model.CardToken).\n"
                  + " Expected:\n" + _infoCardToken + "\n"
                  + " Found:\n" + _existingCardToken);
        }
        final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(15);
        // id is the key column (position 1) yet notNull is false, matching the CREATE statement,
        // where the INTEGER PRIMARY KEY carries no NOT NULL.
        _columnsCoupon.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("indexId", new TableInfo.Column("indexId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("approveCode", new TableInfo.Column("approveCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type and status are the only Coupon columns expected as notNull true, as in the CREATE
        // statement.
        _columnsCoupon.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("priceUnit", new TableInfo.Column("priceUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("priceUnitType", new TableInfo.Column("priceUnitType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("isUsed", new TableInfo.Column("isUsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("usedDate", new TableInfo.Column("usedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoupon = new TableInfo("Coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
        final TableInfo _existingCoupon = TableInfo.read(_db, "Coupon");
        if (! _infoCoupon.equals(_existingCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "Coupon(com.t2p.developer.snp.v2.model.coupon.Coupon).\n"
                  + " Expected:\n" + _infoCoupon + "\n"
                  + " Found:\n" + _existingCoupon);
        }
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(12);
        // id and categoryId take key positions 1 and 2, the order written in PRIMARY KEY(`id`,
        // `categoryId`).
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("indexId", new TableInfo.Column("indexId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // redeemStatus is the only Product column expected as notNull true.
        _columnsProduct.put("redeemStatus", new TableInfo.Column("redeemStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("priceUnit", new TableInfo.Column("priceUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("priceUnitType", new TableInfo.Column("priceUnitType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        if (! _infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "Product(com.t2p.developer.snp.v2.model.product.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3574f42ca28a63bfc21049662ecac36", "9b7ee5dc9a3dc94082a0cba12af91a3e");
    // The database file name comes from the configuration, and the callback built above drives
    // creation, migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is returned unopened; the callback runs when a readable or writable database is
    // first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the four data tables whose writes observers are told about; the empty maps mean there
  // are no FTS shadow tables and no views to map onto base tables. A table added to
  // createAllTables must also be named here, or observers will not see its writes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "card","CardToken","Coupon","Product");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may first run creation or migration through the open helper if
    // it has not yet been opened.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together or not at all; only rows are removed, and the tables and
      // room_master_table remain.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `card`");
      _db.execSQL("DELETE FROM `CardToken`");
      _db.execSQL("DELETE FROM `Coupon`");
      _db.execSQL("DELETE FROM `Product`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, so the transaction is always ended before the checkpoint.
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log into the main file before VACUUM compacts
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was made within an
      // outer transaction, which endTransaction leaves open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: the unsynchronised read serves the common case, and the re-check
  // under the lock keeps two threads from each building a CardDao_Impl, so every caller gets the
  // same instance for this database.
  @Override
  public CardDao cardDao() {
    if (_cardDao != null) {
      return _cardDao;
    } else {
      synchronized(this) {
        if(_cardDao == null) {
          _cardDao = new CardDao_Impl(this);
        }
        return _cardDao;
      }
    }
  }

  // Same lazy, double-checked creation as cardDao().
  @Override
  public CouponDao couponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }

  // Same lazy, double-checked creation as cardDao().
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }
}
