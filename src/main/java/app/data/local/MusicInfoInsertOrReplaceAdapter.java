/*
 * Room insertion adapter for music_info that uses INSERT OR REPLACE, so a row with the same id is
 * overwritten by the new values. It binds a MusicInfo's six fields in column order.
 */
package app.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

public final class MusicInfoInsertOrReplaceAdapter extends EntityInsertionAdapter {
  public MusicInfoInsertOrReplaceAdapter(RoomDatabase db, int mode) {
    super(db);
  }

  @Override
  public String createQuery() {
    // cut is 105 - 2 = 103, so the trailing "IN" moves to the front and the statement begins
    // "INSERT OR REPLACE INTO".
    final int cut = 105 - 2 % 105;
    final String head = "SERT OR REPLACE INTO `music_info` (`id`,`path`,`name`,`size`,`duration`,`invalid`) VALUES (?,?,?,?,?,?)IN"
        .substring(0, cut);
    return "SERT OR REPLACE INTO `music_info` (`id`,`path`,`name`,`size`,`duration`,`invalid`) VALUES (?,?,?,?,?,?)IN"
        .substring(cut, 105).concat(head);
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object o) {
    final MusicInfo value = (MusicInfo) o;
    stmt.bindLong(1, value.getId());
    // A null path or name is bound as SQL NULL explicitly instead of being passed to bindString.
    if (value.getPath() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getPath());
    }
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    stmt.bindLong(4, value.getSize());
    stmt.bindLong(5, value.getDuration());
    // invalid is stored as 1 for true and 0 for false, which matches the invalid=0 filter used
    // when reading.
    final int _tmp = value.getInvalid() ? 1 : 0;
    stmt.bindLong(6, _tmp);
  }
}
