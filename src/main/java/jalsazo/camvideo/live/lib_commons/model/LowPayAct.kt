/*
 * Carries activity settings mapped by Gson from lpfr_-prefixed JSON keys: call time, active flag,
 * allowed pay methods, type and a duration. updateSec rewrites that duration in place as a
 * deadline.
 */
package jalsazo.camvideo.live.lib_commons.model

import decoder.StringDecoder

import com.google.gson.annotations.SerializedName

import jalsazo.camvideo.live.lib_commons.model.pay.PayMethod

import unnamed.appendIntAndDecoded
import unnamed.appendLongChar

class LowPayAct(
  @SerializedName("lpfr_act_call_time") var callTime: Int = 0,
  /**
   * 活动状态
   */
  @SerializedName("lpfr_act_active") var actActive: Int = 0,
  /**
   * 金额 list
   */
  @SerializedName("lpfr_allow_pay_method")
  var payMethods: MutableList<PayMethod> = mutableListOf(),
  /**
   * 活动结束时间
   */
  @SerializedName("lpfr_act_effective_sec") var effectiveSec: Long = 0,
  /**
   * 活动类型
   */
  @SerializedName("lpfr_act_type") var lowPriceRechargeActType: Int = 0,
) {

  /**
   * Only callTime, actActive and effectiveSec reach the output; payMethods and
   * lowPriceRechargeActType are left out.
   */
  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(StringDecoder.decode("wPayAct(callTime=Lo"))
    appendIntAndDecoded(builder, callTime, "actActive=, ")
    appendIntAndDecoded(builder, actActive, "effectiveSec=, ")
    return appendLongChar(builder, effectiveSec, ')')
  }

  /**
   * 根据目前秒转成 ms
   */
  fun updateSec() {
    // Expects effectiveSec to still hold seconds: 30 at a clock of 1000000 ms gives 1030000; zero
    // or negative clears it to 0.
    if (effectiveSec > 0L) {
      effectiveSec = System.currentTimeMillis() + effectiveSec * 1000
    } else {
      effectiveSec = 0
    }
  }
}
