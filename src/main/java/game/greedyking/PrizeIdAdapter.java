/*
 * Decodes wire integers into PrizeId for Wire's protobuf enum handling. 0 is PrizeId_None, and 1
 * to 8 are HotDog, Kebabs, Drumstick, Steak, Carrot, Corn, Cabbage and Tomato, in order.
 */
package game.greedyking;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;

public final class PrizeIdAdapter extends EnumAdapter<PrizeId> {
   @Override public final PrizeId fromValue(int value) {
      // Reading the static Companion makes sure the enum class is initialized before its constants
      // are used.
      PrizeId.Companion.getClass();
      // Each case stores into prizeId and breaks, so every path leaves through the single return;
      // e.g. 4 sets PrizeId_Steak.
      PrizeId prizeId;
      switch(value) {
         case 0:
            prizeId = PrizeId.PrizeId_None;
            break;
         case 1:
            prizeId = PrizeId.PrizeId_HotDog;
            break;
         case 2:
            prizeId = PrizeId.PrizeId_Kebabs;
            break;
         case 3:
            prizeId = PrizeId.PrizeId_Drumstick;
            break;
         case 4:
            prizeId = PrizeId.PrizeId_Steak;
            break;
         case 5:
            prizeId = PrizeId.PrizeId_Carrot;
            break;
         case 6:
            prizeId = PrizeId.PrizeId_Corn;
            break;
         case 7:
            prizeId = PrizeId.PrizeId_Cabbage;
            break;
         case 8:
            prizeId = PrizeId.PrizeId_Tomato;
            break;
         default:
            // Numbers outside 0 to 8, such as 9 or -1, leave null, which Wire reads as no matching
            // constant.
            prizeId = null;
      }

      return prizeId;
   }

   public PrizeIdAdapter(KClass type, Syntax syntax, PrizeId identity) {
      super(type, syntax, identity);
   }
}
