package app.live.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The room's viewer list (live/room_audience_list) as the consume-rank controller shows it: the
 * user rows and the "updated at" tip text; fields stay null when the JSON omits them.
 */
public final class RoomAudienceList {
    @SerializedName("list")
    private List<UserInfo3> list = null;
    @SerializedName("show_update_at")
    private String showUpdateAt = null;

    public final List<UserInfo3> getList() {
        return this.list;
    }

    public final String getShowUpdateAt() {
        return this.showUpdateAt;
    }
}
