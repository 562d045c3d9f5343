/*
 * Callable that writes a list of NimMessageInfo rows through the DAO's insert adapter in one
 * transaction on the DAO's database, then returns Unit. NimMessageDao.deleteByIds runs it through
 * AppUtils.executeTransaction.
 */
package app.data.local;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NimMessageInsertTask implements Callable<Unit> {
    public final NimMessageDao dao;
    public final List messages;

    public NimMessageInsertTask(NimMessageDao nimMessageDao, ArrayList list) {
        this.dao = nimMessageDao;
        this.messages = list;
    }

    @Override
    public Unit call() throws Exception {
        RoomDatabase db = this.dao.__db;
        db.beginTransaction();
        try {
            // If any row fails here, the success mark is skipped, so no row from the list is kept.
            this.dao.insertAdapter.insert((Iterable) this.messages);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
