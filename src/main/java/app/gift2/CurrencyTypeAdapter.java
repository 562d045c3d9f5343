/*
 * Maps the integer codes read from the wire format onto CurrencyType constants for the Wire
 * EnumAdapter base class, which calls fromValue when it decodes a field of this enum.
 */
package app.gift2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class CurrencyTypeAdapter extends EnumAdapter {
   /**
    * Forwards the enum class, the syntax and the given constant unchanged to EnumAdapter; the
    * adapter keeps no state of its own.
    */
   public CurrencyTypeAdapter(KClass type, Syntax syntax, WireEnum enumTypeValue) {
      super(type, syntax, enumTypeValue);
   }

   @Override
   public final WireEnum fromValue(int value) {
      CurrencyType result;
      // Codes are sparse: 0 and 1, then 10 to 15, then 20 and 21, so fromValue(13) gives
      // CURRENCY_TYPE_COIN while fromValue(5) falls through to null.
      switch (value) {
         case 0:
            result = CurrencyType.CURRENCY_TYPE_NONE;
            break;
         case 1:
            result = CurrencyType.CURRENCY_TYPE_DOLLAR;
            break;
         case 10:
            result = CurrencyType.CURRENCY_TYPE_GOLD;
            break;
         case 11:
            result = CurrencyType.CURRENCY_TYPE_CRYSTAL;
            break;
         case 12:
            result = CurrencyType.CURRENCY_TYPE_DIAMOND;
            break;
         case 13:
            result = CurrencyType.CURRENCY_TYPE_COIN;
            break;
         case 14:
            result = CurrencyType.CURRENCY_TYPE_GOLDEN_TICKET;
            break;
         case 15:
            result = CurrencyType.CURRENCY_TYPE_FREE_GOLD;
            break;
         case 20:
            result = CurrencyType.CURRENCY_TYPE_GUILD_DOLLAR_CENT;
            break;
         case 21:
            result = CurrencyType.CURRENCY_TYPE_ANCHOR_DOLLAR_CENT;
            break;
         default:
            result = null;
      }

      return result;
   }
}
