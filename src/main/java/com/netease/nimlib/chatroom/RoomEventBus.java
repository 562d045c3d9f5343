/*
 * Publishes chat room events to EventManager, each under a name made by appending a per-event
 * suffix to a fixed service prefix. Each suffix literal is stored rotated and restored at runtime:
 * the cut index is the literal's length minus two, and the last two characters are placed in front
 * of the rest. The receive-messages path also stops report tracking for each message with code 200
 * before publishing.
 */
package com.netease.nimlib.chatroom;

import com.netease.nimlib.event2.EventManager;
import com.netease.nimlib.report.MessageReportManager;
import com.netease.nimlib.sdk.chatroom.model.CdnRequestData;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTagsUpdateEvent;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.List;

/**
 * 通过此类将事件统一路由至{@link EventManager}中
 */

public class RoomEventBus {

  public static void notifyOnlineStatus(final ChatRoomStatusChangeData data) {
    // event name is assembled from rotated fragments
    int cut = 20 - 2 % 20;
    String head = "bserveOnlineStatus/o".substring(0, cut);
    EventManager.sendEvent("ChatRoomServiceObserver" + "bserveOnlineStatus/o".substring(cut, 20).concat(head), data);
  }

  public static void notifyKickOut(final ChatRoomKickOutEvent event) {
    int cut = 20 - 2 % 20;
    String head = "bserveKickOutEvent/o".substring(0, cut);
    EventManager.sendEvent("ChatRoomServiceObserver" + "bserveKickOutEvent/o".substring(cut, 20).concat(head), event);
  }

  public static void notifyReceiveMessages(List<IMMessageImpl> messages) {
    // messages must not be null; iterating it would throw before any event is sent.
    for (IMMessageImpl message : messages) {
      MessageReportManager.getInstance().stopTrackEvent(message, 200);
    }

    // The number used here must equal the literal's length, both in the cut and as the substring
    // end, or substring throws or the name comes out wrong; the same holds for every literal in
    // this class.
    int cut = 22 - 2 % 22;
    String head = "bserveReceiveMessage/o".substring(0, cut);
    EventManager.sendEvent("ChatRoomServiceObserver" + "bserveReceiveMessage/o".substring(cut, 22).concat(head), messages);
  }

  public static void notifyMsgStatus(IMMessageImpl irc) {
    int cut = 17 - 2 % 17;
    String head = "bserveMsgStatus/o".substring(0, cut);
    EventManager.sendEvent("ChatRoomServiceObserver" + "bserveMsgStatus/o".substring(cut, 17).concat(head), irc);
  }

  public static void notifyAttachmentProgress(final String sessionId, final long uuid, final long progress) {
    // Progress is wrapped with its session id and uuid so observers can tell which attachment it
    // belongs to.
    final AttachmentProgress attachmentProgress = new AttachmentProgress(sessionId, uuid, progress);
    int cut = 26 - 2 % 26;
    String head = "bserveAttachmentProgress/o".substring(0, cut);
    EventManager.sendEvent("ChatRoomServiceObserver" + "bserveAttachmentProgress/o".substring(cut, 26).concat(head), attachmentProgress);
  }

  public static void notifyCdnRequestData(final CdnRequestData  cdnRequestData){
    int cut = 22 - 2 % 22;
    String head = "bserveCdnRequestData/o".substring(0, cut);
    EventManager.sendEvent("ChatRoomServiceObserver" + "bserveCdnRequestData/o".substring(cut, 22).concat(head), cdnRequestData);
  }


  public static void notifyTagsUpdate(final ChatRoomTagsUpdateEvent event) {
    int cut = 18 - 2 % 18;
    String head = "bserveTagsUpdate/o".substring(0, cut);
    EventManager.sendEvent("ChatRoomServiceObserver" + "bserveTagsUpdate/o".substring(cut, 18).concat(head), event);
  }


}
