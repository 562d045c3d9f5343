/*
 * Watches a running engine for lack of progress and writes a diagnostic dump when it stalls. seek
 * records the current position under the shared lock. A Watchdog task queued on the detector's own
 * worker thread compares that position with the one seen at its previous run; when it is
 * unchanged, it flags a stall and writes a zip holding an engine dump, node links, node dumps and
 * thread stacks. onStarted2 schedules the watchdog, and seek schedules it again after a stall;
 * start, onPaused, an error state and a detected stall cancel it and swap in a fresh unscheduled
 * one. The next seek or start after a stall clears the flag and logs a follow-up statistics
 * report, and onReleased ends the worker thread.
 */
package app.json.dump;

import app.config13.Logger2;

import android.util.ArrayMap;

import app.action.CancellableTask;
import app.callback2.StageControl;
import app.callbacks.ImageDiscardingListener;
import app.pipeline.MessageQueue2;
import app.task2.CommentStats;
import app.task2.LifecycleHost;
import app.task2.Merger;
import app.task3.BaseTranscoder;

import audio.Timestamp;

import text.ListJoiner;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

import pay.marker.Marker;

public final class StuckDetector implements LifecycleHost.LifecycleListener, Merger, StageControl, Marker {

    /**
     * Check task built with the detector's worker queue and threshold; a cancelled instance is not
     * reused, and the detector swaps in a new one instead.
     */
    public static final class Watchdog extends CancellableTask {
        public final StuckDetector owner;

        public Watchdog(StuckDetector owner) {
            super(owner.worker, owner.threshold);
            this.owner = owner;
        }

        @Override
        public final void performWork() {
            boolean isIdle;
            Timestamp ts;
            StuckDetector owner = this.owner;
            Object lock = owner.lock;
            // The lock pairs this read with seek's write of currentPos, so the comparison and the
            // copy into lastPos see one consistent position.
            synchronized (lock) {

                StuckDetector owner2 = this.owner;
                // Equal values mean no seek has moved the position since the previous run. If no
                // seek arrives before the first run, both values are 0 and the engine already
                // counts as stuck.
                isIdle = owner2.currentPos.equals(owner2.lastPos);
                Timestamp tsDest = owner2.lastPos;
                ts = owner2.currentPos;
                // Copies the value rather than the object, so lastPos stays independent of later
                // writes to currentPos.
                tsDest.nanos = ts.nanos;

                if (isIdle) {
                    StuckDetector owner3 = this.owner;
                    // Replaces the watchdog with a new, unscheduled instance before the flag is
                    // set. It is scheduled again only by onStarted2 or by seek after a pending report.
                    owner3.restartWatchdog();
                    owner3.pendingStuck = true;
                }
            }

            // The report runs outside the lock because it writes a file and may wait on the
            // transcoder's lock; holding the detector lock meanwhile would block seek.
            if (isIdle) {
                reportStuck();
            }
        }

