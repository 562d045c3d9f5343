/*
 * Coroutine body, run for each room info update, that schedules a gift guide and then decides on
 * the super lucky rank guide. After a 2 second delay it queries gift info only where isRoomTypeTwo
 * or isRoomTypeZero holds. It logs the outcome, and on success posts a DelayedRunnable on the
 * presenter's main handler after the response's wait seconds. It then suspends on a
 * SafeContinuation that is resumed with FALSE when the activity is invalid or the KvStore flag is
 * false, and otherwise by a launched GiftRankingDialogShower.
 */
package live.room.ui;

import android.os.Handler;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.fragment.app.FragmentActivity;

import app.analytics5.AnalyticsHolder;
import app.analytics5.GiftRpcService;
import app.kv.DeviceUtils;
import app.kv.KvStore;
import app.config13.Logger2;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.strings.StringDecoder;
import com.jalsazo.lib.wire.publish.NetException;
import app.garteren.GuideSendGarteRenRsp;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import supervisor.DelayedRunnable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

public final class ZenleVexChecker extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LiveRoomInfo roomInfo;
    public final LiveZenleVexPresenter presenter;
    /**
     * Suspension point: 0 fresh, 1 after the delay, 2 after queryGiftInfo, 3 while waiting for the
     * rank guide result.
     */
    public int label;

    public ZenleVexChecker(LiveRoomInfo roomInfo, LiveZenleVexPresenter presenter, Continuation<? super ZenleVexChecker> completion) {
        super(2, (Continuation) completion);
        this.roomInfo = roomInfo;
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ZenleVexChecker(this.roomInfo, this.presenter, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ZenleVexChecker) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        final LiveZenleVexPresenter presenter = this.presenter;
        final LiveRoomInfo roomInfo = this.roomInfo;
        checked: {
            Object queryResult;
            queried: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                        .concat(s);
                                throw new IllegalStateException(message);
                            }
                            // Label 3: the wait is over. Its Boolean value is not read and the
                            // coroutine ends.
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        ResultKt.throwOnFailure(result);
                        // Label 2: the resumed value is the query result, so control skips the
                        // query and goes straight to reading it.
                        queryResult = result;
                        break queried;
                    }
                    // Label 1: the delay has ended; control falls through to the room type check.
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    if (DelayKt.delay(2000L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Rooms of other types skip the query and go directly to the rank guide step.
                if (!roomInfo.isRoomTypeTwo() && !roomInfo.isRoomTypeZero()) {
                    break checked;
                }
                final GiftRpcService gift = AnalyticsHolder.analytics.getValue();
                final int roomType = roomInfo.getRoomType();
                String liveId = roomInfo.getLiveId();
                final String empty = "";
                // A missing liveId or anchor uid becomes an empty string, so the query is still
                // sent.
                if (liveId == null) {
                    liveId = "";
                }
                final BaseRoomParams roomParams = presenter.roomParams;
                String anchorUid;
                if (roomParams != null) {
                    anchorUid = roomParams.getAnchorUid();
                }
                else {
                    anchorUid = null;
                }
                final String obj = anchorUid != null ? anchorUid : empty;
                this.label = 2;
                queryResult = gift.queryGiftInfo(roomType, liveId, obj, this);
                if (queryResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            final Result2 result2 = (Result2) queryResult;
            if (result2 instanceof Success) {
                final GuideSendGarteRenRsp sendGarteRenRsp = (GuideSendGarteRenRsp) ((Success) result2).value;
                final String logTag = Logger2.logTag;
                final String s = "ndZenleVexControllerSe".substring(0, 21);
                final String tag = "ndZenleVexControllerSe".substring(21, 23).concat(s);
                final StringBuilder sb = new StringBuilder();
                Mb.StringAppender.appendRotated("eckZenleVex onSuccess: ch", 24, 26, "eckZenleVex onSuccess: ch".substring(0, 24), sb);
                Logger2.logDebug(tag, sb.append(sendGarteRenRsp).toString());
                // The delay is wait_seconds × 1000 ms, computed in long. For example, wait_seconds
                // 5 posts the runnable 5000 ms later, and a null response posts it at once.
                presenter.mainHandler.postDelayed(new DelayedRunnable(presenter, 1, roomInfo, sendGarteRenRsp), ((sendGarteRenRsp != null) ? ((long) sendGarteRenRsp.getWait_seconds()) : 0L) * 1000L);
            }
            if (result2 instanceof Failure) {
                final Throwable throwable = ((Failure) result2).error;
                // Only NetException failures are logged; any other failure passes silently.
                if (throwable instanceof NetException) {
                    final NetException ex = (NetException) throwable;
                    final String logTag = Logger2.logTag;
                    final String s = "ndZenleVexControllerSe".substring(0, 21);
                    final String tag = "ndZenleVexControllerSe".substring(21, 23).concat(s);
                    final StringBuilder sb = new StringBuilder();
                    Mb.StringAppender.appendRotated("eckZenleVex Fail: ch", 19, 21, "eckZenleVex Fail: ch".substring(0, 19), sb);
                    Logger2.logError(tag, sb.append(ex).toString());
                }
            }
        }
        // Set before the continuation is created so that a resume after suspension lands in the
        // label 3 branch.
        this.label = 3;
        // SafeContinuation lets getOrThrow below return the value directly when it was already
        // resumed in this call (both FALSE paths). It returns COROUTINE_SUSPENDED when the
        // launched shower will resume it later.
        final SafeContinuation cancellableContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(this));
        final Handler mainHandler = DeviceUtils.mainHandler;
        final FragmentActivity activity = presenter.activity;
        if (DeviceUtils.isActivityInvalid(activity)) {
            cancellableContinuation.resumeWith(Boolean.FALSE);
        } else {
            final KvStore kvStore = KvStore.INSTANCE;
            final String s5 = StringDecoder.decode("ow_super_lucky_guidesh");
            final Boolean b = Boolean.TRUE;
            // A missing flag reads as TRUE, so the guide is offered until false is stored.
            if (!KvStore.getBoolean(s5, b)) {
                final String logTag2 = Logger2.logTag;
                Logger2.logInfo(StringDecoder.decode("ndZenleVexControllerSe"), StringDecoder.decode("owSuperLuckyRankGuide isShowed returnsh"));
                cancellableContinuation.resumeWith(Boolean.FALSE);
            } else {
                // The shower runs in its own coroutine on IO and resumes this one through
                // cancellableContinuation with its Boolean outcome.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(presenter.getOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GiftRankingDialogShower(presenter, cancellableContinuation, null));
            }
        }
        if (cancellableContinuation.getOrThrow() == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
