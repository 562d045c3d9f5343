/*
 * Connects frame tracing to the detector framework. initialize builds a FrameRateMonitor and a
 * FrameTracer that share this detector's TraceConfig, and start later sets up AppMethodBeat and
 * starts those two tasks on the main thread. handleDetectIssue is a suspending handler written as
 * an explicit continuation state machine. It first defers to the parent handler; when the parent
 * yields null, type 1537 reports are sent to ApmTracker and type 1538 reports launch an IO
 * coroutine whose ResultHolder becomes the status. ResultFactory builds reports of those two
 * types, and initialize must run before start or start skips the null frame tasks.
 */
package app.config7;

import app.framemetrics.FrameRateMonitor;
import framemetrics.FrameTracer;
import app.framemetrics.StartOnceTask;

import app.gaze.core.Detector;
import app.gaze.core.GazeState;
import app.gaze.core.GazeDetector;
import app.gaze.core.GazeListener;
import app.gaze.detect.Gaze;

import app.report2.ApmTracker;
import app.report2.DetectStatus;
import app.report2.ReportEvent;
import app.result.ResultHolder;
import app.runtime.HandlerThreads;
import trace.AppMethodBeat;

import diagnostics.Analytics;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.collections.MapsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CanaryInitializer extends GazeDetector {
    /**
     * Null until initialize runs; start checks for null before starting it, as it does for
     * frameMonitor.
     */
    public FrameTracer frameTracer;
    public FrameRateMonitor frameMonitor;
    public final TraceConfig config;

    /**
     * The same config instance is later handed to both frame tasks, so changes to it after
     * construction are seen by them.
     */
    public CanaryInitializer(TraceConfig config, boolean debug) {
        super(debug);
        this.config = config;
    }

    @Override
    public final void onStateChanged(boolean debug) {
        GazeState state = GazeState.GAZE_CREATE;
    }

    @Override
    public final String getTag2() {
        // Because % binds tighter than -, split is 9 - (2 % 9) = 7, so the tag is "GE#" followed
        // by the literal's last two characters and then its first seven.
        int split = 9 - 2 % 9;
        String head = "aceGazeTr".substring(0, split);
        return "GE#".concat("aceGazeTr".substring(split, 9).concat(head));
    }

    @Override
    public final void initialize(Application app, GazeListener gazeListener) {
        // The parent is initialized first, so its state exists before the frame tasks are created.
        super.initialize(app, gazeListener);
        TraceConfig config;
        frameMonitor = new FrameRateMonitor(config = this.config);
        frameTracer = new FrameTracer(config);
    }

    @Override
    public final Object handleDetectIssue(ReportEvent report, Continuation<? super DetectStatus> continuation) {
        // suspend state holder: label is the resume point, slot0/slot1 keep values across suspension
        final class DetectContinuation extends ContinuationImpl {
            /**
             * Bit 31 marks a frame re-entered through invokeSuspend; the low bits hold the resume
             * point.
             */
            public int label;
            public Object slot0;
            public Object result;
            public ReportEvent slot1;

            public DetectContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting bit 31 lets the re-entry below tell a resumption apart from a new call
                // that happens to pass a continuation of this type.
                label |= 0x80000000;
                // The report argument is null here; the real report is restored from the frame's
                // slots.
                return CanaryInitializer.this.handleDetectIssue(null, this);
            }
        }
        DetectContinuation frame;
        reuse: {
            if ((Object) continuation instanceof DetectContinuation) {
                frame = (DetectContinuation) (Object) continuation;
                int label = frame.label;
                // A frame is reused only when bit 31 is set. Subtracting Integer.MIN_VALUE clears
                // that bit by wraparound, so 0x80000001 becomes 1.
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // A fresh frame wraps the caller's continuation, so the final result is delivered to
            // the caller.
            frame = new DetectContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        int status = 0;
        resumed: {
            CanaryInitializer owner;
            if (label != 0) {
                // Any label other than 0, 1 or 2 throws an IllegalStateException.
                if (label != 1) {
                    if (label != 2) {
                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                        throw new IllegalStateException(message);
                    }
                    // At resume point 2 the report comes back from slot0, and result holds the
                    // value the launched block resumed with.
                    report = (ReportEvent) frame.slot0;
                    ResultKt.throwOnFailure(result);
                    break resumed;
                }
                // At resume point 1 both the report and the owning detector are restored, because
                // this method may have returned before the parent finished.
                report = frame.slot1;
                owner = (CanaryInitializer) frame.slot0;
                ResultKt.throwOnFailure(result);
            } else {
                // throwOnFailure rethrows when the resumed result carries an exception rather than
                // a value.
                ResultKt.throwOnFailure(result);
                // Slots and label are stored before the parent call, so a suspension can resume
                // with the right report at label 1.
                frame.slot0 = this;
                frame.slot1 = report;
                frame.label = 1;
                result = super.handleDetectIssue(report, frame);
                // A suspended parent returns here, and this frame resumes at label 1.
                if (result == suspended) {
                    return suspended;
                }
                owner = this;
            }
            // A status from the parent ends handling; null continues to type dispatch.
            DetectStatus detectStatus = (DetectStatus) result;
            if (detectStatus != null) {
                return detectStatus;
            }
            int type = report.type;
            LinkedHashMap<String, Object> payload = report.payload;
            if (type == 1537) { // frame metrics report
                // The map is sized for the payload, and each value is turned into a String, so
                // every payload value must be non-null.
                int capacity = MapsKt.mapCapacity(payload.size());
                Map reportTags = new LinkedHashMap<>(capacity);
                for (Map.Entry entry : payload.entrySet()) {
                    reportTags.put(entry.getKey(), entry.getValue().toString());
                }
                String eventHead = "_apm_app_frame_ratefl".substring(0, 19);
                String eventName = "_apm_app_frame_ratefl".substring(19, 21).concat(eventHead);
                // The event attributes are the stringified payload plus one extra version entry
                // built from literals.
                Map attributes = new LinkedHashMap<>();
                attributes.putAll(reportTags);
                String keyHead = "vercm".substring(0, 3);
                String versionKey = "vercm".substring(3, 5).concat(keyHead);
                String versionHead = "1.71.".substring(0, 3);
                attributes.put(versionKey, "1.71.".substring(3, 5).concat(versionHead));
                ApmTracker.track(eventName, attributes);
                String messageHead = "ccesssu".substring(0, 5);
                String message = "ccesssu".substring(5, 7).concat(messageHead);
                // Status 0 marks a handled frame metrics report.
                return new DetectStatus(report, 0, message);
            }
            // Any type other than 1537 and 1538 ends with status -1.
            if (type != 1538) {
                String messageHead = "known issue typeun".substring(0, 16);
                String message = "known issue typeun".substring(16, 18).concat(messageHead);
                detectStatus = new DetectStatus(report, -1, message);
                return detectStatus;
            }
            String keyHead = "ntentco".substring(0, 5);
            // A value that is not a String is treated the same as a missing one.
            Object value = payload.get("ntentco".substring(5, 7).concat(keyHead));
            String content = (String) (!(value instanceof String) ? null : value);
            if (content == null) {
                String messageHead = "ntent is nullco".substring(0, 13);
                String message = "ntent is nullco".substring(13, 15).concat(messageHead);
                return new DetectStatus(report, -1, message);
            }
            // Only the report is needed after resuming, so slot1 is cleared and the frame is set
            // to resume at label 2.
            frame.slot0 = report;
            frame.slot1 = null;
            frame.label = 2;
            // The cancellable continuation wraps the intercepted frame and is handed to the block
            // launched on Dispatchers.IO. Whatever that block resumes it with comes back through
            // invokeSuspend and is cast to ResultHolder below.
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(frame), 1);
            cancellable.initCancellability();
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ContentReportBlock(cancellable, owner, content));
            // getResult yields the value directly when the block has already resumed; otherwise it
            // yields the suspended marker and this method returns it.
            result = cancellable.getResult();
            if (result == suspended) {
                return suspended;
            }
        }
        ResultHolder holder = (ResultHolder) result;
        // Success keeps status 0. A failure uses the holder's status, or -3 when that status is
        // null; for example, a failed holder with no status gives -3.
        if (!holder.isSuccess()) {
            Integer code = holder.getStatus();
            status = code != null ? code.intValue() : -3;
        }
        String message = holder.getMsg();
        return new DetectStatus(report, status, message);
    }

    @Override
    public final String getTag() {
        // As in getTag2, precedence makes split 12 - 2 = 10, so the tag is the literal's last two
        // characters followed by its first ten.
        int split = 12 - 2 % 12;
        String head = "ace_canarytr".substring(0, split);
        return "ace_canarytr".substring(split, 12).concat(head);
    }

    @Override
    public final void start() {
        // The parent start runs before any trace setup is scheduled.
        super.start();
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                // With sampling enabled, AppMethodBeat's status is changed directly under its
                // lock. Only statuses from -2 to 1 move to 2, after the pending expiry and release
                // callbacks are cancelled; any other status is only logged.
                if (config.sampleEnabled) {
                    synchronized (AppMethodBeat.statusLock) {
                        if (AppMethodBeat.status < 2 && AppMethodBeat.status >= -2) {
                            AppMethodBeat.handler.removeCallbacks(AppMethodBeat.expiryCheck);
                            HandlerThreads.INSTANCE.getDefaultHandler().removeCallbacks(AppMethodBeat.releaseTask);
                            // Reaching this point with no buffer throws and stops the runnable
                            // before the frame tasks start.
                            if (AppMethodBeat.buffer == null) {
                                throw new RuntimeException("AppMethodBeat sBuffer == null");
                            }
                            Log.i("AppMethodBeat", "[onStart] preStatus:" + AppMethodBeat.status + " " + Analytics.getStack());
                            AppMethodBeat.status = 2;
                        } else {
                            Log.w("AppMethodBeat", "[onStart] current status:%s" + AppMethodBeat.status);
                        }
                    }
                } else {
                    AppMethodBeat.start();
                }
                // The monitor starts only when traceEnabled is set, and the tracer only when
                // reportFrames is set. StartOnceTask.start makes a repeated start call harmless.
                if (config.traceEnabled) {
                    StartOnceTask monitor = frameMonitor;
                    if (monitor != null) {
                        monitor.start();
                    }
                }
                if (config.reportFrames) {
                    StartOnceTask tracer = frameTracer;
                    if (tracer != null) {
                        tracer.start();
                    }
                }
            }
        };
        // On the main thread the runnable runs at once; from any other thread it is posted to the
        // main handler, so it always runs on the main thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            Handler handler;
            synchronized (HandlerThreads.INSTANCE) {
                handler = HandlerThreads.INSTANCE.getMainHandler();
            }
            handler.post(runnable);
        }
    }

    /**
     * Both builders tag the report with this detector's tag and attach the detector registered
     * under that tag. When there is no Gaze instance or no match, they attach a new debug instance
     * built with a default TraceConfig.
     */
    public static final class ResultFactory {

        public static ReportEvent buildSuccess(LinkedHashMap payload) {
            String head = "ace_canarytr".substring(0, 10);
            String tag = "ace_canarytr".substring(10, 12).concat(head);
            Gaze g = Gaze.Companion.getInstance();
            Detector validator;
            found: {
                if (g != null) {
                    String lookupHead = "ace_canarytr".substring(0, 10);
                    validator = g.findByTag("ace_canarytr".substring(10, 12).concat(lookupHead));
                    if (validator != null) {
                        break found;
                    }
                }
                TraceConfig config = new TraceConfig();
                validator = new CanaryInitializer(config, true);
            }
            // Type 1537 is sent down the frame metrics branch of handleDetectIssue.
            return new ReportEvent(1537, tag, payload, validator);
        }

        public static ReportEvent buildFailure(LinkedHashMap payload) {
            String head = "ace_canarytr".substring(0, 10);
            String tag = "ace_canarytr".substring(10, 12).concat(head);
            Gaze g = Gaze.Companion.getInstance();
            Detector validator;
            found: {
                if (g != null) {
                    String lookupHead = "ace_canarytr".substring(0, 10);
                    validator = g.findByTag("ace_canarytr".substring(10, 12).concat(lookupHead));
                    if (validator != null) {
                        break found;
                    }
                }
                TraceConfig config = new TraceConfig();
                validator = new CanaryInitializer(config, true);
            }
            // Type 1538 is sent down the content branch, which needs a String "content"-style
            // payload entry or it returns status -1.
            return new ReportEvent(1538, tag, payload, validator);
        }
    }
}
