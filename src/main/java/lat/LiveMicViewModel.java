/*
 * Drives mic-seat actions and seat bookkeeping for a live room. The lock, take-off, leave and kick
 * actions each pick an action string and go through requestMicAction, which sends handleMicAction
 * for a mic id and starts it in the view model's scope. The caller then attaches success and
 * failure loggers, each given the time the action began. micUserLiveList holds the current seats:
 * syncMicUsers updates them in place, and countValidUsers and reportMicStats read them. kickedIds
 * keeps user ids until forEachKickedUser finds them in a list, drops them and runs a callback.
 */
package lat;

import androidx.lifecycle.ViewModelKt;
import app.analytics4.EventLogger;
import app.base3.ObservableViewModel;
import app.callbacks.IntLogHelper;
import app.draw.AppUtils;
import app.keys.StringKeys;
import app.lifecycle2.FlowResource;
import app.lifecycle2.ResourceHolder;
import app.live.model2.IncomeInfo2;
import app.live3.RoomReporter;
import app.livedata.SafeLiveData;
import app.logs.ErrorLogFormat;
import app.logs.LogFormat;
import app.text.StringSlices;
import app.user3.UserManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import live.room.api.LiveRoomApi;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;

public final class LiveMicViewModel extends ObservableViewModel<Object> {
    /**
     * Holds null until it is set elsewhere. Each reader here returns early, or counts 0, when it
     * is null.
     */
    public final SafeLiveData<List<LiveMicUserInfo>> micUserLiveList = new SafeLiveData<>(null);
    /**
     * Holds boxed user ids. contains and remove compare by Integer equality, so an id added twice
     * needs one removal per copy.
     */
    public final ArrayList<Integer> kickedIds = new ArrayList<>();
    public boolean changed;
    /** The mic users of this room by seat index; emptied when the room info changes. */
    public final HashMap<Integer, LiveMicUserInfo> roomMicMap = new HashMap<>();
    /** The PK mic state cached for one chat room; set to the room again when its info changes. */
    public final PkMicCache pkMicCache = new PkMicCache();

    /**
     * Keeps the PK mic users of one chat room. Moving to another room drops what was kept for the
     * old one.
     */
    public static final class PkMicCache {
        public String roomId;
        public final HashMap<Integer, LiveMicUserInfo> users = new HashMap<>();

        public final void update(String chatRoomId) {
            // A null stored room, as on the first call, or a different id clears users, while the
            // same id keeps them. A null chatRoomId therefore clears users on every call.
            if (roomId == null || !roomId.equals(chatRoomId)) {
                users.clear();
            }
            roomId = chatRoomId;
        }
    }

    /** The scene sent with mic events: the one the room reporter holds for the current room. */
    public final String sceneType() {
        return RoomReporter.INSTANCE.getSceneType();
    }

    public static void sendMicAction(LiveMicViewModel viewModel, String str, int i, String str2) {
        // Fire-and-forget report: the holder is not returned, and the last argument is always 1.
        ResourceHolder.startWith(AppUtils.wrapFlow(app.net9.ApiServiceFactory.create2(LiveRoomApi.class, true, true).onMicActionReport(str, i, str2, 1)), ViewModelKt.getViewModelScope(viewModel));
    }

    /**
     * Reports how long the anchor has kept the mic off, at each mark of the configured mic-off
     * durations, for the given live.
     */
    public final void reportMicOffDuration(String liveId, int duration) {
        ResourceHolder.startWith(AppUtils.wrapFlow(app.net9.ApiServiceFactory.create2(LiveRoomApi.class, true, true)
                .reportMicOpenDuration(StringKeys.resolve("chor_mic_off_durationan"), duration, liveId)), ViewModelKt.getViewModelScope(this));
    }

    public final void removeKickedId(int micId) {
        String head = "-RoomMicActionViewModeldq".substring(0, 23);
        String tag = "-RoomMicActionViewModeldq".substring(23, 25).concat(head);
        StringBuilder builder = new StringBuilder();
        StringSlices.appendSlice("moveInvalidUserList\uff1are", 20, 22, "moveInvalidUserList\uff1are".substring(0, 20), builder);
        // The log line is written whether or not the id is present.
        LogFormat.logInt(builder, micId, tag);
        if (kickedIds.contains(micId)) {
            // Integer.valueOf selects remove(Object). Passing the int would remove by index
            // instead: id 5 in a one-element list would throw IndexOutOfBoundsException. Only the
            // first matching entry is removed.
            kickedIds.remove(Integer.valueOf(micId));
        }
    }

