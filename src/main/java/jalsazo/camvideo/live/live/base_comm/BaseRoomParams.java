/*
 * Carries the parameters for entering a live room between components as a Parcelable: anchor uid,
 * entry source, room type, live id, start-up panel flags, and channel, game and audit info.
 * Instances start from the (anchorUid, from) constructor, which the other constructors chain into.
 * CREATOR rebuilds them through the Parcel constructor, which must read fields in exactly the
 * order writeToParcel writes them. The room id lives in the channel info, with switchRoomId
 * holding it until channel info is set, and setFrom also writes the static RoomReporter.fromSource
 * shared by every instance.
 */
package jalsazo.camvideo.live.live.base_comm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import config.StringConfig;

import app.live3.RoomReporter;

import jalsazo.camvideo.live.lib_commons.model.audit.AdminLiveAuditInfo;
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo;
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType;
import jalsazo.camvideo.live.live.data.RoomAnchorInfo;

/**
 * 基础参数
 */
public class BaseRoomParams implements Parcelable {
    /**
     * Android's unparceling looks this field up by name, so it must stay public, static and named
     * CREATOR.
     */
    public static final RoomParamsCreator CREATOR = new RoomParamsCreator();
    public static final int $stable = 8;
    /**
     * 主播uid
     */
    private String anchorUid;
    /**
     * 房间类型
     */
    private int roomType;
    /**
     * 直播id
     */
    private String liveId;
    private boolean isFastStart;
    /**
     * 进入显示礼物面板
     */
    private boolean showGiftAtStart;
    /**
     * 进入显示礼包面板
     */
    private boolean showGiftBagAtStart;
    /**
     * 进入房间显示超赢
     */
    private boolean showSuperWinAtStart;
    /**
     * 直播间进入的来源
     */
    private String enterFrom;

    /**
     * 房间主播标识
     */
    private String anchorTag;
    /**
     * 扩展字段
     */
    private String ext;
    /**
     * Entry source; only setFrom copies it into RoomReporter.fromSource, the constructors do not.
     */
    private String from;
    /**
     * report ext
     */
    private String reportExt;
    /**
     * 模式类型
     */
    private int modeType;
    /**
     * 主播信息
     */
    private RoomAnchorInfo anchorInfo;
    /**
     * 推流房间
     */
    private boolean isPushRoom;
    /**
     * 频道信息
     */
    private LiveChannelInfo liveChannelInfo;

    /**
     * 画中画
     */
    private int pipMode;

    /**
     * 游戏信息
     */
    private GameInfo gameInfo;

    /**
     * 操作id
     */
    private int oprId;

    /**
     * 管理审核信息
     */
    private AdminLiveAuditInfo adminLiveAuditInfo;

    /**
     * Parceled with writeStringList, so a null list is read back as null and an empty list as
     * empty.
     */
    private List<String> uids;

    /**
     * Cover and stream url of the room switched to, and the source of that switch; set in process
     * only, so none of them goes through the parcel.
     */
    private String coverUrl;

    private String streamUrl;

    private String switchSource;

    private String switchRoomId;


    /**
     * Chains through the int constructor to the (anchorUid, from) one, leaving both strings empty
     * and roomType -1.
     */
    public BaseRoomParams() {
        this(0);
    }

    public BaseRoomParams(int mask) {
        this("", "");
    }

    /**
     * roomType starts at -1 so none of the isRoomType checks is true until a type is set; the
     * remaining strings come from StringConfig.resolve, the other ints stay 0 and the object
     * fields stay null.
     */
    public BaseRoomParams(String anchorUid, String from) {
        this.anchorUid = anchorUid;
        this.from = from;
        roomType = -1;
        liveId = StringConfig.resolve("");
        enterFrom = StringConfig.resolve("");
        anchorTag = StringConfig.resolve("");
        ext = StringConfig.resolve("");
        reportExt = StringConfig.resolve("");
    }

