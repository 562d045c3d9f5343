package app.dispatch;

import android.media.CamcorderProfile;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.jalsazo.lib.images.InflaterHelper;

import java.util.ArrayList;

import stringcodec.StringDecoder;

/**
 * Parcel, string and view helpers.
 */
public final class ParcelAndViewHelper implements AuditReason {

    /** Reads one item from the parcel into the list and returns {@code pos + stride}. */
    public static int readParcelable(Parcelable.Creator creator, Parcel source, ArrayList list, int pos, int stride) {
        // The position is advanced by the stride no matter what was read; for example pos 4 with
        // stride 8 returns 12.
        list.add(creator.createFromParcel(source));
        pos += stride;
        return pos;
    }

    /** Appends the value, collects the builder's text and returns a fresh builder. */
    public static StringBuilder appendAndCollect(StringBuilder sb, int v, ArrayList list) {
        // The text is collected and a new builder is returned; the caller has to use the returned
        // builder, because the one passed in is not cleared.
        sb.append(v);
        list.add(sb.toString());
        sb = new StringBuilder();
        return sb;
    }

    /** Inflates a layout using the inflater for the parent's context. */
    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // A null root together with attachToRoot false inflates the view without adding it to the
        // parent.
        return InflaterHelper.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** Appends a decoded label, a flag, another decoded label and a second flag. */
    public static void appendFlags(String firstLabel, StringBuilder sb, boolean first, String secondLabel, boolean second) {
        sb.append(StringDecoder.decode(firstLabel)).append(first).append(StringDecoder.decode(secondLabel)).append(second);
    }

    /** Append then toString. */
    public static String appendFloatAndChar(StringBuilder sb, float value, char suffix) {
        sb.append(value).append(suffix);
        return sb.toString();
    }

    /**
     * This forwards straight to CamcorderProfile.hasProfile for the given camera id and quality
     * level.
     */
    @Override
    public boolean hasProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }
}
