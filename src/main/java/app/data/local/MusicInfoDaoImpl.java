/*
 * Gives Room access to the music_info table. Writes go through AppUtils.executeTransaction and
 * wrap their work in beginTransaction, setTransactionSuccessful and endTransaction, so a write
 * that throws is rolled back. The read goes through AppUtils.executeWithCancellation with a
 * CancellationSignal. insert and insertAll both use the INSERT OR REPLACE adapter, so writing a
 * MusicInfo whose id already exists overwrites that row. deleteAll acquires one shared prepared
 * statement and releases it around each call.
 */
package app.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import app.util3.AppUtils;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

import strings.StringCodec;

public final class MusicInfoDaoImpl implements MusicInfoDao {
  /**
   * The database every operation here runs against, and the one each adapter and the shared
   * statement were built for.
   */
  public final RoomDatabase __db;

  /**
   * The insert adapter that insert and insertAll use; on an id conflict it replaces the stored
   * row.
   */
  public final MusicInfoInsertOrReplaceAdapter __insertionAdapterOfMusicInfo_1;

  public final MusicInfoReplaceUpdateAdapter __updateAdapterOfMusicInfo_1;

  public final MusicInfoClearStatement __preparedStmtOfDeleteAll;

  public MusicInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicInfo_1 = new MusicInfoInsertOrReplaceAdapter(__db, 1);
    // The remaining adapters are built but not kept.
    new MusicInfoInsertAdapter(__db, 1);
    new MusicInfoDeleteStatement(__db, 0);
    new MusicInfoUpdateAdapter(__db, 0);
    this.__updateAdapterOfMusicInfo_1 = new MusicInfoReplaceUpdateAdapter(__db, 0);
    this.__preparedStmtOfDeleteAll = new MusicInfoClearStatement(__db);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return AppUtils.executeTransaction(__db, () -> {
      // acquire hands out the shared compiled statement. The finally block returns it with release
      // even when the delete throws, so later deleteAll calls can reuse it.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marks the transaction successful. Only changes made before this call are kept once
        // endTransaction ends the transaction.
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        // If setTransactionSuccessful was not reached, ending the transaction here rolls the
        // delete back.
        __db.endTransaction();
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<MusicInfo> musics,
      final Continuation<? super Unit> $completion) {
    return AppUtils.executeTransaction(__db, () -> {
      __db.beginTransaction();
      try {
        // The whole list is written in one transaction: either every item is stored or, if any
        // insert throws, none is. An empty list commits no rows.
        __insertionAdapterOfMusicInfo_1.insert(musics);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insert(final MusicInfo musicInfo, final Continuation<? super Unit> $completion) {
    // Writes through the INSERT OR REPLACE statement, which adds a new row or replaces the row with
    // the same id.
    return AppUtils.executeTransaction(__db, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfMusicInfo_1.insert(musicInfo);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object getAllMusic(final Continuation<? super List<MusicInfo>> $completion) {
    final String _head = "lect * from music_info where invalid=0se".substring(0, 38);
    "lect * from music_info where invalid=0se".substring(38, 40).concat(_head);
    final String _head2 = "lect * from music_info where invalid=0se".substring(0, 38);
    // The last two characters move to the front: substring(38, 40) is "se" and the head is the
    // first 38 characters, giving "select * from music_info where invalid=0". Only rows whose
    // invalid column is 0 are returned.
    final String _sql = "lect * from music_info where invalid=0se".substring(38, 40).concat(_head2);
    // The query has no ? placeholders, so it takes 0 bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The CancellationSignal lets executeWithCancellation stop the query when the caller is cancelled.
    return AppUtils.executeWithCancellation(__db, _cancellationSignal, new Callable<List<MusicInfo>>() {
      @Override
      public List<MusicInfo> call() throws Exception {
        // Passing the signal lets a running query stop when the calling coroutine is cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Each lookup throws if its column is missing from the result. The indexes are found
          // once per query, not once per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("id"));
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("thpa"));
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("mena"));
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("zesi"));
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("rationdu"));
          final int _cursorIndexOfInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("validin"));
          // An empty table, or one where every row has invalid set, gives an empty list.
          final List<MusicInfo> _result = new ArrayList<MusicInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MusicInfo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final boolean _tmpInvalid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInvalid);
            // Any non-zero value means invalid. Because the WHERE clause keeps only invalid=0,
            // every row read here gives false.
            _tmpInvalid = _tmp != 0;
            _item = new MusicInfo(_tmpId,_tmpPath,_tmpName,_tmpSize,_tmpDuration,_tmpInvalid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs after a normal return, a cancellation or an exception, so the cursor is always
          // closed and the statement released.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
