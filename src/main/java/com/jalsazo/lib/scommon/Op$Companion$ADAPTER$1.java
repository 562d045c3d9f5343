/*
 * Wire enum adapter for Op. It resolves integer codes by delegating to Op.Companion.fromValue, so
 * the code-to-constant mapping lives in one place.
 */
package com.jalsazo.lib.scommon;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class Op$Companion$ADAPTER$1 extends EnumAdapter<Op> {
   public Op$Companion$ADAPTER$1(KClass<Op> type, Syntax syntax, Op identity) {
      super(type, syntax, identity);
   }

   @Override
   public Op fromValue(int value) {
      return Op.Companion.fromValue(value);
   }
}
