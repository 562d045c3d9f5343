/*
 * Samples the process's memory on a timer and reports it as events. initialize builds a
 * RollingBuffer sampler and, unless the process name matches a fixed suffix, stores the
 * Application and ActivityManager in PlatformUtils. Each sample, onBucketsUpdated reads PSS, Java
 * heap and native heap figures. It appends them to per-key lists in the buffer's payload map and
 * posts an alarm (1027) or warning (1026) when Java heap use is high. onBucketsFlushed reduces
 * those lists to highest, lowest and 90th-percentile values and posts a 1025 event.
 * handleDetectIssue defers to the parent first and otherwise hands the event to
 * MemoryReportCoroutine on the IO dispatcher.
 */
package valtavo;

import kotlin.Pair;
import kotlin.ResultKt;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Debug;

import com.jalsazo.lib.goldeneye.memorycanary.model.JavaMemInfo;
import com.jalsazo.lib.goldeneye.memorycanary.model.MemInfo;
import com.jalsazo.lib.goldeneye.memorycanary.model.NativeMemInfo;
import com.jalsazo.lib.goldeneye.memorycanary.model.PssInfo;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.gaze.core.Detector;
import app.gaze.core.GazeDetector;
import app.gaze.core.GazeListener;

import app.gaze.detect.Gaze;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import message.ListJoiner;
import kotlin.collections.MapsKt;

import app.platform.PlatformUtils;

import app.report2.DetectStatus;
import app.report2.ReportEvent;

import app.runtime.ProcessUtils;

import settings.BindingTagValidator;

import strings.StringDecoder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import text.StringUtils;

import app.timer.RollingBuffer;
import app.timer.TimerRegistry;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * MemoryMonitor 检测
 */
public final class MemoryMonitor extends GazeDetector implements RollingBuffer.Listener<Long> {

    /**
     * Builds the tag at runtime from one fixed 13-character string rather than returning a
     * literal.
     */
    @Override
    public final String getTag() {
        // 2 % 13 is 2, so split is 11: the last two characters are moved in front of the first
        // eleven.
        int split = 13 - 2 % 13;
        String head = "mory_canaryme".substring(0, split);
        return "mory_canaryme".substring(split, 13).concat(head);
    }

    /**
     * Starting the sampler before super.start() means it is already running when the detector
     * reports itself started; the running check avoids starting a second timer.
     */
    @Override
    public final void start() {
        // RollingBuffer.running is read directly, so this check and onStateChanged share the
        // sampler's own flag.
        if (!sampler.running) {
            sampler.start();
        }
        super.start();
    }

    @Override
    public final void onStateChanged(boolean pause) {
        // isStarted() being false means initialize() has not run and sampler may still be null.
        if (!isStarted()) {
            // 未调用 init 时防止NPE
            return;
        }
        // A true argument starts sampling and a false one stops it, whatever the parameter name
        // suggests.
        if (pause) {
            sampler.start();
        } else {
            // Stopping clears running first, then cancels the current slot timer and any pending
            // flush timer. It zeroes both ids so a later start begins from a clean state. A zero
            // id means no timer is held, so it is not cancelled.
            RollingBuffer<Long> buffer = this.sampler;
            if (buffer.running) {
                buffer.running = false;
                TimerRegistry.cancel(buffer.currentSlot);
                buffer.currentSlot = 0;
                int secondaryTimerId = buffer.pendingFlushes;
                if (secondaryTimerId != 0) {
                    TimerRegistry.cancel(secondaryTimerId);
                    buffer.pendingFlushes = 0;
                }
            }
        }
    }

    /**
     * Supplies the sample and report intervals to the sampler and the report throttle in
     * MemoryReportCoroutine.
     */
    public final BindingTagValidator config;
    /**
     * Fixed at construction and returned by getTag2.
     */
    public final String label;

    /**
     * needTrackBackground is passed straight to GazeDetector. The label is "GE#" followed by a
     * 13-character string rotated the same way as in getTag.
     */
    public MemoryMonitor(BindingTagValidator config, boolean needTrackBackground) {
        super(needTrackBackground);
        this.config = config;
        int split = 13 - 2 % 13;
        String head = "mCanaryGazeMe".substring(0, split);
        this.label = "GE#".concat("mCanaryGazeMe".substring(split, 13).concat(head));
    }

    /**
     * Delegates through the int constructor, so a default instance tracks the background with a
     * fresh BindingTagValidator.
     */
    public MemoryMonitor() {
        this(0);
    }

