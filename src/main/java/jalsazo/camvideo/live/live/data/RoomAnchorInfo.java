/*
 * Snapshot of a room anchor's identity and state that is passed between Android components as a
 * Parcelable. The fields are uid, nickname, avatar URL, follow flag, raw status code, level, role
 * and avatar frame. The status checks turn the raw userStatus int into a UserStatus2 value through
 * UserProperties and compare it with one constant each. writeToParcel and RoomAnchorInfoCreator
 * must keep the same field order. The avatar frame is never written, so a copy read back from a
 * parcel always has a null frame.
 */
package jalsazo.camvideo.live.live.data;

import app.callbacks.ImageDiscardingListener;

import android.os.Parcel;
import android.os.Parcelable;

import app.config11.UserStatus2;

import thumbnail.StringDecoder;

import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;

import unnamed.MediaExtractorFactory;

public final class RoomAnchorInfo implements Parcelable {
    public static final int $stable = 8;
    /**
     * Android finds the parcel creator through this static field named CREATOR; it rebuilds an
     * instance from the seven written values.
     */
    public static final RoomAnchorInfoCreator CREATOR = new RoomAnchorInfoCreator();
    private final String avatarUrl;
    private BagResItem avatarFrame;
    private final boolean isFollow;
    private final int level;
    private final String nickname;
    private final int ownerRole;
    private final int userStatus;
    private final String uid;

    public RoomAnchorInfo() {
        // Mask 255 sets all eight default bits, giving empty uid, nickname and avatarUrl, false,
        // three zeros and a null frame; the role of 0 makes isOwner return true for such an
        // instance.
        this(null, null, null, false, 0, 0, 0, null, 255);
    }

    @Override
    public final String toString() {
        // The text lists only uid, nickname and userStatus; the other fields are left out.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("omAnchorInfo(uid=Ro"));
        ImageDiscardingListener.appendWithSuffix(sb, this.uid, "nickname=, ");
        ImageDiscardingListener.appendWithSuffix(sb, this.nickname, "userStatus=, ");
        return MediaExtractorFactory.appendIntAndClose(sb, this.userStatus, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Seven values go out in this order: three strings, one byte for isFollow (1 or 0), then
        // three ints; createFromParcel reads them back in exactly this order, and avatarFrame is
        // not written.
        parcel.writeString(this.uid);
        parcel.writeString(this.nickname);
        parcel.writeString(this.avatarUrl);
        parcel.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.userStatus);
        parcel.writeInt(this.level);
        parcel.writeInt(this.ownerRole);
    }

    public RoomAnchorInfo(String uid, String nickname, String avatarUrl, boolean isFollow, int userStatus, int level, int ownerRole, BagResItem avatarFrame) {
        this.uid = uid;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.isFollow = isFollow;
        this.userStatus = userStatus;
        this.level = level;
        this.ownerRole = ownerRole;
        this.avatarFrame = avatarFrame;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final BagResItem getAvatarFrame() {
        return this.avatarFrame;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final int getOwnerRole() {
        return this.ownerRole;
    }

    public final String getUid() {
        return this.uid;
    }

    public final boolean isBusy() {
        // UserProperties maps the raw int to a UserStatus2 value, and each check compares with a
        // different constant, so one status code satisfies at most one of isBusy, isAnchorLive and
        // isLeft.
        return UserProperties.Companion.getUserStatus(this.userStatus) == UserStatus2.Busy;
    }

    /** True when the anchor's status maps to Live, read the same way as isBusy. */
    public final boolean isAnchorLive() {
        return UserProperties.Companion.getUserStatus(this.userStatus) == UserStatus2.Live;
    }

    /** True when the anchor's status maps to Offline (the anchor has left), read as isBusy. */
    public final boolean isLeft() {
        return UserProperties.Companion.getUserStatus(this.userStatus) == UserStatus2.Offline;
    }

    public final boolean isFollow() {
        return this.isFollow;
    }

    public final boolean isOwner() {
        // Role 0 counts as owner; any other value, including unknown ones, does not.
        return this.ownerRole == 0;
    }

    // Each bit of mask selects the default value for the matching argument.
    public RoomAnchorInfo(String uid, String nickname, String avatarUrl, boolean isFollow, int userStatus, int level, int ownerRole, BagResItem avatarFrame, int mask) {
        // Example: mask 128 has only bit 7 set, so the first seven arguments pass through as given
        // (a null uid stays null) and avatarFrame becomes null; mask 255 replaces all eight.
        this((mask & 1) != 0 ? "" : uid, (mask & 2) != 0 ? "" : nickname, (mask & 4) != 0 ? "" : avatarUrl, (mask & 8) != 0 ? false : isFollow, (mask & 16) != 0 ? 0 : userStatus, (mask & 32) != 0 ? 0 : level, (mask & 64) != 0 ? 0 : ownerRole, (mask & 128) != 0 ? null : avatarFrame);
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public static final class RoomAnchorInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the three readString, one readByte and
            // three readInt calls line up with the parameters in write order; mask 128 then forces
            // the unwritten avatarFrame to null.
            return new RoomAnchorInfo(source.readString(), source.readString(), source.readString(), source.readByte() != 0, source.readInt(), source.readInt(), source.readInt(), null, 128);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RoomAnchorInfo[size];
        }
    }
}