        /**
         * Logs the stall with the type tag, session id, position and duration, then dumps the
         * engine state into a zip named from the detector's name and session id. The host's
         * onStuckDumped is called only if the whole zip was written and closed without an
         * exception.
         */
        public final void reportStuck() {
            String detectorTag = StringDecoder.StringDecoder.decode("tectorDe");
            String mergedMsg = StringDecoder.StringDecoder.decode("ndleEngineStuckha");
            Logger2.debug(detectorTag, mergedMsg);

            StuckDetector owner = this.owner;

            String stuckKey = StringDecoder.StringDecoder.decode("gine_stucken");
            Map<String, String> payload = new ArrayMap<>();
            String typeKey = StringDecoder.StringDecoder.decode("pety");
            // The constructor takes a BaseTranscoder.OwnerRef as context, so this cast, like those
            // in reportEngineStuck, holds for the stored value.
            BaseTranscoder.OwnerRef reporter = (BaseTranscoder.OwnerRef) owner.context;
            payload.put(typeKey, String.valueOf(reporter.owner.tag));
            String uuidKey = StringDecoder.StringDecoder.decode("iduu");
            String sessionIdStr = owner.sessionId;
            payload.put(uuidKey, String.valueOf(sessionIdStr));
            String positionKey = StringDecoder.StringDecoder.decode("sitionpo");
            Timestamp posValue = owner.currentPos;
            payload.put(positionKey, String.valueOf(posValue.toMillis()));
            payload.put(StringDecoder.StringDecoder.decode("rationdu"), String.valueOf(reporter.owner.duration.toMillis()));

            String entry = "St".concat("atisticsManager");
            String key = "li".concat("stener == null, lost: ");
            String statMsg = StringDecoder.StringDecoder.decode("atisticsLog{mCode='St") + stuckKey + "'"
                    + StringDecoder.StringDecoder.decode("mParams=, ") + payload
                    + StringDecoder.StringDecoder.decode("mPriority=, ") + "0"
                    + StringDecoder.StringDecoder.decode("mPercent=, ") + "100}";
            Logger2.debug(entry, key + statMsg);

            Logger2.info(StringDecoder.StringDecoder.decode("tectorDe"),
                    reporter.owner.tag + StringDecoder.StringDecoder.decode("tuck: uuid =  s") + sessionIdStr
                    + StringDecoder.StringDecoder.decode("detectPeriod = , ") + owner.threshold.toMillis()
                    + StringDecoder.StringDecoder.decode("position = , ") + posValue.toMillis()
                    + StringDecoder.StringDecoder.decode("duration = , ") + reporter.owner.duration.toMillis());

            StuckDetector detector = this.owner;
            // For these casts to hold, host must be an Engine, and its owner, when non-null, a
            // BaseTranscoder.
            LifecycleHost.Placeholder engineProcess = ((Engine) detector.host).owner;
            if (engineProcess != null) {
                // waits until the transcoder's lock is free
                Object transcoderLock = ((BaseTranscoder) engineProcess).lock;
                // Entering and leaving at once makes the dump wait until any thread holding the
                // transcoder lock releases it; the lock is not held during the dump.
                synchronized (transcoderLock) {
                }
            }

            StuckDetector throwableObj = this.owner;
            StringBuilder pathBuilder = new StringBuilder();

            String dirName = throwableObj.name;
            String slash = "/";
            ImageDiscardingListener.appendResolved(pathBuilder, dirName, slash);

            String zipExt = "ip.z";
            String sessionId = throwableObj.sessionId;
            // The random session id keeps dumps from separate detectors under the same directory
            // from overwriting each other.
            String path = ListJoiner.join(pathBuilder, sessionId, zipExt);

            Engine engine = throwableObj.engine;
            EngineInfoCollector collector = new EngineInfoCollector(engine, path);
            String engTag = "En".concat("gineInfoDumper");
            String collectTag = "Du".concat("mp error: ");

            JSONObject stateNode = new JSONObject();
            // try-with-resources closes the zip, which also finishes the entry; an exception while
            // closing reaches the same catch.
            try (ZipOutputStream zipStream = new ZipOutputStream(new FileOutputStream(path))) {
                String stateTag = StringDecoder.StringDecoder.decode("gineen");
                // The top-level engine dump uses ContainerFilter; per-node detail comes from
                // collectNodes instead.
                ObjectDumper dumper = new ObjectDumper(new EngineInfoCollector.ContainerFilter());
                stateNode.put(stateTag, dumper.dumpObject(engine));
                String linkTag = StringDecoder.StringDecoder.decode("nkli");
                stateNode.put(linkTag, collector.collectLinks());

                String nodeTag = StringDecoder.StringDecoder.decode("desno");
                stateNode.put(nodeTag, collector.collectNodes());

                String threadTag = StringDecoder.StringDecoder.decode("readsth");
                stateNode.put(threadTag, EngineInfoCollector.collectThreads());

                String jsonString = stateNode.toString();
                String zipPath = StringDecoder.StringDecoder.decode("ump.json/d");

                // Everything goes into a single entry holding the whole JSON text encoded as
                // UTF-8.
                ZipEntry zipEntry = new ZipEntry(zipPath);
                zipStream.putNextEntry(zipEntry);
                byte[] bytes = jsonString.getBytes(StandardCharsets.UTF_8);
                zipStream.write(bytes);
                zipStream.flush();
            } catch (Exception exp) {
                exp.printStackTrace();
                Logger2.error(engTag, collectTag + exp.toString());
                // Returns before onStuckDumped, so the host is not told about a failed dump.
                return;
            }
            ((Engine) this.owner.host).onStuckDumped();
        }
    }

