/*
 * Decodes wire integers into IntimacyBonus for Wire: 0, 1 and 2 give NONE, BEAN and SPECIE.
 */
package app.relation;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;

public final class IntimacyBonusAdapter extends EnumAdapter<IntimacyBonus> {
   @Override public final IntimacyBonus fromValue(int value) {
      // Reading the static Companion makes sure the enum class is initialized.
      IntimacyBonus.Companion.getClass();
      switch(value) {
         case 0:
            return IntimacyBonus.INTIMACY_BONUS_NONE;
         case 1:
            return IntimacyBonus.INTIMACY_BONUS_BEAN;
         case 2:
            return IntimacyBonus.INTIMACY_BONUS_SPECIE;
         // Numbers outside 0 to 2, such as 3, return null, so Wire sees no matching constant.
         default:
            return null;
      }
   }

   public IntimacyBonusAdapter(KClass type, Syntax syntax, IntimacyBonus identity) {
      super(type, syntax, identity);
   }
}
