/*
 * Turns raw per-type video stats into periodic analytics events. pushData posts each sample onto
 * the dispatcher's looper, where BatchAppender queues it under its video type. Each batch tick
 * hands those queues to addBatch, which averages every field and appends the averages to that
 * type's StatsBucket strings. Each report tick calls flush, which sends one event per type and
 * empties the strings. The batch, report and post handlers share one looper, so addBatch, flush
 * and the appends run one at a time on that thread. Samples are accepted only after
 * startMonitoring, and stopMonitoring forces one last batch and flush.
 */
package app.telemetry2;

import app.callbacks.ImageUtils;

import app.flags.BooleanAppender;

import app.analytics.ColumnIndexes;

import app.task.Task2;

import app.analytics2.ReportParams;

import app.charmap.SingleResourceFactory;

import app.device4.DeviceInfo2;

import kotlin.text.StringsKt;

import kotlin.ranges.IntRange;

import com.jalsazo.lib.ralratia.ServiceLocator;

import message.CollectionUtils;

import message.ListJoiner;

import unnamed.ConfigHelper;

import util.batch.BatchAppender;
import util.batch.BatchDispatcher;
import util.batch.DelayedTimer;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Collects per-type video statistics delivered by a {@link BatchDispatcher}.
 *
 * <p>Averages of each batch are kept as comma-separated strings per type and
 * reported on each flush.
 */
public class VideoStatsCollector implements BatchDispatcher.BatchSink<Map<String, ? extends Double>> {

    public static final String LOCAL_VIDEO = StringDecoder.StringDecoder.decode("cal_videolo");
    public static final String REMOTE_VIDEO = StringDecoder.StringDecoder.decode("mote_videore");
    public static final String REMOTE_AUDIO = StringDecoder.StringDecoder.decode("mote_audiore");
    /**
     * These are the field keys of each sample map. pushData writes them and addBatch reads the
     * same instance fields, so every sample carries all four and the Number casts there find a
     * value.
     */
    public final String bitrateKey = StringDecoder.StringDecoder.decode("tratebi");
    public final String frameCountKey = StringDecoder.StringDecoder.decode("ameCountfr");
    public final String delayKey = StringDecoder.StringDecoder.decode("layde");
    public final String frozenRateKey = StringDecoder.StringDecoder.decode("ozenRatefr");
    /**
     * Holds one bucket per video type in first-seen order. addBatch adds buckets and flush only
     * empties their strings, so a type stays in the map once it has been seen.
     */
    public final LinkedHashMap<String, StatsBucket> statsBuckets = new LinkedHashMap<>();
    public final BatchDispatcher<Map<String, Double>> batcher;

    /**
     * Both intervals go to DelayedTimer, which adds 50 ms. An interval of 1000 gives ticks every
     * 1050 ms, and 0 or less gives 50 ms.
     */
    public VideoStatsCollector(long batchIntervalMs, long reportIntervalMs, Looper looper) {
        batcher = new BatchDispatcher<>(batchIntervalMs, reportIntervalMs, this, looper);
    }

    /**
     * Queues one stats sample of the given video type on the batcher's thread; the next batch tick
     * hands all samples of each type to addBatch. Samples are dropped while monitoring is off.
     */
    public final void pushData(String videoType, double bitrate, double frameCount, double delay, double frozenRate) {
        BatchDispatcher<Map<String, Double>> dispatcher = batcher;
        if (!dispatcher.running) {
            return;
        }
        LinkedHashMap<String, Double> sample = new LinkedHashMap<>();
        sample.put(bitrateKey, bitrate);
        sample.put(frameCountKey, frameCount);
        sample.put(delayKey, delay);
        sample.put(frozenRateKey, frozenRate);
        // The sample is wrapped in a one-entry map keyed by type because BatchAppender appends
        // each entry's value to the list for its key.
        LinkedHashMap<String, Object> entries = new LinkedHashMap<>();
        entries.put(videoType, sample);
        // Posting instead of writing pendingBatch here keeps that map on the looper thread, where
        // the batch tick reads and clears it.
        dispatcher.handler.post(new BatchAppender(dispatcher, entries));
    }

