/*
 * Reads and writes follow records through Room. Each public method wraps its database work in a
 * Callable and hands it, with the caller's Continuation, to AppUtils, so the methods act as Kotlin
 * suspend functions that yield Unit or a list. Writes go through statement adapters created once
 * in the constructor and kept for the DAO's lifetime, or through separate task classes that
 * receive this DAO and use its public database and adapter fields. The three list queries share
 * one join of follow_user with user_info, differ only in which relationship values they accept,
 * and return at most 20 rows each.
 */
package app.data.local;

import androidx.room.util.DBUtil;
import app.util3.AppUtils;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.FollowDBInfo;
import jalsazo.camvideo.live.lib_commons.model.FollowInfo;

public final class FollowDao2 implements FollowDao {
    /**
     * Used by FollowInsertTask2 for insertAll; its INSERT OR REPLACE statement overwrites
     * conflicting rows instead of failing.
     */
    public final FollowInsertAdapter insertionAdapter;
    public final FollowDeleteAdapter deletionAdapter;
    public final FollowUpdateAdapter updateAdapter;
    /**
     * Single DELETE FROM follow_user statement, acquired and released again by clearFollows on
     * each call.
     */
    public final FollowDeleteAllQuery deleteAllStatement;
    /**
     * Shared by every query and task; the task classes read this field directly to open their own
     * transactions on it.
     */
    public final RoomDatabase database;

