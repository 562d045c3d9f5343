package app.data.local;

import androidx.room.Dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserStatus;
import jalsazo.camvideo.live.lib_commons.model.user.UserBasicInfo;

/**
 * Data access for the user_info table (DatingDataBase.getDeviceRoomConfigDao, implemented by
 * UserInfoDao_Impl). Methods that take a Continuation suspend and return their result through it.
 */
@Dao
public interface UserDao {
    /** Updates the stored row of the user. */
    void getUsers(UserInfo item);

    /** Writes the user, replacing a stored row with the same uid. */
    void update(UserInfo item);

    /** The first stored users (at most 10). */
    Object getUserList(Continuation callback);

    UserInfo findUser(String uid);

    Object findByUidAsync(String uid, Continuation frame);

    ArrayList<UserInfo> findUsers(List<String> uids);

    Object insertAll(Object[] items, Continuation callback);

    Object deleteAll(Object[] items, Continuation callback);

    Object upsertStatuses(UserStatus[] statuses, Continuation frame);

    /** Saves the basic infos in one transaction (the loop is DefaultImpls.insertUsers). */
    void insertUsers(List<UserBasicInfo> infos);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Each basic info updates the stored user with its uid, or is written as a new user when
         * none is stored yet.
         */
        public static void insertUsers(UserDao dao, List<UserBasicInfo> infos) {
            for (UserBasicInfo info : infos) {
                UserInfo stored = dao.findUser(info.getUid());
                UserInfo user = stored != null ? stored : new UserInfo();
                user.setUid(info.getUid());
                user.setNickName(info.getNickname());
                user.setAvatarUrl(info.getAvatarUrl());
                user.setCashLevel(info.getCashLevel());
                user.setSpecieLevel(info.getSpecieLevel());
                user.setUserStatus(info.getUserStatus());
                user.setUtype(info.getUtype());
                user.setSpecFollowStatus(info.getSpecFollowStatus());
                user.setTrader(info.isTrader());
                user.setStatus(info.getStatus());
                user.setMsgGroup(info.getMsgGroup());
                user.setIntimacyRelationInfo(info.getIntimacyRelationInfo());
                user.setGreetingStatus(info.getGreetingStatus());
                if (stored != null) {
                    dao.getUsers(user);
                } else {
                    dao.update(user);
                }
            }
        }
    }
}