    @Override
    public final void flush() {
        // Only the bitrate string is checked for data. In addBatch all four field lists have one
        // value per sample and the same size, so the four strings are extended in the same calls.
        for (Map.Entry<String, StatsBucket> entry : statsBuckets.entrySet()) {
            String videoType = entry.getKey();
            StatsBucket bucket = entry.getValue();
            if (bucket.bitrates.length() > 0) {
                // IntRange ends are inclusive, so this keeps characters 0 to length-2 and drops
                // only the last character. A one-character string becomes empty.
                String bitrate = StringsKt.substring(bucket.bitrates, new IntRange(0, bucket.bitrates.length() - 2));
                String frameCount = StringsKt.substring(bucket.frameCounts, new IntRange(0, bucket.frameCounts.length() - 2));
                String delay = StringsKt.substring(bucket.delays, new IntRange(0, bucket.delays.length() - 2));
                String frozenRate = StringsKt.substring(bucket.frozenRates, new IntRange(0, bucket.frozenRates.length() - 2));
                String bucketString = DeviceInfo2.INSTANCE.collectInfo().get(StringDecoder.StringDecoder.decode("cketbu"));
                // The event is sent only when the device's bucket value parses to a number in this
                // range. A missing or non-numeric value skips the send.
                IntRange range = new IntRange(0, 19);
                Integer integer = null;
                if (bucketString != null) {
                    integer = StringsKt.toIntOrNull(bucketString);
                }
                // A bucket value of "7" parses to 7 and the event is sent. "20" falls outside the
                // range and "abc" gives null, so neither sends anything.
                if (integer != null && range.contains(integer)) {
                    StringBuilder builder = new StringBuilder();
                    BooleanAppender.appendEntry("tion:ft_rtc_video_stats,video_type:ac", builder, videoType, "ncoded_bitrate_avg:,e", bitrate);
                    BooleanAppender.appendEntry("ncoded_frame_count_avg:,e", builder, frameCount, "elay_avg:,d", delay);
                    builder.append(StringDecoder.StringDecoder.decode("rozen_rate_avg:,f")).append(frozenRate);
                    Task2 task = ColumnIndexes.task;
                    if (task != null) {
                        task.execute();
                    }
                    String eventName = StringDecoder.StringDecoder.decode("_rtc_video_statsft");
                    ReportParams params = ServiceLocator.get(SingleResourceFactory.class).create(eventName);
                    params.put(StringDecoder.StringDecoder.decode("deo_typevi"), videoType);
                    params.put(StringDecoder.StringDecoder.decode("tratebi"), bitrate);
                    params.put(StringDecoder.StringDecoder.decode("ame_countfr"), frameCount);
                    params.put(StringDecoder.StringDecoder.decode("layde"), delay);
                    params.put(StringDecoder.StringDecoder.decode("ozen_ratefr"), frozenRate);
                    params.retryCount = 0;
                    params.send();
                }
            }
            // The strings are reset for every bucket, including when nothing was sent. Averages
            // held back by the range check are dropped, not carried into the next report.
            bucket.bitrates = StringDecoder.StringDecoder.decode("");
            bucket.frameCounts = StringDecoder.StringDecoder.decode("");
            bucket.delays = StringDecoder.StringDecoder.decode("");
            bucket.frozenRates = StringDecoder.StringDecoder.decode("");
        }
    }

