/*
 * Holds a reward track's current and total progress and its list of reward boxes, mapped from JSON
 * by Gson. It parcels the two ints, then the box list as a presence flag and a size followed by
 * each box inline. Each box in turn parcels its reward items, so one call writes the whole nested
 * tree, and PlayGameAllRewardInfo uses this type for its daily and weekly parts.
 */
package jalsazo.camvideo.live.live.data;

import app.dispatch.ParcelAndViewHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class PlayGameRewardInfo implements Parcelable {

    public static final int $stable = 8;

    @SerializedName("cur_progress")
    private int curProgressValue;

    @SerializedName("total_progress")
    private final int totalProgressValue;

    @SerializedName("task_list")
    private final List<PlayGameRewardBoxInfo> rewardBoxList;

    /**
     * The list is stored as passed, not copied.
     */
    public PlayGameRewardInfo(int curProgressValue, int totalProgressValue, ArrayList<PlayGameRewardBoxInfo> rewardBoxList) {
        this.curProgressValue = curProgressValue;
        this.totalProgressValue = totalProgressValue;
        this.rewardBoxList = rewardBoxList;
    }

    public final List<PlayGameRewardBoxInfo> getRewardBoxList() {
        return this.rewardBoxList;
    }

    public final int getTotalProgressValue() {
        return this.totalProgressValue;
    }

    public final int getCurProgressValue() {
        return this.curProgressValue;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(curProgressValue);
        out.writeInt(totalProgressValue);
        // A null list writes only 0, while any other list, empty included, writes 1 and its size,
        // so null comes back null and empty comes back empty.
        if (rewardBoxList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(rewardBoxList.size());

            for (final PlayGameRewardBoxInfo item : rewardBoxList) {
                // Boxes are written without their own flags, so a null element throws
                // NullPointerException.
                item.writeToParcel(out, flags);
            }


        }


    }

    public static final class PlayGameRewardInfoCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            final int curProgressValue = in.readInt();
            final int totalProgressValue = in.readInt();
            final ArrayList<PlayGameRewardBoxInfo> rewardBoxList;
            if (in.readInt() == 0) {
                rewardBoxList = null;
            } else {
                int size = in.readInt();
                int i = 0;
                rewardBoxList = new ArrayList<>(size);
                // Each pass reads one box through its CREATOR, and the loop ends when the returned
                // index reaches the size.
                while (i != size) {
                    i = ParcelAndViewHelper.readParcelable(PlayGameRewardBoxInfo.CREATOR, in, rewardBoxList, i, 1);
                }
            }

            return new PlayGameRewardInfo(curProgressValue, totalProgressValue, rewardBoxList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PlayGameRewardInfo[size];
        }
    }


    public static final Parcelable.Creator<PlayGameRewardInfo> CREATOR = new PlayGameRewardInfoCreator();
}
