/*
 * Reports a call's status to the server as a coroutine body, making up to three attempts. On first
 * entry it logs the status and end reason, picks a reason code and reads a duration value for the
 * session from CallStatusReporter.callStartTimes. It then loops through a small state machine:
 * state 0 sends the report through CallService.reportConnection, state 1 reads the ApiResponse,
 * and state 2 records an exception and moves on to the next attempt. A successful response can
 * update the displayed coins and the max call second, then sends a success analytics event. A
 * non-success response sends a failure event and stops without retrying.
 */
package app.callreport;

import app.user3.UserManager;
import app.analytics4.EventLogger;
import app.net9.ApiServiceFactory;
import app.api3.CallService;
import app.config13.Logger;
import app.flags.StringAppender;
import app.net9.StringDecoder;
import app.network9.ApiResponse;

import kotlinx.coroutines.CoroutineScope;
import callstate.CallStatus;
import app.config11.HangupReason;
import kotlin.coroutines.Continuation;
import app.bus.EventBus;
import app.event4.InUpdateEvent;
import eventparams.ParamChain;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.jalsazo.lib.ralratia.ServiceLocator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.follow5.UserRepository;

import java.util.Locale;

import jalsazo.camvideo.live.lib_commons.model.CallReportData;

public final class CallSessionReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These hold attempt, duration, status and reason code across the suspension in
     * reportConnection; label is 0 on first entry and 1 when resumed after that call.
     */
    public int I$1;
    public long J$0;
    public String L$0;
    public int I$0;
    public int label;
    /**
     * Inputs captured at construction; create copies them into each new instance so every run
     * reports the same call.
     */
    public final CallStatus $callStatus;
    public final HangupReason $endReason;
    public final String $sessionId;
    public final int $maxDuration;
    public final long $timestamp;
    public final String $roomId;
    public final String $userId;
    public final String $tagId;

    public CallSessionReporter(CallStatus callStatus, HangupReason endReason, String sessionId, int maxDuration, long timestamp, String roomId, String userId, String tagId, Continuation<? super CallSessionReporter> continuation) {
        // The arity 2 matches Function2, since the lambda takes a scope plus the completion
        // continuation.
        super(2, (Continuation) continuation);
        this.$callStatus = callStatus;
        this.$endReason = endReason;
        this.$sessionId = sessionId;
        this.$maxDuration = maxDuration;
        this.$timestamp = timestamp;
        this.$roomId = roomId;
        this.$userId = userId;
        this.$tagId = tagId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a fresh instance with the same captured values; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new CallSessionReporter(this.$callStatus, this.$endReason, this.$sessionId, this.$maxDuration, this.$timestamp, this.$roomId, this.$userId, this.$tagId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation creates a new instance and runs it from label 0, so every run starts
        // again at attempt 0.
        return ((CallSessionReporter) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int savedLabel = this.label;
        int reasonCode;
        long duration;
        String status;
        int attempt;
        int state;
        Object response = null;
        Exception error = null;
        if (savedLabel != 0) {
            // Only labels 0 and 1 are valid; any other value means an illegal resume and throws
            // IllegalStateException.
            if (savedLabel != 1) {
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(message));
            }
            // On resume after reportConnection, the locals saved just before the call are restored
            // from the fields.
            attempt = this.I$1;
            duration = this.J$0;
            reasonCode = this.I$0;
            status = this.L$0;
            try {
                // A failed request result is rethrown here and caught below, so it counts as a
                // failed attempt in state 2 rather than ending the coroutine.
                ResultKt.throwOnFailure(result);
                response = result;
                state = 1;
            } catch (Exception e) {
                error = e;
                state = 2;
            }
        } else {
            ResultKt.throwOnFailure(result);
            CallStatus callStatus = this.$callStatus;
            HangupReason endReason = this.$endReason;
            Logger.logInfo(StringDecoder.decode("llStatusHelperCa"), StringDecoder.decode("ll session report ca") + String.valueOf(callStatus) + StringDecoder.decode("if session is end reason is   ") + endReason);
            // When no end reason is given, the fixed code 10086 is reported instead.
            reasonCode = endReason != null ? endReason.getCode() : 10086;
            Number number;
            // An End status removes the session's entry from the shared map, so later reports for
            // that session find nothing; other statuses only read the entry and leave it in place.
            if (callStatus == CallStatus.End) {
                number = (Long) CallStatusReporter.callStartTimes.remove(this.$sessionId);
            } else {
                number = (Long) CallStatusReporter.callStartTimes.get(this.$sessionId);
            }
            // A missing entry gives -1, which later also forces maxDuration to -1.
            duration = number != null ? number.longValue() : -1L;
            // The status sent is the enum name lowercased with the device's default locale.
            status = callStatus.name().toLowerCase(Locale.getDefault());
            attempt = 0;
            state = 0;
        }
        // state 0 sends a report, 1 handles its response, 2 handles a failed attempt
        while (true) {
            if (state == 0) {
                // attempt starts at 0, so attempts 0, 1 and 2 run, and the loop ends once state 2
                // raises it to 3.
                if (attempt >= 3) {
                    return Unit.INSTANCE;
                }
                try {
                    String tagHead = "llStatusHelperCa".substring(0, 14);
                    String tag = "llStatusHelperCa".substring(14, 16).concat(tagHead);
                    StringBuilder builder = new StringBuilder();
                    String messageHead = "port call frequency re".substring(0, 20);
                    Logger.logInfo(tag, builder.append("port call frequency re".substring(20, 22).concat(messageHead)).append(attempt).toString());
                    // When no duration was found, -1 is sent in place of the configured maximum
                    // duration, so both values read as unknown.
                    int maxDuration = duration == -1L ? -1 : this.$maxDuration;
                    CallService call = ApiServiceFactory.create2(CallService.class, true, true);
                    long timestamp = this.$timestamp;
                    // The current time is sent in whole seconds, while $timestamp is passed
                    // through unchanged.
                    long now = System.currentTimeMillis() / 1000;
                    String sessionId = this.$sessionId;
                    String roomId = this.$roomId;
                    String userId = this.$userId;
                    // Locals are saved and label is set to 1 before the suspending call, so a
                    // resume restores them in the branch at the top.
                    this.L$0 = status;
                    this.I$0 = reasonCode;
                    this.J$0 = duration;
                    this.I$1 = attempt;
                    this.label = 1;
                    response = call.reportConnection(status, duration, timestamp, maxDuration, now, sessionId, reasonCode, roomId, userId, this);
                    // On suspension the marker is returned, and invokeSuspend is called again
                    // later with the result.
                    if (response == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    state = 1;
                } catch (Exception e) {
                    error = e;
                    state = 2;
                }
            } else if (state == 1) {
                try {
                    // A null or wrongly typed response throws here and is handled as a failed
                    // attempt in state 2.
                    ApiResponse apiResponse = (ApiResponse) response;
                    if (apiResponse.isSuccess()) {
                        String tag = StringDecoder.decode("llStatusHelperCa");
                        StringBuilder builder = new StringBuilder().append(StringDecoder.decode("ll report result  call second ->ca"));
                        CallReportData data = (CallReportData) apiResponse.getData();
                        Integer remainCoins = null;
                        StringBuilder builder1 = builder.append(data != null ? data.getMaxCallSecond() : null).append(StringDecoder.decode("emain coin ->  r"));
                        CallReportData data1 = (CallReportData) apiResponse.getData();
                        if (data1 != null) {
                            remainCoins = data1.getDisplayRemainCoins();
                        }
                        Logger.logInfo(tag, builder1.append(remainCoins).toString());
                        String sessionId = this.$sessionId;
                        // Coin and max call second updates happen only for a non-empty session id;
                        // the success event below is sent in either case.
                        if (sessionId != null && sessionId.length() != 0) {
                            CallReportData data2 = (CallReportData) apiResponse.getData();
                            if (data2 != null) {
                                Number displayRemainCoins = data2.getDisplayRemainCoins();
                                if (displayRemainCoins != null) {
                                    int intValue = displayRemainCoins.intValue();
                                    // The coin value is stored before the event is posted, so
                                    // listeners reading UserManager see the new count.
                                    UserManager.setDisplayCoins(intValue);
                                    EventBus.post(new InUpdateEvent(intValue));
                                }
                            }
                            CallReportData data3 = (CallReportData) apiResponse.getData();
                            if (data3 != null) {
                                Number maxCallSecond = data3.getMaxCallSecond();
                                if (maxCallSecond != null) {
                                    int intValue = maxCallSecond.intValue();
                                    ((UserRepository) ServiceLocator.get(UserRepository.class)).setMaxCallSecond(intValue);
                                }
                            }
                        }
                        EventLogger eventLogger = new EventLogger(StringDecoder.decode("ll_status_report_successca"));
                        eventLogger.putParam(StringDecoder.decode("llStatusca"), status);
                        eventLogger.putParam(StringDecoder.decode("annelIdch"), this.$sessionId);
                        eventLogger.putParam(StringDecoder.decode("ll_tag_idca"), this.$tagId);
                        EventLogger.sendDefault$default(eventLogger, false, 3);
                        // A successful response ends the coroutine with no further attempts.
                        return Unit.INSTANCE;
                    }
                    // A response that isn't successful is logged with its status and ends the
                    // coroutine; only exceptions lead to another attempt.
                    Logger.logInfo(StringDecoder.decode("llStatusHelperCa"), StringDecoder.decode("port request fail re") + attempt);
                    EventLogger eventLogger2 = new EventLogger(StringDecoder.decode("ll_status_report_failureca"));
                    eventLogger2.putParam(StringDecoder.decode("llStatusca"), status);
                    eventLogger2.putParam(StringDecoder.decode("annelIdch"), this.$sessionId);
                    eventLogger2.putParam(StringDecoder.decode("ll_tag_idca"), this.$tagId);
                    eventLogger2.putParam(StringDecoder.decode("atusst"), String.valueOf(apiResponse.getStatus()));
                    EventLogger.sendDefault$default(eventLogger2, false, 3);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    error = e;
                    state = 2;
                }
            } else {
                // the last of the three attempts failed
                if (attempt >= 2) {
                    // Earlier failures are only logged below, while the final one also sends a
                    // failure event carrying the exception text.
                    Logger.logInfo(StringDecoder.decode("llStatusHelperCa"), StringDecoder.decode("port request fail re") + attempt);
                    EventLogger eventLogger3 = new EventLogger(StringDecoder.decode("ll_status_report_failureca"));
                    eventLogger3.putParam(ParamChain.putThenKey("llStatusca", eventLogger3, status, "annelIdch"), this.$sessionId);
                    eventLogger3.putParam(StringDecoder.decode("ll_tag_idca"), this.$tagId);
                    eventLogger3.putParam(StringDecoder.decode("ror_msger"), String.valueOf(error));
                    EventLogger.sendDefault$default(eventLogger3, false, 3);
                }
                String tagHead = "llStatusHelperCa".substring(0, 14);
                String tag = "llStatusHelperCa".substring(14, 16).concat(tagHead);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRotated("port request exception re", 23, 25, "port request exception re".substring(0, 23), builder);
                Logger.logInfo(tag, builder.append(error).toString());
                // Moving back to state 0 starts the next attempt, or ends the loop once attempt
                // reaches 3.
                attempt = attempt + 1;
                state = 0;
            }
        }
    }
}
