/*
 * Block-list DAO that adds clearing all stored rows and reading BlockInfo results to the batch
 * inserts of BlockDBInfo rows.
 */
package app.data.local;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.BlockInfo;
import jalsazo.camvideo.live.lib_commons.model.BlockDBInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BlockDao extends BatchInsertDao<BlockDBInfo> {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object getBlockList(Continuation<? super List<BlockInfo>> continuation);
}
