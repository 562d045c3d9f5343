/*
 * Decodes wire integers into the nested Roulette.RouletteStatus enum for Wire: 0 is None, 1 Bet, 2
 * WaitDrawing and 3 Reward.
 */
package game.greedyking;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;

public final class RouletteStatusAdapter extends EnumAdapter<Roulette.RouletteStatus> {
   @Override public final Roulette.RouletteStatus fromValue(int value) {
      // Reading the static Companion ensures the nested enum class is initialized.
      Roulette.RouletteStatus.Companion.getClass();
      switch(value) {
         case 0:
            return Roulette.RouletteStatus.RouletteStatus_None;
         case 1:
            return Roulette.RouletteStatus.RouletteStatus_Bet;
         case 2:
            return Roulette.RouletteStatus.RouletteStatus_WaitDrawing;
         case 3:
            return Roulette.RouletteStatus.RouletteStatus_Reward;
         // Any other number, e.g. 4, returns null, which Wire treats as an unknown constant.
         default:
            return null;
      }
   }

   public RouletteStatusAdapter(KClass type, Syntax syntax, Roulette.RouletteStatus identity) {
      super(type, syntax, identity);
   }
}
