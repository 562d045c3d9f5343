/*
 * Holds two second counts, a total duration and a countdown, read from JSON under Gson's
 * SerializedName keys, compared by value and parceled as two ints in field order.
 */
package jalsazo.camvideo.live.live.data;

import app.flags.StringAppender;

import app.reward.ListAppender;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.MediaExtractorFactory;

public final class MelraRaTimeInfo implements Parcelable {

    public static final int $stable = 0;

    @SerializedName("total_duration_sec")
    private final int totalDurationSec;

    @SerializedName("countdown_sec")
    private final int countdownSec;

    /**
     * Gson can use this constructor and fill the final fields by reflection, so a JSON object
     * missing a key leaves that value at 0.
     */
    public MelraRaTimeInfo() {
        this(0, 0);
    }

    public MelraRaTimeInfo(int totalDurationSec, int countdownSec) {
        this.totalDurationSec = totalDurationSec;
        this.countdownSec = countdownSec;
    }

    public final int getTotalDurationSec() {
        return totalDurationSec;
    }

    public final int getCountdownSec() {
        return countdownSec;
    }

    /**
     * Gives the form MelraRaTimeInfo(totalDurationSec=..., countdownSec=...) through helper
     * appenders; next is the split point returned for the second label.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // 2 % 32 is 2, so the split index passed with the 32-character literal is 30.
        int start = 32 - 2 % 32;
        StringAppender.appendRotated("ckMeTimeInfo(totalDurationSec=Pi", start, 32,
                "ckMeTimeInfo(totalDurationSec=Pi".substring(0, start), builder);
        int next = ListAppender.appendValue(builder, totalDurationSec, 2, 15, 15);
        StringAppender.appendRotated("countdownSec=, ", next, 15, "countdownSec=, ".substring(0, next), builder);
        return MediaExtractorFactory.appendIntChar(builder, countdownSec, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Equal only to another MelraRaTimeInfo with the same total and countdown; hashCode mixes the
     * same two values, so equal objects hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MelraRaTimeInfo)) return false;

        MelraRaTimeInfo that = (MelraRaTimeInfo) other;
        if (totalDurationSec != that.totalDurationSec) return false;
        return countdownSec == that.countdownSec;
    }

    @Override
    public final int hashCode() {
        // E.g. total 10 and countdown 3 give 31 * 10 + 3 = 313.
        int result = totalDurationSec;
        result = 31 * result + countdownSec;
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Total first, then countdown; createFromParcel reads them back in that order.
        dest.writeInt(totalDurationSec);
        dest.writeInt(countdownSec);
    }

    public static final Creator<MelraRaTimeInfo> CREATOR = new MelraRaTimeInfoCreator();

    public static final class MelraRaTimeInfoCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readInt fills totalDurationSec
            // as written.
            return new MelraRaTimeInfo(in.readInt(), in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new MelraRaTimeInfo[size];
        }
    }

}
