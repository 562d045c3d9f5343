package app.live.model2;

import com.google.gson.annotations.SerializedName;

import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData;

/**
 * One entry of a ranking list (RankInfo2.list; the caller's own entry is LiveUserInfo3, with the
 * same fields): who it is, their levels, rank and coins, and their avatar frame.
 */
public final class UserListInfo {
    @SerializedName("uid")
    private String uid = "";

    @SerializedName("avatar_url")
    private String avatarUrl = "";

    @SerializedName("nickname")
    private String nickname = "";

    @SerializedName("age")
    private int age;

    @SerializedName("gender")
    private String gender = "";

    @SerializedName("utype")
    private String userType = "";

    @SerializedName("cash_level")
    private int cashLevel;

    @SerializedName("specie_level")
    private int specieLevel;

    @SerializedName("rank")
    private int rank;

    @SerializedName("display_coins")
    private int displayCoins;

    @SerializedName("package_items")
    private PersonalDecorationsData packageItems;

    public String getUserId() {
        return uid;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getAge() {
        return age;
    }

    public int getCashLevel() {
        return cashLevel;
    }

    public int getSpecieLevel() {
        return specieLevel;
    }

    public int getRank() {
        return rank;
    }

    public int getDisplayCoins() {
        return displayCoins;
    }

    /** Null when there are no package items or no wearable avatar frame. */
    public BagResItem getAvatarFrame() {
        return packageItems != null ? packageItems.getAvatarFrame() : null;
    }

    /** Exact, case-sensitive "F". */
    public boolean isFemale() {
        return "F".equals(gender);
    }

    /** Exact "user"; anchors and other types are not. */
    public boolean isUserType() {
        return "user".equals(userType);
    }
}
