package app.data.local;

import java.util.List;

import hM9.jm;

import hSE.d1_2;

import jalsazo.camvideo.live.lib_commons.model.FollowDBInfo;
import jalsazo.camvideo.live.lib_commons.model.FollowInfo;

/**
 * Data access for follow records; each read returns a list through the continuation.
 */
public interface FollowDao extends BatchInsertDao<FollowDBInfo> {
    /**
     * The continuation is resumed with jm once the follows are cleared.
     */
    Object clearFollows(d1_2<? super jm> continuation);

    Object getFollowList(d1_2<? super List<? extends FollowInfo>> continuation);

    Object getFollowerList(d1_2<? super List<? extends FollowInfo>> continuation);

    Object getFollowingList(d1_2<? super List<? extends FollowInfo>> continuation);
}
