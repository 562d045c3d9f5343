/*
 * Inserts one PayInfo through the insert adapter of a PayDaoImpl, inside a transaction on that
 * dao's database, and returns Unit when done.
 */
package app.data.local;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.pay.PayInfo;

public final class PayInfoInsertTask implements Callable<Object> {
  public final PayInfo payInfo;

  public final PayDaoImpl dao;

  public PayInfoInsertTask(final PayDaoImpl dao, final PayInfo payInfo) {
    this.dao = dao;
    this.payInfo = payInfo;
  }

  @Override
  public Object call() throws Exception {
    final RoomDatabase _db = dao.db;
    _db.beginTransaction();
    try {
      dao.insertAdapter.insert(payInfo);
      // Marks the transaction successful. If insert throws, endTransaction ends the transaction without this mark.
      _db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // Runs on every path, so the transaction begun above never stays open, and an exception from
      // a failed insert still reaches the caller.
      _db.endTransaction();
    }
  }
}
