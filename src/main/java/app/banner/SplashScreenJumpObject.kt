package app.banner

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Where a tap on the splash screen leads (api/banner.proto). NONE is the identity value, so an
 * absent field means the splash leads nowhere.
 */
enum class SplashScreenJumpObject(override val value: Int) : WireEnum {
  SPLASH_SCREEN_JUMP_OBJECT_NONE(0),
  SPLASH_SCREEN_JUMP_OBJECT_MAIN_TAB(1),
  SPLASH_SCREEN_JUMP_OBJECT_COMMON_ROOM(2),
  SPLASH_SCREEN_JUMP_OBJECT_CHAT_ROOM(3),
  SPLASH_SCREEN_JUMP_OBJECT_H5(4),
  SPLASH_SCREEN_JUMP_OBJECT_H5_LOW_CODE(5),
  ;

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val ADAPTER: ProtoAdapter<SplashScreenJumpObject> = SplashScreenJumpObjectAdapter(
      SplashScreenJumpObject::class,
      Syntax.PROTO_3,
      SPLASH_SCREEN_JUMP_OBJECT_NONE
    ) as ProtoAdapter<SplashScreenJumpObject>
  }
}
