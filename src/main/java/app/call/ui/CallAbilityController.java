/*
 * Keeps a saved on/off flag for whether calls are accepted. A button event toggles it and a server
 * push forces it off. A toggle flips the flag, saves it to KvStore at once, then updateIcon starts
 * a coroutine in the owner's lifecycle scope that sends the new value to the server and flips the
 * flag back on rejection or error. Whatever the outcome, the coroutine saves the final flag, sets
 * the icon if one was given, and posts an event with code 81927 carrying the flag. A new
 * updateIcon cancels a still-active earlier request.
 */
package app.call.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import live.room.api.LiveRoomApi;
import app.bus.AutoRegister;
import app.bus.EventBusHelper;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.live.model2.TypedValueWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.kv.KvStore;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import liveroom.controller.BaseRoomController;
import logging.TagValidator;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import app.live.model.NotificationCmdMessage;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import org.greenrobot.eventbus.Subscribe;
import textutil.StringParts;

import org.greenrobot.eventbus.ThreadMode;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import java.util.concurrent.CancellationException;

@AutoRegister
public final class CallAbilityController extends BaseRoomController {
    /**
     * Current flag, read and written by the two subscribers, which run on the main thread, and by
     * the request coroutine, which runs in the lifecycle scope.
     */
    public boolean callAbilityOn;
    /**
     * Job of the latest server request, kept so the next updateIcon can cancel it while it is
     * still active.
     */
    public Job coverJob;
    /**
     * Owner whose lifecycle scope runs the request coroutine, so a pending request is cancelled
     * along with that scope.
     */
    public final LifecycleOwner lifecycleOwner;