    /**
     * Used as the leading path part, before the slash, of the dump file.
     */
    public final String name;
    public final String sessionId ;
    public final Owner host;
    public final Engine engine;
    /**
     * Volatile because performWork replaces it on the worker thread, and start, onPaused and merge
     * replace it from their callers, while seek and onStarted2 read it to schedule.
     */
    public volatile Watchdog watchdog;
    /**
     * Guards currentPos, lastPos and the test-and-clear of pendingStuck.
     */
    public final Object lock;
    public final MessageQueue2 worker;
    /**
     * Serves both as the delay before each watchdog run and as the period printed in the logs.
     */
    public final Timestamp threshold;
    /**
     * Position last given to seek; lastPos holds the one seen by the previous watchdog run.
     */
    public final Timestamp currentPos = new Timestamp(0L);
    public final Timestamp lastPos = new Timestamp(0L);
    /**
     * Set by a watchdog run that found no progress; cleared by the next seek or start, which then
     * sends the follow-up report.
     */
    public volatile boolean pendingStuck;
    public final Reporter context;

    /**
     * Logs the follow-up report once a stall has been flagged: the same payload as the stall
     * report, with a different code key and the current position. It writes no file.
     */
    public final void reportEngineStuck() {
        String mistakeKey = StringDecoder.StringDecoder.decode("gine_stuck_mistakeen");
        StuckDetector throwableObj = this;

        Map<String, String> payload = new ArrayMap<>();
        String typeKey = StringDecoder.StringDecoder.decode("pety");
        String typeValue = String.valueOf(((BaseTranscoder.OwnerRef) (throwableObj.context)).owner.tag);
        payload.put(typeKey, typeValue);

        String uuidKey = StringDecoder.StringDecoder.decode("iduu");

        String sessionIdStr = throwableObj.sessionId;
        payload.put(uuidKey, String.valueOf(sessionIdStr));

        String detectPeriodKey = StringDecoder.StringDecoder.decode("sitionpo");

        Timestamp posValue = throwableObj.currentPos;
        payload.put(detectPeriodKey, String.valueOf(posValue.toMillis()));

        String positionKey = StringDecoder.StringDecoder.decode("rationdu");

        String valueString = String.valueOf(
                ((BaseTranscoder.OwnerRef) throwableObj.context).owner.duration.toMillis()
        );
        payload.put(positionKey, valueString);

        StringBuilder statBuilder = new StringBuilder();
        String entry = statBuilder.append("St").append("atisticsManager").toString();
        StringBuilder msgBuilder = new StringBuilder();
        String key = "li".concat("stener == null, lost: ");
        String message = StringDecoder.StringDecoder.decode("atisticsLog{mCode='St");

        String logClassName = message.concat(mistakeKey) + '\'';

        String priority = StringDecoder.StringDecoder.decode("mParams=, ");

        msgBuilder.append(key).append(logClassName).append(priority).append(payload);

        String countStr = StringDecoder.StringDecoder.decode("mPriority=, ");
        String code = "0";

        msgBuilder.append(countStr).append(code);
        String percent = "100";

        String fullMsg = msgBuilder.append(StringDecoder.StringDecoder.decode("mPercent=, "))
                .append(percent)
                .append('}')
                .toString();
        Logger2.debug(entry, fullMsg);

        String detectorTag = StringDecoder.StringDecoder.decode("tectorDe");

        StringBuilder detectStringBuilder = new StringBuilder();
        detectStringBuilder.append((Object) ((BaseTranscoder.OwnerRef) (throwableObj.context)).owner.tag);
        detectStringBuilder.append(StringDecoder.StringDecoder.decode("isreport: uuid =  m"));
        detectStringBuilder.append(throwableObj.sessionId);
        detectStringBuilder.append(StringDecoder.StringDecoder.decode("detectPeriod = , "));
        detectStringBuilder.append(throwableObj.threshold.toMillis());
        detectStringBuilder.append(StringDecoder.StringDecoder.decode("position = , "));
        detectStringBuilder.append(throwableObj.currentPos.toMillis());
        detectStringBuilder.append(StringDecoder.StringDecoder.decode("duration = , "));
        detectStringBuilder.append(((BaseTranscoder.OwnerRef) (throwableObj.context)).owner.duration.toMillis());

       Logger2.info(detectorTag, detectStringBuilder.toString());
    }
    
