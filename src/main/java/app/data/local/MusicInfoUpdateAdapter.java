/*
 * Room adapter that updates the music_info row whose id matches, with OR ABORT conflict handling,
 * so a constraint conflict stops the statement with an error. Seven parameters are bound: six
 * columns, then the id for WHERE.
 */
package app.data.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

public final class MusicInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public MusicInfoUpdateAdapter(RoomDatabase db, int mode) {
    super(db);
  }

  @Override
  public String createQuery() {
    // cut is 118 - 2 = 116, so the trailing "UP" moves to the front and the statement begins
    // "UPDATE OR ABORT".
    final int cut = 118 - 2 % 118;
    final String head = "DATE OR ABORT `music_info` SET `id` = ?,`path` = ?,`name` = ?,`size` = ?,`duration` = ?,`invalid` = ? WHERE `id` = ?UP"
        .substring(0, cut);
    return "DATE OR ABORT `music_info` SET `id` = ?,`path` = ?,`name` = ?,`size` = ?,`duration` = ?,`invalid` = ? WHERE `id` = ?UP"
        .substring(cut, 118).concat(head);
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
    // The WHERE id repeats parameter 1, so the update never changes a row's id.
    stmt.bindLong(7, value.getId());
  }
}
