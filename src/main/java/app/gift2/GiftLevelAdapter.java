/*
 * Resolves integer wire codes to GiftLevel constants for the Wire EnumAdapter base class, which
 * the constructor sets up by forwarding its three arguments.
 */
package app.gift2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class GiftLevelAdapter extends EnumAdapter {
   public GiftLevelAdapter(KClass type, Syntax syntax, WireEnum enumTypeValue) {
      super(type, syntax, enumTypeValue);
   }

   @Override
   public final WireEnum fromValue(int value) {
      GiftLevel result;
      // Codes 0, 1 and 2 run from low to high level in order; 3 or a negative number returns null.
      switch (value) {
         case 0:
            result = GiftLevel.GIFT_LEVEL_LOW;
            break;
         case 1:
            result = GiftLevel.GIFT_LEVEL_MIDDLE;
            break;
         case 2:
            result = GiftLevel.GIFT_LEVEL_HIGH;
            break;
         default:
            result = null;
      }

      return result;
   }
}
