/*
 * Tracks acknowledgement ids for packets sent across IPC and recovers when acks arrive out of
 * order. registerAck issues increasing ids and records each as pending, and onAckReceived removes
 * a matching id but returns false when a smaller id is still pending. onIpcError sends an
 * unread-sync request and enters a waiting state. While waiting, a registered cid 4/ser 4 packet's
 * id becomes the sync ack, and its arrival drops every pending id up to it. The instance state is
 * guarded by one lock object, while checkIpcAck is static and reads none of it.
 */
package com.netease.nimlib.ipc.parcel;

import com.netease.nimlib.biz.sync.constant.SyncTag;
import com.netease.nimlib.config.AdConfig;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.PushManager;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.request.SyncRequest;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class AckIdManager {
  private final Object lock = new Object();
  /**
   * The counter starts at 1 and is incremented before use, so the first id is 2; the <= and >
   * comparisons in the ack handlers depend on ids growing.
   */
  private AtomicInteger ackIdCounter = new AtomicInteger(1); private List<Integer> pendingAckIds; private int syncAckId; private boolean waitingSync;
  /**
   * Holder idiom: the shared instance is created when this nested class is first initialised,
   * which class loading makes happen once.
   */
  public static class InstanceHolder {
    public static AckIdManager get() {
      return InstanceHolder.instance;
    }
    private static final AckIdManager instance = new AckIdManager();
  }
  /**
   * Set by onIpcError; isWaitingSync treats the waiting state as lapsed 30 s after this time.
   */
  private long lastSyncTime;

  /**
   * Returns true only when AdConfig is enabled and the packet is cid 4/ser 4, or cid 4/ser 1 whose
   * body holds an inner header with cid 8 and ser 3 or 4.
   */
  public static boolean checkIpcAck(Packet reqPacket, PacketReader reader) {
    if (!AdConfig.getInstance().isEnabled()) {
      return false;
    }
    if (reqPacket.getCid() == 4) {
      if (reqPacket.getSer() == 4)
      {
        return true;
      }if (reqPacket.getSer() == 1 && reader != null) {
        try {
          // Works on a duplicate of the buffer so decoding the inner header does not move the
          // caller's reader.
          PacketReader header = new PacketReader(reader.getBuffer().duplicate());
          header.skipLength();
          Packet packet = new Packet();
          packet.decode(header);
          if (packet.getCid() == 8) {
            return (packet.getSer() == 3 || packet
              .getSer() == 4);
          }
        } catch (Throwable e) {
          // Any failure while decoding the inner header is logged and the method falls through to
          // false.
          e.printStackTrace();
          NimLog.logIpc("CAckIdManager should ipc ack check throw exception, header=IP".substring(59, 61)
              .concat("CAckIdManager should ipc ack check throw exception, header=IP".substring(0, 59)) + reqPacket
              + "e=, ".substring(2, 4).concat("e=, ".substring(0, 2)) + e
              .getMessage());
        }
      }
    }
    return false;
  }

  /**
   * Called under the lock from onAckReceived; it returns true only while waiting and when ackId
   * equals the recorded sync ack. For example, pending [5, 6, 9] with sync ack 6 leaves [9].
   */
  private boolean handleSyncAck(int ackId) {
    if (!this.waitingSync) {
      return false;
    }

    if (ackId == this.syncAckId) {
      NimLog.logIpc("ndle sync ack id=ha".substring(17, 19).concat("ndle sync ack id=ha".substring(0, 17)) + ackId
          + "waiting ack id list length=, ".substring(27, 29).concat("waiting ack id list length=, ".substring(0, 27)) + this.pendingAckIds
          .size());

      // Removal goes through the iterator; removing from the list directly inside this loop would
      // throw ConcurrentModificationException.
      for (Iterator<Integer> ite = this.pendingAckIds.iterator(); ite.hasNext(); ) {
        int id = ((Integer)ite.next()).intValue();
        if (id <= ackId) {
          ite.remove();
          NimLog.logIpc("move invalid ack id=re".substring(20, 22).concat("move invalid ack id=re".substring(0, 20)) + id);
        }
      }

      this.waitingSync = false;
      // With syncAckId reset to 0, no positive ack can match until a new one is recorded.
      this.syncAckId = 0;
      NimLog.logIpc("C error handle done, now waiting ack id list length=IP".substring(52, 54)
          .concat("C error handle done, now waiting ack id list length=IP".substring(0, 52)) + this.pendingAckIds
          .size());

      return true;
    }

    return false;
  }

  public static AckIdManager getInstance() {
    return InstanceHolder.get();
  }

  public AckIdManager() {
    this.pendingAckIds = new LinkedList<Integer>();
    this.waitingSync = false;
  }

  public int registerAck(Packet packet) {
    synchronized (this.lock) {
      // Incrementing inside the lock keeps the ids appended to the list in ascending order.
      int ackId = this.ackIdCounter.incrementAndGet();
      this.pendingAckIds.add(Integer.valueOf(ackId));
      // Each cid 4/ser 4 packet registered while waiting overwrites syncAckId, so the latest one
      // counts.
      if (this.waitingSync && packet
        .getCid() == 4 && packet.getSer() == 4) {
        this.syncAckId = ackId;
        NimLog.logIpc("ceived sync unread response, record ack id=re".substring(43, 45)
            .concat("ceived sync unread response, record ack id=re".substring(0, 43)) + ackId);
      }

      NimLog.logIpc("sh wait ack id=Pu".substring(15, 17).concat("sh wait ack id=Pu".substring(0, 15)) + ackId);
      return ackId;
    }
  }

  public void onIpcError() {
    synchronized (this.lock) {

      NimLog.logIpc("gin handle ipc error...be".substring(23, 25).concat("gin handle ipc error...be".substring(0, 23)));

      // The waiting state is set before the request is sent, so a cid 4/ser 4 packet registered
      // after this call is recorded as the sync ack.
      this.waitingSync = true;
      this.lastSyncTime = System.currentTimeMillis();

      PushPacket packet = new PushPacket();
      packet.putInt(SyncTag.UNREAD.getValue(), 0);
      SyncRequest syncReq = new SyncRequest();
      syncReq.setSyncPacket(packet);
      PushManager.getInstance().sendRequest(syncReq);

      NimLog.logIpc("nd sync unread request when ipc errorse".substring(37, 39)
          .concat("nd sync unread request when ipc errorse".substring(0, 37)));
    }
  }

  /**
   * Returns false when a smaller id is still pending, and true otherwise. With pending [3, 4], ack
   * 4 fails on 3 and nothing is removed. Ack 3 matches, the scan finds no smaller id, and 3 is
   * removed.
   */
  public boolean onAckReceived(int ackId) {
    // registerAck never issues non-positive ids, so these are accepted without touching any state.
    if (ackId <= 0) {
      return true;
    }

    synchronized (this.lock) {
      if (handleSyncAck(ackId)) {
        return true;
      }

      Integer id = null;
      for (Integer current : this.pendingAckIds) {
        if (ackId > current.intValue()) {

          NimLog.logIpc("C ack handleIPCError!!! current ack id=IP".substring(39, 41)
              .concat("C ack handleIPCError!!! current ack id=IP".substring(0, 39)) + ackId
              + "remain waiting ack id=, ".substring(22, 24).concat("remain waiting ack id=, ".substring(0, 22)) + current);
          return false;
        }
        if (ackId == current.intValue()) {
          id = current;
        }
      }
      // An id not in the list, for example one already cleared by a sync, still yields true.
      if (id != null) {
        this.pendingAckIds.remove(id);
        NimLog.logIpc(" ack id=UI".substring(8, 10).concat(" ack id=UI".substring(0, 8)) + id);
      }
      return true;
    }
  }

  public boolean isWaitingSync() {
    synchronized (this.lock) {
      // Turns false 30 000 ms after onIpcError even if the sync ack never arrived, although the
      // waitingSync field itself stays true.
      return (this.waitingSync && System.currentTimeMillis() - this.lastSyncTime <= 30000L);
    }
  }
}
