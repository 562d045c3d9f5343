/*
 * Converts the wire sidebar response into the drasatec LiveSidebarUseRsp one section at a time:
 * super win with its round and three user lists, the new-user task with its details and rewards,
 * the host bonus, and the invite gifts. Numeric wire codes are matched by value against named
 * constants, and any unknown value falls back to the first constant of that enum. The class holds
 * no state, and its one static method builds new objects without changing the input.
 * FirstRoomInfoResultMapper calls it inside a try, so an exception thrown here becomes a failure
 * result.
 */
package app.room.data;

import app.live.GetLiveSidebarUseRsp;
import app.live.HostBonus;
import app.live.InviteGiftList;
import app.live.NewUserEvbeRoTaskReward;
import app.live.SuperWinRound;
import app.live.SuperWinWinner;
import app.drasatec.Bonus;
import app.drasatec.InviteGifts;
import app.drasatec.LiveSidebarUseRsp;
import app.drasatec.NewUserEvbeRoTask;
import app.drasatec.NewUserEvbeRoTaskCode;
import app.drasatec.NewUserEvbeRoTaskDetail;
import app.drasatec.SuperWin;
import app.drasatec.SuperWinJoinUser;
import app.elbelio.CouponDetail;
import app.elbelio.PackageRewardItem;
import app.user2.ResType;
import app.user2.ElbeLioItem;

import message.CollectionUtils;

import java.util.ArrayList;

/**
 * Has only a static method and no fields, so calls share no state.
 */
public final class RoomInfoConverter {

