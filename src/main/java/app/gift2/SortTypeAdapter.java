/*
 * Maps integer wire codes onto the SortType enum nested in GiftList, acting as the fromValue
 * lookup for the Wire EnumAdapter base class; the constructor only forwards its arguments.
 */
package app.gift2;

import app.gift2.GiftList.SortType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class SortTypeAdapter extends EnumAdapter {
   public SortTypeAdapter(KClass type, Syntax syntax, WireEnum enumTypeValue) {
      super(type, syntax, enumTypeValue);
   }

   @Override
   public final WireEnum fromValue(int value) {
      SortType result;
      // Codes 0 to 4 resolve in order, with price sorts at 1 and 2 and probability sorts at 3 and
      // 4; 5 or a negative number returns null.
      switch (value) {
         case 0:
            result = SortType.SORT_TYPE_NONE;
            break;
         case 1:
            result = SortType.SORT_TYPE_PRICE_ASC;
            break;
         case 2:
            result = SortType.SORT_TYPE_PRICE_DESC;
            break;
         case 3:
            result = SortType.SORT_TYPE_PROBABILITY_ASC;
            break;
         case 4:
            result = SortType.SORT_TYPE_PROBABILITY_DESC;
            break;
         default:
            result = null;
      }

      return result;
   }
}
