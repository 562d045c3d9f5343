/*
 * Singleton that obtains, caches and hands out chat room link addresses per room. requestLinkToken
 * registers a pending request and gets addresses either from the server through a
 * ClientInfoRequest or, in independent mode, from the app's callback on a background handler. Both
 * paths end in onGetToken, which caches the list when the status is ok, notifies the callback once
 * and clears the pending entry. acquireLinkAddress then takes the next cached address and records
 * it as the room's chosen server. Each map is guarded by locking on the map itself.
 */
package com.netease.nimlib.chatroom;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.sender.PacketSender;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.biz.task.SendPriority;
import com.netease.nimlib.chatroom.codec.StringCodec;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.push.net.lbs.LinkAddressList;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.request.ClientInfoRequest;
import com.netease.nimlib.push.response.TagsResponse;
import com.netease.nimlib.report.RoomEventManager;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.thread.ThreadHandlers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天室link地址管理类
 */

public class RoomLinkManager {

  public static interface TokenCallback {
    public void onGetRoomToken(int resCode);
  }

  /**
   * Created eagerly; with the private constructor, getInstance is the only way to reach it.
   */
  private static RoomLinkManager LM = new RoomLinkManager();

  /**
   * Room id to its cached address list; a successful token response replaces the entry, and
   * removeLink or clearLinks drop it.
   */
  private final Map<String, LinkAddressList> linkAddresses = new HashMap<>();

  /**
   * Room id to the in-flight token request; a second request for the same room overwrites the
   * entry, though the first still completes through its own object.
   */
  private final Map<String, PendingRequest> pendings = new HashMap<>();

  /**
   * 管理每个房间的服务器地址，从而知道进入房间时选择的服务器地址
   */
  private final Map<String, String> roomAddressMap = new HashMap<>();

  private RoomLinkManager() {

  }

  public static RoomLinkManager getInstance() {
    return LM;
  }

  public class PendingRequest {

    String roomId;

    TokenCallback callback;

    private PendingRequest() {

    }
  }

  private void onGetToken(PendingRequest pending, TagsResponse response) {
    // Addresses are cached only on an ok status, but the callback receives the response code
    // either way.
    if (response.isStatusOk()) {
      cacheLinkAddresses(pending.roomId, response.getTags());
    }
    if (pending.callback != null) {
      pending.callback.onGetRoomToken(response.getResponseCode());
      // Clearing the callback ensures it fires at most once for this pending object.
      pending.callback = null;
    }
    removePendingRequest(pending.roomId);
  }

  private void removePendingRequest(String roomId) {
    synchronized (pendings) {
      pendings.remove(roomId);
    }
  }

  private void putPendingRequest(String roomId, PendingRequest request) {
    synchronized (pendings) {
      pendings.put(roomId, request);
    }
  }

  private void cacheLinkAddresses(String roomId, List<String> linkAddresses) {
    // A null or empty result leaves any earlier list for the room in place.
    if (linkAddresses == null || linkAddresses.size() == 0) {
      return;
    }
    RoomEventManager.getInstance().updateLinkAddressList(roomId, linkAddresses);
    // A new list replaces the earlier one, so the position reached in the old list is not carried
    // over.
    LinkAddressList lal = new LinkAddressList(roomId, null, null, 3);
    lal.setAddresses(linkAddresses.toArray(new String[linkAddresses.size()]));

    synchronized (this.linkAddresses) {
      this.linkAddresses.put(roomId, lal);
    }
  }

  public LbsLink acquireLinkAddress(String roomId) {
    LbsLink link = null;
    LinkAddressList lal;
    synchronized (linkAddresses) {
      lal = linkAddresses.get(roomId);
    }
    if (lal != null) {
      // Each call advances through the list via nextAddress and stores the returned address, which
      // getRoomAddress later reports.
      String address = lal.nextAddress();
      synchronized (roomAddressMap) {
        roomAddressMap.put(roomId, address);
      }
      link = new LbsLink(address);
    }

    // Null when the room has no cached list; RoomLinkGroup then requests a new token.
    return link;
  }

  public void clearLinks() {
    synchronized (this.linkAddresses) {
      this.linkAddresses.clear();
      int cut = 40 - 2 % 40;
      String head = "ter chat room with %s, clear room linken".substring(0, cut);
      NimLog.info("ter chat room with %s, clear room linken".substring(cut, 40).concat(head));
    }
  }

  public void removeLink(String roomId) {
    synchronized (this.linkAddresses) {
      this.linkAddresses.remove(roomId);
    }
  }

