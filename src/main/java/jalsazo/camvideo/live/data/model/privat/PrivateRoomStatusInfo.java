/*
 * Immutable Parcelable snapshot of a private room's state: a status enum, two long timestamps, a
 * timeout in seconds, an action enum and an end-reason enum. Enums go into the Parcel by name and
 * come back through valueOf, so writer and reader must keep the same field order and the same
 * constant names. equals and hashCode cover all six fields, while getters exist only for status,
 * timeout seconds and end reason.
 */
package jalsazo.camvideo.live.data.model.privat;

import unnamed.NumberAppender;
import android.os.Parcel;
import android.os.Parcelable;

import notify.PrivateRoomAction;
import notify.PrivateRoomEndReason;
import notify.PrivateRoomStatus;

import thumbnail.StringDecoder;

import unnamed.TextBuilderKt;

public final class PrivateRoomStatusInfo implements Parcelable {
    /**
     * Android looks this up when unparcelling, and it delegates to StatusInfoCreator.
     */
    public static final Parcelable.Creator<PrivateRoomStatusInfo> CREATOR = new StatusInfoCreator();
    private final PrivateRoomStatus status;
    private final long statusUpdateAt;
    private final long statusTimeoutAt;
    private final int statusTimeoutSec;
    private final PrivateRoomAction action;
    private final PrivateRoomEndReason endReason;

    public PrivateRoomStatusInfo(PrivateRoomStatus status, long statusUpdateAt, long statusTimeoutAt,
            int statusTimeoutSec, PrivateRoomAction action, PrivateRoomEndReason endReason) {
        this.status = status;
        this.statusUpdateAt = statusUpdateAt;
        this.statusTimeoutAt = statusTimeoutAt;
        this.statusTimeoutSec = statusTimeoutSec;
        this.action = action;
        this.endReason = endReason;
    }

    /**
     * The default state uses each enum's NONE constant and zero for every number, so no enum field
     * starts out null.
     */
    public PrivateRoomStatusInfo() {
        this(PrivateRoomStatus.PRIVATE_ROOM_STATUS_NONE, 0L, 0L, 0, PrivateRoomAction.PRIVATE_ROOM_ACTION_NONE,
                PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE);
    }

    public final PrivateRoomStatus getStatus() {
        return status;
    }

    public final int getStatusTimeoutSec() {
        return statusTimeoutSec;
    }

    public final PrivateRoomEndReason getEndReason() {
        return endReason;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("ivateRoomStatusInfo(status=Pr"));
        // The enum is appended directly, so its own toString supplies the text.
        builder.append(status);
        builder.append(StringDecoder.decode("statusUpdateAt=, "));
        NumberAppender.appendLongField(builder, statusUpdateAt, "statusTimeoutAt=, ");
        NumberAppender.appendLongField(builder, statusTimeoutAt, "statusTimeoutSec=, ");
        TextBuilderKt.appendIntField(builder, statusTimeoutSec, "action=, ");
        return builder.append(action).append(StringDecoder.decode("endReason=, ")).append(endReason).append(')')
                .toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrivateRoomStatusInfo)) {
            return false;
        }
        PrivateRoomStatusInfo info = (PrivateRoomStatusInfo) o;
        // Enum fields compare by identity, which is exact because each constant is a single
        // instance.
        if (status != info.status) {
            return false;
        }
        if (statusUpdateAt != info.statusUpdateAt) {
            return false;
        }
        if (statusTimeoutAt != info.statusTimeoutAt) {
            return false;
        }
        if (statusTimeoutSec != info.statusTimeoutSec) {
            return false;
        }
        if (action != info.action) {
            return false;
        }
        return endReason == info.endReason;
    }

    @Override
    public final int hashCode() {
        // Requires status, action and endReason to be non-null. The no-argument constructor and
        // createFromParcel both supply constants, since valueOf never returns null.
        int result = status.hashCode() * 31;
        long statusUpdateAt = this.statusUpdateAt;
        long statusTimeoutAt = this.statusTimeoutAt;
        // Each long is folded into an int by XOR-ing its high 32 bits into its low 32, the same
        // scheme as Long.hashCode; for example 1L << 32 folds to 1.
        result = (((result + (int) (statusUpdateAt ^ statusUpdateAt >>> 32)) * 31
                + (int) (statusTimeoutAt ^ statusTimeoutAt >>> 32)) * 31 + statusTimeoutSec) * 31;
        result = (action.hashCode() + result) * 31;
        return endReason.hashCode() + result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // name() writes the constant's identifier for valueOf to map back. A name the reader's
        // enum lacks makes valueOf throw IllegalArgumentException.
        parcel.writeString(status.name());
        parcel.writeLong(statusUpdateAt);
        parcel.writeLong(statusTimeoutAt);
        parcel.writeInt(statusTimeoutSec);
        parcel.writeString(action.name());
        parcel.writeString(endReason.name());
    }

    public static final class StatusInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, which matches the write order: string, long,
            // long, int, string, string.
            return new PrivateRoomStatusInfo(PrivateRoomStatus.valueOf(parcel.readString()), parcel.readLong(),
                    parcel.readLong(), parcel.readInt(), PrivateRoomAction.valueOf(parcel.readString()),
                    PrivateRoomEndReason.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new PrivateRoomStatusInfo[size];
        }
    }
}
