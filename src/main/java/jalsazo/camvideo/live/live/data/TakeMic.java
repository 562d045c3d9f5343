/*
 * Holds one mic-taking mode code (1 free, 2 apply, per the constants) read from JSON by Gson, plus
 * a selected flag that data binding observes. The mode alone decides equality, hashing and what
 * crosses a parcel. Selection is neither compared nor parcelled, so a copy read back from a parcel
 * starts unselected. getWayDisplayName and getWayLabel both map codes 1 and 2 to text and give an
 * empty string for any other code, including the default 0.
 */
package jalsazo.camvideo.live.live.data;

import app.flags.StringAppender;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import app.config13.ResourceUtils;

import jalsazo.camvideo.live.R;

import unnamed.MediaExtractorFactory;

public final class TakeMic extends BaseObservable implements Parcelable {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<TakeMic> CREATOR = new TakeMicCreator();
    public static final int TAKE_MIC_WAY_APPLY = 2;
    public static final int TAKE_MIC_WAY_FREE = 1;

    @SerializedName("take_mic_way")
    private final int takeMicWay;

    /**
     * Gson writes this field directly under the key "selected" without notifying observers;
     * setSelect is the path that also triggers a binding update.
     */
    @SerializedName("selected")
    private boolean isSelect;

    public TakeMic(int takeMicWay) {
        this.takeMicWay = takeMicWay;
    }

    public TakeMic() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // isSelect is ignored, so two entries with the same mode but different selection are equal
        // and share a hash code.
        return (other instanceof TakeMic) && this.takeMicWay == ((TakeMic) other).takeMicWay;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.takeMicWay);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = 19 - 2 % 19;
        StringAppender.appendRotated("keMic(takeMicWay=Ta", i, 19, "keMic(takeMicWay=Ta".substring(0, i), sb);
        return MediaExtractorFactory.appendIntAndClose(sb, this.takeMicWay, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the mode is written; TakeMicCreator reads exactly one int back, and isSelect is
        // dropped.
        dest.writeInt(this.takeMicWay);
    }

    public final int getTakeMicWay() {
        return this.takeMicWay;
    }

    public final boolean isApplyWay() {
        // Compares with the value of TAKE_MIC_WAY_APPLY; code 1 and unknown codes return false.
        return this.takeMicWay == 2;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final String getWayDisplayName() {
        int i = this.takeMicWay;
        // Code 1 resolves R.string.ren and code 2 resolves R.string.rem through ResourceUtils;
        // other codes return an empty string without any resource lookup.
        return i != 1 ? i != 2 ? "" : ResourceUtils.getString3(R.string.rem) : ResourceUtils.getString3(R.string.ren);
    }

    public final String getWayLabel() {
        int takeMicWay = this.takeMicWay;
        String s;
        // The labels are stored rotated; the tail is moved back to the front.
        if (takeMicWay != 1) {
            if (takeMicWay != 2) {
                s = "";
            } else {
                // With length 5, i is 3, so the last two characters are moved in front of the
                // first three.
                int i = 5 - 2 % 5;
                String head = "plyap".substring(0, i);
                s = "plyap".substring(i, 5).concat(head);
            }
        } else {
            // With length 4, i is 2, so the last two characters go in front of the first two.
            int i = 4 - 2 % 4;
            String head = "eefr".substring(0, i);
            s = "eefr".substring(i, 4).concat(head);
        }
        return s;
    }

    public final void setSelect(boolean value) {
        this.isSelect = value;
        // The field is set before the notification so bound views re-reading property id 28 see
        // the new value.
        notifyPropertyChanged(28);
    }

    public static final class TakeMicCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel source) {
            return new TakeMic(source.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TakeMic[size];
        }
    }

    public static final class Companion {
    }
}
