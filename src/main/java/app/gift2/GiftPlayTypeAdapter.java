/*
 * Maps integer wire codes onto GiftPlayType constants for the Wire EnumAdapter base class, whose
 * constructor receives the three arguments unchanged.
 */
package app.gift2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class GiftPlayTypeAdapter extends EnumAdapter {
   public GiftPlayTypeAdapter(KClass type, Syntax syntax, WireEnum enumTypeValue) {
      super(type, syntax, enumTypeValue);
   }

   @Override
   public final WireEnum fromValue(int value) {
      GiftPlayType result;
      // The known codes step by ten, 0, 10 and 20, so fromValue(10) gives
      // GIFT_PLAY_TYPE_PROBABILITY while 1 or 15 returns null.
      switch (value) {
         case 0:
            result = GiftPlayType.GIFT_PLAY_TYPE_NONE;
            break;
         case 10:
            result = GiftPlayType.GIFT_PLAY_TYPE_PROBABILITY;
            break;
         case 20:
            result = GiftPlayType.GIFT_PLAY_TYPE_LOTTERY;
            break;
         default:
            result = null;
      }

      return result;
   }
}
