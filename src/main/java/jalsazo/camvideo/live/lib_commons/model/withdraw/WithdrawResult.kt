/*
 * Wraps a single income value, declared as a non-null string.
 */
package jalsazo.camvideo.live.lib_commons.model.withdraw

data class WithdrawResult(
    //提现总数
    val income:String
)
