/*
 * Names payload compression modes as protobuf enum numbers, 0 for none and 1 for gzip. ADAPTER
 * decodes through fromValue, and COMPRESS_TYPE_NONE is what a proto3 field reads as when it is
 * absent.
 */
package com.jalsazo.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class CompressType(override val value: Int) : WireEnum {
  /**
   * proto: COMPRESS_TYPE_NONE = 0;
   */
  COMPRESS_TYPE_NONE(0),

  /**
   * proto: COMPRESS_TYPE_GZIP = 1;
   */
  COMPRESS_TYPE_GZIP(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CompressType> = object : EnumAdapter<CompressType>(
      CompressType::class, 
      Syntax.PROTO_3, 
      COMPRESS_TYPE_NONE
    ) {
      override fun fromValue(value: Int): CompressType? = CompressType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): CompressType? = when (value) {
      0 -> COMPRESS_TYPE_NONE
      1 -> COMPRESS_TYPE_GZIP
      else -> null
    }
  }
}
