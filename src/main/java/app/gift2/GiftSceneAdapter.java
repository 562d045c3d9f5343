/*
 * Maps integer wire codes onto GiftScene constants for the Wire EnumAdapter base class, which
 * calls fromValue during decoding; the constructor only forwards the enum class, syntax and
 * constant it receives.
 */
package app.gift2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class GiftSceneAdapter extends EnumAdapter {
   public GiftSceneAdapter(KClass type, Syntax syntax, WireEnum enumTypeValue) {
      super(type, syntax, enumTypeValue);
   }

   @Override
   public final WireEnum fromValue(int value) {
      GiftScene result;
      // Codes 0 to 7 are contiguous, so 5 gives GIFT_SCENE_VIDEO_CALL_1V1 and 7 gives
      // GIFT_SCENE_CP_HOUSE; 8 or above, or any negative code, returns null.
      switch (value) {
         case 0:
            result = GiftScene.GIFT_SCENE_NONE;
            break;
         case 1:
            result = GiftScene.GIFT_SCENE_ROOM;
            break;
         case 2:
            result = GiftScene.GIFT_SCENE_IM;
            break;
         case 3:
            result = GiftScene.GIFT_SCENE_CARNIVAL;
            break;
         case 4:
            result = GiftScene.GIFT_SCENE_CAFE;
            break;
         case 5:
            result = GiftScene.GIFT_SCENE_VIDEO_CALL_1V1;
            break;
         case 6:
            result = GiftScene.GIFT_SCENE_VIRTUAL_ROOM;
            break;
         case 7:
            result = GiftScene.GIFT_SCENE_CP_HOUSE;
            break;
         default:
            result = null;
      }

      return result;
   }
}
