/*
 * Describes one reward box of a game task: task id, progress value, status, a selected flag and
 * the rewards it holds, mapped from JSON keys by Gson. Among the methods, only setSelected changes
 * a field after construction. Parceling writes the scalars, then the reward list as a presence
 * flag, a size and each item's fields inline, and the Creator rebuilds the list in that order.
 */
package jalsazo.camvideo.live.live.data;

import app.dispatch.ParcelAndViewHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class PlayGameRewardBoxInfo implements Parcelable {

    public static final int $stable = 8;

    @SerializedName("task_id")
    private final String taskId;

    @SerializedName("task_progress")
    private final int taskProgressValue;

    @SerializedName("status")
    private int status;

    @SerializedName("selected")
    private boolean selected;

    @SerializedName("reward")
    private final List<PlayGameRewardContentInfo> rewardContentList;

    /**
     * Takes an ArrayList, which the Creator builds; the list is stored as passed, not copied.
     */
    public PlayGameRewardBoxInfo(String taskId, int taskProgress, int status, boolean selected, ArrayList<PlayGameRewardContentInfo> rewardContentList) {
        this.taskId = taskId;
        this.taskProgressValue = taskProgress;
        this.status = status;
        this.selected = selected;
        this.rewardContentList = rewardContentList;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final int getTaskProgressValue() {
        return this.taskProgressValue;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final List<PlayGameRewardContentInfo> getRewardContentList() {
        return this.rewardContentList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(taskId);
        out.writeInt(taskProgressValue);
        out.writeInt(status);
        // selected goes as an int, 1 or 0, and is read back with != 0.
        out.writeInt(selected ? 1 : 0);
        // Null and empty stay distinct: null writes only 0, while an empty list writes 1 then size
        // 0 and comes back as an empty ArrayList.
        if (rewardContentList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(rewardContentList.size());

            // Items carry no per-item flag, so every element must be non-null or writeToParcel
            // throws NullPointerException.
            for (final PlayGameRewardContentInfo item : rewardContentList) {
                item.writeToParcel(out, flags);
            }


        }
    }

    public static final class PlayGameRewardBoxInfoCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            final String taskId = in.readString();
            final int taskProgressValue = in.readInt();
            final int status = in.readInt();
            final boolean selected = in.readInt() != 0;

            final ArrayList<PlayGameRewardContentInfo> rewardContentList;

            if (in.readInt() == 0) {
                rewardContentList = null;
            } else {
                int size = in.readInt();
                int i = 0;
                rewardContentList = new ArrayList<>(size);
                // Stops when the index returned by the helper, given step 1, equals the size read
                // earlier; with size 0 no item is read.
                while (i != size) {
                    i = ParcelAndViewHelper.readParcelable(PlayGameRewardContentInfo.CREATOR, in, rewardContentList, i, 1);
                }
            }

            return new PlayGameRewardBoxInfo(taskId, taskProgressValue, status, selected, rewardContentList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PlayGameRewardBoxInfo[size];
        }
    }

    public static final Creator<PlayGameRewardBoxInfo> CREATOR = new PlayGameRewardBoxInfoCreator();
}
