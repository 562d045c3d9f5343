/*
 * Serializable Gson model of four int counters keyed by duration_sec, gift_specie, specie and
 * viewer_cnt; keys absent from the JSON leave the field at 0. Equality and hashing cover all four
 * fields, so instances with the same counters compare equal.
 */
package app.live.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import strings.StringDecoder;

import unnamed.BuilderEnds;
import unnamed.StringBuilders;

public final class LiveStatistics implements Serializable {
    public static final int $stable = 8;
    @SerializedName("duration_sec")
    private int durationSec = 0;
    @SerializedName("gift_specie")
    private int giftSpecie = 0;
    @SerializedName("specie")
    private int specie = 0;
    @SerializedName("viewer_cnt")
    private int viewerCount = 0;

    public final int getGiftSpecie() {
        return giftSpecie;
    }

    public final int getViewerCount() {
        return viewerCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveStatistics)) {
            return false;
        }
        LiveStatistics other = (LiveStatistics) o;
        if (durationSec != other.durationSec) {
            return false;
        }
        if (giftSpecie != other.giftSpecie) {
            return false;
        }
        if (specie != other.specie) {
            return false;
        }
        return viewerCount == other.viewerCount;
    }

    public final int getDurationSec() {
        return durationSec;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the four fields; for example durationSec 1 with the
        // rest 0 gives 29,791, and large values wrap around int without error.
        return ((durationSec * 31 + giftSpecie) * 31 + specie) * 31 + viewerCount;
    }

    @Override
    public final String toString() {
        // Appends each field value through the helpers in declaration order, finishing with
        // viewerCount and a closing parenthesis.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("shLiveEndEntity(durationSec=Pu"));
        StringBuilders.appendIntThen(builder, durationSec, "giftSpecie=, ");
        StringBuilders.appendIntThen(builder, giftSpecie, "specie=, ");
        StringBuilders.appendIntThen(builder, specie, "viewerCount=, ");
        return BuilderEnds.appendAndBuild(builder, viewerCount, ')');
    }
}
