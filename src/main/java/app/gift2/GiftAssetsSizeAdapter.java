/*
 * Maps the integer codes of the wire format onto GiftAssetsSize constants for the Wire EnumAdapter
 * base class, whose constructor receives the three arguments unchanged.
 */
package app.gift2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class GiftAssetsSizeAdapter extends EnumAdapter {
   public GiftAssetsSizeAdapter(KClass type, Syntax syntax, WireEnum enumTypeValue) {
      super(type, syntax, enumTypeValue);
   }

   @Override
   public final WireEnum fromValue(int value) {
      GiftAssetsSize result;
      // Only 0 and 1 are known; any other number, negatives included, returns null rather than
      // throwing.
      switch (value) {
         case 0:
            result = GiftAssetsSize.GIFT_ASSETS_SIZE_ADAPTIVE;
            break;
         case 1:
            result = GiftAssetsSize.GIFT_ASSETS_SIZE_FULLSCREEN;
            break;
         default:
            result = null;
      }

      return result;
   }
}
