/*
 * Declares storing a PayInfo and reading back a string for a sign key, both reporting through a
 * Kotlin continuation.
 */
package app.data.local;

import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.pay.PayInfo;

public interface PayInfoDao {
  Object insertPayInfo(PayInfo payInfo, Continuation<? super kotlin.Unit> continuation);

  Object queryPayInfo(String signKey, Continuation<? super String> continuation);
}
