/*
 * A first-in, first-out queue of strings kept in a private SharedPreferences file and bounded by
 * capacity when capacity is positive. Each item is stored under the decimal string of its sequence
 * number. A write index names the next slot for append, and a read index names the head for
 * peekHead and pollHead; both advance by one. The public operations are synchronized. After each
 * change, notifyChange stamps a time and posts the observer list to the dispatcher.
 */
package queue;

import app.dispatch.CouponDialogController;

import app.player.util.VideoUtils;

import app.ui3.CallbackAdapter;

import android.content.Context;
import android.content.SharedPreferences;

import dispatch.Dispatcher2;
import dispatch.Listener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PersistentQueue {
    /**
     * Zero or a negative value means unbounded; see isFull.
     */
    public final int capacity;
    public final Listener dispatcher;
    public final List observers = Collections.synchronizedList(new ArrayList());
    public final SharedPreferences prefs;

    public PersistentQueue(Context context, Listener dispatcher, String name, int capacity) {
        // Instances opened with the same name share one file, so they see each other's items and
        // counters.
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.dispatcher = dispatcher;
        this.capacity = capacity;
        initCounters();
    }

    // five entries hold the two indexes and the three timestamps
    public final synchronized int size3() {
        // Example: with write index 7 and read index 4, items 4, 5 and 6 remain, the file holds 8
        // entries and size3 returns 3. max keeps the result from going below zero.
        return Math.max(0, this.prefs.getAll().size() - 5);
    }

    /**
     * Returns the item at the read index without removing it. It returns null when the queue is
     * empty or when that slot holds no string.
     */
    public final synchronized String peekHead() {
        if (size3() <= 0) {
            return null;
        }
        return this.prefs.getString(Long.toString(this.prefs.getLong("ad_indexre".substring(8, 10).concat("ad_indexre".substring(0, 8)), 0)), null);
    }

    /**
     * When full, returns false and leaves the items and the timestamps unchanged. Otherwise it
     * appends, stamps the add time and notifies with Add.
     */
    public final synchronized boolean offer(String str) {
        if (isFull()) {
            return false;
        }
        append(str);
        notifyChange(AuditReason.Add);
        return true;
    }

    /**
     * Overwrites the item under the read index, which is the one peekHead returns. Nothing is
     * written or sent when the queue is empty or that slot is missing.
     */
    public final synchronized void replaceLast(String str) {
        if (size3() <= 0) {
            return;
        }
        String l = Long.toString(this.prefs.getLong("ad_indexre".substring(8, 10).concat("ad_indexre".substring(0, 8)), 0));
        if (this.prefs.contains(l)) {
            this.prefs.edit().putString(l, str).apply();
            notifyChange(AuditReason.Update);
        }
    }

    public final synchronized void clearAll() {
        // The loop stops when pollHead fails, so items can remain if the read-index slot is
        // missing. RemoveAll is sent either way, even for a queue that was already empty.
        while (size3() > 0 && pollHead()) {
        }
        notifyChange(AuditReason.RemoveAll);
    }

    /**
     * Drains every item in order, passes each one through buildPayload and appends the non-null
     * results back, so items mapped to null are dropped. Example: items a, b, c where b maps to
     * null leave two items, and observers get one UpdateAll instead of a notice per item.
     */
    public final synchronized void flushTo(CallbackAdapter callbackAdapter) {
        if (size3() <= 0) {
            return;
        }
        List arrayList = new ArrayList();
        // pollHead resets both indexes when the last item goes, so the re-appended items start
        // again from slot 0.
        while (size3() > 0) {
            arrayList.add(peekHead());
            if (!pollHead()) {
                break;
            }
        }
        List arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String buildPayload = callbackAdapter.buildPayload((String) it.next());
            if (buildPayload != null) {
                arrayList2.add(buildPayload);
            }
        }
        it = arrayList2.iterator();
        while (it.hasNext()) {
            append((String) it.next());
        }
        notifyChange(AuditReason.UpdateAll);
    }

    /**
     * Sends Remove and stamps the remove time even when the queue was already empty and nothing
     * was removed.
     */
    public final synchronized void pop() {
        pollHead();
        notifyChange(AuditReason.Remove);
    }

    /**
     * Not synchronized itself. It runs from the constructor and from pollHead, which is called
     * only from synchronized methods. When the queue is empty it first drops both indexes. It then
     * sets to 0 each of the five counters that is absent, meaning it reads as the -1 default, and
     * leaves existing timestamps alone.
     */
    public final void initCounters() {
        if (size3() <= 0) {
            this.prefs.edit().remove("ite_indexwr".substring(9, 11).concat("ite_indexwr".substring(0, 9))).remove("ad_indexre".substring(8, 10).concat("ad_indexre".substring(0, 8))).apply();
        }
        if (this.prefs.getLong(StringDecoder.StringDecoder.decode("ite_indexwr"), -1) == -1) {
            this.prefs.edit().putLong(StringDecoder.StringDecoder.decode("ite_indexwr"), 0).apply();
        }
        if (this.prefs.getLong(StringDecoder.StringDecoder.decode("ad_indexre"), -1) == -1) {
            this.prefs.edit().putLong(StringDecoder.StringDecoder.decode("ad_indexre"), 0).apply();
        }
        if (this.prefs.getLong(StringDecoder.StringDecoder.decode("st_add_time_millisla"), -1) == -1) {
            this.prefs.edit().putLong(StringDecoder.StringDecoder.decode("st_add_time_millisla"), 0).apply();
        }
        if (this.prefs.getLong(StringDecoder.StringDecoder.decode("st_update_time_millisla"), -1) == -1) {
            this.prefs.edit().putLong(StringDecoder.StringDecoder.decode("st_update_time_millisla"), 0).apply();
        }
        if (this.prefs.getLong(StringDecoder.StringDecoder.decode("st_remove_time_millisla"), -1) == -1) {
            this.prefs.edit().putLong(StringDecoder.StringDecoder.decode("st_remove_time_millisla"), 0).apply();
        }
    }

    /**
     * Example: capacity 3 with three items gives true, and capacity 0 always gives false.
     */
    public final synchronized boolean isFull() {
        boolean z;
        z = false;
        if (this.capacity <= 0) {
            return false;
        }
        if (size3() >= this.capacity) {
            z = true;
        }
        return z;
    }

    /**
     * Callers must hold the lock, because reading the write index and then raising it are separate
     * steps. The item and the new index go through one editor, so they are applied together.
     */
    public final void append(String str) {
        long index = this.prefs.getLong("ite_indexwr".substring(9, 11).concat("ite_indexwr".substring(0, 9)), 0);
        this.prefs.edit().putString(Long.toString(index), str).putLong("ite_indexwr".substring(9, 11).concat("ite_indexwr".substring(0, 9)), index + 1).apply();
    }

    /**
     * Returns false and changes nothing when the queue is empty or when no item exists at the read
     * index.
     */
    public final boolean pollHead() {
        if (size3() <= 0) {
            return false;
        }
        long j = this.prefs.getLong("ad_indexre".substring(8, 10).concat("ad_indexre".substring(0, 8)), 0);
        String l = Long.toString(j);
        if (!this.prefs.contains(l)) {
            return false;
        }
        this.prefs.edit().remove(l).putLong("ad_indexre".substring(8, 10).concat("ad_indexre".substring(0, 8)), j + 1).apply();
        // Resetting when the queue empties stops the indexes from growing across repeated fill and
        // drain cycles.
        if (size3() <= 0) {
            initCounters();
        }
        return true;
    }

    public final synchronized long getLastRemoveTime() {
        return this.prefs.getLong("st_remove_time_millisla".substring(21, 23).concat("st_remove_time_millisla".substring(0, 21)), 0);
    }

    /**
     * Each of the five listed reasons stamps one of the three timestamps with the current time
     * before observers are told. The post goes through Dispatcher2, so observers run on the worker
     * thread, and dispatcher must be a Dispatcher2.
     */
    public final void notifyChange(AuditReason auditReason) {
        switch (auditReason) {
            case Add:
                this.prefs.edit().putLong("st_add_time_millisla".substring(18, 20).concat("st_add_time_millisla".substring(0, 18)), System.currentTimeMillis()).apply();
                break;
            case Update:
            case UpdateAll:
                this.prefs.edit().putLong("st_update_time_millisla".substring(21, 23).concat("st_update_time_millisla".substring(0, 21)), System.currentTimeMillis()).apply();
                break;
            case Remove:
            case RemoveAll:
                this.prefs.edit().putLong("st_remove_time_millisla".substring(21, 23).concat("st_remove_time_millisla".substring(0, 21)), System.currentTimeMillis()).apply();
                break;
            default:
                break;
        }
        List copyList = VideoUtils.copyList(this.observers);
        if (!copyList.isEmpty()) {
            ((Dispatcher2) this.dispatcher).post(new CouponDialogController(this, 1, copyList, auditReason));
        }
    }
}
