/*
 * Keeps one LinkClient per chat room id and manages each link's lifecycle: connecting with a
 * cached address or requesting fresh addresses, reconnecting, disconnecting and removing. Each
 * link's callback feeds the listener with closes and incoming frames, and frames are stamped with
 * the receive time and room id first. Address lookup and token requests go to the RoomLinkManager
 * singleton, and a successful token result re-enters connect. Most access to the map is guarded by
 * synchronizing on the map itself.
 */
package com.netease.nimlib.chatroom;

import android.os.SystemClock;

import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.chatroom.codec.StringCodec;
import com.netease.nimlib.ipc.parcel.ChunkedPacket;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.net.LinkClient;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.report.RoomEventManager;
import com.netease.nimlib.report.TrackEventManager2;
import com.netease.nimlib.sdk.ModeCode;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房间连接组
 * <p/>
 * 用于维护所有的link
 */
class RoomLinkGroup {

  /**
   * Room id to its link client; connect removes any old link first, so each room has at most one
   * entry.
   */
  private final HashMap<String, LinkClient> roomLinks = new HashMap<>();

  private LinkListener listener;

  public interface LinkListener {
    /**
     * 房间地址请求失败回调接口
     *
     * @param roomId  房间ID
     * @param resCode 错误码
     */
    void onLinkAddressFailed(String roomId, int resCode);

    /**
     * 房间地址断开回调接口
     *
     * @param roomId  房间ID
     * @param errCode 错误码
     */
    void onLinkClosed(String roomId, int errCode);

    /**
     * 收到link服务器推送Packet回调接口
     *
     * @param packet packet包
     */
    void onLinkPacket(BizPacket.Frame packet);
  }

  public RoomLinkGroup(LinkListener listener) {
    this.listener = listener;
  }

  /**
   * 是否有link
   */
  public boolean hasLinks() {
    return !roomLinks.isEmpty();
  }

  public List<String> getLinkIds() {
    // The keys are copied under the lock so callers can iterate the result while the map keeps
    // changing.
    ArrayList<String> roomIds = new ArrayList<>();
    synchronized (roomLinks) {
      roomIds.addAll(roomLinks.keySet());
    }
    return roomIds;
  }

  public String getFirstLinkId() {
    if (!hasLinks()) {
      return null;
    }

    List<String> ids = getLinkIds();

    // Rechecks emptiness because the map can change between hasLinks and the copy; since HashMap
    // has no fixed order, the first id returned is not tied to when a room was added.
    if (!ids.isEmpty()) {
      return ids.get(0);
    }

    return null;
  }

  /**
   * 发送消息
   *
   * @param cp     消息内容
   * @param roomId 房间ID
   */
  public void sendToLink(ChunkedPacket cp, String roomId) {
    // Only packets that findLink accepts for room routing get a link; any other packet, or a room
    // with no link, is logged and dropped.
    LinkClient link = findLink(cp.toPacket(), roomId);
    if (link != null) {
      TrackEventManager2.getInstance().recordSendProtocolUi(cp);
      link.send(cp);
    } else {
      // With length 2, cut is 2 - (2 % 2) = 2, so the tail is empty and the tag literal is used as
      // is.
      int tagCut = 2 - 2 % 2;
      String tagHead = "LM".substring(0, tagCut);
      String tag = "LM".substring(tagCut, 2).concat(tagHead);
      int cut = 32 - 2 % 32;
      String head = "n not find link client to sendca".substring(0, cut);
      Logger.logInfo(tag, "n not find link client to sendca".substring(cut, 32).concat(head));
    }
  }

  private LinkClient.Callback createLinkCallback(final String roomId) {
    return new LinkClient.Callback() {
      @Override
      public void onConnecting() {

      }

      @Override
      public void onConnected() {
        // On a successful connection this resets the room's cached address list through
        // RoomLinkManager; it does not close this link.
        RoomLinkManager.getInstance().disconnectLink(roomId);
      }

      @Override
      public void onClosed(int errCode, Throwable e) {
        if (listener != null) {
          listener.onLinkClosed(roomId, errCode);
        }

        // Error code 2 also drops the room's cached addresses, so a later connect finds no address
        // and requests new ones instead of retrying old ones.
        if (errCode == 2) {
          RoomLinkManager.getInstance().removeLink(roomId);
        }

        // This read is not under the map lock; if the link was already removed, report tracking is
        // not stopped here.
        LinkClient link = roomLinks.get(roomId);
        if (link != null) {
          RoomEventManager.getInstance().stopTrackEvent(roomId, link.getTrackInfo());
        }
      }

      @Override
      public void onPacket(BizPacket.Frame frame) {
        if (listener != null) {
          if (frame != null && frame.header != null) {
            // The frame gets the elapsed-realtime clock and the room id as its token before the
            // listener sees it; frames without a header pass through unstamped, and with no
            // listener the frame is dropped.
            frame.header.setSendTime(SystemClock.elapsedRealtime());
            frame.header.setToken(roomId);
          }
          listener.onLinkPacket(frame);
        }
      }
    };
  }

