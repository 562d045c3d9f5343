/*
 * Maps integer wire codes onto JumpType constants for the Wire EnumAdapter base class; the
 * constructor only forwards its three arguments.
 */
package app.gift2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class JumpTypeAdapter extends EnumAdapter {
   public JumpTypeAdapter(KClass type, Syntax syntax, WireEnum enumTypeValue) {
      super(type, syntax, enumTypeValue);
   }

   @Override
   public final WireEnum fromValue(int value) {
      JumpType result;
      // Known codes step by ten from 0 to 30, so 30 gives JUMP_TYPE_DEEPLINK while 1 or 25 returns
      // null.
      switch (value) {
         case 0:
            result = JumpType.JUMP_TYPE_NONE;
            break;
         case 10:
            result = JumpType.JUMP_TYPE_H5;
            break;
         case 20:
            result = JumpType.JUMP_TYPE_ROOM;
            break;
         case 30:
            result = JumpType.JUMP_TYPE_DEEPLINK;
            break;
         default:
            result = null;
      }

      return result;
   }
}
