package app.data.local;

import bfl.cn_2;
import bfl.nz_2;

import bhJ.cc;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

/**
 * Update keyed on id. OR ABORT stops the statement if a constraint fails.
 */
public final class MusicInfoUpdateAdapter extends cn_2 {
  public MusicInfoUpdateAdapter(nz_2 db, int mode) {
    super(db, mode);
  }

  @Override
  public String T() {
    // 118 - 2 % 118 = 116. Moving "UP" to the front gives "UPDATE OR ABORT ...".
    final int cut = 118 - 2 % 118;
    final String head = "DATE OR ABORT `music_info` SET `id` = ?,`path` = ?,`name` = ?,`size` = ?,`duration` = ?,`invalid` = ? WHERE `id` = ?UP"
        .substring(0, cut);
    return "DATE OR ABORT `music_info` SET `id` = ?,`path` = ?,`name` = ?,`size` = ?,`duration` = ?,`invalid` = ? WHERE `id` = ?UP"
        .substring(cut, 118).concat(head);
  }

  @Override
  public void d1(cc stmt, Object o) {
    final MusicInfo value = (MusicInfo) o;
    stmt.r0(1, value.getId());
    if (value.getPath() == null) {
      stmt.By(2);
    } else {
      stmt.sl(2, value.getPath());
    }
    if (value.getName() == null) {
      stmt.By(3);
    } else {
      stmt.sl(3, value.getName());
    }
    stmt.r0(4, value.getSize());
    stmt.r0(5, value.getDuration());
    final int _tmp = value.getInvalid() ? 1 : 0;
    stmt.r0(6, _tmp);
    // Parameter 7 is the WHERE id, so it gets the same id as parameter 1.
    stmt.r0(7, value.getId());
  }
}
