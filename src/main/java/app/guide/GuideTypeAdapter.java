/*
 * Decodes guide type numbers 0 and 1 into GuideType constants for the base Wire EnumAdapter.
 */
package app.guide;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GuideTypeAdapter extends EnumAdapter {
   public GuideTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }

   @Override
   public final WireEnum fromValue(int value) {
      switch(value) {
      case 0:
         return GuideType.GUIDE_TYPE_NONE;
      case 1:
         return GuideType.GUIDE_TYPE_ENTER_ROOM;
      // Numbers other than 0 and 1 return null.
      default:
         return null;
      }
   }
}
