package app.data.local;

import bfl.nz_2;
import bfl.pX_2;

/**
 * Statement that empties the whole music_info table.
 */
public final class MusicInfoClearStatement extends pX_2 {
  public MusicInfoClearStatement(nz_2 db) {
    super(db);
  }

  @Override
  public String T() {
    // 22 - 2 % 22 = 20. Moving "DE" to the front gives "DELETE FROM music_info".
    final int cut = 22 - 2 % 22;
    final String head = "LETE FROM music_infoDE".substring(0, cut);
    "LETE FROM music_infoDE".substring(cut, 22).concat(head);
    final int cut2 = 22 - 2 % 22;
    final String head2 = "LETE FROM music_infoDE".substring(0, cut2);
    return "LETE FROM music_infoDE".substring(cut2, 22).concat(head2);
  }
}
