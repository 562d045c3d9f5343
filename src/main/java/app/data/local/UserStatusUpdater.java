/*
 * Updates only the uid, isOnline and isBusy columns of a user_info row from a UserStatus, leaving
 * its other columns untouched; bind fills placeholders 1 to 3 for SET and 4 for WHERE `uid`.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import jalsazo.camvideo.live.lib_commons.model.UserStatus;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserStatusUpdater extends EntityDeletionOrUpdateAdapter {
   public UserStatusUpdater(RoomDatabase database, int type) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // The stored text is rotated: move its last two characters back to the front.
      int split = 85 - 2 % 85;
      // 85 is the literal's length; split = 85 - (2 % 85) = 83, so the trailing "UP" moves to the
      // front.
      String head = "DATE OR ABORT `user_info` SET `uid` = ?,`isOnline` = ?,`isBusy` = ? WHERE `uid` = ?UP".substring(0, split);
      return "DATE OR ABORT `user_info` SET `uid` = ?,`isOnline` = ?,`isBusy` = ? WHERE `uid` = ?UP".substring(split, 85).concat(head);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object o) {
      UserStatus status = (UserStatus) o;
      if(status.getUid() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, status.getUid());
      }

      // isOnline and isBusy are Strings here, stored as text or NULL, matching how the full-row
      // writers store these columns.
      if(status.isOnline() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, status.isOnline());
      }

      if(status.isBusy() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, status.isBusy());
      }

      // uid is bound again for the WHERE clause; a null uid matches no row.
      if(status.getUid() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, status.getUid());
      }

   }
}
