/*
 * Deletes a user_info row by uid: Room builds a statement from createQuery's text, then binds each
 * entity's uid to its one placeholder and executes it.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInfoDeleter extends EntityDeletionOrUpdateAdapter {
   public UserInfoDeleter(RoomDatabase database, int type) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // The stored text is rotated: move its last two characters back to the front.
      int split = 39 - 2 % 39;
      // The 39 must equal the literal's length; split = 39 - (2 % 39) = 37, so the trailing "DE"
      // moves to the front.
      String head = "LETE FROM `user_info` WHERE `uid` = ?DE".substring(0, split);
      return "LETE FROM `user_info` WHERE `uid` = ?DE".substring(split, 39).concat(head);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object o) {
      UserProperties properties = (UserInfo) o;
      // A null uid binds NULL, which `uid` = ? never matches, so no row is deleted.
      if(properties.getUid() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, properties.getUid());
      }

   }
}
