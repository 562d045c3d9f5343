/*
 * Maps the integer wire value of a species-guide scene to its GameSpecieGuideScene constant. The
 * constructor passes its arguments unchanged to EnumAdapter.
 */
package app.game;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GameSpecieGuideSceneAdapter extends EnumAdapter {
  @Override
  public WireEnum fromValue(int value) {
    switch (value) {
      case 0:
        return GameSpecieGuideScene.GAME_SPECIE_GUIDE_SCENE_NONE;
      case 1:
        return GameSpecieGuideScene.GAME_SPECIE_GUIDE_SCENE_POP;
      case 2:
        return GameSpecieGuideScene.GAME_SPECIE_GUIDE_SCENE_PAGE;
      // Only 0, 1 and 2 are recognized; any other number returns null.
      default:
        return null;
    }
  }

  public GameSpecieGuideSceneAdapter(KClass type, Syntax syntax,
      WireEnum emptyValue) {
    super(type, syntax, emptyValue);
  }
}
