/*
 * Tags a message as a response (1) or a notification (2), with MSG_TYPE_NONE (0) as the proto3
 * default. ADAPTER decodes through fromValue, which returns null for any other number.
 */
package com.jalsazo.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class RspNotifyType(override val value: Int) : WireEnum {
  MSG_TYPE_NONE(0),

  MSG_TYPE_RESPONSE(1),

  MSG_TYPE_NOTIFY(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RspNotifyType> = object : EnumAdapter<RspNotifyType>(
      RspNotifyType::class, 
      Syntax.PROTO_3, 
      MSG_TYPE_NONE
    ) {
      override fun fromValue(value: Int): RspNotifyType? = RspNotifyType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): RspNotifyType? = when (value) {
      0 -> MSG_TYPE_NONE
      1 -> MSG_TYPE_RESPONSE
      2 -> MSG_TYPE_NOTIFY
      else -> null
    }
  }
}
