/*
 * Updates an incoming-call card once it knows whether the viewer is in the test group and has the
 * caller's UserInfo. It runs as a state machine: label records the last suspension point reached,
 * and each await stores the next label before suspending. invokeSuspend then resumes in the
 * matching branch with the awaited result in obj. After both results arrive, the test-group flag
 * decides which views of the IncomingCallView are shown and which answer-button type is used.
 */
package app.call5;

import android.view.View;
import android.view.ViewStub;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.concurrent.ConcurrentHashMap;

import api.appfeature.CouponDetail;
import app.follow5.AbTestHolder;
import app.follow5.PermissionGates;
import app.follow5.UserRepository;
import app.preview2.PreviewGalleryController;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.CallAnswerButton;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.thirdlib.agora_ui.ui.IncomingCallView;
import jalsazo.camvideo.live.thirdlib.agora_ui.widget.CallIncomingUserInfoCardView;

public final class CallCardUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 while awaiting the test-group check, 2 while awaiting the user
     * lookup.
     */
    public int label;
    /**
     * Holds the test-group result across the second suspension, since locals of invokeSuspend do
     * not survive it.
     */
    public boolean isCallActive;
    public final IncomingCallView callUi;

    public CallCardUpdateCoroutine(IncomingCallView incomingCallView, Continuation<? super CallCardUpdateCoroutine> continuation) {
        // Arity 2 matches the Function2 contract of scope plus continuation.
        super(2, (Continuation) continuation);
        this.callUi = incomingCallView;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance at label 0 bound to the same view, so a run never
        // shares state with another.
        return (Continuation<Unit>) (Continuation) new CallCardUpdateCoroutine(this.callUi, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs it with Unit as the initial result.
        return ((CallCardUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        IncomingCallView incomingCallView = this.callUi;
        boolean isTestGroup;
        fetched: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // Any label other than 0, 1 or 2 ends in an IllegalStateException.
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(message));
                    }
                    isTestGroup = this.isCallActive;
                    // throwOnFailure rethrows if the awaited call failed, so a failed lookup ends
                    // the task before any view changes.
                    ResultKt.throwOnFailure(obj);
                    // resumed after the user lookup: obj already holds the user
                    break fetched;
                }
                // Label 1: obj holds the Boolean from the test-group check.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                ConcurrentHashMap<String, CouponDetail> concurrentHashMap = PermissionGates.INSTANCE.getCache();
                // The label is set before the call so that a resumption lands in the label 1
                // branch.
                this.label = 1;
                obj = PermissionGates.galleryLazy.getValue().isTestGroup(this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            isTestGroup = ((Boolean) obj).booleanValue();
            UserRepository userRepository = UserRepository.instance;
            String str = incomingCallView.callId;
            this.isCallActive = isTestGroup;
            this.label = 2;
            // The user is looked up by the view's callId. If the lookup suspends, the next resume
            // enters the label 2 branch.
            obj = userRepository.getUserOrFetch(str, "", this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        UserInfo userInfo = (UserInfo) obj;
        // In the test group the status text is hidden and the caller is bound into the user-info
        // card.
        if (isTestGroup) {
            View view = incomingCallView.statusText;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            String str2 = incomingCallView.callId;
            CallIncomingUserInfoCardView callIncomingUserInfoCardView = incomingCallView.userInfoCard;
            if (callIncomingUserInfoCardView != null) {
                callIncomingUserInfoCardView.bindUser(str2, userInfo);
            }
            // A non-null dialogController means setup already ran, so the stub is inflated and the
            // PreviewGalleryController is built only on the first test-group run for this view. A
            // missing stub leaves contentView null.
            if (incomingCallView.dialogController == null) {
                View view2 = incomingCallView.contentView;
                View view3 = incomingCallView.incomingCallRoot;
                if (view2 == null) {
                    ViewStub viewStub = (ViewStub) view3.findViewById(R.id.ivm);
                    incomingCallView.contentView = viewStub != null ? viewStub.inflate() : null;
                }
                incomingCallView.dialogController = new PreviewGalleryController(str2, view3, incomingCallView.activity);
            }
        }
        // Visibilities are set on every run, with 0 meaning VISIBLE and 8 meaning GONE. The cancel
        // button and user-info card show only in the test group, the call icon and user-info
        // layout only outside it. The answer button follows the same flag with New or Old.
        View view4 = incomingCallView.cancelButton;
        if (view4 != null) {
            view4.setVisibility(isTestGroup ? 0 : 8);
        }
        View view5 = incomingCallView.callIcon;
        if (view5 != null) {
            view5.setVisibility(!isTestGroup ? 0 : 8);
        }
        View view6 = incomingCallView.userInfoCard;
        if (view6 != null) {
            view6.setVisibility(isTestGroup ? 0 : 8);
        }
        View view7 = incomingCallView.userInfoLayout;
        if (view7 != null) {
            view7.setVisibility(isTestGroup ? 8 : 0);
        }
        CallAnswerButton callAnswerButton = incomingCallView.answerButton;
        if (callAnswerButton != null) {
            callAnswerButton.setType(isTestGroup ? CallAnswerButton.Type.New : CallAnswerButton.Type.Old);
        }
        return Unit.INSTANCE;
    }
}