    /**
     * The int argument is ignored. This is the constructor used to make stand-alone event sources
     * when no registered detector is found.
     */
    public MemoryMonitor(int unused) {
        this(new BindingTagValidator(), true);
    }

    /**
     * Null until initialize runs; start and onStateChanged dereference it, so they must not be
     * called earlier.
     */
    public RollingBuffer<Long> sampler;

    /** 上次上报时间戳 */
    public long lastReportMillis;

    /**
     * Returns the constructor-built label, unlike getTag, which rebuilds its string on each call.
     */
    @Override
    public final String getTag2() {
        return label;
    }

    /**
     * The sampler must be created before super.initialize(), because start() and onStateChanged() use it
     * once the detector is started.
     */
    @Override
    public final void initialize(Application application, GazeListener listener) {
        BindingTagValidator config;
        // The sampler calls back into this object through RollingBuffer.Listener, so
        // onBucketsUpdated and onBucketsFlushed run on its schedule.
        sampler = new RollingBuffer<>((config = this.config).sampleInterval, config.reportInterval, this);
        String processName = ProcessUtils.getProcessName(application);
        String targetSuffix = "eap_analysis:h".substring(0, 12);
        // The suffix is rebuilt by moving the last two characters of a fixed string to the front.
        // Only processes whose name does not contain it set up PlatformUtils, and
        // MemoryReportCoroutine checks PlatformUtils.initialized before reporting.
        if (!StringUtils.contains(processName, "eap_analysis:h".substring(12, 14).concat(targetSuffix), false)) {
            // PlatformUtils is static shared state; later reads of activityManager in
            // onBucketsUpdated depend on these assignments.
            PlatformUtils.application = application;
            PlatformUtils.initialized = true;
            boolean initialized = PlatformUtils.initialized;
            Object service = null;
            Context context;
            if (initialized) {
                context = PlatformUtils.application;
            } else {
                Gaze gaze = Gaze.InstanceHolder.getInstance();
                if (gaze != null) {
                    context = gaze.application;
                } else {
                    context = null;
                }
            }
            // context is PlatformUtils.application, assigned just above.
            if (context != null) {
                service = context.getSystemService("ac".concat("tivity"));
            }
            // A missing service stops initialization with an exception, so super.initialize is not
            // reached.
            if (service == null) {
                throw new NullPointerException("nu"
                        .concat("ll cannot be cast to non-null type android.app.ActivityManager"));
            }
            // Stores the per-app heap limits in megabytes: the standard memory class in
            // primaryValue and the large-heap class in secondaryValue.
            PlatformUtils.primaryValue = (PlatformUtils.activityManager = (ActivityManager) service).getMemoryClass();
            PlatformUtils.secondaryValue = PlatformUtils.activityManager.getLargeMemoryClass();
        }
        // Runs last so the detector only counts as started once the sampler and PlatformUtils are
        // ready.
        super.initialize(application, listener);
    }

