/*
 * Bundles a game's info with its daily and weekly reward progress, as found under the JSON keys
 * game_info, daily and weekly. Parceling writes the game info with writeParcelable, then each
 * reward part behind an int flag, 1 with its fields inline or 0 for null, and the Creator reads
 * the same sequence back.
 */
package jalsazo.camvideo.live.live.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;

public final class PlayGameAllRewardInfo implements Parcelable {

    public static final int $stable = 8;

    @SerializedName("game_info")
    private final GameInfo gameInfo;

    @SerializedName("daily")
    private final PlayGameRewardInfo gameRewardDailyInfo;

    @SerializedName("weekly")
    private final PlayGameRewardInfo gameRewardWeeklyInfo;

    public PlayGameAllRewardInfo(GameInfo gameInfo, PlayGameRewardInfo gameRewardDailyInfo, PlayGameRewardInfo gameRewardWeeklyInfo) {
        this.gameInfo = gameInfo;
        this.gameRewardDailyInfo = gameRewardDailyInfo;
        this.gameRewardWeeklyInfo = gameRewardWeeklyInfo;
    }

    public final PlayGameRewardInfo getGameRewardDailyInfo() {
        return this.gameRewardDailyInfo;
    }

    public final PlayGameRewardInfo getGameRewardWeeklyInfo() {
        return this.gameRewardWeeklyInfo;
    }

    public final GameInfo getGameInfo() {
        return this.gameInfo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(gameInfo, flags);
        // The flag lets a null daily or weekly part survive the round trip; without it the reader
        // could not tell whether fields follow.
        if (gameRewardDailyInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            gameRewardDailyInfo.writeToParcel(out, flags);
        }


        if (gameRewardWeeklyInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            gameRewardWeeklyInfo.writeToParcel(out, flags);
        }


    }

    public static final class PlayGameAllRewardInfoCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, matching the write order: game info, daily
            // flag and body, weekly flag and body; GameInfo is loaded with this class's loader.
            return new PlayGameAllRewardInfo(in.readParcelable(PlayGameAllRewardInfo.class.getClassLoader()),
                    in.readInt() == 0 ? null : PlayGameRewardInfo.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : PlayGameRewardInfo.CREATOR.createFromParcel(in));
        }

        @Override
        public final Object[] newArray(int size) {
            return new PlayGameAllRewardInfo[size];
        }
    }

    /**
     * Android's unparceling finds this field by the name CREATOR.
     */
    public static final Parcelable.Creator<PlayGameAllRewardInfo> CREATOR = new PlayGameAllRewardInfoCreator();

}
