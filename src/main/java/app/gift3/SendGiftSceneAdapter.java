/*
 * Maps the integer wire value of a gift-sending scene to its SendGiftScene constant. The
 * constructor forwards the Kotlin class, syntax and empty value to EnumAdapter.
 */
package app.gift3;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class SendGiftSceneAdapter extends EnumAdapter {
  @Override
  public WireEnum fromValue(int value) {
    switch (value) {
      case 0:
        return SendGiftScene.SEND_GIFT_SCENE_NONE;
      case 1:
        return SendGiftScene.SEND_GIFT_SCENE_LIVE;
      case 2:
        return SendGiftScene.SEND_GIFT_SCENE_IM;
      case 3:
        return SendGiftScene.SEND_GIFT_SCENE_CALL;
      case 4:
        return SendGiftScene.SEND_GIFT_SCENE_PRIVATE_ROOM;
      // Values outside 0 to 4, for example 5, return null instead of SEND_GIFT_SCENE_NONE.
      default:
        return null;
    }
  }

  public SendGiftSceneAdapter(KClass type, Syntax syntax,
      WireEnum emptyValue) {
    super(type, syntax, emptyValue);
  }
}