    /**
     * Called once per sample with the buffer's accumulating map; each call appends one value to
     * each key's list.
     */
    @Override
    public final void onBucketsUpdated(LinkedHashMap<String, LinkedList<Long>> payload) {
        try {
            // 统计记录
            long start = System.currentTimeMillis();
            // Queries this process's own pid; the timestamp above lets costMillis record how long
            // both memory queries took.
            Debug.MemoryInfo[] memoryInfo = PlatformUtils.activityManager.getProcessMemoryInfo(new int[] { Integer.valueOf(android.os.Process.myPid()) });
            // getProcessMemoryInfo can return an empty array, in which case the AMS PSS falls back
            // to an empty PssInfo().
            Debug.MemoryInfo processInfo = memoryInfo.length == 0 ? null : memoryInfo[0];
            // An empty array from getProcessMemoryInfo gives an empty PssInfo, so MemInfo always
            // gets a non-null AMS value.
            PssInfo amsPss = processInfo != null ? PssInfo.Companion.fromMemoryInfo(processInfo) : new PssInfo();
            // Debug.getMemoryInfo fills a caller-supplied object, so a fresh one is needed per
            // sample.
            Debug.MemoryInfo debugInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(debugInfo);
            final PssInfo debugPss = PssInfo.Companion.fromMemoryInfo(debugInfo);
            MemInfo memInfo = new MemInfo(amsPss, debugPss);
            memInfo.setCostMillis(System.currentTimeMillis() - start);

            // Java 堆
            JavaMemInfo javaMemInfo = memInfo.getJavaMemInfo();
            if (javaMemInfo != null) {
                // Both operands become double, so max of 0 yields Infinity (taking the alarm
                // branch) or NaN when used is also 0 (matching neither branch). For example, used
                // 98 and max 100 give 0.98 and event 1027; 90 and 100 give 0.90 and event 1026.
                final double v = (double) javaMemInfo.getUsed() / javaMemInfo.getMax();

                // 报警（Java堆使用率高于97%）
                if (v > 0.97) {
                    // Events are posted only while a Gaze instance exists; the accumulation below
                    // runs either way.
                    if (Gaze.InstanceHolder.getInstance() != null) {
                        long used = javaMemInfo.getUsed();
                        long max = javaMemInfo.getMax();
                        String tag = StringDecoder.decode("mory_canaryme");
                        LinkedHashMap eventPayload = MapsKt.linkedMapOf(new Pair[]{new Pair<>(StringDecoder.decode("va_usedja"), Long.valueOf(used)), new Pair<>(StringDecoder.decode("va_maxja"), Long.valueOf(max))});
                        Gaze gaze = Gaze.InstanceHolder.getInstance();
                        Detector detector;
                        // Prefers the registered detector with this tag as the event source,
                        // falling back to a new unstarted MemoryMonitor.
                        if (gaze == null || (detector = gaze.findByTag(StringDecoder.decode("mory_canaryme"))) == null) {
                            detector = new MemoryMonitor(0);
                        }
                        // The same payload shape is used in the 0.85 branch below; only the event
                        // code differs.
                        Gaze.Companion.post(new ReportEvent(1027, tag, eventPayload, detector), null);
                    }

                    // 警告（ Java堆使用率高于85% ）
                } else if (v > 0.85) {
                    if (Gaze.InstanceHolder.getInstance() != null) {
                        long used = javaMemInfo.getUsed();
                        long max = javaMemInfo.getMax();
                        String tag = StringDecoder.decode("mory_canaryme");
                        LinkedHashMap eventPayload = MapsKt.linkedMapOf(new Pair[]{new Pair<>(StringDecoder.decode("va_usedja"), Long.valueOf(used)), new Pair<>(StringDecoder.decode("va_maxja"), Long.valueOf(max))});
                        Gaze gaze = Gaze.InstanceHolder.getInstance();
                        Detector detector;
                        if (gaze == null || (detector = gaze.findByTag(StringDecoder.decode("mory_canaryme"))) == null) {
                            detector = new MemoryMonitor(0);
                        }
                        Gaze.Companion.post(new ReportEvent(1026, tag, eventPayload, detector), null);
                    }
                }

                // Each key is assembled by rotating a fixed string; a list is created on first use
                // and put into the map, then the sample is appended.
                String key = "va_usedja".substring(7, 9).concat("va_usedja".substring(0, 7));
                Object o = payload.get(key);
                if (o == null) {
                    o = new LinkedList();
                    payload.put(key, (LinkedList<Long>) o);
                }
                ((LinkedList<Long>) o).add(javaMemInfo.getUsed());
                String key2 = "va_maxja".substring(6, 8).concat("va_maxja".substring(0, 6));
                Object o2 = payload.get(key2);
                if (o2 == null) {
                    o2 = new LinkedList();
                    payload.put(key2, (LinkedList<Long>) o2);
                }
                ((LinkedList<Long>) o2).add(javaMemInfo.getMax());
            }
            // Native堆
            NativeMemInfo nativeMemInfo = memInfo.getNativeMemInfo();
            // Native samples are recorded independently of the Java heap, so one section can be
            // missing while the other is present.
            if (nativeMemInfo != null) {
                String key2 = "tive_usedna".substring(9, 11).concat("tive_usedna".substring(0, 9));
                Object o3 = payload.get(key2);
                if (o3 == null) {
                    o3 = new LinkedList();
                    payload.put(key2, (LinkedList<Long>) o3);
                }
                ((LinkedList<Long>) o3).add(nativeMemInfo.getUsed());
                String key3 = "tive_heap_sizena".substring(14, 16).concat("tive_heap_sizena".substring(0, 14));
                Object o4 = payload.get(key3);
                if (o4 == null) {
                    o4 = new LinkedList();
                    payload.put(key3, (LinkedList<Long>) o4);
                }
                ((LinkedList<Long>) o4).add(nativeMemInfo.getHeapSize());
            }
            // Total PSS values are widened to long so every list in the map holds Long.
            PssInfo debugPssInfo = memInfo.getDebugPss();
            if (debugPssInfo != null) {
                String key4 = "bugPss_totalde".substring(12, 14).concat("bugPss_totalde".substring(0, 12));
                Object o5 = payload.get(key4);
                if (o5 == null) {
                    o5 = new LinkedList();
                    payload.put(key4, (LinkedList<Long>) o5);
                }
                ((LinkedList<Long>) o5).add((long) debugPssInfo.getTotalPssK());
            }
            // AMS total PSS gets its own list, kept apart from the Debug list.
            PssInfo amsPssInfo = memInfo.getAmsPss();
            if (amsPssInfo != null) {
                String key5 = "sPss_totalam".substring(10, 12).concat("sPss_totalam".substring(0, 10));
                Object o6 = payload.get(key5);
                if (o6 == null) {
                    o6 = new LinkedList();
                    payload.put(key5, (LinkedList<Long>) o6);
                }
                ((LinkedList<Long>) o6).add((long) amsPssInfo.getTotalPssK());
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged instead of wrapping it, so callers see the
            // real type.
            throw sneakyThrow(thrown);
        }
    }

    // 记录统计
    @Override
    public final void onBucketsFlushed(LinkedHashMap payload) {
        // Each statistic reads its list by key; an absent list or empty result becomes 0, so the
        // event always has every field.
        List<Long> vaMaxJaList = (List<Long>) payload.get(StringDecoder.decode("va_maxja"));
        Long javaMaxValue = vaMaxJaList != null ? ListJoiner.highest(vaMaxJaList) : null;
        long javaMax = javaMaxValue != null ? javaMaxValue : 0L;
        List<Long> vaUsedJaList = (List<Long>) payload.get(StringDecoder.decode("va_usedja"));
        Long javaUsedHighestValue = vaUsedJaList != null ? ListJoiner.highest(vaUsedJaList) : null;
        long javaUsedHighest = javaUsedHighestValue != null ? javaUsedHighestValue : 0L;
        List<Long> vaUsedJaList2 = (List<Long>) payload.get(StringDecoder.decode("va_usedja"));
        Long javaUsedLowestValue = vaUsedJaList2 != null ? ListJoiner.lowest(vaUsedJaList2) : null;
        long javaUsedLowest = javaUsedLowestValue != null ? javaUsedLowestValue : 0L;
        // Despite its name, mean holds the 90th percentile of the Java used samples, not their
        // average.
        double mean;
        List<Long> vaUsedJaList3 = (List<Long>) payload.get(StringDecoder.decode("va_usedja"));
        if (vaUsedJaList3 != null) {
            // Sorting is done on this array copy, so the order of the list in the payload is not
            // changed here.
            Long[] array = vaUsedJaList3.toArray(new Long[0]);
            if (array != null) {
                Number[] array2 = (Number[]) array;
                int length = array2.length;
                if (length == 0) {
                    mean = 0.0;
                } else {
                    Arrays.sort(array2);
                    // Linear interpolation between neighbours. For 5 sorted values
                    // [10,20,30,40,50], n is 3.6, n2 is 3 and v is about 0.6, so the result is
                    // 40*0.4 + 50*0.6 = 46. A single value gives n 0 and returns that value.
                    double n = (length - 1) * 0.9;
                    int n2 = (int) Math.floor(n);
                    double v = n - n2;
                    if (v == 0.0) {
                        mean = array2[n2].doubleValue();
                    } else {
                        mean = array2[n2].doubleValue() * (1 - v) + array2[n2 + 1].doubleValue() * v;
                    }
                }
            } else {
                throw new NullPointerException(StringDecoder.decode("ll cannot be cast to non-null type kotlin.Array<T>nu"));
            }
        } else {
            mean = 0.0;
        }
        List<Long> vaUsedJaList5 = (List<Long>) payload.get(StringDecoder.decode("va_usedja"));
        if (vaUsedJaList5 != null) {
            ListJoiner.sorted(vaUsedJaList5);
        }

        List<Long> nativeHeapSizeList = (List<Long>) payload.get(StringDecoder.decode("tive_heap_sizena"));
        Long nativeHeapSizeValue = nativeHeapSizeList != null ? ListJoiner.highest(nativeHeapSizeList) : null;
        long nativeHeapSize = nativeHeapSizeValue != null ? nativeHeapSizeValue : 0L;
        List<Long> nativeUsedNaList2 = (List<Long>) payload.get(StringDecoder.decode("tive_usedna"));
        Long nativeUsedHighestValue = nativeUsedNaList2 != null ? ListJoiner.highest(nativeUsedNaList2) : null;
        long nativeUsedHighest = nativeUsedHighestValue != null ? nativeUsedHighestValue : 0L;
        List<Long> nativeUsedNaList3 = (List<Long>) payload.get(StringDecoder.decode("tive_usedna"));
        Long nativeUsedLowestValue = nativeUsedNaList3 != null ? ListJoiner.lowest(nativeUsedNaList3) : null;
        long nativeUsedLowest = nativeUsedLowestValue != null ? nativeUsedLowestValue : 0L;
        List<Long> nativeUsedNaList4 = (List<Long>) payload.get(StringDecoder.decode("tive_usedna"));
        if (nativeUsedNaList4 != null) {
            ListJoiner.sorted(nativeUsedNaList4);
        }
        // native Heap p90
        final List<Long> vaNativeUsedJaListNow = (List<Long>) payload.get(StringDecoder.decode("tive_usedna"));
        // Starts at 0 so a missing native list reports 0, matching the empty-list case.
        double p90NativeHeap = 0.0;
        if (vaNativeUsedJaListNow != null) {
            Long[] array3 = vaNativeUsedJaListNow.toArray(new Long[0]);
            if (array3 != null) {
                Number[] array4 = (Number[]) array3;
                int length2 = array4.length;
                if (length2 == 0) {
                    p90NativeHeap = 0.0;
                } else {
                    // Same interpolation as the Java p90 above, applied to a sorted copy of the
                    // native used samples.
                    Arrays.sort(array4);
                    double n3 = (length2 - 1) * 0.9;
                    int n4 = (int) Math.floor(n3);
                    double v2 = n3 - n4;
                    if (v2 == 0.0) {
                        p90NativeHeap = array4[n4].doubleValue();
                    } else {
                        p90NativeHeap = array4[n4].doubleValue() * (1 - v2) + array4[n4 + 1].doubleValue() * v2;
                    }
                }
            } else {
                throw new NullPointerException(StringDecoder.decode("ll cannot be cast to non-null type kotlin.Array<T>nu"));
            }
        }

        // The PSS totals report only the highest sample seen in the window.
        List<Long> debugPssList = (List<Long>) payload.get(StringDecoder.decode("bugPss_totalde"));
        Long debugPssTotalValue = debugPssList != null ? ListJoiner.highest(debugPssList) : null;
        long debugPssTotal = debugPssTotalValue != null ? debugPssTotalValue : 0L;

        List<Long> amsPssList = (List<Long>) payload.get(StringDecoder.decode("sPss_totalam"));
        Long amsPssTotalValue = amsPssList != null ? ListJoiner.highest(amsPssList) : null;
        long amsPssTotal = amsPssTotalValue != null ? amsPssTotalValue : 0L;

        // The summary is posted only while a Gaze instance exists; the computed values are
        // otherwise discarded.
        if (Gaze.InstanceHolder.getInstance() != null) {
            String tag = StringDecoder.decode("mory_canaryme");
            // All values are stored as strings, and the two p90 figures are formatted through a
            // decoded format pattern.
            LinkedHashMap payload2 = MapsKt.linkedMapOf(new Pair[] {
                    new Pair<>(StringDecoder.decode("mory_maxme"), String.valueOf(javaMax)),
                    new Pair<>(StringDecoder.decode("mory_used_highestme"), String.valueOf(javaUsedHighest)),
                    new Pair<>(StringDecoder.decode("mory_used_lowestme"), String.valueOf(javaUsedLowest)),
                    new Pair<>(StringDecoder.decode("mory_used_p90me"),
                            String.format(StringDecoder.decode("2f%."), Arrays.copyOf(new Object[] { Double.valueOf(mean) }, 1))),
                    // native heap
                    new Pair<>(StringDecoder.decode("mory_native_heap_sizeme"), String.valueOf(nativeHeapSize)),
                    new Pair<>(StringDecoder.decode("mory_native_used_highestme"), String.valueOf(nativeUsedHighest)),
                    new Pair<>(StringDecoder.decode("mory_native_used_lowestme"), String.valueOf(nativeUsedLowest)),
                    new Pair<>(StringDecoder.decode("mory_native_used_p90me"),
                            String.format(StringDecoder.decode("2f%."), Arrays.copyOf(new Object[] { Double.valueOf(p90NativeHeap) }, 1))),
                    // debug pss
                    new Pair<>(StringDecoder.decode("mory_debug_pss_totalme"), String.valueOf(debugPssTotal)),
                    // ams pss
                    new Pair<>(StringDecoder.decode("mory_ams_pss_totalme"), String.valueOf(amsPssTotal))
            });
            Gaze g = Gaze.InstanceHolder.getInstance();
            Detector detector;
            // Same detector lookup and fallback as the alarm events in onBucketsUpdated.
            if (g == null || (detector = g.findByTag(StringDecoder.decode("mory_canaryme"))) == null) {
                detector = new MemoryMonitor(0);
            }
            Gaze.Companion.post(new ReportEvent(1025, tag, payload2, detector), null);
        }
    }

    /**
     * 异常处理
     * @param issue 异常
     */
    @Override
    public final Object handleDetectIssue(ReportEvent issue, Continuation<? super DetectStatus> $completion) {
        // 挂起调用的续体，保存状态与中间结果
        final class HandleIssueContinuation extends ContinuationImpl {
            /**
             * label holds the resume point, 0, 1 or 2. Its sign bit marks a call coming back
             * through invokeSuspend.
             */
            public int label;
            /**
             * spilledFirst and spilledSecond keep the monitor and the issue across a suspension;
             * the slots are swapped when moving to state 2.
             */
            public Object spilledFirst;
            public Object result;
            public Object spilledSecond;

            public HandleIssueContinuation(Continuation completion) {
                super(completion);
            }

            /**
             * Resuming re-enters handleDetectIssue with a null issue. State 1 restores the issue
             * from the spilled field, and state 2 does not use it.
             */
            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Sets the sign bit so the next entry reuses this continuation instead of wrapping
                // it in a new one.
                label |= 0x80000000;
                return MemoryMonitor.this.handleDetectIssue(null, this);
            }
        }
        HandleIssueContinuation continuation;
        resolve: {
            // A continuation of this type that has the flag set is being resumed. Clearing the bit
            // by subtracting MIN_VALUE restores the plain state number.
            if ((Object) $completion instanceof HandleIssueContinuation) {
                continuation = (HandleIssueContinuation) (Object) $completion;
                int flags = continuation.label;
                if ((flags & 0x80000000) != 0) {
                    continuation.label = flags - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new HandleIssueContinuation($completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        MemoryMonitor monitor;
        // Any state other than 0, 1 or 2 is invalid and throws an IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                // State 2: the waiter was resumed, and its value is the final result.
                ResultKt.throwOnFailure(result);
                DetectStatus status = (DetectStatus) result;
                return status;
            }
            // State 1: the parent call suspended and has now completed; restore the spilled values
            // and check for failure.
            issue = (ReportEvent) continuation.spilledSecond;
            monitor = (MemoryMonitor) continuation.spilledFirst;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The issue and the monitor are saved before the call because the frame is lost if the
            // parent suspends.
            continuation.spilledFirst = this;
            continuation.spilledSecond = issue;
            continuation.label = 1;
            // The return value of the parent call is read here. A suspension is passed up to the
            // caller, and execution continues in state 1 when it resumes.
            result = super.handleDetectIssue(issue, continuation);
            // The COROUTINE_SUSPENDED marker is passed up unchanged, and this method runs again in
            // state 1 later.
            if (result == suspended) {
                return suspended;
            }
            monitor = this;
        }
        DetectStatus status = (DetectStatus) result;
        // A non-null status from the parent ends handling here, and no report coroutine is
        // launched.
        if (status != null) {
            return status;
        }
        // Moves to state 2 before creating the waiter, so a resume of the waiter continues at the
        // final return.
        continuation.spilledFirst = issue;
        continuation.spilledSecond = monitor;
        continuation.label = 2;
        // The waiter wraps the intercepted continuation, and initCancellability ties it to the
        // caller's cancellation.
        CancellableContinuationImpl waiter = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        // 异步阻塞
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MemoryReportCoroutine(null, monitor, waiter, issue));
        // getResult returns the suspension marker until the waiter is resumed; that marker is
        // passed up.
        result = waiter.getResult();
        if (result == suspended) {
            return suspended;
        }
        status = (DetectStatus) result;
        return status;
    }

    /**
     * Always throws. The RuntimeException return type lets callers write "throw sneakyThrow(x)",
     * and T is inferred as unchecked at the call site, so no checked exception has to be declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