  private void handleTokenRequest(EnterChatRoomData enterData, PendingRequest pending) {
    // Runs on the alt handler thread, so the app callback inside fetchTokensFromApp is called
    // synchronously there.
    TagsResponse response = fetchTokensFromApp(enterData);
    onGetToken(pending, response);
  }

  public void disconnectLink(String roomId) {
    LinkAddressList lal;
    synchronized (linkAddresses) {
      lal = linkAddresses.get(roomId);
    }
    if (lal != null) {
      // Only resets the cached list; no connection is touched here.
      lal.reset();
    }
  }

  /**
   * 请求房间连接地址
   *
   * @param roomId        房间ID
   * @param callback      回调
   * @param independentMode 是否是独立模式（独立模式的话会通过SDK调用APP层方法获取token，而不是找IM服务器）
   */
  public void requestLinkToken(final String roomId, final TokenCallback callback, boolean independentMode) {
    final PendingRequest pending = new PendingRequest();
    pending.roomId = roomId;
    pending.callback = callback;
    putPendingRequest(roomId, pending);

    // 超时时间至少15秒
    int timeout = (int) (SdkContext.getTimeoutConfig().getDefaultTimeout() / 1000);
    if (timeout < 15) {
      timeout = 15;
    }
    if (independentMode) {
      // Enter data is looked up on the calling thread before posting; a null result is handled
      // inside fetchTokensFromApp.
      final EnterChatRoomData enterData = RoomStore.getInstance().getEnterData(roomId);
      ThreadHandlers.getInstance().getAltHandler().post(new Runnable() {
        @Override
        public void run() {
          handleTokenRequest(enterData, pending);
        }
      });
    } else {
      ClientInfoRequest request = new ClientInfoRequest(roomId);
      // The computed timeout goes into the SendPriority, and the reply is cast to TagsResponse
      // before reaching onGetToken.
      RequestTask task = new RequestTask(request, new SendPriority(0, timeout)) {
        @Override
        public void onResponse(BizPacket packet) {
          onGetToken(pending, (TagsResponse) packet);
        }
      };

      PacketSender.getInstance().send(task);
    }
    NimLog.info(StringCodec.decodeText("nd room token request, set timeout=se") + (timeout * 1000) + StringCodec.decodeText("room id=, ") + roomId + StringCodec.decodeText("independent=, ") + independentMode);
  }

  public String getRoomAddress(String roomId) {
    synchronized (roomAddressMap) {
      // Returns null for a room that never had an address acquired.
      if (roomAddressMap.containsKey(roomId)) {
        return roomAddressMap.get(roomId);
      }
    }

    return null;
  }

  private TagsResponse fetchTokensFromApp(EnterChatRoomData enterData) {
    // The response always carries a fresh Packet so the failure path below can tag it.
    TagsResponse response = new TagsResponse();
    Packet packet = new Packet();
    response.setPacket(packet);
    try {
      // A null enterData throws here and is handled in the catch. The account is passed unless the
      // room was entered in anonymous mode; then null is passed.
      List<String> tokens = enterData.getIndependentModeCallback().getChatRoomLinkAddresses(enterData.getRoomId(), enterData.isAnonymousMode() ? null : enterData.getAccount());
      // An empty or null list falls through to the failure tagging below, as any exception does.
      if (tokens == null || tokens.isEmpty()) {
        String head = "t room token from app failed, as get empty, roomId=ge".substring(0, 51);
        NimLog.info(new StringBuilder().append("t room token from app failed, as get empty, roomId=ge".substring(51, 53).concat(head)).append(enterData.getRoomId()).toString());
      } else {
        response.setTags(tokens);
        String head = "t room token from app success, tokens are ge".substring(0, 42);
        NimLog.info("t room token from app success, tokens are ge".substring(42, 44).concat(head) + Arrays.toString(tokens.toArray()));
        // Success returns early, so the packet is never tagged with 1001.
        return response;
      }
    } catch (Throwable e) {
      e.printStackTrace();
      // A null enterData surfaces as the exception caught here and gets its own log line.
      if (enterData == null) {
        String head = "t room token from app exception, enter room data is null! Maybe the room has been reset beforege".substring(0, 94);
        NimLog.info("t room token from app exception, enter room data is null! Maybe the room has been reset beforege".substring(94, 96).concat(head));
      } else {
        NimLog.info(StringCodec.decodeText("t room token from app exception, roomId=ge") + enterData.getRoomId() + StringCodec.decodeText("error=, ") + e.getMessage() + StringCodec.decodeText("maybe the callback throws exception!, "));
      }
    }
    // Every failure path, whether null enter data, a throwing callback or an empty list, reaches
    // this point and returns the response with no addresses and its packet tagged 1001.
    packet.setTag((short) 1001);
    return response;
  }

}
