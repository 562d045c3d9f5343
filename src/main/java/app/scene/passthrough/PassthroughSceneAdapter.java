/*
 * Decodes wire integers into PassthroughScene for Wire: 0 to 3 give NONE, H5, BS and JG, in that
 * order.
 */
package app.scene.passthrough;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;

public final class PassthroughSceneAdapter extends EnumAdapter<PassthroughScene> {
   @Override public final PassthroughScene fromValue(int value) {
      // Reading the static Companion first ensures the enum class is initialized.
      PassthroughScene.Companion.getClass();
      switch(value) {
         case 0:
            return PassthroughScene.PASSTHROUGH_SCENE_NONE;
         case 1:
            return PassthroughScene.PASSTHROUGH_SCENE_H5;
         case 2:
            return PassthroughScene.PASSTHROUGH_SCENE_BS;
         case 3:
            return PassthroughScene.PASSTHROUGH_SCENE_JG;
         // Any other number, such as 4, returns null, so Wire finds no constant.
         default:
            return null;
      }
   }

   public PassthroughSceneAdapter(KClass type, Syntax syntax, PassthroughScene identity) {
      super(type, syntax, identity);
   }
}
