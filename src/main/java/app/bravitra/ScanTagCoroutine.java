/*
 * Coroutine that reads a tag string from the scan fragment's arguments, logs it, waits 2000 ms and
 * then starts a match request. The state field carries progress across the suspension: 0 means the
 * first entry and 1 means a resume after the delay. The tag field keeps the value read in step 0
 * so that the resumed call can still use it. If the fragment's event scene is ExperienceCall, the
 * random-match view model runs ServiceRequestJob. Any other scene, including null, sends the tag
 * to the meet view model through RequestMeetMatchInfoTask.
 */
package app.bravitra;

import android.os.Bundle;

import unnamed.ConfigHelper;
import app.config13.Logger2;
import app.flags.ActivityChecks;
import app.log.LogHelper;
import app.profile2.MeetMatchViewModel;
import app.profile2.RandomMatchViewModel;
import app.profile2.RequestMeetMatchInfoTask;
import app.profile2.ServiceRequestJob;
import app.platform.PlatformUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScanTagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 before the delay and 1 after it. No other value is ever written.
     */
    public int state;
    /**
     * Locals do not survive a suspension, so the tag read before the delay is kept here.
     */
    public String tag;
    public final RandomMatchScanFragment fragment;

    public ScanTagCoroutine(RandomMatchScanFragment randomMatchScanFragment, Continuation<? super ScanTagCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = randomMatchScanFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScanTagCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanTagCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        RandomMatchScanFragment randomMatchScanFragment = this.fragment;
        String str;
        // A state other than 0 or 1 means the object was resumed out of order, and an
        // IllegalStateException is thrown.
        if (i != 0) {
            if (i != 1) {
                String obj2 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(obj2);
                throw new IllegalStateException(message);
            }
            str = this.tag;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Bundle arguments = randomMatchScanFragment.getArguments();
            // Missing arguments or a null lookup result both fall back to an empty tag. The
            // request therefore always receives a non-null string.
            if (arguments == null
                    || (str = ConfigHelper.getBundleSubstring("chorTagan", 7, 9, "chorTagan".substring(0, 7), arguments)) == null) {
                str = "";
            }
            String logTag = Logger2.logTag;
            String head = "tchScanFragmentMa".substring(0, 15);
            String scanTag = "tchScanFragmentMa".substring(15, 17).concat(head);
            StringBuilder builder = new StringBuilder();
            ActivityChecks.appendSubstring("chor tag : an", 11, 13, "chor tag : an".substring(0, 11), builder);
            LogHelper.appendAndLog(builder, str, scanTag);
            // The tag and the new state are stored before delay is called. If delay suspends, this
            // same object is resumed later and needs both values.
            this.tag = str;
            this.state = 1;
            // When delay returns COROUTINE_SUSPENDED, that marker is returned and invokeSuspend is
            // re-entered with state 1. Otherwise execution continues straight to the request.
            if (DelayKt.delay(2000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        EventScene eventScene = randomMatchScanFragment.eventScene;
        // A null eventScene never equals ExperienceCall, so it takes the meet view model branch.
        if ((eventScene == null ? null : eventScene) == EventScene.ExperienceCall) {
            RandomMatchViewModel randomMatchViewModel = randomMatchScanFragment.randomViewModel;
            // The view model field must be set before this runs. If it is null, the getClass call
            // throws NullPointerException.
            if (randomMatchViewModel == null) {
                randomMatchViewModel = null;
            }
            randomMatchViewModel.getClass();
            // The request runs as a separate job in the view model's scope. This coroutine
            // completes without waiting for it.
            BuildersKt.launch(PlatformUtils.getViewModelScope(randomMatchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceRequestJob(randomMatchViewModel, null));
        } else {
            MeetMatchViewModel meetMatchCallViewModel = randomMatchScanFragment.meetViewModel;
            if (meetMatchCallViewModel == null) {
                meetMatchCallViewModel = null;
            }
            meetMatchCallViewModel.getClass();
            BuildersKt.launch(PlatformUtils.getViewModelScope(meetMatchCallViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestMeetMatchInfoTask(meetMatchCallViewModel, str, null));
        }
        return Unit.INSTANCE;
    }
}