    /**
     * Copies the wire sidebar response into the drasatec model. Each absent section
     * (superWin, round, task, reward, hostBonus, inviteGifts) becomes null instead of failing.
     */
    public static final LiveSidebarUseRsp fromResponse(GetLiveSidebarUseRsp getLiveSidebarUseRsp) {
        // The argument must be non-null; calling a getter on null throws NullPointerException
        // here.
        app.live.SuperWin superWin = getLiveSidebarUseRsp.getSuper_win();
        SuperWin superWin2;
        if (superWin != null) {
            // hasRound and reason are copied even when round is null, and nothing checks that the
            // two agree.
            boolean hasRound = superWin.getHas_round();
            String reason = superWin.getReason();
            SuperWinRound round = superWin.getRound();
            app.drasatec.SuperWinRound welraRenRound;
            if (round != null) {
                long targetCoinsCost = round.getTarget_coins_cost();
                long targetJoinNum = round.getTarget_join_num();
                long coinsCost = round.getCoins_cost();
                long coinsJoin = round.getCoins_join();
                long coinsPool = round.getCoins_pool();
                // Each list a round returns must be non-null, because the for-each loops
                // dereference them; CollectionUtils.sizeOrDefault only sets the initial capacity,
                // and the copied elements come from the loops.
                Iterable<SuperWinWinner> winnerLogList = (Iterable) round.getWinner_log_list();
                ArrayList<app.drasatec.SuperWinWinner> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(winnerLogList));
                for (SuperWinWinner superWinWinner : winnerLogList) {
                    arrayList.add(new app.drasatec.SuperWinWinner(superWinWinner.getUid(), superWinWinner.getNickname(), superWinWinner.getReward(), superWinWinner.getAvatar_url()));
                }
                Iterable<app.live.SuperWinJoinUser> joinUserList = (Iterable) round.getJoin_user_list();
                ArrayList<SuperWinJoinUser> arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(joinUserList));
                for (app.live.SuperWinJoinUser superWinJoinUser : joinUserList) {
                    // The nickname keeps its default (empty). Only uid, avatarUrl and cost come
                    // from the source.
                    arrayList2.add(new SuperWinJoinUser(superWinJoinUser.getUid(), superWinJoinUser.getAvatar_url(), superWinJoinUser.getCost(), ""));
                }
                // Built the same way as winnerLogList, but into a separate list. Both lists are
                // passed to SuperWinRound in this order.
                Iterable<SuperWinWinner> winnerList = (Iterable) round.getWinner_list();
                ArrayList<app.drasatec.SuperWinWinner> arrayList3 = new ArrayList<>(CollectionUtils.sizeOrDefault(winnerList));
                for (SuperWinWinner superWinWinner2 : winnerList) {
                    arrayList3.add(new app.drasatec.SuperWinWinner(superWinWinner2.getUid(), superWinWinner2.getNickname(), superWinWinner2.getReward(), superWinWinner2.getAvatar_url()));
                }
                // The lists follow the numeric fields in the order winner log, join users,
                // winners; my_cost, status and cd_duration are passed through unchanged.
                welraRenRound = new app.drasatec.SuperWinRound(targetCoinsCost, targetJoinNum, coinsCost, coinsJoin, coinsPool, arrayList, arrayList2, arrayList3, round.getMy_cost(), round.getStatus(), round.getCd_duration());
            } else {
                welraRenRound = null;
            }
            superWin2 = new SuperWin(hasRound, reason, welraRenRound);
        } else {
            superWin2 = null;
        }
        app.live.NewUserEvbeRoTask newUserEvbeRoTask = getLiveSidebarUseRsp.getNew_user_party_room_task();
        NewUserEvbeRoTask newUserEvbeRoTask2;
        if (newUserEvbeRoTask != null) {
            Iterable<app.live.NewUserEvbeRoTaskDetail> list = (Iterable) newUserEvbeRoTask.getList();
            ArrayList arrayList4 = new ArrayList<>(CollectionUtils.sizeOrDefault(list));
            for (app.live.NewUserEvbeRoTaskDetail newUserEvbeRoTaskDetail : list) {
                app.live.NewUserEvbeRoTaskCode taskCode = newUserEvbeRoTaskDetail.getTaskCode();
                // taskCode must be non-null; values 0 to 3 map to named constants (2 becomes
                // FOLLOW_ROOM), and any other value, such as 7, leaves the code null.
                int value = taskCode.getValue();
                NewUserEvbeRoTaskCode newUserEvbeRoTaskCode;
                if (value == 0) {
                    newUserEvbeRoTaskCode = NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_NONE;
                } else if (value == 1) {
                    newUserEvbeRoTaskCode = NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC;
                } else if (value == 2) {
                    newUserEvbeRoTaskCode = NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_FOLLOW_ROOM;
                } else {
                    newUserEvbeRoTaskCode = value != 3 ? null : NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_GIVE_GIFT;
                }
                // An unknown code is replaced by the first constant instead of being rejected, so
                // the detail is still added.
                if (newUserEvbeRoTaskCode == null) {
                    // Relies on NewUserEvbeRoTaskCode having at least one constant.
                    newUserEvbeRoTaskCode = NewUserEvbeRoTaskCode.values()[0];
                }
                String taskName = newUserEvbeRoTaskDetail.getTaskName();
                String taskDesc = newUserEvbeRoTaskDetail.getTaskDesc();
                String taskIcon = newUserEvbeRoTaskDetail.getTaskIcon();
                int taskStatus = newUserEvbeRoTaskDetail.getTaskStatus();
                String taskBgIcon = newUserEvbeRoTaskDetail.getTaskBgIcon();
                String taskButtonColor = newUserEvbeRoTaskDetail.getTaskButtonColor();
                String taskCodeStr = newUserEvbeRoTaskDetail.getTaskCodeStr();
                // The seven remaining detail fields are copied unchanged, in the order the
                // constructor expects them.
                arrayList4.add(new NewUserEvbeRoTaskDetail(newUserEvbeRoTaskCode, taskName, taskDesc, taskIcon, taskStatus, taskBgIcon, taskButtonColor, taskCodeStr));
            }
            Iterable<NewUserEvbeRoTaskReward> rewardList = (Iterable) newUserEvbeRoTask.getReward_list();
            ArrayList arrayList5 = new ArrayList<>(CollectionUtils.sizeOrDefault(rewardList));
            for (NewUserEvbeRoTaskReward newUserEvbeRoTaskReward : rewardList) {
                ElbeLioItem reward = newUserEvbeRoTaskReward.getReward();
                PackageRewardItem packageRewardItem;
                // A missing reward still adds a NewUserEvbeRoTaskReward, with a null item, so the list keeps
                // one entry per source reward.
                if (reward != null) {
                    long id = reward.getId();
                    ResType resType = reward.getRes_type();
                    // res_type must be non-null; values 0 to 12 map by number (4 becomes
                    // RES_TYPE_BLUE_DIAMOND), and any other value, such as 13, falls back below.
                    int value2 = resType.getValue();
                    CouponDetail couponDetail;
                    if (value2 == 0) {
                        couponDetail = CouponDetail.RES_TYPE_NONE;
                    } else if (value2 == 1) {
                        couponDetail = CouponDetail.RES_TYPE_COINS;
                    } else if (value2 == 2) {
                        couponDetail = CouponDetail.RES_TYPE_SPECIE;
                    } else if (value2 == 3) {
                        couponDetail = CouponDetail.RES_TYPE_SILVER_BEANS;
                    } else if (value2 == 4) {
                        couponDetail = CouponDetail.RES_TYPE_BLUE_DIAMOND;
                    } else if (value2 == 5) {
                        couponDetail = CouponDetail.RES_TYPE_AVATAR_FRAME;
                    } else if (value2 == 6) {
                        couponDetail = CouponDetail.RES_TYPE_PROFILE_FRAME;
                    } else if (value2 == 7) {
                        couponDetail = CouponDetail.RES_TYPE_ENTRY_CAR;
                    } else if (value2 == 8) {
                        couponDetail = CouponDetail.RES_TYPE_ENTRY_BANNER;
                    } else if (value2 == 9) {
                        couponDetail = CouponDetail.RES_TYPE_ROOM_BACKGROUND;
                    } else if (value2 == 10) {
                        couponDetail = CouponDetail.RES_TYPE_CHAT_FRAME;
                    } else if (value2 == 11) {
                        couponDetail = CouponDetail.RES_TYPE_GIFT;
                    } else {
                        couponDetail = value2 != 12 ? null : CouponDetail.RES_TYPE_IDENTITY;
                    }
                    // Same fallback as for task codes: an unrecognized type gets
                    // CouponDetail.values()[0].
                    if (couponDetail == null) {
                        couponDetail = CouponDetail.values()[0];
                    }
                    String resId = reward.getRes_id();
                    String resName = reward.getRes_name();
                    String resIcon = reward.getRes_icon();
                    int amount = reward.getAmount();
                    String amountUnit = reward.getAmount_unit();
                    // The wire id comes first, then the mapped type and the five copied fields.
                    packageRewardItem = new PackageRewardItem(id, couponDetail, resId, resName, resIcon, amount, amountUnit);
                } else {
                    packageRewardItem = null;
                }
                // after_recharge is copied whether or not the item could be built.
                arrayList5.add(new app.drasatec.NewUserEvbeRoTaskReward(packageRewardItem, newUserEvbeRoTaskReward.getAfter_recharge()));
            }
            // task_status is copied as is; it is followed by the detail list and the reward list,
            // each in source order.
            newUserEvbeRoTask2 = new NewUserEvbeRoTask(newUserEvbeRoTask.getTask_status(), arrayList4, arrayList5);
        } else {
            newUserEvbeRoTask2 = null;
        }
        HostBonus hostBonus = getLiveSidebarUseRsp.getHost_bonus();
        // The mapped bonus carries only the deeplink of the wire host bonus.
        Bonus bonus = hostBonus != null ? new Bonus(hostBonus.getDeeplink()) : null;
        InviteGiftList inviteGifts = getLiveSidebarUseRsp.getInvite_gifts();
        // The four sections go to the constructor in the order super win, task, bonus, invite
        // gifts, and invite gifts copies only the id, name and icon.
        return new LiveSidebarUseRsp(superWin2, newUserEvbeRoTask2, bonus, inviteGifts != null ? new InviteGifts(inviteGifts.getGiftId(), inviteGifts.getGiftName(), inviteGifts.getGiftIcon()) : null);
    }
}