    /**
     * Starts the worker thread right away, and onReleased is what quits it. The first watchdog is
     * created here but not scheduled until onStarted2.
     */
    public StuckDetector(String name, Owner host, Engine engine, Timestamp threshold, BaseTranscoder.OwnerRef context) {
        this.name = name;
        this.host = host;
        this.engine = engine;
        this.threshold = threshold;
        this.context = context;
        String namePart = "tectorDe".substring(0, 6);
        String workerName = "tectorDe".substring(6, 8).concat(namePart);
        this.worker = new MessageQueue2(workerName);
        this.worker.start();
        this.lock = new Object();
        this.watchdog = new StuckDetector.Watchdog(this);
        this.sessionId = UUID.randomUUID().toString();
    }

    /**
     * Stops any scheduled watchdog before checking for a pending report; checks resume only
     * through onStarted2 or seek.
     */
    @Override
    public final void start() {
        this.restartWatchdog();
        boolean needReport = false;

        synchronized (this.lock) {
            // Test-and-clear under the lock ensures only one of seek and start (the end of the run) sends the
            // follow-up report.
            if (this.pendingStuck) {
                this.pendingStuck = false;
                needReport = true;
            }
        }

        if (needReport) {
            this.reportEngineStuck();
        }
    }
    
    /**
     * Cancels the current task and installs a new, unscheduled one, so a caller that wants checks
     * to continue must schedule the new instance.
     */
    public final void restartWatchdog() {
        this.watchdog.cancel();
        this.watchdog = new StuckDetector.Watchdog(this);
    }
    
    /**
     * Logs a start statistics line with an empty parameter map, then schedules the current
     * watchdog after threshold.
     */
    @Override
    public final void onStarted2() {
        String detectTag = "gine_start_succeeded";
        String finalTag = "en".concat(detectTag);
        Map<String, String> onStartMap = new ArrayMap<>();
        StringBuilder messageBuilder = new StringBuilder();
        String entry = messageBuilder.append("St").append("atisticsManager").toString();

        StringBuilder logBuilder = new StringBuilder();
        String nested = logBuilder.append("li").append("stener == null, lost: ").toString();
        StringBuilder attrBuilder = new StringBuilder();
        String attr = StringDecoder.StringDecoder.decode("atisticsLog{mCode='St");
        StringBuilder merged = attrBuilder.append(attr).append(finalTag).append('\'');

        StringBuilder mParamsBuilder = new StringBuilder();
        String mParamsStr = mParamsBuilder.append(StringDecoder.StringDecoder.decode("mParams=, ")).toString();


        StringBuilder debugBuilder = new StringBuilder();
        String debugMessage = debugBuilder.append(nested)
                .append(merged.append(mParamsStr).append(onStartMap).append(StringDecoder.StringDecoder.decode("mPriority=, ")).append(0).append(StringDecoder.StringDecoder.decode("mPercent=, ")).append(100).append('}').toString())
                .toString();
        Logger2.debug(entry, debugMessage);

		StuckDetector owner = this;
        owner.worker.schedule(owner.watchdog, owner.threshold);
    }
    
    @Override
    public final void merge(CommentStats.State oldState, CommentStats.State newState) {
        if (CommentStats.State.STATE_ERROR.equals(newState)) {
            this.restartWatchdog();
        }
    }
    
    @Override
    public final void seek(Timestamp timePos) {
        Object lock = this.lock;
        boolean needReport = false;

        synchronized (lock) {
            StuckDetector owner = this;
            Timestamp valueToSet = timePos;
            Timestamp currentPos = owner.currentPos;
            // Copies the value into the existing object; watchdog runs read it only under the same
            // lock.
            currentPos.nanos = valueToSet.nanos;
            if (owner.pendingStuck) {
                owner.pendingStuck = false;
                needReport = true;
            }
        }
        
        if (needReport) {
            this.reportEngineStuck();
            StuckDetector owner = this;
            // Reschedules the watchdog here because performWork replaced it with an unscheduled
            // instance.
            owner.worker.schedule(owner.watchdog, owner.threshold);
        }

    }
    
    @Override
    public final void onPaused() {
        this.restartWatchdog();
    }
    
    @Override
    public final void onReleased() {
        // Ends the worker thread started in the constructor.
        this.worker.quit();
    }
    
    public interface Owner {
    }
    
    public interface Reporter {
    }
}
