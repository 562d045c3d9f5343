/*
 * Names gender values exchanged in protobuf messages, numbered 0 to 3, with GENDER_NONE as the
 * proto3 default. ADAPTER relies on fromValue for lookup, so a new constant needs both an entry
 * and a branch.
 */
package com.jalsazo.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Gender(override val value: Int) : WireEnum {
  /**
   * proto: GENDER_NONE = 0;
   */
  GENDER_NONE(0),

  /**
   * proto: GENDER_MALE = 1;
   */
  GENDER_MALE(1),

  /**
   * proto: GENDER_FEMALE = 2;
   */
  GENDER_FEMALE(2),

  /**
   * proto: GENDER_UNISEX = 3;
   */
  GENDER_UNISEX(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Gender> = object : EnumAdapter<Gender>(
      Gender::class, 
      Syntax.PROTO_3, 
      GENDER_NONE
    ) {
      override fun fromValue(value: Int): Gender? = Gender.fromValue(value)
    }

    /**
     * Any number outside 0 to 3 yields null.
     */
    @JvmStatic
    fun fromValue(value: Int): Gender? = when (value) {
      0 -> GENDER_NONE
      1 -> GENDER_MALE
      2 -> GENDER_FEMALE
      3 -> GENDER_UNISEX
      else -> null
    }
  }
}
