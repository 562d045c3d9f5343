/*
 * Writes a UserInfo as a new user_info row. Room builds a statement once from the INSERT OR IGNORE
 * text returned by createQuery; each insert call then runs bind, which fills the 52 placeholders
 * in the exact order the column list names them, and executes it. Because of OR IGNORE, a row that
 * violates a table constraint is skipped silently instead of raising an error, and the stored row
 * stays as it was.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds no state of its own; the column order in createQuery and the index order in bind form one
 * contract and must be changed together.
 */
public final class UserInfoInserter extends EntityInsertionAdapter {
   public UserInfoInserter(RoomDatabase database, int type) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // The stored text is rotated: move its last two characters back to the front.
      int split = 785 - 2 % 785;
      // 785 must be the literal's exact length, or substring throws or cuts in the wrong place;
      // since % binds tighter than -, split = 785 - (2 % 785) = 783, so head holds characters 0 to
      // 782.
      String head = "SERT OR IGNORE INTO `user_info` (`education`,`profession`,`interests`,`intro`,`msgGroup`,`introVideo`,`voiceIntro`,`videoIntro`,`avatarSource`,`vipId`,`phone`,`purpose`,`token`,`yXToken`,`audioCallPrice`,`hasRelation`,`language`,`followStatus`,`rate`,`isReal`,`namedStatus`,`greeting_status`,`intimacy`,`originVideoCallPrice`,`isTrader`,`free_im_times`,`highWorth`,`userBusiness`,`uid`,`nickName`,`birthday`,`age`,`avatarUrl`,`specFollowStatus`,`isVip`,`gender`,`country`,`state`,`status`,`city`,`utype`,`anchorType`,`sysLanguage`,`isOnline`,`isBusy`,`vipLevel`,`videoCallPrice`,`displayVideoCallPrice`,`displayFreeCallCardPrice`,`incomeLevel`,`cashLevel`,`specieLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)IN".substring(0, split);
      // The last two characters, "IN", are placed ahead of head, completing the INSERT keyword in
      // front of a list of 52 columns and 52 placeholders.
      return "SERT OR IGNORE INTO `user_info` (`education`,`profession`,`interests`,`intro`,`msgGroup`,`introVideo`,`voiceIntro`,`videoIntro`,`avatarSource`,`vipId`,`phone`,`purpose`,`token`,`yXToken`,`audioCallPrice`,`hasRelation`,`language`,`followStatus`,`rate`,`isReal`,`namedStatus`,`greeting_status`,`intimacy`,`originVideoCallPrice`,`isTrader`,`free_im_times`,`highWorth`,`userBusiness`,`uid`,`nickName`,`birthday`,`age`,`avatarUrl`,`specFollowStatus`,`isVip`,`gender`,`country`,`state`,`status`,`city`,`utype`,`anchorType`,`sysLanguage`,`isOnline`,`isBusy`,`vipLevel`,`videoCallPrice`,`displayVideoCallPrice`,`displayFreeCallCardPrice`,`incomeLevel`,`cashLevel`,`specieLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)IN".substring(split, 785).concat(head);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object o) {
      // The cast throws ClassCastException for anything but a UserInfo; the indexes below are
      // 1-based, following SQLite parameter numbering.
      UserInfo info = (UserInfo) o;
      // Each nullable String column uses this shape: bind NULL when the getter returns null,
      // otherwise bind the text, so a null never reaches bindString.
      if(info.getEducation() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, info.getEducation());
      }

      if(info.getProfession() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, info.getProfession());
      }

      if(info.getInterests() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, info.getInterests());
      }

      if(info.getIntro() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, info.getIntro());
      }

      if(info.getMsgGroup() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, info.getMsgGroup());
      }

      if(info.getIntroVideo() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, info.getIntroVideo());
      }

      if(info.getVoiceIntro() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, info.getVoiceIntro());
      }

      if(info.getVideoIntro() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, info.getVideoIntro());
      }

      // avatarSource is a primitive number bound directly with bindLong, so it has no NULL branch;
      // position 9 sits between videoIntro and vipId, as in the column list.
      statement.bindLong(9, info.getAvatarSource());
      if(info.getVipId() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, info.getVipId());
      }

      if(info.getPhone() == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, info.getPhone());
      }

      if(info.getPurpose() == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, info.getPurpose());
      }

      if(info.getToken() == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, info.getToken());
      }

      if(info.getYXToken() == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, info.getYXToken());
      }

      if(info.getAudioCallPrice() == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, info.getAudioCallPrice());
      }

      // hasRelation is also bound as a number at position 16, with no null branch.
      statement.bindLong(16, info.getHasRelation());
      if(info.getLanguage() == null) {
         statement.bindNull(17);
      } else {
         statement.bindString(17, info.getLanguage());
      }

      if(info.getFollowStatus() == null) {
         statement.bindNull(18);
      } else {
         statement.bindString(18, info.getFollowStatus());
      }

      if(info.getRate() == null) {
         statement.bindNull(19);
      } else {
         statement.bindString(19, info.getRate());
      }

      // SQLite has no boolean type, so isReal is stored as 1 for true and 0 for false; readers
      // must compare against 1.
      statement.bindLong(20, info.isReal()?1L:0L);
      statement.bindLong(21, info.getNamedStatus());
      // Column greeting_status is tied to getGreetingStatus only by position 22, not by name, so
      // inserting a column earlier in the list shifts every later index.
      statement.bindLong(22, info.getGreetingStatus());
      statement.bindLong(23, info.getIntimacy());
      if(info.getOriginVideoCallPrice() == null) {
         statement.bindNull(24);
      } else {
         statement.bindString(24, info.getOriginVideoCallPrice());
      }

      // isTrader and highWorth use the same 1/0 encoding; freeImTimes at 26 fills the
      // free_im_times column.
      statement.bindLong(25, info.isTrader()?1L:0L);
      statement.bindLong(26, info.getFreeImTimes());
      statement.bindLong(27, info.getHighWorth()?1L:0L);
      if(info.getUserBusiness() == null) {
         statement.bindNull(28);
      } else {
         statement.bindString(28, info.getUserBusiness());
      }

      // uid is written at position 29, in the middle of the list rather than first; keep it
      // aligned when adding columns ahead of it.
      if(info.getUid() == null) {
         statement.bindNull(29);
      } else {
         statement.bindString(29, info.getUid());
      }

      if(info.getNickName() == null) {
         statement.bindNull(30);
      } else {
         statement.bindString(30, info.getNickName());
      }

      // birthday and age are bound as integers, widened to long, so a birthday is stored in
      // whatever numeric form its getter returns.
      statement.bindLong(31, info.getBirthday());
      statement.bindLong(32, info.getAge());
      if(info.getAvatarUrl() == null) {
         statement.bindNull(33);
      } else {
         statement.bindString(33, info.getAvatarUrl());
      }

      if(info.getSpecFollowStatus() == null) {
         statement.bindNull(34);
      } else {
         statement.bindString(34, info.getSpecFollowStatus());
      }

      // isVip, like isOnline and isBusy further down, yields a String rather than a boolean, so it
      // is stored as text with a NULL fallback, unlike the 1/0 flags above.
      if(info.isVip() == null) {
         statement.bindNull(35);
      } else {
         statement.bindString(35, info.isVip());
      }

      if(info.getGender() == null) {
         statement.bindNull(36);
      } else {
         statement.bindString(36, info.getGender());
      }

      if(info.getCountry() == null) {
         statement.bindNull(37);
      } else {
         statement.bindString(37, info.getCountry());
      }

      if(info.getState() == null) {
         statement.bindNull(38);
      } else {
         statement.bindString(38, info.getState());
      }

      if(info.getStatus() == null) {
         statement.bindNull(39);
      } else {
         statement.bindString(39, info.getStatus());
      }

      if(info.getCity() == null) {
         statement.bindNull(40);
      } else {
         statement.bindString(40, info.getCity());
      }

      if(info.getUtype() == null) {
         statement.bindNull(41);
      } else {
         statement.bindString(41, info.getUtype());
      }

      if(info.getAnchorType() == null) {
         statement.bindNull(42);
      } else {
         statement.bindString(42, info.getAnchorType());
      }

      if(info.getSysLanguage() == null) {
         statement.bindNull(43);
      } else {
         statement.bindString(43, info.getSysLanguage());
      }

      if(info.isOnline() == null) {
         statement.bindNull(44);
      } else {
         statement.bindString(44, info.isOnline());
      }

      if(info.isBusy() == null) {
         statement.bindNull(45);
      } else {
         statement.bindString(45, info.isBusy());
      }

      if(info.getVipLevel() == null) {
         statement.bindNull(46);
      } else {
         statement.bindString(46, info.getVipLevel());
      }

      if(info.getVideoCallPrice() == null) {
         statement.bindNull(47);
      } else {
         statement.bindString(47, info.getVideoCallPrice());
      }

      if(info.getDisplayVideoCallPrice() == null) {
         statement.bindNull(48);
      } else {
         statement.bindString(48, info.getDisplayVideoCallPrice());
      }

      if(info.getDisplayFreeCallCardPrice() == null) {
         statement.bindNull(49);
      } else {
         statement.bindString(49, info.getDisplayFreeCallCardPrice());
      }

      if(info.getIncomeLevel() == null) {
         statement.bindNull(50);
      } else {
         statement.bindString(50, info.getIncomeLevel());
      }

      if(info.getCashLevel() == null) {
         statement.bindNull(51);
      } else {
         statement.bindString(51, info.getCashLevel());
      }

      if(info.getSpecieLevel() == null) {
         statement.bindNull(52);
      } else {
         // specieLevel fills placeholder 52, the last of the VALUES list; an unbound placeholder
         // would be written as NULL, and binding past 52 would fail with a range error.
         statement.bindString(52, info.getSpecieLevel());
      }

   }
}
