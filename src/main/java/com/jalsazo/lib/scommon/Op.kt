package com.jalsazo.lib.scommon

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The comparison of a filter condition (FilterCond.op): the logical AND/OR/NOT over its
 * sub-conditions, or a comparison of a field with its value(s) (FilterChecker). OP_NONE is the
 * proto default, which is never written; a value this build does not know decodes to null. The
 * numbers after OP_NONE follow the order in which FilterChecker takes the operators.
 */
enum class Op(
  override val value: Int,
) : WireEnum {
  OP_NONE(0),
  OP_AND(1),
  OP_OR(2),
  OP_NOT(3),
  OP_EQUAL(4),
  OP_NE(5),
  OP_GT(6),
  OP_GTE(7),
  OP_LT(8),
  OP_LTE(9),
  OP_IN(10),
  OP_NOT_IN(11),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Op> = `Op$Companion$ADAPTER$1`(Op::class, Syntax.PROTO_3, OP_NONE)

    fun fromValue(`value`: Int): Op? = when (`value`) {
      0 -> OP_NONE
      1 -> OP_AND
      2 -> OP_OR
      3 -> OP_NOT
      4 -> OP_EQUAL
      5 -> OP_NE
      6 -> OP_GT
      7 -> OP_GTE
      8 -> OP_LT
      9 -> OP_LTE
      10 -> OP_IN
      11 -> OP_NOT_IN
      else -> null
    }
  }
}