  /**
   * 重连所有的房间link
   */
  public void reconnectAll() {
    // Nothing to reconnect when no links exist.
    if (roomLinks.size() == 0) {
      return;
    }

    synchronized (roomLinks) {
      String statusHead;
      String statusTail;
      // The status word in the log depends on the SDK mode; both literals are restored by moving
      // their last two characters to the front.
      if (SdkStatusHolder.getMode() == ModeCode.IM) {
        statusHead = "K loginedSD".substring(0, 9);
        statusTail = "K loginedSD".substring(9, 11);
      } else {
        statusHead = "twork availablene".substring(0, 15);
        statusTail = "twork availablene".substring(15, 17);
      }
      String status = statusTail.concat(statusHead);

      for (Map.Entry<String, LinkClient> entry : roomLinks.entrySet()) {
        String roomId = entry.getKey();

        // Links that are already connected are only logged and kept as they are.
        if (entry.getValue().isConnected()) {
          String skipHead = " need to reconnect room link afterno".substring(0, 34);
          String skipMessage = " need to reconnect room link afterno".substring(34, 36).concat(skipHead);
          String connectedHead = "as link is always connected, room id=, ".substring(0, 37);
          NimLog.info(skipMessage + status + "as link is always connected, room id=, ".substring(37, 39).concat(connectedHead) + roomId);
          continue;
        }

        NimLog.info(StringCodec.decodeText("connect room link after re") + status + StringCodec.decodeText("room id=, ") + roomId);
        LinkClient link = entry.getValue();
        // The same LinkClient object is disconnected and reused for the new attempt, and room
        // tracking restarts with the account when enter data exists.
        link.disconnect();

        final EnterChatRoomData enterData = RoomStore.getInstance().getEnterData(roomId);
        RoomEventManager.getInstance().startTrackEvent(roomId, enterData == null ? null : enterData.getAccount(), true);

        LbsLink ll = RoomLinkManager.getInstance().acquireLinkAddress(roomId);

        // With a valid cached address the link reconnects at once; otherwise addresses are
        // requested, which first reports a close with code 1 to the listener, still inside the map
        // lock.
        if (ll != null && ll.isValid()) {
          NimLog.info(StringCodec.decodeText("connect room link re") + roomId + StringCodec.decodeText("address=, ") + ll.toString() + StringCodec.decodeText("total room links count is , ") + roomLinks.size());
          link.connect(ll);
        } else {
          // 请求房间地址
          requestLinkAddresses(roomId, RoomStore.getInstance().isIndependentMode(roomId), RoomStore.getInstance().getAppKey(roomId));
        }
      }
    }
  }


  /**
   * Disconnects only; the entries stay in the map until the caller removes them.
   */
  private void closeLinks(List<String> roomIds) {
    synchronized (roomLinks) {
      for (String roomId : roomIds) {
        LinkClient link = roomLinks.get(roomId);
        if (link != null) {
          link.disconnect();
        }
      }
    }
  }

  /**
   * 关闭所有房间连接
   */
  public void closeAll() {
    synchronized (roomLinks) {
      Collection<LinkClient> links = roomLinks.values();
      for (LinkClient link : links) {
        link.disconnect();
      }

      // Clearing after disconnecting leaves no entries, so later sendToLink calls find no link for
      // any room.
      roomLinks.clear();

      int cut = 19 - 2 % 19;
      String head = "it all room linksqu".substring(0, cut);
      NimLog.info("it all room linksqu".substring(cut, 19).concat(head));
    }
  }

  /**
   * 房间连接APP前后台状态切换回调
   *
   * @param foreground app前后台状态
   */
  public void onForegroundChanged(boolean foreground) {
    // Any error from a link is caught and logged so a foreground change never propagates to the
    // caller; a throw stops the remaining links from being updated.
    try {
      synchronized (roomLinks) {
        for (LinkClient link : roomLinks.values()) {
          link.setForeground(foreground);
        }
      }
    } catch (Throwable t) {
      int tagCut = 2 - 2 % 2;
      String tagHead = "LM".substring(0, tagCut);
      String tag = "LM".substring(tagCut, 2).concat(tagHead);
      int cut = 23 - 2 % 23;
      String head = "tAppForeground failedse".substring(0, cut);
      Logger.logWarning2(tag, "tAppForeground failedse".substring(cut, 23).concat(head), t);
    }
  }

  private void requestLinkAddresses(final String roomId, boolean isIndependentMode, final String appKey) {
    if (listener != null) {
      // The listener first hears a close with code 1 for this room; the token request's result
      // code then goes to onLinkAddressResult.
      RoomLinkGroup.this.listener.onLinkClosed(roomId, 1);
    }

    RoomLinkManager.getInstance().requestLinkToken(roomId, new RoomLinkManager.TokenCallback() {
      @Override
      public void onGetRoomToken(final int resCode) {
        onLinkAddressResult(roomId, appKey, resCode);
      }
    }, isIndependentMode);
  }