    /**
     * Hands the first two strings to the (anchorUid, from) constructor, then overwrites its
     * defaults with the remaining values in writeToParcel's order; one read out of place would
     * shift every later field.
     */
    public BaseRoomParams(Parcel in) {
        this(in.readString(), in.readString());
        isPushRoom = in.readByte() != 0;
        roomType = in.readInt();
        // The expected class's loader is passed so the nested Parcelable can be found; a null
        // written by writeParcelable comes back as null.
        anchorInfo = in.readParcelable(RoomAnchorInfo.class.getClassLoader());
        uids = in.createStringArrayList();
        liveChannelInfo = in.readParcelable(LiveChannelInfo.class.getClassLoader());
        liveId = in.readString();
        isFastStart = in.readByte() != 0;
        pipMode = in.readInt();
        // enterFrom is not in the parcel: after unparceling it equals from, or "" when from was
        // null, whatever it held before writing.
        enterFrom = from != null ? from : "";
        gameInfo = in.readParcelable(GameInfo.class.getClassLoader());
        showSuperWinAtStart = in.readByte() != 0;
        showGiftAtStart = in.readByte() != 0;
        showGiftBagAtStart = in.readByte() != 0;
        oprId = in.readInt();
        anchorTag = in.readString();
        ext = in.readString();
        modeType = in.readInt();
        reportExt = in.readString();
        adminLiveAuditInfo = in.readParcelable(AdminLiveAuditInfo.class.getClassLoader());
    }

    public final LiveChannelInfo getLiveChannelInfo() {
        return liveChannelInfo;
    }

    /**
     * A room id stored earlier by setRoomId is not moved into the new channel info; getRoomId
     * falls back to it only while the channel info's own id is null.
     */
    public final void setLiveChannelInfo(LiveChannelInfo liveChannelInfo) {
        this.liveChannelInfo = liveChannelInfo;
    }

    /**
     * Never null: falls back to the room id set by a room switch, then to "", when there is no
     * channel info or it has no room id.
     */
    public final String getRoomId() {
        String roomId = liveChannelInfo != null ? liveChannelInfo.getRoomId() : null;
        // E.g. setRoomId("88") with no channel info stores "88"; once channel info with a null id
        // is set this still returns "88", and with neither value it returns "".
        if (roomId == null) {
            roomId = switchRoomId;
        }
        return roomId != null ? roomId : "";
    }

    /**
     * A room switch names the next room before its channel info arrives: the id goes into the
     * channel info when there is one, else it is kept until there is.
     */
    public final void setRoomId(String roomId) {
        if (liveChannelInfo != null) {
            liveChannelInfo.setRoomId(roomId);
        } else {
            switchRoomId = roomId;
        }
    }

    public final String getLiveId() {
        return liveId;
    }

    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public final String getEnterFrom() {
        return enterFrom;
    }


    /**
     * The default -1 from the constructors matches none of these four checks.
     */
    public final boolean isRoomTypeOne() {
        return roomType == 1;
    }

    public final boolean isRoomTypeZero() {
        return roomType == 0;
    }

    public final boolean isRoomTypeTwo() {
        return roomType == 2;
    }

    public final boolean isRoomTypeThree() {
        return roomType == 3;
    }

    public final int getRoomType() {
        return roomType;
    }

    public final void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public final boolean isPushRoom() {
        return isPushRoom;
    }

    public final void setPushRoom(boolean pushRoom) {
        isPushRoom = pushRoom;
    }

    /**
     * Both checks must hold: a type-2 room with another modeType, or the video modeType on a room
     * of another type, gives false.
     */
    public final boolean isVideoMode() {
        return this.roomType == 2 && this.modeType == RoomModeType.MODE_VIDEO.getValue();
    }

    public final boolean isFastStart() {
        return isFastStart;
    }

    public final void setFastStart(boolean fastStart) {
        isFastStart = fastStart;
    }

    public final boolean getShowGiftAtStart() {
        return showGiftAtStart;
    }

    public final void setShowGiftAtStart(boolean showGiftAtStart) {
        this.showGiftAtStart = showGiftAtStart;
    }

    public final boolean getShowGiftBagAtStart() {
        return showGiftBagAtStart;
    }

