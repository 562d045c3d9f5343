/*
 * Runs a Room query on the database held by a PayDaoImpl and returns the first column of the first
 * row as a String. It returns null when the result has no rows or that value is SQL NULL.
 */
package app.data.local;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstStringQueryTask implements Callable {
  public final RoomSQLiteQuery query;

  public final PayDaoImpl dao;

  public FirstStringQueryTask(final PayDaoImpl dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public Object call() throws Exception {
    final RoomDatabase _db = dao.db;
    final Cursor _cursor = DBUtil.query(_db, query, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing hands the query back to Room, so one call of this task uses the query up. This
      // runs after the cursor is closed, even when reading throws.
      query.release();
    }
  }
}
