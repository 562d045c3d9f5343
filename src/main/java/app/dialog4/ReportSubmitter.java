/*
 * Singleton that sends user reports through ContentService and acts on the ApiResponse.
 * reportAndMaybeBlock posts a report and shows a result toast. On success it adds the id to
 * ReportHelper.reportedIds and posts an ExtraEventA, and it then blocks the user if asked.
 * reportUser calls reportLive and posts a ParamTag on success, without blocking. Both are suspend
 * state machines whose frames save the arguments across the network call, and exceptions from the
 * request end in a failure toast.
 */
package app.dialog4;

import app.api3.ContentService;
import app.bus.EventBus;
import app.event4.ExtraEventA;
import app.follow5.BlockListManager;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import live.party.ParamTag;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ReportSubmitter {
    public static final ReportSubmitter INSTANCE = new ReportSubmitter();

    /**
     * State 0 sends the report, state 1 handles its ApiResponse, and state 2 is resumed after
     * blockUser. On resume, the arguments arrive as null, null and false and are replaced from the
     * frame.
     */
    public final Object reportAndMaybeBlock(String userId, String reason, Continuation continuation, boolean shouldBlock) {
        ReportSubmitContinuation frame;
        // Reuse the frame when resumed, otherwise start a new one.
        reuse: {
            if (continuation instanceof ReportSubmitContinuation) {
                frame = (ReportSubmitContinuation) continuation;
                int label = frame.state;
                if ((label & 0x80000000) != 0) {
                    frame.state = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new ReportSubmitContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.state;
        // Leaving failed shows the failure toast, while leaving done skips it; both paths then
        // reach the optional block step.
        done: {
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                            String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                    .concat(s);
                            throw new IllegalStateException(s1);
                        }
                        ResultKt.throwOnFailure(result);
                        // Resumed after blockUser: only its failure is rethrown, and that failure
                        // is not caught by the report handling.
                        return Unit.INSTANCE;
                    }
                    shouldBlock = frame.shouldBlock;
                    userId = frame.userId;
                    try {
                        // A failed network call arrives as a failure result; throwOnFailure
                        // rethrows it here, and it takes the failure path.
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        // The service is created per call, and an exception from creating it or
                        // from sending the request also takes the failure path.
                        ContentService service = ApiServiceFactory.create2(ContentService.class, true, true);
                        frame.savedReporter = this;
                        frame.userId = userId;
                        frame.shouldBlock = shouldBlock;
                        // userId and shouldBlock are saved before suspending because the resumed
                        // call receives placeholders for them.
                        frame.state = 1;
                        result = service.reportPost(userId, reason, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        break failed;
                    }
                }
                try {
                    // Example: isSuccess true shows the r1d toast, adds the id to reportedIds and
                    // posts an ExtraEventA for the id. isSuccess false shows only the rsf toast.
                    // An exception here shows the failure toast.
                    boolean success = ((ApiResponse) result).isSuccess();
                    ReportHelper.showResultToast(success);
                    if (success) {
                        ReportHelper.reportedIds.add(userId);
                        EventBus.post(new ExtraEventA(12290, userId));
                    }
                    break done;
                } catch (Exception e) {
                    // reported as a failure below
                }
            }
            ReportHelper.showResultToast(false);
        }

        // Blocking depends only on shouldBlock, not on the report outcome: with shouldBlock true,
        // a report that threw still leads to blockUser.
        if (!shouldBlock) {
            return Unit.INSTANCE;
        }
        // Frame fields no longer needed are cleared before blockUser can suspend.
        frame.savedReporter = null;
        frame.userId = null;
        frame.state = 2;
        Object blocked = BlockListManager.INSTANCE.blockUser(userId, frame);
        // Any non-suspended result of blockUser is replaced by Unit; only the suspended marker is
        // passed up.
        if ((blocked != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : blocked) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same pattern with states 0 and 1 only: it calls reportLive, shows the result toast
     * and, on success, posts a ParamTag for the id. It never blocks and does not touch
     * reportedIds.
     */
    public final Object reportUser(String userId, String reason, Continuation<? super Unit> continuation) {
        final class ReportUserContinuation extends ContinuationImpl {
            public Object result;
            public int state;
            public String userId;

            public ReportUserContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                state |= 0x80000000;
                // The flag set above makes the re-entry reuse this frame and read userId from it.
                return ReportSubmitter.this.reportUser(null, null, this);
            }
        }
        ReportUserContinuation frame;
        // Reuse the frame when resumed, otherwise start a new one.
        reuse: {
            if ((Object) continuation instanceof ReportUserContinuation) {
                frame = (ReportUserContinuation) (Object) continuation;
                int label = frame.state;
                if ((label & 0x80000000) != 0) {
                    frame.state = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new ReportUserContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.state;
        done: {
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        // Any state other than 0 or 1 throws IllegalStateException.
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                        throw new IllegalStateException(s1);
                    }
                    userId = frame.userId;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        ContentService service = ApiServiceFactory.create2(ContentService.class, true, true);
                        frame.userId = userId;
                        frame.state = 1;
                        result = service.reportLive(userId, reason, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        break failed;
                    }
                }
                try {
                    boolean success = ((ApiResponse) result).isSuccess();
                    ReportHelper.showResultToast(success);
                    if (success) {
                        EventBus.post(new ParamTag(4185, userId));
                    }
                    break done;
                } catch (Exception e) {
                    // reported as a failure below
                }
            }
            ReportHelper.showResultToast(false);
        }
        return Unit.INSTANCE;
    }
}
