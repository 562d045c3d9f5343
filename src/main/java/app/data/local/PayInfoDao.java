package app.data.local;

import app.call.ReviewStateContinuation;

import jalsazo.camvideo.live.lib_commons.model.pay.PayInfo;

/**
 * Suspend-style access to stored PayInfo records, looked up by a sign key.
 */
public interface PayInfoDao {
  Object insertPayInfo(PayInfo payInfo, kotlin.coroutines.Continuation continuation);

  Object queryPayInfo(String signKey, ReviewStateContinuation continuation);
}
