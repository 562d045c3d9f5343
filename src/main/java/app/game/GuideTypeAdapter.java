/*
 * Maps the integer wire value of a guide type to its GuideType constant. The constructor passes
 * its arguments unchanged to EnumAdapter.
 */
package app.game;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GuideTypeAdapter extends EnumAdapter {
  @Override
  public WireEnum fromValue(int value) {
    switch (value) {
      case 0:
        return GuideType.GUIDE_TYPE_NONE;
      case 1:
        return GuideType.GUIDE_TYPE_GAME_RANK;
      // Only 0 and 1 are recognized; any other value returns null.
      default:
        return null;
    }
  }

  public GuideTypeAdapter(KClass type, Syntax syntax,
      WireEnum emptyValue) {
    super(type, syntax, emptyValue);
  }
}
