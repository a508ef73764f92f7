/*
 * Stores card records in one SQLite table through Room, one row per CardToken across twenty
 * columns. Plain fields are stored directly. Boolean fields are stored as 1, 0 or NULL, and nested
 * account, credit, notification, address and profile values are stored as strings produced by
 * CardConverter. Writes use adapters and shared statements prepared in the constructor, and each
 * write runs inside a transaction. The three methods that delegate to CardDao open an outer
 * transaction around the inherited logic, so its steps commit together. Reads either return a
 * snapshot on the calling thread or return LiveData whose query reruns each time the table is
 * invalidated. Every read path rebuilds CardToken with the same column-to-constructor mapping, so
 * the column lists, the bind positions and the constructor argument order must change together.
 */
package com.t2p.developer.snp.v2.data.dao.card;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.t2p.developer.snp.service.model.Account;
import com.t2p.developer.snp.service.model.Address;
import com.t2p.developer.snp.service.model.Profile;
import com.t2p.developer.snp.v2.data.db.converter.CardConverter;
import com.t2p.developer.snp.v2.data.db.converter.LocalDateTimeConverter;
import com.t2p.developer.snp.v2.model.CardToken;
import com.t2p.developer.snp.v2.model.Credit;
import com.t2p.developer.snp.v2.model.NotiUnread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

