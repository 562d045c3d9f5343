/*
 * The body is a resumable state machine: label records the step that last suspended (1 session
 * setup, 2 cache refresh, 3 main-thread tip, 4 gift load, 5 queue drain), and the nested labeled
 * blocks let a resume jump straight to the code after that step. The steps share only the activity
 * and label, and each waits for the one before it, so a failure in any step stops all later ones.
 */
package app.reward;

import app.call.UserRepository;
import app.dialog4.ChatDialogFragment;
import app.follow5.GiftRepository;
import app.main.activity.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Coroutine body that runs the main screen's startup chain in a fixed order: session setup, coin
 * product refresh, daily login tip on the main dispatcher, gift loading, then draining the chat gift
 * queue.
 */
public final class DailyLoginTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity this$0;

    public DailyLoginTask(MainActivity mainActivity, Continuation<? super DailyLoginTask> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DailyLoginTask(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DailyLoginTask) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        MainActivity mainActivity = this.this$0;
        // Each labeled block is left to resume right after the step that last suspended.
        drainStep: {
            loadGiftsStep: {
                dailyLoginStep: {
                    // Label 0 is the only path that starts session setup; labels 1 to 5 first
                    // rethrow a failed result, then break out to the code after the step they
                    // name.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        if (label != 5) {
                                            // Labels above 5, or negative ones, are never set by
                                            // this body, so reaching here means it was resumed out
                                            // of order.
                                            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca"
                                                    .substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
                                        }
                                        ResultKt.throwOnFailure(obj);
                                        // Label 5 means the queue drain has finished, and since
                                        // that is the last step the body ends here.
                                        return Unit.INSTANCE;
                                    }
                                    ResultKt.throwOnFailure(obj);
                                    break drainStep;
                                }
                                ResultKt.throwOnFailure(obj);
                                break loadGiftsStep;
                            }
                            ResultKt.throwOnFailure(obj);
                            break dailyLoginStep;
                        }
                        // Label 1 falls through to the cache refresh, exactly as a first run does
                        // when session setup completes without suspending.
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        // label is set before each call so that, if the call suspends, the resume
                        // lands after this step instead of repeating it.
                        this.label = 1;
                        if (MainActivity.startSessionSetup(mainActivity, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    UserRepository coinProductCache = UserRepository.INSTANCE;
                    this.label = 2;
                    if (coinProductCache.refreshCaches(this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // The tip step is switched onto the main dispatcher, and the body suspends until
                // DailyLoginRequest has finished there.
                CoroutineDispatcher dispatcherSet = MainDispatcherLoader.dispatcher;
                CoroutineContext coroutineContext = dispatcherSet;
                // The instance built with a null completion serves only as a template: invoke
                // makes the running copy through create with a real completion.
                DailyLoginRequest dailyLoginRequest = new DailyLoginRequest(mainActivity, null);
                this.label = 3;
                if (BuildersKt.withContext(coroutineContext, dailyLoginRequest, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            GiftRepository giftRepository = GiftRepository.INSTANCE;
            String str = "lal".substring(0, 1);
            String str2 = "lal".substring(1, 3) + str;
            this.label = 4;
            // The last three arguments keep loadGifts' defaults: no local-only load, the empty
            // group key and no callback.
            if (giftRepository.loadGifts(true, str2, false, "", null, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // The shared static gift queue from ChatDialogFragment is drained last, only after gifts
        // have been loaded.
        ChatDialogFragment.GiftQueue giftQueue = ChatDialogFragment.myGiftQueue;
        this.label = 5;
        if (giftQueue.drain(this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}
