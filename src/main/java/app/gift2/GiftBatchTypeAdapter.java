/*
 * Turns integer codes from the wire format into GiftBatchType constants, serving as the fromValue
 * lookup that the Wire EnumAdapter base class relies on; the constructor only forwards its
 * arguments.
 */
package app.gift2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class GiftBatchTypeAdapter extends EnumAdapter {
   public GiftBatchTypeAdapter(KClass type, Syntax syntax, WireEnum enumTypeValue) {
      super(type, syntax, enumTypeValue);
   }

   @Override
   public final WireEnum fromValue(int value) {
      GiftBatchType result;
      // Codes 0 to 3 map in order, so 2 gives GIFT_BATCH_TYPE_ALL_IN_ROOM; 4 or above, or a
      // negative number, returns null.
      switch (value) {
         case 0:
            result = GiftBatchType.GIFT_BATCH_TYPE_SINGLE;
            break;
         case 1:
            result = GiftBatchType.GIFT_BATCH_TYPE_ALL_ON_MIC;
            break;
         case 2:
            result = GiftBatchType.GIFT_BATCH_TYPE_ALL_IN_ROOM;
            break;
         case 3:
            result = GiftBatchType.GIFT_BATCH_TYPE_CUSTOMIZED_CAFE;
            break;
         default:
            result = null;
      }

      return result;
   }
}
