/*
 * Names message body encodings, protobuf as 0 and JSON as 1. Because proto3 treats a missing field
 * as zero, an absent value decodes as CONTENT_TYPE_PROTO, and any other number makes fromValue
 * return null.
 */
package com.jalsazo.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ContentType(override val value: Int) : WireEnum {
  /**
   * proto: CONTENT_TYPE_PROTO = 0;
   */
  CONTENT_TYPE_PROTO(0),

  /**
   * proto: CONTENT_TYPE_JSON = 1;
   */
  CONTENT_TYPE_JSON(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ContentType> = object : EnumAdapter<ContentType>(
      ContentType::class, 
      Syntax.PROTO_3, 
      CONTENT_TYPE_PROTO
    ) {
      override fun fromValue(value: Int): ContentType? = ContentType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ContentType? = when (value) {
      0 -> CONTENT_TYPE_PROTO
      1 -> CONTENT_TYPE_JSON
      else -> null
    }
  }
}