  /**
   * 连接房间
   *
   * @param roomId 房间ID
   * @param appKey appKey
   *
   * @return 有可用地址时返回连接结果，否则请求连接IP并返回true
   */
  public boolean connect(String roomId, boolean isIndependentMode, String appKey) {
    // acquireLinkAddress takes the next address from the room's cached list and records it as the
    // room's chosen address, so repeated calls can yield different addresses.
    LbsLink linkAddress = RoomLinkManager.getInstance().acquireLinkAddress(roomId);
    if (linkAddress != null && linkAddress.isValid()) {
      // Any existing link for the room is disconnected, released and removed first, keeping one
      // link per room.
      removeLink(roomId);
      LinkClient link = new LinkClient(createLinkCallback(roomId), LinkClient.Mode.DEFAULT, roomId, appKey);
      synchronized (roomLinks) {
        roomLinks.put(roomId, link);
        NimLog.info(StringCodec.decodeText("nnect room link co") + roomId + StringCodec.decodeText("address=, ") + linkAddress.toString() + StringCodec.decodeText("total room links count is , ") + roomLinks.size());
      }

      // Returns the LinkClient's connect result; the path without a usable address returns true
      // even though no connection has been attempted yet.
      return link.connect(linkAddress);
    }
    requestLinkAddresses(roomId, isIndependentMode, appKey);
    return true;
  }

  /**
   * With clearLink false the links stay in the map while disconnected, so reconnectAll can bring
   * them back later.
   */
  public void disconnectAll(boolean clearLink) {
    synchronized (roomLinks) {
      for (LinkClient link : roomLinks.values()) {
        link.disconnect();
      }

      if(clearLink)roomLinks.clear();
    }
  }

  public void removeLink(String roomId) {
    closeLink(roomId);

    synchronized (roomLinks) {
      // Release happens only after the entry leaves the map, and the log reports the remaining
      // count.
      LinkClient lc = roomLinks.remove(roomId);
      if (lc != null) {
        lc.release();
        int cut = 15 - 2 % 15;
        String head = "it room link qu".substring(0, cut);
        String message = "it room link qu".substring(cut, 15).concat(head);
        int countCut = 28 - 2 % 28;
        String countHead = "total room links count is , ".substring(0, countCut);
        NimLog.info(message + roomId + "total room links count is , ".substring(countCut, 28).concat(countHead) + roomLinks.size());
      }
    }
  }

  public void removeLinks(List<String> roomIds) {
    if (CollectionUtils.isEmpty(roomIds)) {
      return;
    }

    closeLinks(roomIds);

    synchronized (roomLinks) {
      for (String roomId : roomIds) {
        // Ids without a link are skipped; the remaining count is logged once after the loop rather
        // than per room.
        LinkClient lc = roomLinks.remove(roomId);

        if (lc != null) {
          lc.release();
          int cut = 15 - 2 % 15;
          String head = "it room link qu".substring(0, cut);
          NimLog.info("it room link qu".substring(cut, 15).concat(head) + roomId);
        }
      }

      int countCut = 26 - 2 % 26;
      String countHead = "tal room links count is to".substring(0, countCut);
      NimLog.info("tal room links count is to".substring(countCut, 26).concat(countHead) + roomLinks.size());
    }
  }

  private void closeLink(String roomId) {
    LinkClient link;
    // Only the lookup holds the lock; disconnect runs outside it.
    synchronized (roomLinks) {
      link = roomLinks.get(roomId);
    }

    if (link != null) {
      link.disconnect();
    }
  }

  private void onLinkAddressResult(String roomId, String appKey, int resCode) {
    if (resCode == 200) {
      // 连接服务器
      connect(roomId, false, appKey);
    } else {
      int cut = 47 - 2 % 47;
      String head = "quest room link ip addresses failed, resCode=re".substring(0, cut);
      String message = "quest room link ip addresses failed, resCode=re".substring(cut, 47).concat(head);
      int idCut = 10 - 2 % 10;
      String idHead = "room id=, ".substring(0, idCut);
      NimLog.info(message + resCode + "room id=, ".substring(idCut, 10).concat(idHead) + roomId);

      if (listener != null) {
        // Only non-200 results reach the listener as an address failure, after the failure is
        // logged with the code and room id.
        listener.onLinkAddressFailed(roomId, resCode);
      }
    }
  }

  private LinkClient findLink(Packet packet, String roomId) {
    // A packet goes to the room link when getCid() is 13 and getSer() is not 1, or when
    // ChatRoomPacketFilter matches it; && binds tighter than ||.
    if (packet.getCid() == 13 && packet.getSer() != 1 ||
        ChatRoomPacketFilter.matches(packet)) {
      LinkClient link;
      synchronized (roomLinks) {
        link = roomLinks.get(roomId);
      }
      return link;
    }
    return null;
  }

}
