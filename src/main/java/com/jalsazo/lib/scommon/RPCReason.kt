/*
 * Names the reason a remote call was made. The proto3 default is 0, user action is 1, and preload
 * and timer are 10 and 11. Lookups go through fromValue, so 2 through 9 return null and the
 * adapter reports them as not found.
 */
package com.jalsazo.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class RPCReason(override val value: Int) : WireEnum {
  /**
   * proto: RPC_REASON_NONE = 0;
   */
  RPC_REASON_NONE(0),

  /**
   * proto: RPC_REASON_USER_ACTION = 1
   */
  RPC_REASON_USER_ACTION(1),

  /**
   * proto: RPC_REASON_PRE_LOAD = 10
   */
  RPC_REASON_PRE_LOAD(10),

  /**
   * proto: RPC_REASON_TIMER = 11
   */
  RPC_REASON_TIMER(11),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RPCReason> = object : EnumAdapter<RPCReason>(
      RPCReason::class, 
      Syntax.PROTO_3, 
      RPC_REASON_NONE
    ) {
      override fun fromValue(value: Int): RPCReason? = RPCReason.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): RPCReason? = when (value) {
      0 -> RPC_REASON_NONE
      1 -> RPC_REASON_USER_ACTION
      10 -> RPC_REASON_PRE_LOAD
      11 -> RPC_REASON_TIMER
      else -> null
    }
  }
}
