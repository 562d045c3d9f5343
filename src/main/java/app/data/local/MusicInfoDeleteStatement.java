/*
 * Room adapter that deletes the one music_info row matching a MusicInfo's id; only the id is
 * bound.
 */
package app.data.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

public final class MusicInfoDeleteStatement extends EntityDeletionOrUpdateAdapter {
  public MusicInfoDeleteStatement(RoomDatabase db, int mode) {
    super(db);
  }

  @Override
  public String createQuery() {
    // cut is 39 - 2 = 37, so the trailing "DE" moves to the front, giving "DELETE FROM
    // `music_info` WHERE `id` = ?".
    final int cut = 39 - 2 % 39;
    final String head = "LETE FROM `music_info` WHERE `id` = ?DE".substring(0, cut);
    return "LETE FROM `music_info` WHERE `id` = ?DE".substring(cut, 39).concat(head);
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object o) {
    // The cast requires every object passed in to be a MusicInfo. Index 1 fills the single ?
    // placeholder.
    stmt.bindLong(1, ((MusicInfo) o).getId());
  }
}
