/*
 * Supplies Room with a shared SQL statement that removes every row of the music_info table;
 * MusicInfoDaoImpl.deleteAll runs it.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MusicInfoClearStatement extends SharedSQLiteStatement {
  public MusicInfoClearStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    final int cut = 22 - 2 % 22;
    final String head = "LETE FROM music_infoDE".substring(0, cut);
    "LETE FROM music_infoDE".substring(cut, 22).concat(head);
    // cut is 22 - 2 = 20, so the trailing "DE" moves to the front of the first 20 characters,
    // giving "DELETE FROM music_info".
    final int cut2 = 22 - 2 % 22;
    final String head2 = "LETE FROM music_infoDE".substring(0, cut2);
    return "LETE FROM music_infoDE".substring(cut2, 22).concat(head2);
  }
}
