/*
 * Maps the integer wire value of a game type to its GameType constant. The constructor forwards
 * the Kotlin class, syntax and empty value to EnumAdapter.
 */
package app.game;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GameTypeAdapter extends EnumAdapter {
  @Override
  public WireEnum fromValue(int value) {
    switch (value) {
      case 0:
        return GameType.GAME_TYPE_NONE;
      case 1:
        return GameType.GAME_TYPE_BS;
      case 2:
        return GameType.GAME_TYPE_JG;
      case 3:
        return GameType.GAME_TYPE_MIDDLE;
      case 4:
        return GameType.GAME_TYPE_SOCIAL;
      // Values outside 0 to 4 produce null rather than GAME_TYPE_NONE.
      default:
        return null;
    }
  }

  public GameTypeAdapter(KClass type, Syntax syntax,
      WireEnum emptyValue) {
    super(type, syntax, emptyValue);
  }
}