    public CallAbilityController(View view, LifecycleOwner lifecycleOwner) {
        super(view, lifecycleOwner);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void bindView(View view) {
        // Builds the storage key. The same two lines appear in onLiveUtilBtnEvent and in the
        // coroutine, so all three must produce the same key or the flag would be read and written
        // under different names.
        String s = "y_call_abilityke".substring(0, 14);
        String key = "y_call_abilityke".substring(14, 16).concat(s);
        Boolean defaultValue = Boolean.TRUE;
        // With nothing saved yet, the flag starts as on.
        this.callAbilityOn = KvStore.getBooleanOrDefault(key, defaultValue);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(TypedValueWrapper event) {
        // Only events with position 81923 belong to this button; every other position is ignored.
        if (event.position == 81923) {
            BaseRoomParams baseRoomParams = this.roomParams;
            // In video mode the toggle is refused with a toast, and neither the flag nor the
            // stored value changes.
            if (baseRoomParams != null && baseRoomParams.isVideoMode()) {
                ToastUtil.showShort(ResourceUtils.getString(jalsazo.camvideo.live.R.string.s4g));
                return;
            }
            // The flag is flipped and saved before the server answers; the coroutine reverts it if
            // the request fails.
            this.callAbilityOn = !this.callAbilityOn;
            String s = "y_call_abilityke".substring(0, 14);
            String key = "y_call_abilityke".substring(14, 16).concat(s);
            boolean enabled = this.callAbilityOn;
            KvStore.putBoolean(key, enabled);
            Object obj = event.payload;
            View view;
            // The payload is expected to be the button view. Any other type leaves view null, and
            // then updateIcon is not reached, so no request is sent, although the flipped flag is
            // already saved.
            if (obj instanceof View) {
                view = (View) obj;
            } else {
                view = null;
            }
            if (view != null) {
                ImageView imageView = (ImageView) view.findViewById(jalsazo.camvideo.live.R.id.h6t);
                if (imageView != null) {
                    // Starts the request with this icon, then sets the icon at once for the new
                    // flag (m31 when on, m3y when off), so the change shows before the reply.
                    updateIcon(imageView);
                    imageView.setImageResource(this.callAbilityOn ? jalsazo.camvideo.live.R.mipmap.m31
                            : jalsazo.camvideo.live.R.mipmap.m3y);
                }
            }
        }
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onRoomInfoUpdated(LiveRoomInfo liveRoomInfo) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void pushRoomEvent(NotificationCmdMessage message) {
        // Code 8213 turns the flag off and calls updateIcon with no view, which sends the off
        // value (2) to the server; the flag is saved only when that coroutine finishes.
        if (message.code == 8213) {
            this.callAbilityOn = false;
            updateIcon(null);
        }
    }

    /**
     * Cancels a still-running request, then launches a new one that sends the current flag and
     * brings the flag, storage, icon and event bus in line with the result. imageView may be null.
     */
    public final void updateIcon(final ImageView imageView) {
        Job job = this.coverJob;
        // A quick second toggle abandons the first request. The cancelled coroutine rethrows the
        // cancellation and skips the revert, the save and the event.
        if (job != null && job.isActive()) {
            Job coroutineJob = this.coverJob;
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
        }
        // State machine for a suspend lambda: label 0 starts the request, label 1 resumes with its
        // reply.
        final class UpdateCoverJob extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public UpdateCoverJob(ImageView view, Continuation<? super UpdateCoverJob> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new UpdateCoverJob(imageView, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((UpdateCoverJob) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                        .invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                CallAbilityController callAbilityController = CallAbilityController.this;
                done: {
                    Exception error;
                    failed: {
                        // Any label other than 0 or 1 is an invalid resume and throws
                        // IllegalStateException.
                        if (state != 0) {
                            if (state != 1) {
                                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                        .concat(s);
                                throw new IllegalStateException(s1);
                            }
                            try {
                                // At label 1, a failure from the suspended call is rethrown here,
                                // so a failed request takes the same path as one that throws at
                                // once.
                                ResultKt.throwOnFailure(obj);
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(obj);
                            try {
                                LiveRoomApi liveRoomApi = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
                                // The server gets 1 for on and 2 for off; after a toggle from off
                                // to on, 1 is sent.
                                int ability = callAbilityController.callAbilityOn ? 1 : 2;
                                // Set before the call so that, if the call suspends, resumption
                                // enters the label 1 branch.
                                this.label = 1;
                                obj = liveRoomApi.changeCallAbility(ability, this);
                                // COROUTINE_SUSPENDED means the reply arrives later through
                                // another invokeSuspend call.
                                if (obj == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            ApiResponse apiResponse = (ApiResponse) obj;
                            // The server rejected the change, so the toggle is undone.
                            if (!apiResponse.isSuccess()) {
                                ToastUtil.showShort(apiResponse.getMsg());
                                callAbilityController.callAbilityOn = !callAbilityController.callAbilityOn;
                            }
                            break done;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Any exception but a cancellation in the request or while reading the reply
                    // also reverts the flag and shows a generic error toast.
                    callAbilityController.callAbilityOn = !callAbilityController.callAbilityOn;
                    ToastUtil.showShortRes(jalsazo.camvideo.live.R.string.rsf);
                    String s = "s-logxh".substring(0, 5);
                    String tag = "s-logxh".substring(5, 7).concat(s);
                    StringBuilder builder = new StringBuilder();
                    StringParts.appendJoined("llAbility error=ca", 16, 18, "llAbility error=ca".substring(0, 16), builder);
                    TagValidator.appendError(builder, error, tag);
                }
                // Reached after success, rejection or error, so the final flag, kept or reverted,
                // is saved. For example, on is saved before the request, the request fails, the
                // flag reverts and off is saved here.
                String s = "y_call_abilityke".substring(0, 14);
                String key = "y_call_abilityke".substring(14, 16).concat(s);
                boolean enabled = callAbilityController.callAbilityOn;
                KvStore.putBoolean(key, enabled);
                // A null view, as from the push handler, skips only the icon; the save and the
                // event still happen.
                ImageView view = imageView;
                if (view != null) {
                    view.setImageResource(callAbilityController.callAbilityOn ? jalsazo.camvideo.live.R.mipmap.m31
                            : jalsazo.camvideo.live.R.mipmap.m3y);
                }
                Boolean value = callAbilityController.callAbilityOn;
                EventBusHelper.postIfSubscribed(new TypedValueWrapper(81927, value));
                return Unit.INSTANCE;
            }
        }
        // Default start schedules the coroutine right away in the lifecycle scope; the returned
        // job is kept for the next cancel.
        this.coverJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCoverJob(imageView, null));
    }
}
