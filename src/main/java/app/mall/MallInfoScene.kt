package app.mall

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Which mall a mall-info request is for (proto GetMallInfoScene); the app maps scene 0 and 1 to these. */
enum class MallInfoScene(override val value: Int) : WireEnum {
  GET_MALL_INFO_SCENE_NONE(0),
  GET_MALL_INFO_SCENE_BS(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MallInfoScene> = object : EnumAdapter<MallInfoScene>(
      MallInfoScene::class,
      Syntax.PROTO_3,
      GET_MALL_INFO_SCENE_NONE
    ) {
      override fun fromValue(value: Int): MallInfoScene? = MallInfoScene.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): MallInfoScene? = when (value) {
      0 -> GET_MALL_INFO_SCENE_NONE
      1 -> GET_MALL_INFO_SCENE_BS
      else -> null
    }
  }
}
