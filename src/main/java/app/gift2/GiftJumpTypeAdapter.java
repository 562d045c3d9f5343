/*
 * Looks up GiftJumpType constants by their integer wire code for the Wire EnumAdapter base class;
 * the constructor passes its arguments straight through.
 */
package app.gift2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class GiftJumpTypeAdapter extends EnumAdapter {
   public GiftJumpTypeAdapter(KClass type, Syntax syntax, WireEnum enumTypeValue) {
      super(type, syntax, enumTypeValue);
   }

   @Override
   public final WireEnum fromValue(int value) {
      GiftJumpType result;
      // 0 gives GIFT_JUMP_TYPE_NONE and 1 gives GIFT_JUMP_TYPE_H5; any other number returns null.
      switch (value) {
         case 0:
            result = GiftJumpType.GIFT_JUMP_TYPE_NONE;
            break;
         case 1:
            result = GiftJumpType.GIFT_JUMP_TYPE_H5;
            break;
         default:
            result = null;
      }

      return result;
   }
}
