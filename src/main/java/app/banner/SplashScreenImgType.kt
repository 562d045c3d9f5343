package app.banner

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The kind of file a splash screen shows (api/banner.proto). UNKNOWN is the identity value, so an
 * absent field reads as unknown.
 */
enum class SplashScreenImgType(override val value: Int) : WireEnum {
  SPLASH_SCREEN_IMG_TYPE_UNKNOWN(0),
  SPLASH_SCREEN_IMG_TYPE_JPEG(1),
  SPLASH_SCREEN_IMG_TYPE_PNG(2),
  SPLASH_SCREEN_IMG_TYPE_GIF(3),
  SPLASH_SCREEN_IMG_TYPE_SVGA(4),
  SPLASH_SCREEN_IMG_TYPE_MP4(5),
  ;

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val ADAPTER: ProtoAdapter<SplashScreenImgType> = SplashScreenImgTypeAdapter(
      SplashScreenImgType::class,
      Syntax.PROTO_3,
      SPLASH_SCREEN_IMG_TYPE_UNKNOWN
    ) as ProtoAdapter<SplashScreenImgType>
  }
}
