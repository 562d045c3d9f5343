/*
 * Maps the integer wire value of a splash-screen image type to its SplashScreenImgType constant.
 * The constructor hands the Kotlin class, syntax and empty value unchanged to EnumAdapter, and
 * fromValue does the lookup.
 */
package app.banner;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class SplashScreenImgTypeAdapter extends EnumAdapter {
  @Override
  public WireEnum fromValue(int value) {
    switch (value) {
      case 0:
        return SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_UNKNOWN;
      case 1:
        return SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_JPEG;
      case 2:
        return SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_PNG;
      case 3:
        return SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_GIF;
      case 4:
        return SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_SVGA;
      case 5:
        return SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_MP4;
      // Any value outside 0 to 5, such as 6 or -1, yields null, so no constant stands for an
      // unrecognized number.
      default:
        return null;
    }
  }

  public SplashScreenImgTypeAdapter(KClass type, Syntax syntax,
      WireEnum emptyValue) {
    super(type, syntax, emptyValue);
  }
}
