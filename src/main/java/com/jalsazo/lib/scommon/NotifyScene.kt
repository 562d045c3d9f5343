/*
 * Names notification scenes by wire number. The numbers are not contiguous: NOTIFY_SCENE_CALL is
 * 50, so its ordinal 2 must never be used as its value. ADAPTER decodes through fromValue, where 2
 * through 49 give null.
 */
package com.jalsazo.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class NotifyScene(override val value: Int) : WireEnum {
  /**
   * proto: NOTIFY_SCENE_NONE = 0
   */
  NOTIFY_SCENE_NONE(0),

  /**
   * proto: NOTIFY_SCENE_ROOM = 1
   */
  NOTIFY_SCENE_ROOM(1),

  /**
   * proto: NOTIFY_SCENE_CALL = 50
   */
  NOTIFY_SCENE_CALL(50),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NotifyScene> = object : EnumAdapter<NotifyScene>(
      NotifyScene::class, 
      Syntax.PROTO_3, 
      NOTIFY_SCENE_NONE
    ) {
      override fun fromValue(value: Int): NotifyScene? = NotifyScene.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): NotifyScene? = when (value) {
      0 -> NOTIFY_SCENE_NONE
      1 -> NOTIFY_SCENE_ROOM
      50 -> NOTIFY_SCENE_CALL
      else -> null
    }
  }
}
