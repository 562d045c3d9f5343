/*
 * Maps the integer wire value of a guide-tip scene to its GuideTipScene constant. The constructor
 * forwards its arguments unchanged to EnumAdapter.
 */
package app.garteren;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GuideTipSceneAdapter extends EnumAdapter {
  @Override
  public WireEnum fromValue(int value) {
    switch (value) {
      case 0:
        return GuideTipScene.GUIDE_TIP_SCENE_NONE;
      case 1:
        return GuideTipScene.GUIDE_TIP_SCENE_IM;
      case 2:
        return GuideTipScene.GUIDE_TIP_SCENE_CALLING;
      // Anything other than 0, 1 or 2 returns null.
      default:
        return null;
    }
  }

  public GuideTipSceneAdapter(KClass type, Syntax syntax,
      WireEnum emptyValue) {
    super(type, syntax, emptyValue);
  }
}
