/*
 * Maps the integer wire value of a splash-screen jump target to its SplashScreenJumpObject
 * constant. The constructor passes the Kotlin class, syntax and empty value unchanged to
 * EnumAdapter, and fromValue performs the lookup.
 */
package app.banner;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class SplashScreenJumpObjectAdapter extends EnumAdapter {
  @Override
  public WireEnum fromValue(int value) {
    switch (value) {
      case 0:
        return SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_NONE;
      case 1:
        return SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_MAIN_TAB;
      case 2:
        return SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_COMMON_ROOM;
      case 3:
        return SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_CHAT_ROOM;
      case 4:
        return SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_H5;
      case 5:
        return SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_H5_LOW_CODE;
      // Numbers past 5 or below 0 return null instead of falling back to the NONE constant at 0.
      default:
        return null;
    }
  }

  public SplashScreenJumpObjectAdapter(KClass type, Syntax syntax,
      WireEnum emptyValue) {
    super(type, syntax, emptyValue);
  }
}
