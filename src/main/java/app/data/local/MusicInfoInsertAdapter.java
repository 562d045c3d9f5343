package app.data.local;

import bfl.cn_2;
import bfl.nz_2;

import bhJ.cc;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

/**
 * Plain insert. Because of OR IGNORE, a row whose id already exists is skipped rather than
 * overwritten.
 */
public final class MusicInfoInsertAdapter extends cn_2 {
  public MusicInfoInsertAdapter(nz_2 db, int mode) {
    super(db, mode);
  }

  @Override
  public String T() {
    // 104 - 2 % 104 = 102. The last two characters ("IN") are moved to the front to give "INSERT
    // OR IGNORE ...".
    final int cut = 104 - 2 % 104;
    final String head = "SERT OR IGNORE INTO `music_info` (`id`,`path`,`name`,`size`,`duration`,`invalid`) VALUES (?,?,?,?,?,?)IN"
        .substring(0, cut);
    return "SERT OR IGNORE INTO `music_info` (`id`,`path`,`name`,`size`,`duration`,`invalid`) VALUES (?,?,?,?,?,?)IN"
        .substring(cut, 104).concat(head);
  }

  @Override
  public void d1(cc stmt, Object o) {
    final MusicInfo value = (MusicInfo) o;
    // Bind indexes 1 to 6 must follow the column order in the SQL. A null path or name binds NULL.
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
    // The boolean is stored as 1 or 0.
    final int _tmp = value.getInvalid() ? 1 : 0;
    stmt.r0(6, _tmp);
  }
}
