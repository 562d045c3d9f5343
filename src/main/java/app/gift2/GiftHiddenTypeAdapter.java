/*
 * Maps integer codes from the wire format onto GiftHiddenType constants for the Wire EnumAdapter
 * base class; the constructor only forwards its arguments.
 */
package app.gift2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class GiftHiddenTypeAdapter extends EnumAdapter {
   public GiftHiddenTypeAdapter(KClass type, Syntax syntax, WireEnum enumTypeValue) {
      super(type, syntax, enumTypeValue);
   }

   @Override
   public final WireEnum fromValue(int value) {
      GiftHiddenType result;
      // Just 0 and 1 resolve; every other number yields null instead of throwing.
      switch (value) {
         case 0:
            result = GiftHiddenType.GIFT_HIDDEN_TYPE_NONE;
            break;
         case 1:
            result = GiftHiddenType.GIFT_HIDDEN_TYPE_AUDIT;
            break;
         default:
            result = null;
      }

      return result;
   }
}
