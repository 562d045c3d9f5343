/*
 * Turns integer codes read during Wire decoding into BizData.BizDataType constants. The
 * constructor only passes the enum type, syntax and identity constant on to EnumAdapter.
 */
package com.jalsazo.lib.pbspay;

import app.moment.BizData;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class BizDataTypeAdapter extends EnumAdapter {
   public BizDataTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }

   @Override
   public final WireEnum fromValue(int value) {
      // Codes 0, 10 and 20 each map to one constant. Any other code falls through the switch and
      // returns null.
      WireEnum result = null;
      switch (value) {
         case 0:
            result = BizData.BizDataType.BIZ_DATA_TYPE_NONE;
            break;
         case 10:
            result = BizData.BizDataType.BIZ_DATA_TYPE_JSON;
            break;
         case 20:
            result = BizData.BizDataType.BIZ_DATA_TYPE_PROTOBUF;
      }

      return result;
   }
}