    /**
     * For each user in tempList whose uid parses to an id held in kickedIds, this removes that id
     * and then calls block with it. Because removal comes first, a second entry with the same uid
     * triggers block again only if kickedIds held the id twice. A null list does nothing.
     */
    public final void forEachKickedUser(List<LiveMicUserInfo> tempList, Function1<? super Integer, Unit> block) {
        if (tempList != null) {
            Iterator<LiveMicUserInfo> it = tempList.iterator();
            while (it.hasNext()) {
                try {
                    LiveMicUserInfo liveMicUserInfo = it.next();
                    String uid = liveMicUserInfo.getUid();
                    // Null or empty uids are skipped without parsing. A uid made only of spaces
                    // still reaches parseInt and fails there.
                    if (uid != null && uid.length() != 0) {
                        String uidText = liveMicUserInfo.getUid();
                        if (uidText != null) {
                            // Throws NumberFormatException for text such as "12a", or for values
                            // beyond int range such as "3000000000".
                            int parsedId = Integer.parseInt(uidText);
                            if (kickedIds.contains(parsedId)) {
                                removeKickedId(parsedId);
                                block.invoke(parsedId);
                            }
                        }
                    }
                } catch (Exception e) {
                    String head = "s-logxh".substring(0, 5);
                    String tag = "s-logxh".substring(5, 7).concat(head);
                    StringBuilder builder = new StringBuilder();
                    StringSlices.appendSlice("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), builder);
                    ErrorLogFormat.logError(builder, e, tag);
                    // A non-numeric uid is logged and skipped, so users after it are still
                    // processed. Any other exception is logged and stops the whole loop.
                    if (!(e instanceof NumberFormatException)) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * For each current seat, finds the first incoming entry with the same micId and copies it into
     * the seat object in place. Seats without a match stay as they were, and incoming entries
     * without a seat are ignored. No new value is posted to micUserLiveList. A null list on either
     * side does nothing.
     */
    public final void syncMicUsers(List<LiveMicUserInfo> list) {
        List<LiveMicUserInfo> value;
        if (list == null || (value = this.micUserLiveList.getValue()) == null) {
            return;
        }
        for (LiveMicUserInfo liveMicUserInfo : value) {
            Iterator it = list.iterator();
            LiveMicUserInfo match = null;
            while (it.hasNext()) {
                Object next = it.next();
                if (liveMicUserInfo.getMicId() == ((LiveMicUserInfo) next).getMicId()) {
                    match = (LiveMicUserInfo) next;
                    break;
                }
            }
            if (match != null) {
                liveMicUserInfo.copyFrom(match);
            }
        }
    }

    /**
     * Counts seats whose uid is neither null nor blank, so a uid of only spaces is not counted. A
     * null seat list gives 0.
     */
    public final int countValidUsers() {
        List<LiveMicUserInfo> value = this.micUserLiveList.getValue();
        int i = 0;
        if (value != null) {
            for (LiveMicUserInfo liveMicUserInfo : value) {
                String uid = liveMicUserInfo.getUid();
                if (uid != null && !StringsKt.isBlank(uid)) i++;

            }
            return i;
        }
        return 0;
    }

    /**
     * From the current seats, counts type-1 and type-2 incomes with a positive num and takes the
     * largest num for each type. It then logs them as one event, together with the room reporter's
     * role, anchor, page source and page mode. For example, incomes (1,5), (1,0), (2,7) and (2,3)
     * give counts 1 and 2 and maxima 5 and 7. Nothing is logged when the seat list is null.
     */
    public final void reportMicStats() {
        List<LiveMicUserInfo> value = this.micUserLiveList.getValue();
        if (value != null) {
            final Iterable<LiveMicUserInfo> list = value;
            ArrayList<LiveMicUserInfo> typeOneUsers = new ArrayList<>();
            for (LiveMicUserInfo micUserInfo1 : list) {
                IncomeInfo2 micIncomeInfo = micUserInfo1.getMicIncomeInfo();
                if (micIncomeInfo != null && micIncomeInfo.getType() == 1) {
                    IncomeInfo2 micIncomeInfo2 = micUserInfo1.getMicIncomeInfo();
                    if ((micIncomeInfo2 != null ? micIncomeInfo2.getNum() : 0L) > 0L) {
                        typeOneUsers.add(micUserInfo1);
                    }
                }
            }
            int size = typeOneUsers.size();
            ArrayList<LiveMicUserInfo> typeTwoUsers = new ArrayList<>();
            for (LiveMicUserInfo micUserInfo2 : list) {
                IncomeInfo2 micIncomeInfo = micUserInfo2.getMicIncomeInfo();
                if (micIncomeInfo != null && micIncomeInfo.getType() == 2) {
                    IncomeInfo2 micIncomeInfo2 = micUserInfo2.getMicIncomeInfo();
                    if ((micIncomeInfo2 != null ? micIncomeInfo2.getNum() : 0L) > 0L) {
                        typeTwoUsers.add(micUserInfo2);
                    }
                }
            }
            int size2 = typeTwoUsers.size();
            // The maxima start at 0, so a type with no seats, or only non-positive nums, reports
            // 0.
            long bNumMaxIncome = 0;
            long rNumMaxIncome = 0;
            for (LiveMicUserInfo liveMicUserInfo : list) {
                IncomeInfo2 micIncomeInfo = liveMicUserInfo.getMicIncomeInfo();
                if (micIncomeInfo != null && micIncomeInfo.getType() == 1) {
                    IncomeInfo2 micIncomeInfo2 = liveMicUserInfo.getMicIncomeInfo();
                    bNumMaxIncome = Math.max(micIncomeInfo2 != null ? micIncomeInfo2.getNum() : 0L, bNumMaxIncome);
                }
                IncomeInfo2 micIncomeInfo3 = liveMicUserInfo.getMicIncomeInfo();
                if (micIncomeInfo3 != null && micIncomeInfo3.getType() == 2) {
                    IncomeInfo2 micIncomeInfo4 = liveMicUserInfo.getMicIncomeInfo();
                    rNumMaxIncome = Math.max(micIncomeInfo4 != null ? micIncomeInfo4.getNum() : 0L, rNumMaxIncome);
                }
            }
            String sizeText = String.valueOf(size);
            String size2Text = String.valueOf(size2);
            String bNumText = String.valueOf(bNumMaxIncome);
            String rNumText = String.valueOf(rNumMaxIncome);
            String sessionLabel = RoomReporter.userRole;
            String statusLabel = app.util3.AppUtils.rotateString();
            String sessionRef = RoomReporter.anchorUid;
            // A null anchor uid is replaced by an empty string.
            String sessionRefText = sessionRef == null ? "" : sessionRef;
            String sessionKind = RoomReporter.pageSource;
            // A blank page source falls back to a fixed label built by concatenation.
            String sessionKindText = StringsKt.isBlank(sessionKind) ? "ch".concat("at") : sessionKind;
            String sessionFlagText = String.valueOf(RoomReporter.pageMode);
            EventLogger eventLogger = new EventLogger(StringKeys.resolve("c_number_showmi"));
            EventLogger.putPair("c_gemsmi", eventLogger, sizeText, "c_beansmi", size2Text);
            EventLogger.putPair("c_big_gemsmi", eventLogger, bNumText, "c_big_beansmi", rNumText);
            EventLogger.putPair("om_rolero", eventLogger, sessionLabel, "lero", statusLabel);
            EventLogger.putPair("ner_uidow", eventLogger, sessionRefText, "om_themero", sessionKindText);
            eventLogger.putParam(StringKeys.resolve("de_typemo"), sessionFlagText);
            EventLogger.trackPage(eventLogger, false, 3);
        }
    }

    public final ResourceHolder lockMic(String targetId, LiveMicUserInfo liveMicUserInfo, boolean z) {
        // The start time is taken before the request, so both loggers receive the moment the
        // action began.
        long jCurrentTimeMillis = System.currentTimeMillis();
        // z selects one of two action strings for requestMicAction.
        String action = z ? "cklo".substring(2, 4).concat("cklo".substring(0, 2)) :
                "lockun".substring(4, 6).concat("lockun".substring(0, 4));
        // The acting user is always the logged-in uid; the mic id comes from the seat info.
        ResourceHolder resource = requestMicAction(liveMicUserInfo.getMicId(), action, targetId, UserManager.getUid());
        // The callbacks are added to the holder's data and error events without an owner.
        resource.observeData(null, new LockMicSuccessLogger(z, jCurrentTimeMillis));
        resource.observeError(null, new LockMicFailLogger(z, jCurrentTimeMillis));
        return resource;
    }

    public final ResourceHolder takeOffMic(String targetId, LiveMicUserInfo liveMicUserInfo, boolean isSystemAction) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // isSystemAction selects between two take-off action strings.
        String straight = (isSystemAction ?
                "to_takeau".substring(7, 9).concat("to_takeau".substring(0, 7)) :
                "keta".substring(2, 4).concat("keta".substring(0, 2)));
        ResourceHolder resource = requestMicAction(liveMicUserInfo.getMicId(), straight, targetId, UserManager.getUid());
        resource.observeData(null, new TakeMicSuccessLogger(jCurrentTimeMillis));
        resource.observeError(null, new TakeMicFailLogger(jCurrentTimeMillis));
        return resource;
    }

    /**
     * Sends action iCode for mic pid on targetId by userId, with a null fifth argument and the
     * reporter's fromSource, and starts the request immediately. Callers attach observers to the
     * returned holder after the request has already started.
     */
    public final ResourceHolder requestMicAction(int pid, String iCode, String targetId, String userId) {
        LiveRoomApi api = app.net9.ApiServiceFactory.create2(LiveRoomApi.class, true, true);
        FlowResource b = AppUtils.wrapFlow(api.handleMicAction(
                iCode, pid, targetId, userId, (String) null, RoomReporter.fromSource));
        b.startIn(ViewModelKt.getViewModelScope(this), CoroutineStart.DEFAULT);
        return b;
    }

    public final void leaveMic(int i, String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only positive mic ids send a request. For example, i = 0 or i = -1 only writes an error
        // log and returns.
        if (i > 0) {
            String action = "avele".substring(3, 5).concat("avele".substring(0, 3));
            ResourceHolder resource = requestMicAction(i, action, str, UserManager.getUid());
            resource.observeData(null, new LeaveMicSuccessLogger(currentTimeMillis, z));
            resource.observeError(null, new LeaveMicFailLogger(currentTimeMillis));
            return;
        }
        String head = "-RoomMicActionViewModeldq".substring(0, 23);
        String tag = "-RoomMicActionViewModeldq".substring(23, 25).concat(head);
        StringBuilder builder = new StringBuilder();
        StringSlices.appendSlice("ndLeaveMic error micId = se", 25, 27, "ndLeaveMic error micId = se".substring(0, 25), builder);
        IntLogHelper.logError(builder, i, tag);
    }

    /**
     * As in leaveMic, a non-positive micId only logs an error, but here null is returned, so
     * callers must check for it. z selects between two action strings. The acting user is the
     * userId given, not the logged-in uid.
     */
    public final ResourceHolder doKickOff(int micId, String userId, String targetId, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (micId > 0) {
            String action = z ? "nba".substring(1, 3).concat("nba".substring(0, 1)) :
                    "coverre".substring(5, 7).concat("coverre".substring(0, 5));
            ResourceHolder resource = requestMicAction(micId, action, targetId, userId);
            resource.observeData(null, new BanMicSuccessLogger(z, currentTimeMillis));
            resource.observeError(null, new BanMicFailLogger(z, currentTimeMillis));
            return resource;
        }
        String head = "-RoomMicActionViewModeldq".substring(0, 23);
        String tag = "-RoomMicActionViewModeldq".substring(23, 25).concat(head);
        StringBuilder builder = new StringBuilder();
        StringSlices.appendSlice("ndKickOffMic error targetMicId = se", 33, 35,
                "ndKickOffMic error targetMicId = se".substring(0, 33), builder);
        IntLogHelper.logError(builder, micId, tag);
        return null;
    }
}
