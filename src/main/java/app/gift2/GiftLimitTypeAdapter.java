/*
 * Maps integer wire codes onto GiftLimitType constants as the fromValue lookup for the Wire
 * EnumAdapter base class; construction only forwards the arguments to that class.
 */
package app.gift2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class GiftLimitTypeAdapter extends EnumAdapter {
   public GiftLimitTypeAdapter(KClass type, Syntax syntax, WireEnum enumTypeValue) {
      super(type, syntax, enumTypeValue);
   }

   @Override
   public final WireEnum fromValue(int value) {
      GiftLimitType result;
      // Codes 0 to 2 resolve in order, so 1 gives GIFT_LIMIT_TYPE_VIP; anything else returns null.
      switch (value) {
         case 0:
            result = GiftLimitType.GIFT_LIMIT_TYPE_NONE;
            break;
         case 1:
            result = GiftLimitType.GIFT_LIMIT_TYPE_VIP;
            break;
         case 2:
            result = GiftLimitType.GIFT_LIMIT_TYPE_ARISTOCRACY;
            break;
         default:
            result = null;
      }

      return result;
   }
}
