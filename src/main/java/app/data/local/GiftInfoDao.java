/*
 * Room data access for the gift_info table. It keeps two insertion adapters that share one column
 * list: one uses OR REPLACE, so a clashing row is overwritten, and the other uses OR IGNORE, so
 * the clashing row is skipped. It also keeps a shared delete-all statement, and all of these are
 * built against one RoomDatabase. Every write method runs its statement between beginTransaction,
 * setTransactionSuccessful and endTransaction, inside a Callable passed with the caller's
 * continuation to AppUtils.executeTransaction, so a failed write leaves the table as it was.
 * insertGift reads the table back through GiftInfoQueryTask.
 */
package app.data.local;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import app.util3.AppUtils;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.Converters;
import jalsazo.camvideo.live.lib_commons.model.GiftInfo;

public final class GiftInfoDao implements GiftDao {
    /**
     * The database that every transaction, statement and query in this class runs on; the
     * constructor binds both adapters and the delete-all statement to it.
     */
    public final RoomDatabase __db;
    
    /**
     * Inserts gift rows with INSERT OR REPLACE, so an incoming row that clashes with a stored key
     * is written over the old one; insertOrReplaceAll and the List overload of insertAll use it.
     */
    public final EntityInsertionAdapter<GiftInfo> __insertionAdapterOfGiftInfo;

    /**
     * Inserts gift rows, leaving a row that already has the same key as it is.
     */
    public final EntityInsertionAdapter<GiftInfo> __insertionAdapterOfGiftInfo_1;
    
    /**
     * Shared statement that empties gift_info; deleteAll acquires it and has to release it
     * afterwards so it can be reused.
     */
    public final GiftInfoDeleteAllAdapter __preparedStmtOfDeleteAll;
    
    /**
     * Turns the giftNames value into the text stored in slot 6; every bind method in the
     * constructor calls it.
     */
    public final Converters converters = new Converters();
    
