/*
 * Decodes guide scene numbers 0 and 1 into GuideScene constants for the base Wire EnumAdapter.
 */
package app.guide;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GuideSceneAdapter extends EnumAdapter {
   public GuideSceneAdapter(KClass type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }

   @Override
   public final WireEnum fromValue(int value) {
      switch(value) {
      case 0:
         return GuideScene.GUIDE_SCENE_NONE;
      case 1:
         return GuideScene.GUIDE_SCENE_TO_PHOTO_WALL_TAB;
      // Any other number, such as 2, returns null.
      default:
         return null;
      }
   }
}
