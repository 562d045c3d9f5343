/*
 * Maps wire integers 0 to 3 onto the translation scene constants held on CallHost, for use by the
 * base EnumAdapter during decoding.
 */
package api.appfeature;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class TranslationSceneAdapter extends EnumAdapter {
   public TranslationSceneAdapter(KClass type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }

   @Override
   public final WireEnum fromValue(int value) {
      switch(value) {
      case 0:
         return CallHost.TRANSLATION_SCENE_NONE;
      case 1:
         return CallHost.TRANSLATION_SCENE_CALL;
      case 2:
         return CallHost.TRANSLATION_SCENE_IM;
      case 3:
         return CallHost.TRANSLATION_SCENE_LIVE;
      // Any other number, such as 4, returns null, and no scene constant is chosen.
      default:
         return null;
      }
   }
}
