/*
 * Gives MsgRewardInfo the batch insert operations of BatchInsertDao, adding none.
 */
package app.data.local;

import jalsazo.camvideo.live.lib_commons.model.MsgRewardInfo;

public interface MsgRewardDao extends BatchInsertDao<MsgRewardInfo> {
}
