/*
 * Names client operating system kinds by wire number: 0 for none, 1 for Android, 2 for iOS and 100
 * for web. ADAPTER and fromValue share this mapping. A number such as 3 matches no branch and
 * returns null instead of OS_TYPE_NONE.
 */
package com.jalsazo.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class OSType(override val value: Int) : WireEnum {
  /**
   * proto: OS_TYPE_NONE = 0;
   */
  OS_TYPE_NONE(0),

  /**
   * proto: OS_TYPE_ANDROID = 1;
   */
  OS_TYPE_ANDROID(1),

  /**
   * proto: OS_TYPE_IOS = 2;
   */
  OS_TYPE_IOS(2),

  /**
   * proto: OS_TYPE_WEB = 100;
   */
  OS_TYPE_WEB(100),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OSType> = object : EnumAdapter<OSType>(
      OSType::class, 
      Syntax.PROTO_3, 
      OS_TYPE_NONE
    ) {
      override fun fromValue(value: Int): OSType? = OSType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): OSType? = when (value) {
      0 -> OS_TYPE_NONE
      1 -> OS_TYPE_ANDROID
      2 -> OS_TYPE_IOS
      100 -> OS_TYPE_WEB
      else -> null
    }
  }
}
