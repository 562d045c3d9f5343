/*
 * Maps wire integers to ImFreeTimesExhausted constants for Wire's protobuf enum decoding: 0, 1 and
 * 2 give NONE, LOCK and RECHARGE_POPUP.
 */
package app.im.adapters;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;

public final class ImFreeTimesAdapter extends EnumAdapter<ImFreeTimesExhausted> {
   @Override public final ImFreeTimesExhausted fromValue(int value) {
      ImFreeTimesExhausted.Companion.getClass();
      switch(value) {
         case 0:
            return ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_NONE;
         case 1:
            return ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_LOCK;
         case 2:
            return ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP;
         // Any other number, such as 3 or -1, yields null, which tells Wire no constant matches.
         default:
            return null;
      }
   }

   public ImFreeTimesAdapter(KClass type, Syntax syntax, ImFreeTimesExhausted identity) {
      super(type, syntax, identity);
   }
}
