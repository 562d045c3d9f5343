package app.data.local;

import app.follow5.SuspendStateWrapper;

import jalsazo.camvideo.live.lib_commons.model.BlockDBInfo;

/**
 * Block-list storage; results come back through the continuation or state wrapper passed in.
 */
public interface BlockDao extends BatchInsertDao<BlockDBInfo> {
    Object deleteAll(coroutines.Continuation2<? super results.VoidResult> continuation);

    Object getBlockList(SuspendStateWrapper suspendStateWrapper);
}
