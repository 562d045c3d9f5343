package app.data.local;

import bfl.cn_2;
import bfl.nz_2;

import bhJ.cc;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

/**
 * Update keyed on id where a constraint clash replaces the conflicting row.
 */
public final class MusicInfoReplaceUpdateAdapter extends cn_2 {
  public MusicInfoReplaceUpdateAdapter(nz_2 db, int mode) {
    super(db, mode);
  }

  @Override
  public String T() {
    // 120 - 2 % 120 = 118. Moving "UP" to the front gives "UPDATE OR REPLACE ...".
    final int cut = 120 - 2 % 120;
    final String head = "DATE OR REPLACE `music_info` SET `id` = ?,`path` = ?,`name` = ?,`size` = ?,`duration` = ?,`invalid` = ? WHERE `id` = ?UP"
        .substring(0, cut);
    return "DATE OR REPLACE `music_info` SET `id` = ?,`path` = ?,`name` = ?,`size` = ?,`duration` = ?,`invalid` = ? WHERE `id` = ?UP"
        .substring(cut, 120).concat(head);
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
    // Parameter 7 fills WHERE `id` = ? and must match the id bound at 1.
    stmt.r0(7, value.getId());
  }
}
