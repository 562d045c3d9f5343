/*
 * Immutable value holding seven room settings, with equals, hashCode and toString all derived from
 * the same seven fields. Two instances with equal fields therefore compare equal and hash alike.
 * toString builds its text through shared append helpers.
 */
package app.live3;

import app.flags.BooleanAppender;
import flags.ClosingAppender;

import app.flags.StringAppender;

import strings.StringDecoder;

public final class RoomPkConfig {

    public final int roomType;
    public final boolean isAnchor;
    public final int modeType;
    public final boolean isPushRoom;
    public final boolean isOwner;
    public final boolean enableShowBackground;
    public final boolean canSignAndTask;

    public RoomPkConfig(int roomType, boolean isAnchor, int modeType, boolean isPushRoom, boolean isOwner, boolean enableShowBackground, boolean canSignAndTask) {
        this.roomType = roomType;
        this.isAnchor = isAnchor;
        this.modeType = modeType;
        this.isPushRoom = isPushRoom;
        this.isOwner = isOwner;
        this.enableShowBackground = enableShowBackground;
        this.canSignAndTask = canSignAndTask;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomPkConfig)) {
            return false;
        }
        RoomPkConfig that = (RoomPkConfig) other;
        // Field-by-field comparison; a field added here needs a matching step in hashCode to keep
        // equal objects hashing alike.
        return this.roomType == that.roomType &&
                this.isAnchor == that.isAnchor &&
                this.modeType == that.modeType &&
                this.isPushRoom == that.isPushRoom &&
                this.isOwner == that.isOwner &&
                this.enableShowBackground == that.enableShowBackground &&
                this.canSignAndTask == that.canSignAndTask;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain and the same 1231/1237 boolean values as Boolean.hashCode.
        // For example, roomType 2 with isAnchor true gives 2, then 2 * 31 + 1231 = 1293 after the
        // first two steps.
        int h = this.roomType;
        h = h * 31 + (this.isAnchor ? 1231 : 1237);
        h = h * 31 + this.modeType;
        h = h * 31 + (this.isPushRoom ? 1231 : 1237);
        h = h * 31 + (this.isOwner ? 1231 : 1237);
        h = h * 31 + (this.enableShowBackground ? 1231 : 1237);
        h = h * 31 + (this.canSignAndTask ? 1231 : 1237);
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("wLabelVisibleParams(roomType=Ne"));
        // Each call passes one field's value together with the label of the next field, so the
        // labels run one step ahead of the values.
        StringAppender.appendInt(sb, this.roomType, "isAnchor=, ");
        BooleanAppender.appendBoolean(sb, this.isAnchor, "modeType=, ");
        StringAppender.appendInt(sb, this.modeType, "isPushRoom=, ");
        BooleanAppender.appendBoolean(sb, this.isPushRoom, "isOwner=, ");
        BooleanAppender.appendBoolean(sb, this.isOwner, "enableShowBackground=, ");
        BooleanAppender.appendBoolean(sb, this.enableShowBackground, "canSignAndTask=, ");
        // The last field is written with the closing parenthesis, and this helper returns the
        // finished string.
        return ClosingAppender.appendLast(sb, this.canSignAndTask, ')');
    }
}
