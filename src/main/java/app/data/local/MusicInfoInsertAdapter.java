/*
 * Room insertion adapter for music_info that uses INSERT OR IGNORE, so a row whose id is already
 * present is left unchanged. It binds a MusicInfo's six fields in column order.
 */
package app.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

public final class MusicInfoInsertAdapter extends EntityInsertionAdapter {
  public MusicInfoInsertAdapter(RoomDatabase db, int mode) {
    super(db);
  }

  @Override
  public String createQuery() {
    // cut is 104 - 2 = 102, so the trailing "IN" moves to the front and the statement begins
    // "INSERT OR IGNORE INTO".
    final int cut = 104 - 2 % 104;
    final String head = "SERT OR IGNORE INTO `music_info` (`id`,`path`,`name`,`size`,`duration`,`invalid`) VALUES (?,?,?,?,?,?)IN"
        .substring(0, cut);
    return "SERT OR IGNORE INTO `music_info` (`id`,`path`,`name`,`size`,`duration`,`invalid`) VALUES (?,?,?,?,?,?)IN"
        .substring(cut, 104).concat(head);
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
    // SQLite has no boolean column type, so invalid is stored as 1 for true and 0 for false.
    final int _tmp = value.getInvalid() ? 1 : 0;
    stmt.bindLong(6, _tmp);
  }
}