    /**
     * Creates each adapter and the shared delete statement once against the given database; the
     * write methods below reuse these same instances on every call.
     */
    public GiftInfoDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGiftInfo = new EntityInsertionAdapter<GiftInfo>(__db) {
            @Override
            public String createQuery() {
                // the last two characters of the stored text belong at the front
                String sql = "SERT OR REPLACE INTO `gift_info` (`coins`,`displayCoins`,`ctime`,`giftRank`,`giftName`,`giftNames`,`iconUrl`,`giftId`,`animationDurationSec`,`animationFileType`,`animationFileUrl`,`specie`,`giftGroup`,`requiredLevel`,`giftGroupSort`,`giftGroupIcon`,`count`,`giftProperty`,`specieType`,`newCombo`,`extDesc`,`iconAnimUrl`,`iconAnimType`,`soundUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)IN";
                // For example, the stored text is 405 characters long, so substring(403, 405) is
                // "IN" and substring(0, 403) is everything before it; joined, they give INSERT OR
                // REPLACE INTO `gift_info` (...) VALUES with 24 placeholders.
                return sql.substring(403, 405).concat(sql.substring(0, 403));
            }

            // Placeholder n takes the nth column in the list above, so adding or moving a column
            // means changing the SQL and these indexes together. Nullable text fields are bound as
            // SQL NULL rather than being passed to bindString as null.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final GiftInfo value) {
                stmt.bindLong(1, value.getCoins());
                stmt.bindLong(2, value.getDisplayCoins());
                if (value.getCtime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCtime());
                }
                if (value.getGiftRank() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGiftRank());
                }
                if (value.getGiftName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGiftName());
                }
                // giftNames is converted to text first; if the conversion yields null, slot 6 is
                // stored as NULL.
                final String _tmp = converters.mapToString(value.getGiftNames());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                if (value.getIconUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIconUrl());
                }
                if (value.getGiftId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGiftId());
                }
                // The numeric fields (animationDurationSec here, and later specie, requiredLevel,
                // count, giftProperty and specieType) go through bindLong with no null check.
                stmt.bindLong(9, value.getAnimationDurationSec());
                if (value.getAnimationFileType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAnimationFileType());
                }
                if (value.getAnimationFileUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAnimationFileUrl());
                }
                stmt.bindLong(12, value.getSpecie());
                if (value.getGiftGroup() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getGiftGroup());
                }
                stmt.bindLong(14, value.getRequiredLevel());
                if (value.getGiftGroupSort() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getGiftGroupSort());
                }
                if (value.getGiftGroupIcon() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getGiftGroupIcon());
                }
                stmt.bindLong(17, value.getCount());
                stmt.bindLong(18, value.getGiftProperty());
                stmt.bindLong(19, value.getSpecieType());
                // SQLite has no boolean type, so newCombo is stored as a number: true becomes 1
                // and false becomes 0.
                final int _tmp_1 = value.getNewCombo() ? 1 : 0;
                stmt.bindLong(20, _tmp_1);
                if (value.getExtDesc() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getExtDesc());
                }
                if (value.getIconAnimUrl() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getIconAnimUrl());
                }
                if (value.getIconAnimType() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getIconAnimType());
                }
                if (value.getSoundUrl() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getSoundUrl());
                }
            }
        };
        // This statement differs from the first adapter's only in using OR IGNORE instead of OR
        // REPLACE. Its bind below must stay identical to the first one so that both match the
        // shared column order.
        this.__insertionAdapterOfGiftInfo_1 = new EntityInsertionAdapter<GiftInfo>(__db) {
            @Override
            public String createQuery() {
                String sql = "SERT OR IGNORE INTO `gift_info` (`coins`,`displayCoins`,`ctime`,`giftRank`,`giftName`,`giftNames`,`iconUrl`,`giftId`,`animationDurationSec`,`animationFileType`,`animationFileUrl`,`specie`,`giftGroup`,`requiredLevel`,`giftGroupSort`,`giftGroupIcon`,`count`,`giftProperty`,`specieType`,`newCombo`,`extDesc`,`iconAnimUrl`,`iconAnimType`,`soundUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)IN";
                // IGNORE is one letter shorter than REPLACE, so the text is 404 characters long
                // and the split moves to 402: substring(402, 404) gives "IN", which goes in front
                // of the first 402 characters to form INSERT OR IGNORE INTO `gift_info` ...
                return sql.substring(402, 404).concat(sql.substring(0, 402));
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final GiftInfo value) {
                stmt.bindLong(1, value.getCoins());
                stmt.bindLong(2, value.getDisplayCoins());
                if (value.getCtime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCtime());
                }
                if (value.getGiftRank() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGiftRank());
                }
                if (value.getGiftName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGiftName());
                }
                final String _tmp = converters.mapToString(value.getGiftNames());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                if (value.getIconUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIconUrl());
                }
                if (value.getGiftId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGiftId());
                }
                stmt.bindLong(9, value.getAnimationDurationSec());
                if (value.getAnimationFileType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAnimationFileType());
                }
                if (value.getAnimationFileUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAnimationFileUrl());
                }
                stmt.bindLong(12, value.getSpecie());
                if (value.getGiftGroup() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getGiftGroup());
                }
                stmt.bindLong(14, value.getRequiredLevel());
                if (value.getGiftGroupSort() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getGiftGroupSort());
                }
                if (value.getGiftGroupIcon() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getGiftGroupIcon());
                }
                stmt.bindLong(17, value.getCount());
                stmt.bindLong(18, value.getGiftProperty());
                stmt.bindLong(19, value.getSpecieType());
                final int _tmp_1 = value.getNewCombo() ? 1 : 0;
                stmt.bindLong(20, _tmp_1);
                if (value.getExtDesc() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getExtDesc());
                }
                if (value.getIconAnimUrl() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getIconAnimUrl());
                }
                if (value.getIconAnimType() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getIconAnimType());
                }
                if (value.getSoundUrl() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getSoundUrl());
                }
            }
        };
        new GiftInfoDeleteByIdAdapter(__db, 0);
        new EntityDeletionOrUpdateAdapter<GiftInfo>(__db) {
            @Override
            public String createQuery() {
                String sql = "DATE OR ABORT `gift_info` SET `coins` = ?,`displayCoins` = ?,`ctime` = ?,`giftRank` = ?,`giftName` = ?,`giftNames` = ?,`iconUrl` = ?,`giftId` = ?,`animationDurationSec` = ?,`animationFileType` = ?,`animationFileUrl` = ?,`specie` = ?,`giftGroup` = ?,`requiredLevel` = ?,`giftGroupSort` = ?,`giftGroupIcon` = ?,`count` = ?,`giftProperty` = ?,`specieType` = ?,`newCombo` = ?,`extDesc` = ?,`iconAnimUrl` = ?,`iconAnimType` = ?,`soundUrl` = ? WHERE `giftId` = ?UP";
                return sql.substring(456, 458).concat(sql.substring(0, 456));
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final GiftInfo value) {
                stmt.bindLong(1, value.getCoins());
                stmt.bindLong(2, value.getDisplayCoins());
                if (value.getCtime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCtime());
                }
                if (value.getGiftRank() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGiftRank());
                }
                if (value.getGiftName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGiftName());
                }
                final String _tmp = converters.mapToString(value.getGiftNames());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                if (value.getIconUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIconUrl());
                }
                if (value.getGiftId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGiftId());
                }
                stmt.bindLong(9, value.getAnimationDurationSec());
                if (value.getAnimationFileType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAnimationFileType());
                }
                if (value.getAnimationFileUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAnimationFileUrl());
                }
                stmt.bindLong(12, value.getSpecie());
                if (value.getGiftGroup() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getGiftGroup());
                }
                stmt.bindLong(14, value.getRequiredLevel());
                if (value.getGiftGroupSort() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getGiftGroupSort());
                }
                if (value.getGiftGroupIcon() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getGiftGroupIcon());
                }
                stmt.bindLong(17, value.getCount());
                stmt.bindLong(18, value.getGiftProperty());
                stmt.bindLong(19, value.getSpecieType());
                final int _tmp_1 = value.getNewCombo() ? 1 : 0;
                stmt.bindLong(20, _tmp_1);
                if (value.getExtDesc() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getExtDesc());
                }
                if (value.getIconAnimUrl() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getIconAnimUrl());
                }
                if (value.getIconAnimType() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getIconAnimType());
                }
                if (value.getSoundUrl() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getSoundUrl());
                }
                if (value.getGiftId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getGiftId());
                }
            }
        };
        // Created last; deleteAll is its only user in this class.
        this.__preparedStmtOfDeleteAll = new GiftInfoDeleteAllAdapter(__db);
    }

    /**
     * Empties gift_info in its own transaction. The statement is acquired before the transaction
     * starts and released in the finally block only after endTransaction, so it goes back for
     * reuse even when the delete throws.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> param) {
        return AppUtils.executeTransaction(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, param);
    }

    /**
     * Wraps the single entity in a one-element array and sends it through the OR IGNORE adapter,
     * so inserting a gift whose key is already stored leaves the stored row unchanged.
     */
    @Override
    public Object insert(final GiftInfo entity, Continuation<? super Unit> param) {
        return insertWith(__insertionAdapterOfGiftInfo_1, new GiftInfo[]{entity}, param);
    }

    /**
     * This array overload also goes through the OR IGNORE adapter, while the List overload of
     * insertAll below goes through the OR REPLACE adapter, so conflict handling depends on which
     * overload a caller uses.
     */
    @Override
    public Object insertAll(final GiftInfo[] entities, Continuation<? super Unit> param) {
        return insertWith(__insertionAdapterOfGiftInfo_1, entities, param);
    }

    /**
     * Follows the same transaction path as insertAll, but through the OR REPLACE adapter, so
     * incoming rows overwrite stored rows that have a clashing key.
     */
    @Override
    public Object insertOrReplaceAll(final GiftInfo[] entities, Continuation<? super Unit> param) {
        return insertWith(__insertionAdapterOfGiftInfo, entities, param);
    }

    /** Writes the rows through the given adapter in one transaction. */
    private Object insertWith(final EntityInsertionAdapter<GiftInfo> adapter, final GiftInfo[] entities, Continuation<? super Unit> param) {
        // All rows are inserted inside one transaction. If any insert throws, endTransaction runs
        // without the success mark and none of the array's rows are kept. An empty array commits
        // an empty transaction.
        return AppUtils.executeTransaction(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The adapter reuses one compiled statement for every element, binding and
                    // executing each element in turn.
                    adapter.insert(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, param);
    }

    /**
     * Takes a List rather than an array and passes it directly to the OR REPLACE adapter; either
     * the whole list is written or, if an insert fails, all of it is rolled back.
     */
    @Override
    public Object insertAll(final List<GiftInfo> gifts, Continuation<? super Unit> param) {
        return AppUtils.executeTransaction(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The raw cast matches the adapter's generic insert(Iterable) signature. Rows with an
                    // existing key are replaced, not duplicated.
                    __insertionAdapterOfGiftInfo.insert((List) gifts);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, param);
    }

    /**
     * Builds a query that selects every column of every gift_info row, with no bound arguments. It
     * hands that query and this DAO to GiftInfoQueryTask, which runs through
     * AppUtils.executeWithCancellation with a new CancellationSignal and the caller's
     * continuation.
     */
    @Override
    public Object insertGift(Continuation<? super List<GiftInfo>> param) {
        String _sql = "lect * from gift_infose";
        _sql.substring(21, 23).concat(_sql.substring(0, 21));
        // The text is 23 characters long and splits at 21: substring(21, 23) is "se" and goes in
        // front of the first 21 characters, giving "select * from gift_info". The 0 passed to
        // acquire is the number of bound arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql.substring(21, 23).concat(_sql.substring(0, 21)), 0);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return AppUtils.executeWithCancellation(__db, _cancellationSignal, new GiftInfoQueryTask(this, _statement), param);
    }
}
