package reward;

import androidx.databinding.BaseObservable;

/**
 * One picture of the video/photo wall (app.tellenia.TelleNiaFragment): the owner's user id, the picture's
 * url and whether the current user follows the owner. Observable so the follow toggle
 * (app.follow2.FollowClickHandler, property 7) redraws the row. A list holding a single RewardInfo(0)
 * stands for a failed refresh (feed.FeedPageLoader).
 */
public class RewardInfo extends BaseObservable {
    public long uid;
    public String imageUrl;
    public boolean followed;

    public RewardInfo(long uid, String imageUrl, boolean followed) {
        this.uid = uid;
        this.imageUrl = imageUrl;
        this.followed = followed;
    }

    public RewardInfo(long uid) {
        this(uid, null, false);
    }

    @Override
    public String toString() {
        return "RewardInfo(uid=" + uid + ", imageUrl=" + imageUrl + ", followed=" + followed + ")";
    }
}
