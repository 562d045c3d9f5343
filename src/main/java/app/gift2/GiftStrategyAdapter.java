/*
 * Looks up GiftStrategy constants by integer wire code for the Wire EnumAdapter base class; the
 * constructor forwards its arguments and holds nothing itself.
 */
package app.gift2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class GiftStrategyAdapter extends EnumAdapter {
   public GiftStrategyAdapter(KClass type, Syntax syntax, WireEnum enumTypeValue) {
      super(type, syntax, enumTypeValue);
   }

   @Override
   public final WireEnum fromValue(int value) {
      GiftStrategy result;
      // Codes 0 to 2 resolve in order, so 2 gives GIFT_STRATEGY_PURCHASE_ONLY; every other number
      // returns null.
      switch (value) {
         case 0:
            result = GiftStrategy.GIFT_STRATEGY_NONE;
            break;
         case 1:
            result = GiftStrategy.GIFT_STRATEGY_BAG_ONLY;
            break;
         case 2:
            result = GiftStrategy.GIFT_STRATEGY_PURCHASE_ONLY;
            break;
         default:
            result = null;
      }

      return result;
   }
}
