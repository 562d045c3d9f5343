/*
 * Coroutine body that loads one of two lists for a live room panel and hands it to the panel. With
 * useFormBody true it requests rounds achievements with the shared form body and binds the data
 * through bindUserList. Otherwise it requests user give records for the room's anchor uid and
 * binds them through bindComboList. label records which request the coroutine is suspended in, so
 * a resume jumps to the matching binding step. An exception from a request or from reading its
 * response ends in a short toast; an unsuccessful response binds nothing and shows no toast.
 */
package live.room.ui;

import java.util.List;

import app.config13.ToastUtil;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import app.net9.ApiServiceFactory;
import live.room.api.LiveRoomApi;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CaptionBinding extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Suspension point: 0 before the first run, 1 while waiting on getRoundsAchievements, 2 while
     * waiting on getUserGiveRecords.
     */
    public int label;
    public final boolean useFormBody;
    public final LiveRoomPanelHolder panel;

    public CaptionBinding(boolean useFormBody, LiveRoomPanelHolder panel, Continuation<? super CaptionBinding> completion) {
        super(2, (Continuation) completion);
        this.useFormBody = useFormBody;
        this.panel = panel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance carrying the flag and panel, so it starts at label 0.
        return (Continuation<Unit>) (Continuation) new CaptionBinding(useFormBody, panel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CaptionBinding) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        LiveRoomPanelHolder panel = this.panel;
        finished: {
            failed: {
                // label 1 (form body request) continues after this block, label 2 inside it
                loadedAchievements: {
                    // On resume, result holds the value or failure of the request that suspended.
                    // throwOnFailure rethrows a failure so it ends in the failed block.
                    if (label != 0) {
                        if (label == 1) {
                            try {
                                ResultKt.throwOnFailure(result);
                                break loadedAchievements;
                            } catch (Exception e) {
                                break failed;
                            }
                        }
                        // Any label other than 0, 1 or 2 is an invalid resume; this exception
                        // propagates instead of turning into a toast.
                        if (label != 2) {
                            String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                            throw new IllegalStateException(message);
                        }
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Exception e) {
                            break failed;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        try {
                            if (useFormBody) {
                                LiveRoomApi api = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
                                // label is set before the call so that, if the call suspends, the
                                // resume takes the label 1 path into bindUserList.
                                this.label = 1;
                                result = api.getRoundsAchievements(FormBodyHolder.getFormBody(), this);
                                // If the call returns without suspending, result already holds the
                                // response and control goes straight to binding.
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                break loadedAchievements;
                            }
                            LiveRoomApi api = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
                            BaseRoomParams baseRoomParams = panel.roomParams;
                            String anchorUid;
                            // A missing room params object or anchor uid falls back to an empty
                            // string; the request is still sent.
                            if (baseRoomParams == null || (anchorUid = baseRoomParams.getAnchorUid()) == null) {
                                anchorUid = "";
                            }
                            this.label = 2;
                            result = api.getUserGiveRecords(anchorUid, this);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Exception e) {
                            break failed;
                        }
                    }
                    try {
                        ApiResponse response = (ApiResponse) result;
                        // Only a successful response is bound; an unsuccessful one ends quietly in
                        // the finished block without the toast.
                        if (response.isSuccess()) {
                            List list = (List) response.getData();
                            panel.bindComboList(list);
                        }
                        break finished;
                    } catch (Exception e) {
                        break failed;
                    }
                }
                try {
                    ApiResponse response = (ApiResponse) result;
                    if (response.isSuccess()) {
                        List list = (List) response.getData();
                        panel.bindUserList(list);
                    }
                    break finished;
                } catch (Exception e) {
                    // handled by the toast below
                }
            }
            // Reached only through a failed break, after an exception while requesting or binding.
            Lazy mainLooper = ToastUtil.INSTANCE.getMainLooper();
            ToastUtil.showShortRes(jalsazo.camvideo.live.R.string.rsf);
        }
        return Unit.INSTANCE;
    }
}
