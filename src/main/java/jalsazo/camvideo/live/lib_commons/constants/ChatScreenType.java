/*
 * Parcelable closed set of chat screen kinds. The private constructor limits subclasses to the
 * nested Default singleton and LiveDialog, which carries a room type. Each variant writes exactly
 * one int to a parcel, and its Creator reads exactly one back, so parcel positions stay aligned
 * when these objects are nested in other parcelables. LiveDialog compares by room type alone.
 */
package jalsazo.camvideo.live.lib_commons.constants;

import app.flags.StringAppender;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringBuilders;

public abstract class ChatScreenType implements Parcelable {
    public static final int $stable = 0;

    public static final class Default extends ChatScreenType {
        public static final int $stable = 0;
        public static final Default INSTANCE = new Default();
        public static final Parcelable.Creator<Default> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                // The written marker is read and discarded to advance the parcel. The shared
                // INSTANCE is returned so the singleton survives a round trip and identity checks
                // still hold.
                parcel.readInt();
                return Default.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new Default[i];
            }
        }

        private Default() {
            super();
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            // Writes a constant so Default takes up one int, matching the single read in
            // createFromParcel.
            parcel.writeInt(1);
        }
    }

    private ChatScreenType() {
    }

    public static final class LiveDialog extends ChatScreenType {
        public static final int $stable = 0;
        private final int roomType;
        public static final Parcelable.Creator<LiveDialog> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                return new LiveDialog(parcel.readInt());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new LiveDialog[i];
            }
        }

        public LiveDialog(int roomType) {
            super();
            this.roomType = roomType;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LiveDialog)) {
                return false;
            }
            LiveDialog liveDialog = (LiveDialog) obj;
            return this.roomType == liveDialog.roomType;
        }

        public final int getRoomType() {
            return this.roomType;
        }

        public final int hashCode() {
            // The room type itself serves as the hash, which is consistent with equals because
            // equals compares only that field.
            return this.roomType;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            // the text prefix is stored rotated and reassembled at this index
            int splitIndex = 20 - 2 % 20;
            StringAppender.appendRotated("veDialog(roomType=Li", splitIndex, 20, "veDialog(roomType=Li".substring(0, splitIndex), builder);
            // The room type and a closing parenthesis follow the reassembled prefix.
            return StringBuilders.appendIntAndChar(builder, this.roomType, ')');
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            // Only the room type is written; the Creator rebuilds an equal instance from that one
            // int.
            parcel.writeInt(this.roomType);
        }
    }
}