    public final void setShowGiftBagAtStart(boolean option) {
        showGiftBagAtStart = option;
    }

    public final boolean getShowSuperWinAtStart() {
        return showSuperWinAtStart;
    }

    public final void setShowSuperWinAtStart(boolean option) {
        showSuperWinAtStart = option;
    }

    public final String getAnchorUid() {
        return anchorUid;
    }

    public final void setAnchorUid(String anchorUid) {
        this.anchorUid = anchorUid;
    }

    /**
     * Returns 0 when anchorUid is null or Integer.parseInt throws: "42" gives 42, while "12a", ""
     * or "3000000000" (above int range) give 0.
     */
    public final int getAnchorUidAsInt() {
        try {
            if (anchorUid != null) return Integer.parseInt(anchorUid);
        } catch (Exception ignored) {
        }
        return 0;
    }

    public final RoomAnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    public final void setAnchorInfo(RoomAnchorInfo anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    public final String getFrom() {
        return from;
    }

    public final void setFrom(String input) {
        from = input;

        // Null is kept in the field as is but becomes "" in the shared static, and the last call
        // on any instance decides that static's value.
        RoomReporter.fromSource = input != null ? input : "";
    }

    public final String getAnchorTag() {
        return anchorTag;
    }

    public final void setAnchorTag(String input) {
        anchorTag = input;
    }

    public final String getExt() {
        return ext;
    }

    public final void setExt(String input) {
        ext = input;
    }

    public final String getReportExt() {
        return reportExt;
    }

    public final void setReportExt(String ext) {
        reportExt = ext;
    }


    public final int getModeType() {
        return modeType;
    }

    public final void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public final GameInfo getGameInfo() {
        return gameInfo;
    }

    public final void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public final int getPipMode() {
        return pipMode;
    }

    public final void setPipMode(int pipMode) {
        this.pipMode = pipMode;
    }

    public final int getOprId() {
        return oprId;
    }

    public final void setOprId(int oprId) {
        this.oprId = oprId;
    }

    public final AdminLiveAuditInfo getAdminLiveAuditInfo() {
        return adminLiveAuditInfo;
    }

    public final void setAdminLiveAuditInfo(AdminLiveAuditInfo adminLiveAuditInfo) {
        this.adminLiveAuditInfo = adminLiveAuditInfo;
    }

    public final List<String> getUids() {
        return uids;
    }

    public final void setUids(List<String> uids) {
        this.uids = uids;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final String getStreamUrl() {
        return streamUrl;
    }

    public final void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public final String getSwitchSource() {
        return switchSource;
    }

    public final void setSwitchSource(String switchSource) {
        this.switchSource = switchSource;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(anchorUid);
        dest.writeString(from);
        // Booleans go as one byte, 1 or 0, which the Parcel constructor reads back with != 0.
        dest.writeByte((byte) (isPushRoom ? 1 : 0));
        dest.writeInt(roomType);
        dest.writeParcelable(anchorInfo, flags);
        dest.writeStringList(uids);
        dest.writeParcelable(liveChannelInfo, flags);
        dest.writeString(liveId);
        dest.writeByte((byte) (isFastStart ? 1 : 0));
        dest.writeInt(pipMode);
        dest.writeParcelable(gameInfo, flags);
        dest.writeByte((byte) (showSuperWinAtStart ? 1 : 0));
        dest.writeByte((byte) (showGiftAtStart ? 1 : 0));
        dest.writeByte((byte) (showGiftBagAtStart ? 1 : 0));
        dest.writeInt(oprId);
        dest.writeString(anchorTag);
        dest.writeString(ext);
        dest.writeInt(modeType);
        dest.writeString(reportExt);
        dest.writeParcelable(adminLiveAuditInfo, flags);
    }

    /**
     * createFromParcel hands the parcel to the Parcel constructor, and newArray gives a
     * null-filled BaseRoomParams array of the given size.
     */
    public static final class RoomParamsCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            return new BaseRoomParams(in);
        }

        @Override
        public final Object[] newArray(int size) {
            return new BaseRoomParams[size];
        }
    }
}
