/*
 * Resolves integer wire codes to GiftRequirementType constants, acting as the fromValue lookup
 * that the Wire EnumAdapter base class uses when decoding; the constructor passes its three
 * arguments through unchanged and the adapter keeps no state.
 */
package app.gift2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class GiftRequirementTypeAdapter extends EnumAdapter {
   public GiftRequirementTypeAdapter(KClass type, Syntax syntax, WireEnum enumTypeValue) {
      super(type, syntax, enumTypeValue);
   }

   @Override
   public final WireEnum fromValue(int value) {
      GiftRequirementType result;
      // Codes 0 to 4 are contiguous, so 4 gives GIFT_REQUIREMENT_TYPE_MAX_REGISTER_DAYS; 5 or a
      // negative number returns null.
      switch (value) {
         case 0:
            result = GiftRequirementType.GIFT_REQUIREMENT_TYPE_NONE;
            break;
         case 1:
            result = GiftRequirementType.GIFT_REQUIREMENT_TYPE_MIN_VERSION;
            break;
         case 2:
            result = GiftRequirementType.GIFT_REQUIREMENT_TYPE_MAX_VERSION;
            break;
         case 3:
            result = GiftRequirementType.GIFT_REQUIREMENT_TYPE_ROOM_MODES;
            break;
         case 4:
            result = GiftRequirementType.GIFT_REQUIREMENT_TYPE_MAX_REGISTER_DAYS;
            break;
         default:
            result = null;
      }

      return result;
   }
}
