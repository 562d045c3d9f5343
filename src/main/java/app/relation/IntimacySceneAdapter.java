/*
 * Decodes wire integers into IntimacyScene for Wire's protobuf enum handling. The six constants
 * NONE, TAB, INVITATION, CALL, IM and SPACE sit at 0 through 5, in that order.
 */
package app.relation;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;

public final class IntimacySceneAdapter extends EnumAdapter<IntimacyScene> {
   @Override public final IntimacyScene fromValue(int value) {
      // Reading the static Companion initializes the enum class before its constants are returned.
      IntimacyScene.Companion.getClass();
      switch(value) {
         case 0:
            return IntimacyScene.INTIMACY_SCENE_NONE;
         case 1:
            return IntimacyScene.INTIMACY_SCENE_TAB;
         case 2:
            return IntimacyScene.INTIMACY_SCENE_INVITATION;
         case 3:
            return IntimacyScene.INTIMACY_SCENE_CALL;
         case 4:
            return IntimacyScene.INTIMACY_SCENE_IM;
         case 5:
            return IntimacyScene.INTIMACY_SCENE_SPACE;
         // Anything outside 0 to 5, e.g. 6 or -1, maps to null, which Wire reads as an unknown
         // constant.
         default:
            return null;
      }
   }

   public IntimacySceneAdapter(KClass type, Syntax syntax, IntimacyScene identity) {
      super(type, syntax, identity);
   }
}