    /**
     * The adapters and the delete-all statement are all created against the same database stored
     * in the database field.
     */
    public FollowDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new FollowInsertAdapter(database, 1);
        new FollowInsertIgnoreAdapter(database, 1);
        this.deletionAdapter = new FollowDeleteAdapter(database, 0);
        this.updateAdapter = new FollowUpdateAdapter(database, 0);
        this.deleteAllStatement = new FollowDeleteAllQuery(database);
    }

    @Override
    public final Object clearFollows(Continuation<? super Unit> continuation2) {
        // Removes every follow_user row in one statement; user_info rows are not touched, so the
        // joined user details remain in that table.
        return AppUtils.executeTransaction(this.database, new Callable() {
            @Override // java.util.concurrent.Callable
            public Object call() throws Exception {
                SharedSQLiteStatement statement = FollowDao2.this.deleteAllStatement;
                // The acquired statement must be handed back with release; this happens in
                // finally, after endTransaction, so it runs even when the delete throws.
                SupportSQLiteStatement statementWriter = statement.acquire();
                RoomDatabase appDatabase = FollowDao2.this.database;
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the delete back, so the table is either fully cleared or
                // left as it was.
                appDatabase.beginTransaction();
                try {
                    statementWriter.executeUpdateDelete();
                    appDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase.endTransaction();
                    statement.release(statementWriter);
                }
            }
        }, continuation2);
    }

    @Override
    public final Object getFollowList(Continuation<? super List<? extends FollowInfo>> continuation2) {
        // Only rows whose relationship is exactly '<>' qualify; the inner join drops follow_user
        // rows with no matching user_info uid, and limit 20 has no order by, so which 20 rows come
        // back is left to SQLite. The 0 is the bind argument count, as the SQL has no
        // placeholders.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select user_info.uid,user_info.utype,user_info.nickName,user_info.avatarUrl,\n    user_info.gender,user_info.birthday,user_info.age,user_info.isOnline,\n    user_info.country,user_info.state,user_info.city,user_info.sysLanguage,\n    follow_user.rankTime,follow_user.relationship from follow_user inner join user_info on \n        follow_user.uid = user_info.uid where relationship in ('<>') limit 20", 0);
        // A new CancellationSignal is created for each call and passed to AppUtils together with
        // the query Callable.
        return AppUtils.executeWithCancellation(this.database, new CancellationSignal(), new Callable<List<? extends FollowInfo>>() {
            @Override // java.util.concurrent.Callable
            public List<? extends FollowInfo> call() throws Exception {
                // The false argument tells DBUtil.query not to copy the cursor contents into
                // memory before returning it.
                Cursor cursor = DBUtil.query(FollowDao2.this.database, query, false, null);
                try {
                    int count = cursor.getCount();
                    // The list is sized to the row count up front; with no matching rows the loop
                    // never runs and an empty list, not null, is returned.
                    ArrayList arrayList = new ArrayList(count);
                    // Columns are read by position, in the order of the select list.
                    while (cursor.moveToNext()) {
                        FollowInfo followInfo = new FollowInfo();
                        followInfo.setUid(cursor.isNull(0) ? null : cursor.getString(0));
                        followInfo.setUtype(cursor.isNull(1) ? null : cursor.getString(1));
                        followInfo.setNickName(cursor.isNull(2) ? null : cursor.getString(2));
                        followInfo.setAvatarUrl(cursor.isNull(3) ? null : cursor.getString(3));
                        followInfo.setGender(cursor.isNull(4) ? null : cursor.getString(4));
                        // birthday and age are read with no null check, unlike the string columns,
                        // and go straight to the primitive setters.
                        followInfo.setBirthday(cursor.getLong(5));
                        followInfo.setAge(cursor.getInt(6));
                        followInfo.setIsOnline(cursor.isNull(7) ? null : cursor.getString(7));
                        followInfo.setCountry(cursor.isNull(8) ? null : cursor.getString(8));
                        followInfo.setState(cursor.isNull(9) ? null : cursor.getString(9));
                        followInfo.setCity(cursor.isNull(10) ? null : cursor.getString(10));
                        followInfo.setSysLanguage(cursor.isNull(11) ? null : cursor.getString(11));
                        // rankTime keeps SQL NULL as a null Integer, so a missing rank stays
                        // distinct from a stored 0.
                        followInfo.setRankTime(cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12)));
                        followInfo.setRelationship(cursor.isNull(13) ? null : cursor.getString(13));
                        arrayList.add(followInfo);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the pooled query released even if mapping a row
                    // throws; the query object is not used again after this.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation2);
    }

    @Override
    public final Object getFollowingList(Continuation<? super List<? extends FollowInfo>> continuation2) {
        // Accepts relationship '<>' or '->', so every row returned by getFollowList's filter can
        // also appear here; the join, 20-row limit and column order are the same.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select user_info.uid,user_info.utype,user_info.nickName,user_info.avatarUrl,\n    user_info.gender,user_info.birthday,user_info.age,user_info.isOnline,\n    user_info.country,user_info.state,user_info.city,user_info.sysLanguage,\n    follow_user.rankTime,follow_user.relationship from follow_user inner join user_info on \n        follow_user.uid = user_info.uid where relationship in ('<>','->') limit 20", 0);
        return AppUtils.executeWithCancellation(this.database, new CancellationSignal(), new Callable<List<? extends FollowInfo>>() {
            @Override // java.util.concurrent.Callable
            public List<? extends FollowInfo> call() throws Exception {
                Cursor cursor = DBUtil.query(FollowDao2.this.database, query, false, null);
                try {
                    int count = cursor.getCount();
                    ArrayList arrayList = new ArrayList(count);
                    // Mapping is identical to the other two list methods; a column added to one
                    // select list has to be added to all three selects and mappings at the same
                    // position, because reads are by index.
                    while (cursor.moveToNext()) {
                        FollowInfo followInfo = new FollowInfo();
                        followInfo.setUid(cursor.isNull(0) ? null : cursor.getString(0));
                        followInfo.setUtype(cursor.isNull(1) ? null : cursor.getString(1));
                        followInfo.setNickName(cursor.isNull(2) ? null : cursor.getString(2));
                        followInfo.setAvatarUrl(cursor.isNull(3) ? null : cursor.getString(3));
                        followInfo.setGender(cursor.isNull(4) ? null : cursor.getString(4));
                        followInfo.setBirthday(cursor.getLong(5));
                        followInfo.setAge(cursor.getInt(6));
                        followInfo.setIsOnline(cursor.isNull(7) ? null : cursor.getString(7));
                        followInfo.setCountry(cursor.isNull(8) ? null : cursor.getString(8));
                        followInfo.setState(cursor.isNull(9) ? null : cursor.getString(9));
                        followInfo.setCity(cursor.isNull(10) ? null : cursor.getString(10));
                        followInfo.setSysLanguage(cursor.isNull(11) ? null : cursor.getString(11));
                        followInfo.setRankTime(cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12)));
                        followInfo.setRelationship(cursor.isNull(13) ? null : cursor.getString(13));
                        arrayList.add(followInfo);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation2);
    }

    /**
     * All the records are inserted in one transaction.
     */
    @Override
    public final Object insertAll(FollowDBInfo[] objects, Continuation continuation2) {
        FollowDBInfo[] followDBInfoArr = objects;
        // FollowInsertTask2 runs the whole array through insertionAdapter in one transaction, so a
        // record that conflicts with an existing row replaces it.
        return AppUtils.executeTransaction(this.database, new FollowInsertTask2(FollowDao2.this, followDBInfoArr), continuation2);
    }

    @Override
    public final Object insertOrReplaceAll(FollowDBInfo[] objects, Continuation continuation2) {
        FollowDBInfo[] followDBInfoArr = objects;
        // Delegates to FollowInsertTask, a different class from the one insertAll uses; both are
        // run through AppUtils.executeTransaction with the caller's Continuation.
        return AppUtils.executeTransaction(this.database, new FollowInsertTask(FollowDao2.this, followDBInfoArr), continuation2);
    }

    @Override
    public final Object insert(FollowDBInfo object, Continuation continuation2) {
        FollowDBInfo followDBInfo = object;
        // The single record is handed to FollowUpdateTask together with this DAO, not bound by an
        // adapter here.
        return AppUtils.executeTransaction(this.database, new FollowUpdateTask(FollowDao2.this, followDBInfo), continuation2);
    }

    @Override
    public final Object getFollowerList(Continuation<? super List<? extends FollowInfo>> continuation2) {
        // Accepts relationship '<>' or '<-'; '<>' rows therefore qualify for all three list
        // methods, while '<-' rows show up only here.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select user_info.uid,user_info.utype,user_info.nickName,user_info.avatarUrl,\n    user_info.gender,user_info.birthday,user_info.age,user_info.isOnline,\n    user_info.country,user_info.state,user_info.city,user_info.sysLanguage,\n    follow_user.rankTime,follow_user.relationship from follow_user inner join user_info on \n        follow_user.uid = user_info.uid where relationship in ('<>','<-') limit 20", 0);
        return AppUtils.executeWithCancellation(this.database, new CancellationSignal(), new Callable<List<? extends FollowInfo>>() {
            @Override // java.util.concurrent.Callable
            public List<? extends FollowInfo> call() throws Exception {
                Cursor cursor = DBUtil.query(FollowDao2.this.database, query, false, null);
                try {
                    int count = cursor.getCount();
                    ArrayList arrayList = new ArrayList(count);
                    // Same positional mapping as getFollowList: 14 columns, with nulls kept for
                    // strings and rankTime.
                    while (cursor.moveToNext()) {
                        FollowInfo followInfo = new FollowInfo();
                        followInfo.setUid(cursor.isNull(0) ? null : cursor.getString(0));
                        followInfo.setUtype(cursor.isNull(1) ? null : cursor.getString(1));
                        followInfo.setNickName(cursor.isNull(2) ? null : cursor.getString(2));
                        followInfo.setAvatarUrl(cursor.isNull(3) ? null : cursor.getString(3));
                        followInfo.setGender(cursor.isNull(4) ? null : cursor.getString(4));
                        followInfo.setBirthday(cursor.getLong(5));
                        followInfo.setAge(cursor.getInt(6));
                        followInfo.setIsOnline(cursor.isNull(7) ? null : cursor.getString(7));
                        followInfo.setCountry(cursor.isNull(8) ? null : cursor.getString(8));
                        followInfo.setState(cursor.isNull(9) ? null : cursor.getString(9));
                        followInfo.setCity(cursor.isNull(10) ? null : cursor.getString(10));
                        followInfo.setSysLanguage(cursor.isNull(11) ? null : cursor.getString(11));
                        followInfo.setRankTime(cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12)));
                        followInfo.setRelationship(cursor.isNull(13) ? null : cursor.getString(13));
                        arrayList.add(followInfo);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation2);
    }
}
