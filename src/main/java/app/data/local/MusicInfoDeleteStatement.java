package app.data.local;

import bfl.cn_2;
import bfl.nz_2;

import bhJ.cc;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

/**
 * Deletes the single row matching the entity's id.
 */
public final class MusicInfoDeleteStatement extends cn_2 {
  public MusicInfoDeleteStatement(nz_2 db, int mode) {
    super(db, mode);
  }

  @Override
  public String T() {
    // 39 - 2 % 39 = 37. Moving "DE" to the front gives "DELETE FROM ... WHERE `id` = ?".
    final int cut = 39 - 2 % 39;
    final String head = "LETE FROM `music_info` WHERE `id` = ?DE".substring(0, cut);
    return "LETE FROM `music_info` WHERE `id` = ?DE".substring(cut, 39).concat(head);
  }

  @Override
  public void d1(cc stmt, Object o) {
    stmt.r0(1, ((MusicInfo) o).getId());
  }
}
