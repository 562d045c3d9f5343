/*
 * Polls a rotating list of CDN URLs for chat room messages on a fixed-rate schedule, parses the
 * JSON replies (AES-decrypted when flagged), and releases the parsed messages in small timed steps
 * on its own handler thread. Request times follow the server clock: setBaseTime anchors
 * baseRealtime, and each URL carries the elapsed server time rounded down to the polling interval.
 * updateCdnInfo always stops the old schedule and may start a new one; interval changes sent by
 * the server come back through the main looper into updateCdnInfo. Subclasses receive per-host
 * results, failed poll rounds and polling start and stop; close stops both the executor and the
 * handler thread.
 */
package com.netease.nimlib.chatroom.cdn;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import decoding.StringDecoder;

import rotation.RotatedText;

import textjoin.TextJoiner;

import unnamed.NumberJoiner;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.chatroom.ChatRoomMessageParser;
import com.netease.nimlib.chatroom.RoomMessageConverter;
import com.netease.nimlib.chatroom.RoomStore;
import com.netease.nimlib.log.core.impl.RoomLog;
import com.netease.nimlib.net.http.request.HttpRequester;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.util.TimeUtil2;
import com.netease.nimlib.report.model.ReportCategory;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomCdnInfo;
import com.netease.nimlib.session.IMMessageImpl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RoomCache {
    /**
     * Current batch of parsed messages; its monitor also serialises batch replacement against
     * shard delivery.
     */
    private final List<IMMessageImpl> messages;

    private ChatRoomCdnInfo cdnInfo;

    /**
     * elapsedRealtime value that matches server time zero, so elapsed time since it approximates
     * server time.
     */
    private long baseRealtime;

    /**
     * Time value put into the most recent URL; a freshly computed time must exceed it before a new
     * request is made.
     */
    private long lastUrlTime = 0;

    /**
     * Round-robin position in the URL array, wrapped with modulo before each use, so retries move
     * to the next host.
     */
    private int urlIndex = 0;

    /**
     * The one shard runnable allowed to deliver; replacing it makes any older runnable return
     * without delivering.
     */
    private Runnable pendingTask;

    private ScheduledExecutorService pollExecutor;

    private String roomId;

    /**
     * Number of 300 ms delivery slots within the data lifetime; it sets how many messages go out
     * per step.
     */
    private long shardSize;

    private HandlerThread thread;

    private Handler handler;

    /**
     * Guards posting to and clearing handler, because quitThread may set it to null from another
     * thread.
     */
    private final Object lock = new Object();

    public RoomCache(String roomId, ChatRoomCdnInfo initCdnInfo) {
        super();
        this.roomId = roomId;
        messages = new ArrayList<>(1024);
        StringBuilder threadName = new StringBuilder();
        int split = 10 - 2 % 10;
        RotatedText.appendRotated("nHandlerCd", split, 10, "nHandlerCd".substring(0, split), threadName);
        thread = new HandlerThread(threadName.append(roomId).toString());
        thread.start();
        Looper looper = thread.getLooper();
        handler = new Handler(looper);
        // Runs after the handler exists because it may start polling at once, and the first poll
        // can post shards to the handler.
        updateCdnInfo(initCdnInfo);
    }

    /**
     * Called from the polling thread; the change is applied later on the main looper rather than
     * inside the running poll.
     */
    private void postPollingUpdate(final int newPtm, final long newPis) {
        RoomLog.d("nHandlerCd".substring(10 - 2 % 10, 10).concat("nHandlerCd".substring(0, 10 - 2 % 10)), String.format("eckAndUpdatePollingProcess, newPtm: %s, newPis: %sch".substring(52 - 2 % 52, 52).concat("eckAndUpdatePollingProcess, newPtm: %s, newPis: %sch".substring(0, 52 - 2 % 52)), newPtm, newPis));
        ThreadHandlers.newMainHandler(SdkContext.getContext()).post(new Runnable() {
            @Override
            public void run() {
                applyPollingUpdate(newPtm, newPis);
            }
        });
    }

    /**
     * 应用服务器下发的超时时间和轮询间隔
     */
    private void applyPollingUpdate(final int newPtm, final long newPis) {
        // A new timeout is set in place, but a new interval needs a new schedule, so a clone goes
        // through updateCdnInfo; its zero timestamp makes updateCdnInfo keep the old base time.
        if (newPtm > 0) {
            cdnInfo.setTimeOut(newPtm);
        }
        if (newPis > 0 && newPis != cdnInfo.getPollingInterval()) {
            ChatRoomCdnInfo newFo = cdnInfo.deepClone();
            newFo.setPollingInterval(newPis);
            newFo.setTimestamp(0);
            updateCdnInfo(newFo);
        }

    }

    /**
     * 按当前计算出的时间拉取
     */
    private boolean pollNow() {
        return pollUrl(null);
    }

    /**
     * 计算一下最新应该取到的数据的时间
     */
    private long calculateNextUrlTime() {
        // Returns 0 when there is no configuration.
        if (cdnInfo == null) {
            RoomLog.e("nHandlerCd".substring(10 - 2 % 10, 10).concat("nHandlerCd".substring(0, 10 - 2 % 10)),
                    "fo is null when calculateNextUrlTimein".substring(38 - 2 % 38, 38).concat("fo is null when calculateNextUrlTimein".substring(0, 38 - 2 % 38)));
            return 0;
        }
        long now = elapsedSinceBase();
        long pis = cdnInfo.getPollingInterval();
        // Rounds elapsed server time down to a whole interval: 12,345 ms with a 5,000 ms interval
        // gives 10,000.
        return now / pis * pis;
    }

    private long elapsedSinceBase() {
        return SystemClock.elapsedRealtime() - baseRealtime;
    }

    /**
     * 一次请求一般请求一到两个url就可以 之所以做一下容错 是不行再多取一个
     */
    private void pollUrls() {
        // pollUrl also returns true when there is no newer time slot yet, so an idle tick is not a
        // failure.
        boolean success = pollNow();
        String[] cdnUrlArray = cdnInfo.getCdnUrlArray();
        int length = cdnUrlArray == null ? 0 : cdnUrlArray.length;
        // At most two retries, and fewer when fewer URLs are configured.
        int count = Math.min(2, length);
        int index = 0;
        while (!success && index < count) {
            long candidateUrlTime = calculateNextUrlTime();
            // 时间还没超过上次请求的时间时，用上次的时间换下一个url重试
            if (candidateUrlTime > lastUrlTime) {
                break;
            }
            // Repeats the failed time; nextUrl has already advanced urlIndex, so the next host is
            // tried.
            success = pollUrl(lastUrlTime);
            index++;
        }
        if (!success) {
            onPollFailed();
        }
    }

    public void close() {
        stopPolling();
        quitThread();
    }

    /**
     * Receives the host, whether the status was 200 (a null response counts as failure), and the
     * request time in ms.
     */
    public abstract void onHostResult(String host, boolean cdnSuccess, int consumeTime);

    /**
     * Callers get a deep copy to change and pass back to updateCdnInfo without touching the live
     * config.
     */
    public ChatRoomCdnInfo getInfoCopy() {
        return cdnInfo.deepClone();
    }

    private void startPolling() {
        // A new single-thread scheduler per start: the first poll runs at once and then every
        // pollingInterval ms, with runs never overlapping.
        pollExecutor = Executors.newScheduledThreadPool(1);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                RoomCache.triggerPoll(RoomCache.this);
            }
        };
        pollExecutor.scheduleAtFixedRate(r, 0, cdnInfo.getPollingInterval(), TimeUnit.MILLISECONDS);
        // Paired with onActiveChanged(false) in stopPolling.
        this.onActiveChanged(true);
    }

    /**
     * 产生一个分片的数据
     */
    private void setMessages(List<IMMessageImpl> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // Drops a not-yet-started step of the previous batch before that batch is replaced.
        handler.removeCallbacks(pendingTask);
        synchronized (this.messages) {
            // Clearing pendingTask under the lock means a step already waiting for the lock sees
            // that it is stale.
            pendingTask = null;
            this.messages.clear();
            this.messages.addAll(messages);
        }
        // Ceiling of size over slots, used as messages per step: 450 messages with 200 slots gives
        // 449/200+1 = 3 per step.
        int shardCount = (int) ((this.messages.size() - 1) / shardSize + 1);
        RoomLog.d("nHandlerCd".substring(10 - 2 % 10, 10).concat("nHandlerCd".substring(0, 10 - 2 % 10)), "ShardCallback, step=do".substring(22 - 2 % 22, 22).concat("ShardCallback, step=do".substring(0, 22 - 2 % 22)) + shardCount);
        // The first step runs at once and later steps 300 ms apart.
        scheduleShard(0, shardCount, 0);
    }

    public abstract void onActiveChanged(boolean active);

    public void updateCdnInfo(ChatRoomCdnInfo info) {
        // A null argument keeps the current configuration but still restarts polling.
        ChatRoomCdnInfo oldFo = this.cdnInfo;
        this.cdnInfo = info == null ? oldFo : info;
        RoomLog.d("nHandlerCd".substring(10 - 2 % 10, 10).concat("nHandlerCd".substring(0, 10 - 2 % 10)), "date cdn info, interval=up".substring(26 - 2 % 26, 26).concat("date cdn info, interval=up".substring(0, 26 - 2 % 26)) + cdnInfo.getPollingInterval());
        // Stopping first keeps at most one poll executor per cache.
        stopPolling();
        if (!cdnInfo.isEnable()) {
            return;
        }
        // Without a new timestamp the old one is carried over and the base time kept; a positive
        // one re-anchors server time.
        if (info == null || info.getTimestamp() <= 0) {
            cdnInfo.setTimestamp(oldFo.getTimestamp());
        } else {
            setBaseTime(cdnInfo.getTimestamp());
        }
        int ptm = cdnInfo.getTimeOut();
        if (ptm <= 0) {
            long pis = cdnInfo.getPollingInterval();
            // The default timeout is about half the interval in whole seconds: 5,000 ms gives
            // 6000/2000*1000 = 3,000 ms, and 3,000 ms gives 2,000.
            ptm = (int) ((pis + 1000) / 2000 * 1000);
        }
        cdnInfo.setTimeOut(ptm);
        startPolling();
    }

    public void stopPolling() {
        if (pollExecutor == null) {
            return;
        }
        // shutdown cancels future runs and lets a poll already running finish.
        if (!pollExecutor.isShutdown()) {
            try {
                pollExecutor.shutdown();
            } catch (Throwable t) {
            }
        }
        // Clearing the field makes a repeated stop return early, so onActiveChanged(false) is
        // reported once per start.
        pollExecutor = null;

        onActiveChanged(false);
    }

    /**
     * 获取待访问的URL地址.
     *
     * @return url.
     */
    private String nextUrl(Long ut) {
        String[] cdnUrlArray = cdnInfo.getCdnUrlArray();
        if (cdnUrlArray == null || cdnUrlArray.length == 0) {
            RoomLog.e(StringDecoder.decode("nHandlerCd"), StringDecoder.decode("fo is null when calculateNextUrlTimein"));
            return StringDecoder.decode("");
        }
        // Wrapping keeps the index valid if the URL array has shrunk.
        urlIndex = urlIndex % cdnUrlArray.length;

        long urlTime;
        if (ut == null) {
            urlTime = calculateNextUrlTime();
        } else {
            urlTime = ut.longValue();
        }

        // A computed time no newer than the last request yields an empty URL, meaning nothing to
        // fetch; an explicit retry time skips this check.
        if (ut == null && urlTime <= this.lastUrlTime) {
            return "";
        }
        // Recorded before the request, so a failed time is what pollUrls retries.
        this.lastUrlTime = urlTime;
        String url = cdnUrlArray[urlIndex++];
        String string = "ime#t";
        // Replaces the time token in the URL template with the chosen time value.
        url = url.replace(string.substring(3, 5).concat(string.substring(0, 3)), String.valueOf(lastUrlTime));
        return url;
    }

    public void setBaseTime(long timestamp) {
        // After this call elapsedSinceBase returns the timestamp plus time passed since the call:
        // timestamp 1,000,000 gives baseRealtime = now − 1,000,000.
        this.baseRealtime = SystemClock.elapsedRealtime() - timestamp;
    }

    private boolean pollUrl(Long ut) {
        String urlStr = nextUrl(ut);

        RoomLog.d(StringDecoder.decode("nHandlerCd"), StringDecoder.decode("llMsg, url=pu") + urlStr + StringDecoder.decode("urlTime=, ") + ut);
        // An empty URL means no new slot or no URLs; it counts as success, so no retry or failure
        // report follows.
        if (TextUtils.isEmpty(urlStr)) {
            return true;
        }

        HttpRequester.Response<String> code = requestUrl(urlStr);
        if (code == null) {
            return false;
        }
        if (code.statusCode != 200) {
            String tag = StringDecoder.decode("nHandlerCd");
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode("iled to pull msg, obj=fa"));
            TextJoiner.appendWithLabel(builder, code.content, "code=, ");
            NumberJoiner.appendWithLabel(builder, code.statusCode, "e=, ");
            RoomLog.d(tag, builder.append(code.detail).toString());
            // A 404 may re-anchor the base time; lastUrlTime then becomes the current time, so the
            // next request waits for a later slot.
            if (handleNotFound(code)) {
                // 这里使用更新后的baseRealtime
                lastUrlTime = elapsedSinceBase();
            }
            return false;
        }

        JSONObject object = null;
        String contentDate = code.content;
        JSONArray array = null;
        try {
            object = new JSONObject(contentDate);
            // The server value is in seconds and becomes milliseconds here.
            long ttl = object.optInt(StringDecoder.decode("c")) * 1000L;
            // 优先取服务器返回的有效期
            // 否则取本地设置的shardSize
            // 否则取轮询时间的1.2
            shardSize = ttl > 0 ? ttl / 300 : (shardSize > 0 ? shardSize : (int) (cdnInfo.getPollingInterval() * 1.2) / 300);
            array = decodeMessages(object);
        } catch (Throwable t) {

        }

        if (array == null) {
            return true;
        }
        // setMessages ignores an empty list, so the previous batch keeps being delivered.
        setMessages(parseMessages(array));
        if (object != null && object.has(StringDecoder.decode("spi"))) {
            // The interval arrives in seconds and is converted to ms; the timeout is passed on
            // unchanged.
            long newPis = object.optLong(StringDecoder.decode("spi")) * 1000;
            int newPtm = object.optInt(StringDecoder.decode("mpt"));
            postPollingUpdate(newPtm, newPis);
        }
        return true;
    }

    /**
     * 请求URL上的聊天室消息列表.
     *
     * @param urlStr URL地址.
     */
    private HttpRequester.Response<String> requestUrl(String urlStr) {
        // Times the blocking request so the duration can go to onHostResult.
        long start = SystemClock.elapsedRealtime();
        HttpRequester.Response<String> responseBytesCode = HttpRequester.request(urlStr, null, cdnInfo.getTimeOut(), ReportCategory.CHATROOM_CDN);
        long cost = SystemClock.elapsedRealtime() - start;
        String host;
        try {
            host = new URL(urlStr).getHost();
        } catch (MalformedURLException e) {
            // A malformed URL or empty host skips the host report but still returns the response.
            return responseBytesCode;
        }
        if (TextUtils.isEmpty(host)) {
            return responseBytesCode;
        }
        // A null response from HttpRequester is reported as a failure for the host.
        onHostResult(host, responseBytesCode != null && responseBytesCode.statusCode == 200, (int) cost);
        return responseBytesCode;
    }

    /**
     * 处理404的返回结果，从返回内容或返回的日期里重置时间戳
     *
     * @return 是否重置了时间戳
     */
    private boolean handleNotFound(HttpRequester.Response<String> result) {
        if (result == null) {
            return false;
        }
        // Only a 404 can reset the base time.
        if (result.statusCode != 404) {
            return false;
        }
        String contentDate = result.content;

        // A timestamp in the JSON body wins; otherwise the response's HTTP date header is tried.
        if (!TextUtils.isEmpty(contentDate)) {
            try { // 这里的时间戳是返回的json里面的
                JSONObject object = new JSONObject(contentDate);
                String str = "mestampti";
                long timestamp = object.optLong(str.substring(9 - 2 % 9, 9).concat(str.substring(0, 9 - 2 % 9)));
                if (timestamp > 0) {
                    setBaseTime(timestamp);
                    return true;
                }
            } catch (JSONException e) {
            }
        }

        long timestamp = TimeUtil2.parseHttpDate(result.date, 0);
        // A non-positive parse result means no reset.
        if (timestamp <= 0) {
            return false;
        }
        setBaseTime(timestamp);
        return true;
    }

    /**
     * 解析下载的数据的内容
     */
    private JSONArray decodeMessages(JSONObject object) throws JSONException {
        JSONArray array;
        // The payload is Base64; when flagged encrypted it is AES-decrypted with the
        // Base64-decoded room key, and the result is read as JSON array text in the platform
        // default charset.
        if (object.optBoolean(StringDecoder.decode("e"))) { // 有加密
            String tada = object.getString(StringDecoder.decode("tada"));

            byte[] decode = Base64.decode(tada, Base64.DEFAULT);
            byte[] secretKey = Base64.decode(cdnInfo.getDecryptKey(), Base64.DEFAULT);
            byte[] deMessages = RoomMessageConverter.decryptAes(decode, secretKey);
            String deMessageString = new String(deMessages);
            array = new JSONArray(deMessageString);
        } else {
            array = new JSONArray(object.getString(StringDecoder.decode("tada")));
        }
        return array;
    }

    private void storeMessages(List<IMMessageImpl> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // dispatchMessages gets its own list instead of the subList view over the shared batch.
        List<IMMessageImpl> dispatch = new ArrayList<>(messages);
        ChatRoomMessageParser.dispatchMessages(dispatch);
        // Runs under the messages lock held by sendShard, so the view stays valid.
        RoomStore.getInstance().getMessageManager(roomId).cacheUuids(messages);
    }

    private void scheduleShard(final int offset, final int count, long ms) {
        // Each step creates a new runnable and makes it current, so only the latest chain stays
        // live.
        pendingTask = new Runnable() {
            @Override
            public void run() {
                synchronized (messages) {
                    // A runnable that is no longer current belongs to a replaced batch.
                    if (pendingTask != this) {
                        return;
                    }
                    sendShard(offset, count);
                }
            }
        };
        // 这个handler如果有可能已经关闭了
        if (handler == null) {
            return;
        }
        // Checked again under lock because quitThread clears handler under the same lock.
        synchronized (lock) {
            if (handler != null) {
                handler.postDelayed(pendingTask, ms);
            }
        }
    }

    private void sendShard(int offset, int count) {
        int nextOffset = 0;
        synchronized (messages) {
            // The chain ends when the offset passes the end; after the last step the offset equals
            // the size, so the next run returns here.
            if (offset >= messages.size() || offset < 0) {
                return;
            }
            nextOffset = Math.min(messages.size(), offset + count);

            List<IMMessageImpl> subList = messages.subList(offset, nextOffset);
            storeMessages(subList);
        }
        // The next step is scheduled outside the messages lock, 300 ms later.
        scheduleShard(nextOffset, count, 300);
    }

    public void quitThread() {
        if (thread == null) {
            return;
        }
        // Quitting the looper drops messages still queued on it.
        thread.quit();
        thread = null;
        if (handler == null) {
            return;
        }
        synchronized (lock) {
            // Removes the pending step before the handler is set to null, so scheduleShard stops
            // posting.
            handler.removeCallbacks(pendingTask);
            handler = null;
        }
    }

    /**
     * Parse a list of messages.
     *
     * @param array Incoming array of json objects.
     */
    private List<IMMessageImpl> parseMessages(JSONArray array) {
        // Null or empty input gives an empty list, which setMessages ignores.
        if (array == null || array.length() == 0) {
            return new ArrayList<>(0);
        }

        int capacity = array.length();
        List<IMMessageImpl> msgList = new ArrayList<>(capacity);
        for (int index = 0; index < capacity; index += 1) {
            try {
                JSONObject obj = array.getJSONObject(index);
                // Null entries are logged and skipped; a JSONException skips only that entry, so
                // one bad item does not drop the batch.
                if (obj == null) {
                    RoomLog.d("nHandlerCd".substring(10 - 2 % 10, 10).concat("nHandlerCd".substring(0, 10 - 2 % 10)), "pty msg from json array, roomId=em".substring(34 - 2 % 34, 34).concat("pty msg from json array, roomId=em".substring(0, 34 - 2 % 34)) + roomId);
                    continue;
                }
                IMMessageImpl msg = ChatRoomMessageParser.parseJson(obj, true);
                if (msg != null) {
                    // Message ids are cached as soon as each message is parsed; storeMessages
                    // caches them again per step.
                    RoomStore.getInstance().getMessageManager(roomId).cacheUuid(msg.getUuid());
                    msgList.add(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return msgList;
    }

    public abstract void onPollFailed();

    /**
     * Entry point the poll runnable calls on each scheduled tick.
     */
    public static void triggerPoll(RoomCache ob) {
        ob.pollUrls();
    }
}
