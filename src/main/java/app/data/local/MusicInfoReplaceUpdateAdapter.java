/*
 * Room adapter that updates the music_info row whose id matches, with OR REPLACE conflict
 * handling. Seven parameters are bound: the six columns in order, then the id again for the WHERE
 * clause.
 */
package app.data.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

public final class MusicInfoReplaceUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public MusicInfoReplaceUpdateAdapter(RoomDatabase db, int mode) {
    super(db);
  }

  @Override
  public String createQuery() {
    // cut is 120 - 2 = 118, so the trailing "UP" moves to the front and the statement begins
    // "UPDATE OR REPLACE".
    final int cut = 120 - 2 % 120;
    final String head = "DATE OR REPLACE `music_info` SET `id` = ?,`path` = ?,`name` = ?,`size` = ?,`duration` = ?,`invalid` = ? WHERE `id` = ?UP"
        .substring(0, cut);
    return "DATE OR REPLACE `music_info` SET `id` = ?,`path` = ?,`name` = ?,`size` = ?,`duration` = ?,`invalid` = ? WHERE `id` = ?UP"
        .substring(cut, 120).concat(head);
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object o) {
    final MusicInfo value = (MusicInfo) o;
    stmt.bindLong(1, value.getId());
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
    // The boolean is stored as 1 or 0.
    final int _tmp = value.getInvalid() ? 1 : 0;
    stmt.bindLong(6, _tmp);
    // Parameter 7 fills the WHERE id and repeats parameter 1, so the matched row keeps its id. An
    // entity with no stored row updates nothing.
    stmt.bindLong(7, value.getId());
  }
}