/**
 * Overrides the abstract queries of CardDao with concrete SQL, binding and row mapping. The
 * adapters and shared statements built in the constructor are reused on every call instead of
 * being created each time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CardDao_Impl extends CardDao {
  // Every statement, transaction and invalidation tracker call in this class goes through this
  // database; the constructor sets it once and it is never replaced.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so inserting a card that conflicts with an
  // existing row replaces that row instead of failing.
  private final EntityInsertionAdapter<CardToken> __insertionAdapterOfCardToken;

  // Deletes by cardNumber only; all other fields of the passed CardToken are ignored when choosing
  // the row.
  private final EntityDeletionOrUpdateAdapter<CardToken> __deletionAdapterOfCardToken;

  // Rewrites every column of the row whose cardNumber matches the passed entity; a card with no
  // matching row changes nothing.
  private final EntityDeletionOrUpdateAdapter<CardToken> __updateAdapterOfCardToken;

  // Reusable statement that empties the whole table; only clear() uses it.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Reusable statement that sets one card's selection time; only the LocalDateTime and String
  // overload of updateLatestSelectedCard binds and runs it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLatestSelectedCard;

  // One converter instance serves every bind and read path, turning account, credit, notification,
  // address and profile values into stored strings and back.
  private final CardConverter __cardConverter = new CardConverter();

  // Converts latestSelectedTime to and from its stored text; the same instance serves inserts,
  // updates, the targeted time update and every read.
  private final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  // Builds all write helpers up front from the given database. Each helper supplies its SQL
  // through createQuery, so only the query text is fixed here and the statements themselves are
  // compiled when first acquired.
  public CardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardToken = new EntityInsertionAdapter<CardToken>(__db) {
      @Override
      public String createQuery() {
        // The column order defines placeholder positions 1 to 20, which bind below must follow
        // exactly; adding an entity field means adding it here, in bind, in the update statement
        // and in every read path.
        return "INSERT OR REPLACE INTO `CardToken` (`cardNumber`,`cardNumberColor`,`isExpired`,`cardSystemCategory`,`token`,`cardGraphicCode`,`cardStatus`,`isPrivilegeExtend`,`cardStatusID`,`cardTypeID`,`cardType`,`dateExpire`,`cardNumberPosition`,`cardIsAllowHidden`,`account`,`credits`,`notiUnread`,`contactAddresses`,`profile`,`latestSelectedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardToken value) {
        if (value.getCardNumber() == null) {
          stmt.bindNull(1);
        } else {
          // bindString takes the text as is, so a card number is stored exactly as the entity
          // holds it, with no trimming or normalising.
          stmt.bindString(1, value.getCardNumber());
        }
        if (value.getCardNumberColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardNumberColor());
        }
        // Boolean columns pass through an Integer: true becomes 1, false becomes 0 and null stays
        // null, so all three states survive storage and reads can tell null from false.
        final Integer _tmp;
        if (value.isExpired() == null) {
          _tmp = null;
        } else {
          _tmp = value.isExpired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getCardSystemCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardSystemCategory());
        }
        if (value.getToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToken());
        }
        if (value.getCardGraphicCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardGraphicCode());
        }
        if (value.getCardStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardStatus());
        }
        final Integer _tmp_1;
        if (value.isPrivilegeExtend() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isPrivilegeExtend() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // The two IDs are Integer values widened to long for binding and read back later with
        // getInt, which loses nothing because they started as int.
        if (value.getCardStatusID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCardStatusID());
        }
        if (value.getCardTypeID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCardTypeID());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCardType());
        }
        // dateExpire is stored as plain text exactly as the entity holds it, unlike
        // latestSelectedTime, which passes through a converter.
        if (value.getDateExpire() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateExpire());
        }
        if (value.getCardNumberPosition() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCardNumberPosition());
        }
        final Integer _tmp_2;
        if (value.getCardIsAllowHidden() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCardIsAllowHidden() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // Nested objects are bound as whatever string the converter returns; a null result is
        // stored as SQL NULL rather than as text.
        final String _tmp_3 = __cardConverter.toString(value.getAccount());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        // The whole credit list goes into one column as a single string, so a card's credits are
        // always written and read back together with the card.
        final String _tmp_4 = __cardConverter.toCreditListString(value.getCredits());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5 = __cardConverter.toString(value.getNotiUnread());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        // Contact addresses share one column in the same way, so changing one address means
        // rewriting the card row.
        final String _tmp_6 = __cardConverter.toAddressListString(value.getContactAddresses());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final String _tmp_7 = __cardConverter.toString(value.getProfile());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        // The selection time is stored as converter text, so ordering by this column later
        // compares those strings, not points in time.
        final String _tmp_8 = __localDateTimeConverter.toString(value.getLatestSelectedTime());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
      }
    };
    // Binds only the key column; given several cards, it runs one DELETE per card.
    this.__deletionAdapterOfCardToken = new EntityDeletionOrUpdateAdapter<CardToken>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CardToken` WHERE `cardNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardToken value) {
        // A null cardNumber binds NULL, and because "cardNumber = NULL" is never true in SQL, such
        // a card deletes nothing.
        if (value.getCardNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCardNumber());
        }
      }
    };
    // Matches rows on cardNumber and rewrites all twenty columns, so any field left null in the
    // passed card overwrites the stored value with NULL.
    this.__updateAdapterOfCardToken = new EntityDeletionOrUpdateAdapter<CardToken>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation and backs out that
        // statement's changes. The key is both set and matched, and receives the same value in
        // both places, so it is written back unchanged.
        return "UPDATE OR ABORT `CardToken` SET `cardNumber` = ?,`cardNumberColor` = ?,`isExpired` = ?,`cardSystemCategory` = ?,`token` = ?,`cardGraphicCode` = ?,`cardStatus` = ?,`isPrivilegeExtend` = ?,`cardStatusID` = ?,`cardTypeID` = ?,`cardType` = ?,`dateExpire` = ?,`cardNumberPosition` = ?,`cardIsAllowHidden` = ?,`account` = ?,`credits` = ?,`notiUnread` = ?,`contactAddresses` = ?,`profile` = ?,`latestSelectedTime` = ? WHERE `cardNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardToken value) {
        if (value.getCardNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCardNumber());
        }
        if (value.getCardNumberColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardNumberColor());
        }
        final Integer _tmp;
        if (value.isExpired() == null) {
          _tmp = null;
        } else {
          _tmp = value.isExpired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getCardSystemCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardSystemCategory());
        }
        if (value.getToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToken());
        }
        if (value.getCardGraphicCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardGraphicCode());
        }
        if (value.getCardStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardStatus());
        }
        final Integer _tmp_1;
        if (value.isPrivilegeExtend() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isPrivilegeExtend() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getCardStatusID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCardStatusID());
        }
        if (value.getCardTypeID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCardTypeID());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCardType());
        }
        if (value.getDateExpire() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateExpire());
        }
        if (value.getCardNumberPosition() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCardNumberPosition());
        }
        final Integer _tmp_2;
        if (value.getCardIsAllowHidden() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCardIsAllowHidden() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final String _tmp_3 = __cardConverter.toString(value.getAccount());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final String _tmp_4 = __cardConverter.toCreditListString(value.getCredits());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5 = __cardConverter.toString(value.getNotiUnread());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6 = __cardConverter.toAddressListString(value.getContactAddresses());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final String _tmp_7 = __cardConverter.toString(value.getProfile());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final String _tmp_8 = __localDateTimeConverter.toString(value.getLatestSelectedTime());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        // The WHERE argument uses the same cardNumber as position 1; with a null cardNumber the
        // clause matches no row and the update affects nothing.
        if (value.getCardNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCardNumber());
        }
      }
    };
    // Lower-case cardToken names the same table as `CardToken` in the adapters, because SQLite
    // table names are case-insensitive.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row is deleted, including the one the latest-selected queries
        // would return, so those queries then yield null.
        final String _query = "DELETE FROM cardToken";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLatestSelectedCard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding a null time to the first placeholder clears the mark, which drops that card from
        // the latest-selected queries because they skip NULL times.
        final String _query = "UPDATE cardToken SET latestSelectedTime = ? WHERE cardNumber = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(CardToken... card) {
    // Throws if this thread carries a suspending transaction's context without holding that
    // transaction, so the write cannot run outside the transaction the caller expects.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its INSERT OR REPLACE once per card, reusing one compiled
      // statement for the whole array.
      __insertionAdapterOfCardToken.insert(card);
      // Marking success before endTransaction is what makes the transaction commit; if insert
      // throws, this line is skipped and endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends CardToken> cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardToken.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CardToken... cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCardToken.handleMultiple(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(CardToken... cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCardToken.handleMultiple(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLatestSelectedCard(final String cardNo) {
    __db.beginTransaction();
    try {
      // If the inherited method throws, setTransactionSuccessful is skipped and every change it
      // made through this database is rolled back together.
      super.updateLatestSelectedCard(cardNo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLatestSelectedCard(final CardToken card) {
    __db.beginTransaction();
    try {
      super.updateLatestSelectedCard(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearThenInsert(final CardToken card) {
    __db.beginTransaction();
    try {
      super.clearThenInsert(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction, so it is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method ignores.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void updateLatestSelectedCard(LocalDateTime time, String cardNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLatestSelectedCard.acquire();
    // SQLite placeholders count from 1: position 1 is the time and position 2 is the card number,
    // matching their order in the UPDATE text.
    int _argIndex = 1;
    // Convert the time before binding; a null time or a null converter result is stored as NULL.
    final String _tmp = __localDateTimeConverter.toString(time);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (cardNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardNo);
    }
    // Binding happens before the transaction begins; the shared statement keeps the bound values
    // until it is released.
    __db.beginTransaction();
    try {
      // Affects zero or one row, depending on whether a card with this number exists; either
      // outcome commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing lets the next caller reuse the compiled statement, and the next call replaces
      // its bindings.
      __preparedStmtOfUpdateLatestSelectedCard.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CardToken>> getCardList() {
    final String _sql = "SELECT * FROM cardToken";
    // The query takes no bind arguments; the query object comes from Room's pool and is held for
    // the life of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming cardToken as the observed table ties refreshes to writes on that table; false means
    // the callable runs without being wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cardToken"}, false, new Callable<List<CardToken>>() {
      @Override
      public List<CardToken> call() throws Exception {
        // Each run opens a fresh cursor over the same statement; false asks DBUtil not to copy the
        // cursor into memory, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws instead of
          // silently reading the wrong field.
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfCardNumberColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumberColor");
          final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
          final int _cursorIndexOfCardSystemCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "cardSystemCategory");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfCardGraphicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cardGraphicCode");
          final int _cursorIndexOfCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cardStatus");
          final int _cursorIndexOfIsPrivilegeExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivilegeExtend");
          final int _cursorIndexOfCardStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardStatusID");
          final int _cursorIndexOfCardTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTypeID");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfDateExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "dateExpire");
          final int _cursorIndexOfCardNumberPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumberPosition");
          final int _cursorIndexOfCardIsAllowHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIsAllowHidden");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
          final int _cursorIndexOfNotiUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "notiUnread");
          final int _cursorIndexOfContactAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAddresses");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfLatestSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSelectedTime");
          // Sizing the list from the row count avoids regrowth while adding cards; an empty table
          // yields an empty list, never null.
          final List<CardToken> _result = new ArrayList<CardToken>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits every row exactly once,
          // including the first.
          while (_cursor.moveToNext()) {
            final CardToken _item;
            final String _tmpCardNumber;
            // getString returns null for SQL NULL, so text columns need no isNull check, unlike
            // the Boolean and ID columns below.
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            final String _tmpCardNumberColor;
            _tmpCardNumberColor = _cursor.getString(_cursorIndexOfCardNumberColor);
            final Boolean _tmpIsExpired;
            final Integer _tmp;
            // getInt would return 0 for NULL, so isNull is checked first to keep null distinct
            // from false.
            if (_cursor.isNull(_cursorIndexOfIsExpired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsExpired);
            }
            if (_tmp == null) {
              _tmpIsExpired = null;
            } else {
              // Any nonzero value counts as true: a stored 1 gives true, 0 gives false and NULL
              // gives null.
              _tmpIsExpired = _tmp != 0;
            }
            final String _tmpCardSystemCategory;
            _tmpCardSystemCategory = _cursor.getString(_cursorIndexOfCardSystemCategory);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpCardGraphicCode;
            _tmpCardGraphicCode = _cursor.getString(_cursorIndexOfCardGraphicCode);
            final String _tmpCardStatus;
            _tmpCardStatus = _cursor.getString(_cursorIndexOfCardStatus);
            final Boolean _tmpIsPrivilegeExtend;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPrivilegeExtend)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivilegeExtend);
            }
            if (_tmp_1 == null) {
              _tmpIsPrivilegeExtend = null;
            } else {
              _tmpIsPrivilegeExtend = _tmp_1 != 0;
            }
            final Integer _tmpCardStatusID;
            // IDs are read into Integer so that SQL NULL becomes null rather than 0.
            if (_cursor.isNull(_cursorIndexOfCardStatusID)) {
              _tmpCardStatusID = null;
            } else {
              _tmpCardStatusID = _cursor.getInt(_cursorIndexOfCardStatusID);
            }
            final Integer _tmpCardTypeID;
            if (_cursor.isNull(_cursorIndexOfCardTypeID)) {
              _tmpCardTypeID = null;
            } else {
              _tmpCardTypeID = _cursor.getInt(_cursorIndexOfCardTypeID);
            }
            final String _tmpCardType;
            _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            final String _tmpDateExpire;
            _tmpDateExpire = _cursor.getString(_cursorIndexOfDateExpire);
            final String _tmpCardNumberPosition;
            _tmpCardNumberPosition = _cursor.getString(_cursorIndexOfCardNumberPosition);
            final Boolean _tmpCardIsAllowHidden;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCardIsAllowHidden)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCardIsAllowHidden);
            }
            if (_tmp_2 == null) {
              _tmpCardIsAllowHidden = null;
            } else {
              _tmpCardIsAllowHidden = _tmp_2 != 0;
            }
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAccount);
            final Account _tmpAccount;
            // The stored text goes straight to the converter even when it is null; the converter
            // decides what object, if any, comes back.
            _tmpAccount = __cardConverter.toAccount(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCredits);
            final List<Credit> _tmpCredits;
            _tmpCredits = __cardConverter.toCreditList(_tmp_4);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfNotiUnread);
            final NotiUnread _tmpNotiUnread;
            // The notification field is rebuilt with toNotiUnreadString, the read-side partner of
            // the toString used when binding column 17.
            _tmpNotiUnread = __cardConverter.toNotiUnreadString(_tmp_5);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfContactAddresses);
            final List<Address> _tmpContactAddresses;
            _tmpContactAddresses = __cardConverter.toAddressList(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfProfile);
            final Profile _tmpProfile;
            _tmpProfile = __cardConverter.toProfile(_tmp_7);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfLatestSelectedTime);
            final LocalDateTime _tmpLatestSelectedTime;
            // The selection time is read back through the same converter that wrote it, so both
            // directions must agree on the text format.
            _tmpLatestSelectedTime = __localDateTimeConverter.toLocalDateTime(_tmp_8);
            // Constructor arguments follow the entity's field order, which matches the twenty
            // columns read above; reordering either side would silently swap values of the same
            // type, such as two Strings.
            _item = new CardToken(_tmpCardNumber,_tmpCardNumberColor,_tmpIsExpired,_tmpCardSystemCategory,_tmpToken,_tmpCardGraphicCode,_tmpCardStatus,_tmpIsPrivilegeExtend,_tmpCardStatusID,_tmpCardTypeID,_tmpCardType,_tmpDateExpire,_tmpCardNumberPosition,_tmpCardIsAllowHidden,_tmpAccount,_tmpCredits,_tmpNotiUnread,_tmpContactAddresses,_tmpProfile,_tmpLatestSelectedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays open for the next
          // refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected LiveData<CardToken> getLatestSelectedCard() {
    // Rows with a NULL selection time are excluded, the rest are sorted by their stored text in
    // descending order, and only the first is kept. With texts A and B where B sorts higher, plus
    // one NULL row, the card stored with B is returned; ties leave the choice to SQLite.
    final String _sql = "SELECT * FROM cardToken WHERE latestSelectedTime IS NOT NULL ORDER BY latestSelectedTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns whenever cardToken changes, so an updateLatestSelectedCard call makes this LiveData
    // emit the newly marked card.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cardToken"}, false, new Callable<CardToken>() {
      @Override
      public CardToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfCardNumberColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumberColor");
          final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
          final int _cursorIndexOfCardSystemCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "cardSystemCategory");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfCardGraphicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cardGraphicCode");
          final int _cursorIndexOfCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cardStatus");
          final int _cursorIndexOfIsPrivilegeExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivilegeExtend");
          final int _cursorIndexOfCardStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardStatusID");
          final int _cursorIndexOfCardTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTypeID");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfDateExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "dateExpire");
          final int _cursorIndexOfCardNumberPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumberPosition");
          final int _cursorIndexOfCardIsAllowHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIsAllowHidden");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
          final int _cursorIndexOfNotiUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "notiUnread");
          final int _cursorIndexOfContactAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAddresses");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfLatestSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSelectedTime");
          final CardToken _result;
          // moveToFirst is false when no row qualifies, for example when every card has a NULL
          // time or the table is empty, and the LiveData then emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpCardNumber;
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            final String _tmpCardNumberColor;
            _tmpCardNumberColor = _cursor.getString(_cursorIndexOfCardNumberColor);
            final Boolean _tmpIsExpired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsExpired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsExpired);
            }
            if (_tmp == null) {
              _tmpIsExpired = null;
            } else {
              _tmpIsExpired = _tmp != 0;
            }
            final String _tmpCardSystemCategory;
            _tmpCardSystemCategory = _cursor.getString(_cursorIndexOfCardSystemCategory);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpCardGraphicCode;
            _tmpCardGraphicCode = _cursor.getString(_cursorIndexOfCardGraphicCode);
            final String _tmpCardStatus;
            _tmpCardStatus = _cursor.getString(_cursorIndexOfCardStatus);
            final Boolean _tmpIsPrivilegeExtend;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPrivilegeExtend)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivilegeExtend);
            }
            if (_tmp_1 == null) {
              _tmpIsPrivilegeExtend = null;
            } else {
              _tmpIsPrivilegeExtend = _tmp_1 != 0;
            }
            final Integer _tmpCardStatusID;
            if (_cursor.isNull(_cursorIndexOfCardStatusID)) {
              _tmpCardStatusID = null;
            } else {
              _tmpCardStatusID = _cursor.getInt(_cursorIndexOfCardStatusID);
            }
            final Integer _tmpCardTypeID;
            if (_cursor.isNull(_cursorIndexOfCardTypeID)) {
              _tmpCardTypeID = null;
            } else {
              _tmpCardTypeID = _cursor.getInt(_cursorIndexOfCardTypeID);
            }
            final String _tmpCardType;
            _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            final String _tmpDateExpire;
            _tmpDateExpire = _cursor.getString(_cursorIndexOfDateExpire);
            final String _tmpCardNumberPosition;
            _tmpCardNumberPosition = _cursor.getString(_cursorIndexOfCardNumberPosition);
            final Boolean _tmpCardIsAllowHidden;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCardIsAllowHidden)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCardIsAllowHidden);
            }
            if (_tmp_2 == null) {
              _tmpCardIsAllowHidden = null;
            } else {
              _tmpCardIsAllowHidden = _tmp_2 != 0;
            }
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAccount);
            final Account _tmpAccount;
            _tmpAccount = __cardConverter.toAccount(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCredits);
            final List<Credit> _tmpCredits;
            _tmpCredits = __cardConverter.toCreditList(_tmp_4);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfNotiUnread);
            final NotiUnread _tmpNotiUnread;
            _tmpNotiUnread = __cardConverter.toNotiUnreadString(_tmp_5);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfContactAddresses);
            final List<Address> _tmpContactAddresses;
            _tmpContactAddresses = __cardConverter.toAddressList(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfProfile);
            final Profile _tmpProfile;
            _tmpProfile = __cardConverter.toProfile(_tmp_7);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfLatestSelectedTime);
            final LocalDateTime _tmpLatestSelectedTime;
            _tmpLatestSelectedTime = __localDateTimeConverter.toLocalDateTime(_tmp_8);
            // Only the first row is mapped; LIMIT 1 ensures there is no second.
            _result = new CardToken(_tmpCardNumber,_tmpCardNumberColor,_tmpIsExpired,_tmpCardSystemCategory,_tmpToken,_tmpCardGraphicCode,_tmpCardStatus,_tmpIsPrivilegeExtend,_tmpCardStatusID,_tmpCardTypeID,_tmpCardType,_tmpDateExpire,_tmpCardNumberPosition,_tmpCardIsAllowHidden,_tmpAccount,_tmpCredits,_tmpNotiUnread,_tmpContactAddresses,_tmpProfile,_tmpLatestSelectedTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Deferred release, as in the list query: the statement must outlive every rerun of the
        // callable.
        _statement.release();
      }
    });
  }

  @Override
  public CardToken getLatestSelectedCardSync() {
    final String _sql = "SELECT * FROM cardToken WHERE latestSelectedTime IS NOT NULL ORDER BY latestSelectedTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs immediately and is read once, so later table changes are not reflected in the
    // returned card.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfCardNumberColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumberColor");
      final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
      final int _cursorIndexOfCardSystemCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "cardSystemCategory");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfCardGraphicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cardGraphicCode");
      final int _cursorIndexOfCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cardStatus");
      final int _cursorIndexOfIsPrivilegeExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivilegeExtend");
      final int _cursorIndexOfCardStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardStatusID");
      final int _cursorIndexOfCardTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTypeID");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfDateExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "dateExpire");
      final int _cursorIndexOfCardNumberPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumberPosition");
      final int _cursorIndexOfCardIsAllowHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIsAllowHidden");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
      final int _cursorIndexOfNotiUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "notiUnread");
      final int _cursorIndexOfContactAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAddresses");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
      final int _cursorIndexOfLatestSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSelectedTime");
      final CardToken _result;
      // Returns null when no card has a selection time, just as the LiveData form emits null.
      if (_cursor.moveToFirst()) {
        final String _tmpCardNumber;
        _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        final String _tmpCardNumberColor;
        _tmpCardNumberColor = _cursor.getString(_cursorIndexOfCardNumberColor);
        final Boolean _tmpIsExpired;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsExpired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsExpired);
        }
        if (_tmp == null) {
          _tmpIsExpired = null;
        } else {
          _tmpIsExpired = _tmp != 0;
        }
        final String _tmpCardSystemCategory;
        _tmpCardSystemCategory = _cursor.getString(_cursorIndexOfCardSystemCategory);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpCardGraphicCode;
        _tmpCardGraphicCode = _cursor.getString(_cursorIndexOfCardGraphicCode);
        final String _tmpCardStatus;
        _tmpCardStatus = _cursor.getString(_cursorIndexOfCardStatus);
        final Boolean _tmpIsPrivilegeExtend;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPrivilegeExtend)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivilegeExtend);
        }
        if (_tmp_1 == null) {
          _tmpIsPrivilegeExtend = null;
        } else {
          _tmpIsPrivilegeExtend = _tmp_1 != 0;
        }
        final Integer _tmpCardStatusID;
        if (_cursor.isNull(_cursorIndexOfCardStatusID)) {
          _tmpCardStatusID = null;
        } else {
          _tmpCardStatusID = _cursor.getInt(_cursorIndexOfCardStatusID);
        }
        final Integer _tmpCardTypeID;
        if (_cursor.isNull(_cursorIndexOfCardTypeID)) {
          _tmpCardTypeID = null;
        } else {
          _tmpCardTypeID = _cursor.getInt(_cursorIndexOfCardTypeID);
        }
        final String _tmpCardType;
        _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        final String _tmpDateExpire;
        _tmpDateExpire = _cursor.getString(_cursorIndexOfDateExpire);
        final String _tmpCardNumberPosition;
        _tmpCardNumberPosition = _cursor.getString(_cursorIndexOfCardNumberPosition);
        final Boolean _tmpCardIsAllowHidden;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCardIsAllowHidden)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCardIsAllowHidden);
        }
        if (_tmp_2 == null) {
          _tmpCardIsAllowHidden = null;
        } else {
          _tmpCardIsAllowHidden = _tmp_2 != 0;
        }
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAccount);
        final Account _tmpAccount;
        _tmpAccount = __cardConverter.toAccount(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCredits);
        final List<Credit> _tmpCredits;
        _tmpCredits = __cardConverter.toCreditList(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfNotiUnread);
        final NotiUnread _tmpNotiUnread;
        _tmpNotiUnread = __cardConverter.toNotiUnreadString(_tmp_5);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfContactAddresses);
        final List<Address> _tmpContactAddresses;
        _tmpContactAddresses = __cardConverter.toAddressList(_tmp_6);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfProfile);
        final Profile _tmpProfile;
        _tmpProfile = __cardConverter.toProfile(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfLatestSelectedTime);
        final LocalDateTime _tmpLatestSelectedTime;
        _tmpLatestSelectedTime = __localDateTimeConverter.toLocalDateTime(_tmp_8);
        _result = new CardToken(_tmpCardNumber,_tmpCardNumberColor,_tmpIsExpired,_tmpCardSystemCategory,_tmpToken,_tmpCardGraphicCode,_tmpCardStatus,_tmpIsPrivilegeExtend,_tmpCardStatusID,_tmpCardTypeID,_tmpCardType,_tmpDateExpire,_tmpCardNumberPosition,_tmpCardIsAllowHidden,_tmpAccount,_tmpCredits,_tmpNotiUnread,_tmpContactAddresses,_tmpProfile,_tmpLatestSelectedTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, the statement is released right after this single use, since
      // nothing reruns it.
      _statement.release();
    }
  }

  @Override
  public LiveData<CardToken> getCardByCardNoDistinct(String cardNo) {
    final String _sql = "SELECT * FROM cardToken WHERE cardNumber = ?";
    // The single argument is bound here, before the LiveData exists, so every rerun searches for
    // the same card number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cardNo binds NULL, which "cardNumber = ?" never matches, so the LiveData emits null.
    if (cardNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardNo);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"cardToken"}, false, new Callable<CardToken>() {
      @Override
      public CardToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfCardNumberColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumberColor");
          final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
          final int _cursorIndexOfCardSystemCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "cardSystemCategory");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfCardGraphicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cardGraphicCode");
          final int _cursorIndexOfCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cardStatus");
          final int _cursorIndexOfIsPrivilegeExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivilegeExtend");
          final int _cursorIndexOfCardStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardStatusID");
          final int _cursorIndexOfCardTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTypeID");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfDateExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "dateExpire");
          final int _cursorIndexOfCardNumberPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumberPosition");
          final int _cursorIndexOfCardIsAllowHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIsAllowHidden");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
          final int _cursorIndexOfNotiUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "notiUnread");
          final int _cursorIndexOfContactAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAddresses");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfLatestSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSelectedTime");
          final CardToken _result;
          // If more than one row matched, only the first would be mapped and the rest ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpCardNumber;
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            final String _tmpCardNumberColor;
            _tmpCardNumberColor = _cursor.getString(_cursorIndexOfCardNumberColor);
            final Boolean _tmpIsExpired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsExpired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsExpired);
            }
            if (_tmp == null) {
              _tmpIsExpired = null;
            } else {
              _tmpIsExpired = _tmp != 0;
            }
            final String _tmpCardSystemCategory;
            _tmpCardSystemCategory = _cursor.getString(_cursorIndexOfCardSystemCategory);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpCardGraphicCode;
            _tmpCardGraphicCode = _cursor.getString(_cursorIndexOfCardGraphicCode);
            final String _tmpCardStatus;
            _tmpCardStatus = _cursor.getString(_cursorIndexOfCardStatus);
            final Boolean _tmpIsPrivilegeExtend;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPrivilegeExtend)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivilegeExtend);
            }
            if (_tmp_1 == null) {
              _tmpIsPrivilegeExtend = null;
            } else {
              _tmpIsPrivilegeExtend = _tmp_1 != 0;
            }
            final Integer _tmpCardStatusID;
            if (_cursor.isNull(_cursorIndexOfCardStatusID)) {
              _tmpCardStatusID = null;
            } else {
              _tmpCardStatusID = _cursor.getInt(_cursorIndexOfCardStatusID);
            }
            final Integer _tmpCardTypeID;
            if (_cursor.isNull(_cursorIndexOfCardTypeID)) {
              _tmpCardTypeID = null;
            } else {
              _tmpCardTypeID = _cursor.getInt(_cursorIndexOfCardTypeID);
            }
            final String _tmpCardType;
            _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            final String _tmpDateExpire;
            _tmpDateExpire = _cursor.getString(_cursorIndexOfDateExpire);
            final String _tmpCardNumberPosition;
            _tmpCardNumberPosition = _cursor.getString(_cursorIndexOfCardNumberPosition);
            final Boolean _tmpCardIsAllowHidden;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCardIsAllowHidden)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCardIsAllowHidden);
            }
            if (_tmp_2 == null) {
              _tmpCardIsAllowHidden = null;
            } else {
              _tmpCardIsAllowHidden = _tmp_2 != 0;
            }
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAccount);
            final Account _tmpAccount;
            _tmpAccount = __cardConverter.toAccount(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCredits);
            final List<Credit> _tmpCredits;
            _tmpCredits = __cardConverter.toCreditList(_tmp_4);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfNotiUnread);
            final NotiUnread _tmpNotiUnread;
            _tmpNotiUnread = __cardConverter.toNotiUnreadString(_tmp_5);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfContactAddresses);
            final List<Address> _tmpContactAddresses;
            _tmpContactAddresses = __cardConverter.toAddressList(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfProfile);
            final Profile _tmpProfile;
            _tmpProfile = __cardConverter.toProfile(_tmp_7);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfLatestSelectedTime);
            final LocalDateTime _tmpLatestSelectedTime;
            _tmpLatestSelectedTime = __localDateTimeConverter.toLocalDateTime(_tmp_8);
            _result = new CardToken(_tmpCardNumber,_tmpCardNumberColor,_tmpIsExpired,_tmpCardSystemCategory,_tmpToken,_tmpCardGraphicCode,_tmpCardStatus,_tmpIsPrivilegeExtend,_tmpCardStatusID,_tmpCardTypeID,_tmpCardType,_tmpDateExpire,_tmpCardNumberPosition,_tmpCardIsAllowHidden,_tmpAccount,_tmpCredits,_tmpNotiUnread,_tmpContactAddresses,_tmpProfile,_tmpLatestSelectedTime);
          } else {
            // Null when no card has this number, including after clear() or a delete has removed
            // it; a later insert of that number makes the LiveData emit the card again.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound card number lives in this pooled statement, so it is released only when the
        // callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public CardToken getCardByCardNoSync(String cardNo) {
    final String _sql = "SELECT * FROM cardToken WHERE cardNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardNo);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read at once, so the result reflects the table only at this moment.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfCardNumberColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumberColor");
      final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
      final int _cursorIndexOfCardSystemCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "cardSystemCategory");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfCardGraphicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cardGraphicCode");
      final int _cursorIndexOfCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cardStatus");
      final int _cursorIndexOfIsPrivilegeExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivilegeExtend");
      final int _cursorIndexOfCardStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardStatusID");
      final int _cursorIndexOfCardTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTypeID");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfDateExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "dateExpire");
      final int _cursorIndexOfCardNumberPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumberPosition");
      final int _cursorIndexOfCardIsAllowHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIsAllowHidden");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
      final int _cursorIndexOfNotiUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "notiUnread");
      final int _cursorIndexOfContactAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAddresses");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
      final int _cursorIndexOfLatestSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSelectedTime");
      final CardToken _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCardNumber;
        _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        final String _tmpCardNumberColor;
        _tmpCardNumberColor = _cursor.getString(_cursorIndexOfCardNumberColor);
        final Boolean _tmpIsExpired;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsExpired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsExpired);
        }
        if (_tmp == null) {
          _tmpIsExpired = null;
        } else {
          _tmpIsExpired = _tmp != 0;
        }
        final String _tmpCardSystemCategory;
        _tmpCardSystemCategory = _cursor.getString(_cursorIndexOfCardSystemCategory);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpCardGraphicCode;
        _tmpCardGraphicCode = _cursor.getString(_cursorIndexOfCardGraphicCode);
        final String _tmpCardStatus;
        _tmpCardStatus = _cursor.getString(_cursorIndexOfCardStatus);
        final Boolean _tmpIsPrivilegeExtend;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPrivilegeExtend)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivilegeExtend);
        }
        if (_tmp_1 == null) {
          _tmpIsPrivilegeExtend = null;
        } else {
          _tmpIsPrivilegeExtend = _tmp_1 != 0;
        }
        final Integer _tmpCardStatusID;
        if (_cursor.isNull(_cursorIndexOfCardStatusID)) {
          _tmpCardStatusID = null;
        } else {
          _tmpCardStatusID = _cursor.getInt(_cursorIndexOfCardStatusID);
        }
        final Integer _tmpCardTypeID;
        if (_cursor.isNull(_cursorIndexOfCardTypeID)) {
          _tmpCardTypeID = null;
        } else {
          _tmpCardTypeID = _cursor.getInt(_cursorIndexOfCardTypeID);
        }
        final String _tmpCardType;
        _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        final String _tmpDateExpire;
        _tmpDateExpire = _cursor.getString(_cursorIndexOfDateExpire);
        final String _tmpCardNumberPosition;
        _tmpCardNumberPosition = _cursor.getString(_cursorIndexOfCardNumberPosition);
        final Boolean _tmpCardIsAllowHidden;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCardIsAllowHidden)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCardIsAllowHidden);
        }
        if (_tmp_2 == null) {
          _tmpCardIsAllowHidden = null;
        } else {
          _tmpCardIsAllowHidden = _tmp_2 != 0;
        }
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAccount);
        final Account _tmpAccount;
        _tmpAccount = __cardConverter.toAccount(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCredits);
        final List<Credit> _tmpCredits;
        _tmpCredits = __cardConverter.toCreditList(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfNotiUnread);
        final NotiUnread _tmpNotiUnread;
        _tmpNotiUnread = __cardConverter.toNotiUnreadString(_tmp_5);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfContactAddresses);
        final List<Address> _tmpContactAddresses;
        _tmpContactAddresses = __cardConverter.toAddressList(_tmp_6);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfProfile);
        final Profile _tmpProfile;
        _tmpProfile = __cardConverter.toProfile(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfLatestSelectedTime);
        final LocalDateTime _tmpLatestSelectedTime;
        _tmpLatestSelectedTime = __localDateTimeConverter.toLocalDateTime(_tmp_8);
        _result = new CardToken(_tmpCardNumber,_tmpCardNumberColor,_tmpIsExpired,_tmpCardSystemCategory,_tmpToken,_tmpCardGraphicCode,_tmpCardStatus,_tmpIsPrivilegeExtend,_tmpCardStatusID,_tmpCardTypeID,_tmpCardType,_tmpDateExpire,_tmpCardNumberPosition,_tmpCardIsAllowHidden,_tmpAccount,_tmpCredits,_tmpNotiUnread,_tmpContactAddresses,_tmpProfile,_tmpLatestSelectedTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both are closed in finally, so a mapping or converter exception still frees the cursor and
      // returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
