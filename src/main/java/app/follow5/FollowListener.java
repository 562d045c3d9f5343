/*
 * Callbacks that FollowUserTask and FollowCache use to report completed follows and changed follow
 * lists.
 */
package app.follow5;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.FollowInfo;

public interface FollowListener {
    void onComplete();

    void onFollowsChanged(List<? extends FollowInfo> list, boolean hasFollows, boolean flag);

    void onFollowsUpdated(List<? extends FollowInfo> list);
}
