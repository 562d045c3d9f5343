/*
 * Adapts a room cache check into a collection transformer: each element is cast to String and
 * passed, with the fixed enabled flag, to RoomSessionManager.isCacheStateMatch, whose result
 * becomes the transformed value.
 */
package com.netease.nimlib.chatroom;

import com.netease.nimlib.util.CollectionUtils;

public final class ChatRoomStringTransformer implements CollectionUtils.Transformer {
  public final boolean enabled;

  public ChatRoomStringTransformer(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final Object transform(Object e) {
    return RoomSessionManager.isCacheStateMatch((String) e, this.enabled);
  }
}
