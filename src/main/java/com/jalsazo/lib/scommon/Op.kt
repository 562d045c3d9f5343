package com.jalsazo.lib.scommon

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The comparison of a filter condition (FilterCond.op). OP_NONE is the proto default, which is
 * never written; a value this build does not know decodes to null.
 */
enum class Op(
  override val value: Int,
) : WireEnum {
  OP_NONE(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Op> = `Op$Companion$ADAPTER$1`(Op::class, Syntax.PROTO_3, OP_NONE)

    fun fromValue(`value`: Int): Op? = when (`value`) {
      0 -> OP_NONE
      else -> null
    }
  }
}