    /**
     * Sets running and queues the first tick of both timers directly on their handlers, as
     * DelayedTimer.start does. A second call while running queues another message on each handler,
     * and each of those messages reschedules itself.
     */
    public final void startMonitoring() {
        BatchDispatcher<Map<String, Double>> dispatcher = batcher;
        dispatcher.running = true;

        DelayedTimer batchTimer = dispatcher.batchTimer;
        long batchDelay = batchTimer.delayMillis;
        batchTimer.handler.sendEmptyMessageDelayed(0, batchDelay);

        DelayedTimer reportTimer = dispatcher.reportTimer;
        long reportDelay = reportTimer.delayMillis;
        reportTimer.handler.sendEmptyMessageDelayed(0, reportDelay);

        String firstPart = "art~st".substring(0, 4);
        "art~st".substring(4, 6).concat(firstPart);
        Task2 task = ColumnIndexes.task;
        if (task != null) {
            task.execute();
        }
    }

    /**
     * running is cleared first, so the ticks forced below return false and do not reschedule. A
     * pending tick is replaced by an immediate one, so queued samples reach addBatch and flush
     * runs once more right away. The batch message is sent before the report message on the same
     * looper, so the final samples are included in that flush. With no pending tick, nothing is
     * forced.
     */
    public final void stopMonitoring() {
        BatchDispatcher<Map<String, Double>> dispatcher = batcher;
        dispatcher.running = false;

        Handler batchHandler = dispatcher.batchTimer.handler;
        if (batchHandler.hasMessages(0)) {
            batchHandler.removeMessages(0);
            batchHandler.sendEmptyMessage(0);
        }

        Handler reportHandler = dispatcher.reportTimer.handler;
        if (reportHandler.hasMessages(0)) {
            reportHandler.removeMessages(0);
            reportHandler.sendEmptyMessage(0);
        }

        String firstPart = "op~st".substring(0, 3);
        "op~st".substring(3, 5).concat(firstPart);
        Task2 task = ColumnIndexes.task;
        if (task != null) {
            task.execute();
        }
    }

