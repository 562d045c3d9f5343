package app.data.local;

import bfl.cn_2;
import bfl.nz_2;

import bhJ.cc;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

/**
 * Insert that replaces any existing row with the same id. insertAll writes through this adapter.
 */
public final class MusicInfoInsertOrReplaceAdapter extends cn_2 {
  public MusicInfoInsertOrReplaceAdapter(nz_2 db, int mode) {
    super(db, mode);
  }

  @Override
  public String T() {
    // 105 - 2 % 105 = 103. Moving "IN" to the front gives "INSERT OR REPLACE ...".
    final int cut = 105 - 2 % 105;
    final String head = "SERT OR REPLACE INTO `music_info` (`id`,`path`,`name`,`size`,`duration`,`invalid`) VALUES (?,?,?,?,?,?)IN"
        .substring(0, cut);
    return "SERT OR REPLACE INTO `music_info` (`id`,`path`,`name`,`size`,`duration`,`invalid`) VALUES (?,?,?,?,?,?)IN"
        .substring(cut, 105).concat(head);
  }

  @Override
  public void d1(cc stmt, Object o) {
    final MusicInfo value = (MusicInfo) o;
    // Placeholders 1 to 6 follow the column list. NULL is bound for a missing path or name.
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
  }
}
