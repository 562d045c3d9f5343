/*
 * Implements BlockDao over the block_user table by handing a Callable and the caller's
 * continuation to AppUtils for each call. The inserts delegate to separate task objects that
 * receive this DAO, and deleteAll runs the shared clearing statement in its own transaction.
 * getBlockList builds a pooled join query that BlockInfoQuery maps and then releases.
 */
package app.data.local;

import android.os.CancellationSignal;

import app.util3.AppUtils;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.BlockDBInfo;
import jalsazo.camvideo.live.lib_commons.model.BlockInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BlockDaoImpl implements BlockDao {
    public final RoomDatabase database;
    public final BlockDeleteAdapter deleteAdapter;
    public final BlockDeleteAllQuery deleteAllQuery;
    public final BlockInsertOrReplaceAdapter insertOrReplaceAdapter;

    /**
     * Each adapter gets only the database; the int argument is not passed on by their
     * constructors.
     */
    public BlockDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertOrReplaceAdapter = new BlockInsertOrReplaceAdapter(database, 1);
        new BlockInsertIgnoreAdapter(database, 1);
        this.deleteAdapter = new BlockDeleteAdapter(database, 0);
        new BlockUpdateAdapter(database, 0);
        this.deleteAllQuery = new BlockDeleteAllQuery(database);
    }

    @Override
    public Object insertAll(final BlockDBInfo[] entities, Continuation<? super Unit> continuation) {
        return AppUtils.executeTransaction(this.database, new BlockInsertTask(this, entities), continuation);
    }

    /**
     * The single entity goes into a BlockDeleteTask together with this DAO; that task is the
     * Callable that executeTransaction runs.
     */
    @Override
    public Object insert(final BlockDBInfo entity, Continuation<? super Unit> continuation) {
        return AppUtils.executeTransaction(this.database, new BlockDeleteTask(this, entity), continuation);
    }

    /**
     * Callers reaching this through BatchInsertDao get the error thrown synchronously, before any
     * task is handed to AppUtils.
     */
    @Override
    public Object insertOrReplaceAll(BlockDBInfo[] entities, Continuation<? super Unit> continuation) {
        // this DAO has no bulk replace
        throw new AbstractMethodError();
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return AppUtils.executeTransaction(this.database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = BlockDaoImpl.this.deleteAllQuery.acquire();
                BlockDaoImpl.this.database.beginTransaction();
                try {
                    // No parameters are bound, so this removes every block_user row;
                    // endTransaction rolls back if it throws.
                    _stmt.executeUpdateDelete();
                    BlockDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BlockDaoImpl.this.database.endTransaction();
                    BlockDaoImpl.this.deleteAllQuery.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getBlockList(Continuation<? super List<BlockInfo>> currentLevel) {
        // The last two characters move to the front so the statement starts with "select". The
        // inner join drops blocked uids that have no user_info row, and limit 20 with no order by
        // returns at most 20 rows in no fixed order.
        String sql = "lect user_info.uid,user_info.nickName,user_info.avatarUrl,\n        user_info.birthday,user_info.age,block_user.rankTime\n        from block_user inner join user_info on \n        block_user.uid = user_info.uid limit 20se".substring(0, 216);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("lect user_info.uid,user_info.nickName,user_info.avatarUrl,\n        user_info.birthday,user_info.age,block_user.rankTime\n        from block_user inner join user_info on \n        block_user.uid = user_info.uid limit 20se".substring(216, 218).concat(sql), 0);
        return AppUtils.executeWithCancellation(this.database, new CancellationSignal(), new BlockInfoQuery(this, _statement), currentLevel);
    }
}
