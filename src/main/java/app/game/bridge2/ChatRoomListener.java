/*
 * Declares callbacks for a chat room's enter result and its status changes. A static helper fills
 * omitted enter-result arguments with defaults, then forwards the call to a listener.
 */
package app.game.bridge2;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

public interface ChatRoomListener {
   void onEnterResult(ChatRoomMessage message, int code, EnterChatRoomResultData extension);

   void onStatusChanged(ChatRoomStatusChangeData statusData);

   final class Defaults {
      // Bits set in mask replace the matching arguments with their defaults.
      public static void onEnterResult$default(ChatRoomListener listener, ChatRoomMessage message, int code, EnterChatRoomResultData extension, int mask) {
         // Only bits 4, 8 and 16 are checked. For example, mask 12 (4 | 8) sends a null message
         // and code 0 but passes the extension unchanged.
         if ((mask & 4) != 0) {
            message = null;
         }

         if ((mask & 8) != 0) {
            code = 0;
         }

         if ((mask & 16) != 0) {
            extension = null;
         }

         listener.onEnterResult(message, code, extension);
      }
   }
}
