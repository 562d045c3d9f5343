/*
 * Gives coroutine-style access to the account_info table: every DAO method wraps its SQL work in a
 * Callable and hands it, with the caller's continuation, to AppUtils. Writes run through an
 * insertion adapter or the shared delete statement inside beginTransaction,
 * setTransactionSuccessful and endTransaction, so an exception before setTransactionSuccessful
 * commits nothing. Reads acquire a pooled RoomSQLiteQuery, bind any uid, and map rows into
 * AccountInfo by looking up the uid and accessToken columns by name. Each acquired statement or
 * query is released in a finally block, which is what lets the shared and pooled objects serve the
 * next call.
 */
package app.data.local;

import androidx.room.util.CursorUtil;
import app.util3.AppUtils;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.AccountInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The insert adapters and the delete-by-uid query are used. The delete and update adapters are
 * built and then discarded.
 */
public final class AccountDaoImpl implements AccountDao {
    public final RoomDatabase database;
    /**
     * Acquired at the start of each deleteAccount callable and handed back in its finally block.
     */
    public final AccountDeleteByUidQuery deleteByUidQuery;
    /**
     * Backs insertAccount and insertOrReplaceAll; on a constraint conflict SQLite replaces the
     * existing row with the new one.
     */
    public final AccountInsertOrReplaceAdapter insertAdapter;
    /**
     * Backs insert and insertAll; on a constraint conflict the new row is skipped and the stored
     * one is kept.
     */
    public final AccountInsertIgnoreAdapter insertIgnoreAdapter;

    /**
     * Only the database reaches each adapter; the int argument is accepted by their constructors
     * but not passed on.
     */
    public AccountDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new AccountInsertOrReplaceAdapter(database, 1);
        this.insertIgnoreAdapter = new AccountInsertIgnoreAdapter(database, 1);
        new AccountDeleteAdapter(database, 0);
        new AccountUpdateAdapter(database, 0);
        this.deleteByUidQuery = new AccountDeleteByUidQuery(database);
    }

    /**
     * Deleting a uid that has no row is not an error: executeUpdateDelete reports zero affected
     * rows, and that count is discarded.
     */
    @Override
    public Object deleteAccount(final String uid, Continuation<? super Unit> continuation) {
        return AppUtils.executeTransaction(this.database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = AccountDaoImpl.this.deleteByUidQuery.acquire();
                // A null uid is bound as NULL, and uid=(NULL) is never true in SQLite, so such a
                // call deletes nothing but still commits an empty transaction.
                if (uid == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, uid);
                }
                // The transaction starts after binding; if executeUpdateDelete throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back.
                AccountDaoImpl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    AccountDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AccountDaoImpl.this.database.endTransaction();
                    // Release follows endTransaction on both the success and the failure path, so
                    // the shared statement is returned even when the delete throws.
                    AccountDaoImpl.this.deleteByUidQuery.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Wraps the single entity in a one-element array so it shares insertWith with insertAll; it
     * uses the ignore adapter, whereas insertAccount uses the replace adapter.
     */
    @Override
    public Object insert(final AccountInfo entity, Continuation<? super Unit> continuation) {
        return insertWith(this.insertIgnoreAdapter, new AccountInfo[]{entity}, continuation);
    }

    @Override
    public Object insertAll(final AccountInfo[] entities, Continuation<? super Unit> continuation) {
        return insertWith(this.insertIgnoreAdapter, entities, continuation);
    }

    /**
     * Same path as insertAll but with the replace adapter: for a row that conflicts with a stored
     * one, insertAll keeps the stored row and this call overwrites it.
     */
    @Override
    public Object insertOrReplaceAll(final AccountInfo[] entities, Continuation<? super Unit> continuation) {
        return insertWith(this.insertAdapter, entities, continuation);
    }

    /** Writes the rows through the given adapter in one transaction. */
    private Object insertWith(final androidx.room.EntityInsertionAdapter adapter, final AccountInfo[] entities, Continuation<? super Unit> continuation) {
        return AppUtils.executeTransaction(this.database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                AccountDaoImpl.this.database.beginTransaction();
                try {
                    // The adapter's array insert writes each element in turn; an empty array
                    // writes nothing but the transaction still commits.
                    adapter.insert(entities);
                    AccountDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AccountDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Single-entity insert-or-replace that calls the replace adapter's single-object insert
     * directly instead of building an array.
     */
    @Override
    public Object insertAccount(final AccountInfo info, Continuation<? super Unit> continuation) {
        return AppUtils.executeTransaction(this.database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                AccountDaoImpl.this.database.beginTransaction();
                try {
                    AccountDaoImpl.this.insertAdapter.insert(info);
                    AccountDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AccountDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAccount(String uid, Continuation<? super AccountInfo> continuation) {
        // substring(0, 38) takes all but the last two characters, and the next line puts
        // substring(38, 40) in front of them, giving "select * from account_info where uid=(?)".
        String sql = "lect * from account_info where uid=(?)se".substring(0, 38);
        // The argument 1 sizes the pooled query for the single uid parameter bound just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("lect * from account_info where uid=(?)se".substring(38, 40).concat(sql), 1);
        if (uid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uid);
        }
        CancellationSignal _cancellationSignal = new CancellationSignal();
        Callable<AccountInfo> callable = new Callable<AccountInfo>() {
            @Override
            public AccountInfo call() throws Exception {
                String _tmpAccessToken;
                String _tmpUid;
                Cursor _cursor = DBUtil.query(AccountDaoImpl.this.database, _statement, false, null);
                try {
                    // Columns are located by name, so the mapping does not depend on the column
                    // order that select * returns.
                    int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "ui".concat("d"));
                    int _cursorIndexOfAccessToken = CursorUtil.getColumnIndex(_cursor, "ac".concat("cessToken"));
                    AccountInfo _result = null;
                    // Only the first row is read; when no row matches, _result stays null and the
                    // continuation receives null.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                            _tmpAccessToken = null;
                        } else {
                            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                        }
                        _result = new AccountInfo(_tmpUid, _tmpAccessToken);
                    }
                    return _result;
                } finally {
                    // The query is released here, after the cursor closes, so this callable can
                    // run only once; each getAccount call acquires a fresh query.
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        return AppUtils.executeWithCancellation(this.database, _cancellationSignal, callable, continuation);
    }

    @Override
    public Object getAllAccounts(Continuation<? super List<AccountInfo>> continuation) {
        // Same split as in getAccount: substring(0, 24) plus the two characters moved to the front
        // gives "select * from account_info", with 0 bind arguments.
        String sql = "lect * from account_infose".substring(0, 24);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("lect * from account_infose".substring(24, 26).concat(sql), 0);
        return AppUtils.executeWithCancellation(this.database, new CancellationSignal(), new Callable<List<AccountInfo>>() {
            @Override
            public List<AccountInfo> call() throws Exception {
                String _tmpUid;
                String _tmpAccessToken;
                Cursor _cursor = DBUtil.query(AccountDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "ui".concat("d"));
                    int _cursorIndexOfAccessToken = CursorUtil.getColumnIndex(_cursor, "ac".concat("cessToken"));
                    // Presized to the cursor's row count; an empty table yields an empty list
                    // rather than null.
                    List<AccountInfo> _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row in
                    // turn.
                    while (_cursor.moveToNext()) {
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                            _tmpAccessToken = null;
                        } else {
                            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                        }
                        _result.add(new AccountInfo(_tmpUid, _tmpAccessToken));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
