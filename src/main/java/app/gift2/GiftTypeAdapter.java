/*
 * Resolves integer wire codes to GiftType constants, serving as the fromValue lookup that the Wire
 * EnumAdapter base class calls when it decodes a GiftType field. The constructor forwards the enum
 * class, the syntax and the given constant unchanged, so the adapter carries no state of its own.
 */
package app.gift2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class GiftTypeAdapter extends EnumAdapter {
   public GiftTypeAdapter(KClass type, Syntax syntax, WireEnum enumTypeValue) {
      super(type, syntax, enumTypeValue);
   }

   @Override
   public final WireEnum fromValue(int value) {
      GiftType result;
      // Codes 0 to 13 are contiguous, so 8 gives GIFT_TYPE_MYSTERY_BOX and 13 gives
      // GIFT_TYPE_CP_RING; 14 or any negative number falls to the default and returns null.
      switch (value) {
         case 0:
            result = GiftType.GIFT_TYPE_NONE;
            break;
         case 1:
            result = GiftType.GIFT_TYPE_NORMAL;
            break;
         case 2:
            result = GiftType.GIFT_TYPE_HEADWEAR;
            break;
         case 3:
            result = GiftType.GIFT_TYPE_STORE;
            break;
         case 4:
            result = GiftType.GIFT_TYPE_SPONSOR;
            break;
         case 5:
            result = GiftType.GIFT_TYPE_LUCKY;
            break;
         case 6:
            result = GiftType.GIFT_TYPE_SPECIAL;
            break;
         case 7:
            result = GiftType.GIFT_TYPE_FLY_MIC;
            break;
         case 8:
            result = GiftType.GIFT_TYPE_MYSTERY_BOX;
            break;
         case 9:
            result = GiftType.GIFT_TYPE_MYSTERY_BOX_PRIZE;
            break;
         case 10:
            result = GiftType.GIFT_TYPE_ACCOMPANY;
            break;
         case 11:
            result = GiftType.GIFT_TYPE_GUARDIAN_ACTIVATION;
            break;
         case 12:
            result = GiftType.GIFT_TYPE_GUARDIAN_EXCLUSIVE;
            break;
         case 13:
            result = GiftType.GIFT_TYPE_CP_RING;
            break;
         default:
            result = null;
      }

      return result;
   }
}
