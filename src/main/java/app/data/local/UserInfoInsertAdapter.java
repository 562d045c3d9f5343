package app.data.local;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds one UserInfo into the 52 placeholders of the statement from T(). Index n must stay in step
 * with the n-th column in that list.
 */
public final class UserInfoInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // The statement text is stored rotated: its last two characters belong in front.
        String rotated = "SERT OR REPLACE INTO `user_info` (`education`,`profession`,`interests`,`intro`,`msgGroup`,`introVideo`,`voiceIntro`,`videoIntro`,`avatarSource`,`vipId`,`phone`,`purpose`,`token`,`yXToken`,`audioCallPrice`,`hasRelation`,`language`,`followStatus`,`rate`,`isReal`,`namedStatus`,`greeting_status`,`intimacy`,`originVideoCallPrice`,`isTrader`,`free_im_times`,`highWorth`,`userBusiness`,`uid`,`nickName`,`birthday`,`age`,`avatarUrl`,`specFollowStatus`,`isVip`,`gender`,`country`,`state`,`status`,`city`,`utype`,`anchorType`,`sysLanguage`,`isOnline`,`isBusy`,`vipLevel`,`videoCallPrice`,`displayVideoCallPrice`,`displayFreeCallCardPrice`,`incomeLevel`,`cashLevel`,`specieLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)IN";
        // 2 % 786 is 2, so split is 784. substring(784, 786) takes the last two characters and
        // substring(0, 784) the rest. 786 must equal the literal's length, or substring throws.
        int split = 786 - 2 % 786;
        // Moving the tail to the front turns the stored text back into the full statement. Editing
        // the column list changes the length, so 786 must change with it.
        return rotated.substring(split, 786).concat(rotated.substring(0, split));
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // A non-UserInfo argument fails here with ClassCastException before anything is bound.
        UserInfo userInfo = (UserInfo) obj;
        // Nullable text fields bind SQL NULL through By instead of passing null to sl. Every field
        // guarded like this follows the same rule.
        if (userInfo.getEducation() == null) {
            statement.bindNull(1);
        } else {
            statement.sl(1, userInfo.getEducation());
        }
        if (userInfo.getProfession() == null) {
            statement.bindNull(2);
        } else {
            statement.sl(2, userInfo.getProfession());
        }
        if (userInfo.getInterests() == null) {
            statement.bindNull(3);
        } else {
            statement.sl(3, userInfo.getInterests());
        }
        if (userInfo.getIntro() == null) {
            statement.bindNull(4);
        } else {
            statement.sl(4, userInfo.getIntro());
        }
        if (userInfo.getMsgGroup() == null) {
            statement.bindNull(5);
        } else {
            statement.sl(5, userInfo.getMsgGroup());
        }
        if (userInfo.getIntroVideo() == null) {
            statement.bindNull(6);
        } else {
            statement.sl(6, userInfo.getIntroVideo());
        }
        if (userInfo.getVoiceIntro() == null) {
            statement.bindNull(7);
        } else {
            statement.sl(7, userInfo.getVoiceIntro());
        }
        if (userInfo.getVideoIntro() == null) {
            statement.bindNull(8);
        } else {
            statement.sl(8, userInfo.getVideoIntro());
        }
        // Primitive fields have no null case and are always bound as integers.
        statement.r0(9, userInfo.getAvatarSource());
        if (userInfo.getVipId() == null) {
            statement.bindNull(10);
        } else {
            statement.sl(10, userInfo.getVipId());
        }
        if (userInfo.getPhone() == null) {
            statement.bindNull(11);
        } else {
            statement.sl(11, userInfo.getPhone());
        }
        if (userInfo.getPurpose() == null) {
            statement.bindNull(12);
        } else {
            statement.sl(12, userInfo.getPurpose());
        }
        if (userInfo.getToken() == null) {
            statement.bindNull(13);
        } else {
            statement.sl(13, userInfo.getToken());
        }
        if (userInfo.getYXToken() == null) {
            statement.bindNull(14);
        } else {
            statement.sl(14, userInfo.getYXToken());
        }
        if (userInfo.getAudioCallPrice() == null) {
            statement.bindNull(15);
        } else {
            statement.sl(15, userInfo.getAudioCallPrice());
        }
        statement.r0(16, userInfo.getHasRelation());
        if (userInfo.getLanguage() == null) {
            statement.bindNull(17);
        } else {
            statement.sl(17, userInfo.getLanguage());
        }
        if (userInfo.getFollowStatus() == null) {
            statement.bindNull(18);
        } else {
            statement.sl(18, userInfo.getFollowStatus());
        }
        if (userInfo.getRate() == null) {
            statement.bindNull(19);
        } else {
            statement.sl(19, userInfo.getRate());
        }
        // Booleans are stored as 1 or 0. The reader maps any non-zero value back to true.
        statement.bindLong(20, userInfo.isReal() ? 1L : 0L);
        statement.r0(21, userInfo.getNamedStatus());
        statement.r0(22, userInfo.getGreetingStatus());
        statement.r0(23, userInfo.getIntimacy());
        if (userInfo.getOriginVideoCallPrice() == null) {
            statement.bindNull(24);
        } else {
            statement.sl(24, userInfo.getOriginVideoCallPrice());
        }
        statement.bindLong(25, userInfo.isTrader() ? 1L : 0L);
        statement.r0(26, userInfo.getFreeImTimes());
        // The read side restores this column with getInt(...) != 0, so it must stay 0 or 1
        // compatible.
        statement.bindLong(27, userInfo.getHighWorth() ? 1L : 0L);
        if (userInfo.getUserBusiness() == null) {
            statement.bindNull(28);
        } else {
            statement.sl(28, userInfo.getUserBusiness());
        }
        if (userInfo.getUid() == null) {
            statement.bindNull(29);
        } else {
            statement.sl(29, userInfo.getUid());
        }
        if (userInfo.getNickName() == null) {
            statement.bindNull(30);
        } else {
            statement.sl(30, userInfo.getNickName());
        }
        statement.r0(31, userInfo.getBirthday());
        statement.r0(32, userInfo.getAge());
        if (userInfo.getAvatarUrl() == null) {
            statement.bindNull(33);
        } else {
            statement.sl(33, userInfo.getAvatarUrl());
        }
        if (userInfo.getSpecFollowStatus() == null) {
            statement.bindNull(34);
        } else {
            statement.sl(34, userInfo.getSpecFollowStatus());
        }
        // isVip, isOnline and isBusy are nullable values bound as text, not 0/1 flags, unlike
        // isReal and isTrader.
        if (userInfo.isVip() == null) {
            statement.bindNull(35);
        } else {
            statement.sl(35, userInfo.isVip());
        }
        if (userInfo.getGender() == null) {
            statement.bindNull(36);
        } else {
            statement.sl(36, userInfo.getGender());
        }
        if (userInfo.getCountry() == null) {
            statement.bindNull(37);
        } else {
            statement.sl(37, userInfo.getCountry());
        }
        if (userInfo.getState() == null) {
            statement.bindNull(38);
        } else {
            statement.sl(38, userInfo.getState());
        }
        if (userInfo.getStatus() == null) {
            statement.bindNull(39);
        } else {
            statement.sl(39, userInfo.getStatus());
        }
        if (userInfo.getCity() == null) {
            statement.bindNull(40);
        } else {
            statement.sl(40, userInfo.getCity());
        }
        if (userInfo.getUtype() == null) {
            statement.bindNull(41);
        } else {
            statement.sl(41, userInfo.getUtype());
        }
        if (userInfo.getAnchorType() == null) {
            statement.bindNull(42);
        } else {
            statement.sl(42, userInfo.getAnchorType());
        }
        if (userInfo.getSysLanguage() == null) {
            statement.bindNull(43);
        } else {
            statement.sl(43, userInfo.getSysLanguage());
        }
        if (userInfo.isOnline() == null) {
            statement.bindNull(44);
        } else {
            statement.sl(44, userInfo.isOnline());
        }
        if (userInfo.isBusy() == null) {
            statement.bindNull(45);
        } else {
            statement.sl(45, userInfo.isBusy());
        }
        if (userInfo.getVipLevel() == null) {
            statement.bindNull(46);
        } else {
            statement.sl(46, userInfo.getVipLevel());
        }
        if (userInfo.getVideoCallPrice() == null) {
            statement.bindNull(47);
        } else {
            statement.sl(47, userInfo.getVideoCallPrice());
        }
        if (userInfo.getDisplayVideoCallPrice() == null) {
            statement.bindNull(48);
        } else {
            statement.sl(48, userInfo.getDisplayVideoCallPrice());
        }
        if (userInfo.getDisplayFreeCallCardPrice() == null) {
            statement.bindNull(49);
        } else {
            statement.sl(49, userInfo.getDisplayFreeCallCardPrice());
        }
        if (userInfo.getIncomeLevel() == null) {
            statement.bindNull(50);
        } else {
            statement.sl(50, userInfo.getIncomeLevel());
        }
        if (userInfo.getCashLevel() == null) {
            statement.bindNull(51);
        } else {
            statement.sl(51, userInfo.getCashLevel());
        }
        // The last placeholder is 52. The VALUES list holds exactly 52 '?' to match.
        if (userInfo.getSpecieLevel() == null) {
            statement.bindNull(52);
        } else {
            statement.sl(52, userInfo.getSpecieLevel());
        }
    }

    /**
     * The int is passed straight to the superclass unchanged.
     */
    public UserInfoInsertAdapter(RoomDatabase appDatabase, int i) {
        super(appDatabase);
    }
}