    @Override
    public final void addBatch(LinkedHashMap batch) {
        for (Map.Entry entry : (Set<Map.Entry>) batch.entrySet()) {
            String videoType = (String) entry.getKey();
            List stats = (List) entry.getValue();
            LinkedHashMap<String, StatsBucket> buckets = statsBuckets;
            if (!buckets.containsKey(videoType)) {
                // A bucket is created the first time a type appears in a batch.
                buckets.put(videoType, new StatsBucket());
            }
            StatsBucket bucket = buckets.get(videoType);

            Iterable statsIterable = (Iterable) stats;
            ArrayList<Double> bitrates = new ArrayList<>(CollectionUtils.sizeOrDefault(statsIterable));
            for (Map item : (Iterable<Map>) statsIterable) {
                bitrates.add(Double.valueOf(((Number) item.get(bitrateKey)).doubleValue()));
            }

            ArrayList<Double> frameCounts = new ArrayList<>(CollectionUtils.sizeOrDefault(statsIterable));
            for (Map item : (Iterable<Map>) statsIterable) {
                frameCounts.add(Double.valueOf(((Number) item.get(frameCountKey)).doubleValue()));
            }

            ArrayList<Double> delays = new ArrayList<>(CollectionUtils.sizeOrDefault(statsIterable));
            for (Map item : (Iterable<Map>) statsIterable) {
                delays.add(Double.valueOf(((Number) item.get(delayKey)).doubleValue()));
            }

            ArrayList<Double> frozenRates = new ArrayList<>(CollectionUtils.sizeOrDefault(statsIterable));
            for (Map item : (Iterable<Map>) statsIterable) {
                frozenRates.add(Double.valueOf(((Number) item.get(frozenRateKey)).doubleValue()));
            }

            // The append happens only when maxOrNull returns non-null, and the returned value
            // itself is not used.
            Number maxBitrate = ListJoiner.maxOrNull(bitrates);
            if (maxBitrate != null) {
                maxBitrate.doubleValue();
                bucket.bitrates = BooleanAppender.joinWith(",", ImageUtils.newBuilderWith(bucket.bitrates = ImageUtils.newBuilderWith(bucket.bitrates).append(String.format(Locale.ENGLISH, StringDecoder.StringDecoder.decode("2f%."), Arrays.copyOf(new Object[]{Double.valueOf(ListJoiner.average(bitrates))}, 1))).toString()));
                StringBuilder builder = new StringBuilder();
                ConfigHelper.appendEncoded("MergeDatasEvent->On", builder, videoType, "ITRATE({:B");
                builder.append(bucket.bitrates).append(')');
                Task2 task = ColumnIndexes.task;
                if (task != null) {
                    task.execute();
                }
            }

            // Frame counts follow the same step as bitrates.
            Number maxFrames = ListJoiner.maxOrNull(frameCounts);
            if (maxFrames != null) {
                maxFrames.doubleValue();
                bucket.frameCounts = BooleanAppender.joinWith(",", ImageUtils.newBuilderWith(bucket.frameCounts = ImageUtils.newBuilderWith(bucket.frameCounts).append(String.format(Locale.ENGLISH, StringDecoder.StringDecoder.decode("2f%."), Arrays.copyOf(new Object[]{Double.valueOf(ListJoiner.average(frameCounts))}, 1))).toString()));
                StringBuilder builder = new StringBuilder();
                ConfigHelper.appendEncoded("MergeDatasEvent->On", builder, videoType, "RAME_COUNT(:F");
                builder.append(bucket.frameCounts).append(')');
                Task2 task = ColumnIndexes.task;
                if (task != null) {
                    task.execute();
                }
            }

            // Delays follow the same step as bitrates.
            Number maxDelay = ListJoiner.maxOrNull(delays);
            if (maxDelay != null) {
                maxDelay.doubleValue();
                bucket.delays = BooleanAppender.joinWith(",", ImageUtils.newBuilderWith(bucket.delays = ImageUtils.newBuilderWith(bucket.delays).append(String.format(Locale.ENGLISH, StringDecoder.StringDecoder.decode("2f%."), Arrays.copyOf(new Object[]{Double.valueOf(ListJoiner.average(delays))}, 1))).toString()));
                StringBuilder builder = new StringBuilder();
                ConfigHelper.appendEncoded("MergeDatasEvent->On", builder, videoType, "ELAY(:D");
                builder.append(bucket.delays).append(')');
                Task2 task = ColumnIndexes.task;
                if (task != null) {
                    task.execute();
                }
            }

            // Frozen rates follow the same step as bitrates.
            Number maxFrozenRate = ListJoiner.maxOrNull(frozenRates);
            if (maxFrozenRate != null) {
                maxFrozenRate.doubleValue();
                bucket.frozenRates = BooleanAppender.joinWith(",", ImageUtils.newBuilderWith(bucket.frozenRates = ImageUtils.newBuilderWith(bucket.frozenRates).append(String.format(Locale.ENGLISH, StringDecoder.StringDecoder.decode("2f%."), Arrays.copyOf(new Object[]{Double.valueOf(ListJoiner.average(frozenRates))}, 1))).toString()));
                StringBuilder builder = new StringBuilder();
                ConfigHelper.appendEncoded("MergeDatasEvent->On", builder, videoType, "ROZEN_RATE(:F");
                builder.append(bucket.frozenRates).append(')');
                Task2 task = ColumnIndexes.task;
                if (task != null) {
                    task.execute();
                }
            }
        }
    }

    /**
     * Holds the accumulated averages of one video type, one string per field. addBatch extends
     * them, and flush reports and empties them.
     */
    public static final class StatsBucket {
        public String bitrates;
        public String frameCounts;
        public String delays;
        public String frozenRates;

        public StatsBucket() {
            bitrates = StringDecoder.StringDecoder.decode("");
            frameCounts = StringDecoder.StringDecoder.decode("");
            delays = StringDecoder.StringDecoder.decode("");
            frozenRates = StringDecoder.StringDecoder.decode("");
        }
    }

    public static final class EmptyHolder {
    }

    static {
        StringDecoder.StringDecoder.decode("cal_audiolo");
    }
}
