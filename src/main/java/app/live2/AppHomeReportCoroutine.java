/*
 * Reports the app-home scene for this device as a Kotlin suspend lambda. invokeSuspend gets the
 * RPC service, resolves the device id from the application context and calls fetchDetail with
 * REPORT_BUSS_VERC_SCENE_APP_HOME. The label field records the resume point, so when fetchDetail
 * suspends the same invokeSuspend runs twice: once to start the call and once to consume its
 * result. The Result2 it returns is only logged. A Success writes a debug line, a Failure wrapping
 * a NetException writes an error line with code and message, and any other outcome is ignored.
 */
package app.live2;

import android.app.Application;

import app.core4.AppContext;

import com.jalsazo.lib.wire.publish.NetException;

import app.device.AppInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.LogHelpers;

import api.appfeature.ReportBussVercScene;

import app.joint.lus.RalraTiaHolderE;
import app.joint.lus.RpcService;

import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;

import text.StringDecoder;

import app.config13.Logger2;

public final class AppHomeReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public AppHomeReportCoroutine() {
        super(0);
        throw null;
    }

    /**
     * Used by create with arity 2, which matches the scope and continuation that invoke receives.
     */
    public AppHomeReportCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new AppHomeReportCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so label starts at 0 and no resume
        // state carries over between runs.
        return ((AppHomeReportCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                RpcService service = RalraTiaHolderE.getHolder();
                Application application = AppContext.application;
                // When AppContext.application is still null, null is passed to getDeviceId as is.
                String deviceId = AppInfo.getDeviceId(application == null ? null : application);
                ReportBussVercScene reportBussVercScene = ReportBussVercScene.REPORT_BUSS_VERC_SCENE_APP_HOME;
                // label is set before the call so that, if fetchDetail suspends, the resumed
                // invokeSuspend enters case 1 instead of repeating the request.
                this.label = 1;
                obj = service.fetchDetail(deviceId, reportBussVercScene, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // On resumption obj holds fetchDetail's outcome, and throwOnFailure rethrows any
                // exception delivered through the continuation.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 means the lambda was resumed in a state it never
                // set.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                        .concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        Result2 it = (Result2) obj;
        if (it instanceof Success) {
            String tag = Logger2.logTag;
            String activityTag = "lashActivitySp".substring(12, 14).concat("lashActivitySp".substring(0, 12));
            LogHelpers.debugJoined("portBussVerc onSuccess scenere", 28, 30,
                    "portBussVerc onSuccess scenere".substring(0, 28), activityTag);
        }
        if (!(it instanceof Failure)) {
            return Unit.INSTANCE;
        }
        Throwable th = ((Failure) it).error;
        // Failures with causes other than NetException are dropped without a log.
        if (!(th instanceof NetException)) {
            return Unit.INSTANCE;
        }
        NetException e = (NetException) th;
        String tag = Logger2.logTag;
        Logger2.logError(StringDecoder.decode("lashActivitySp"),
                StringDecoder.decode("portBussVerc onNetError code=re") + e.getCode() + StringDecoder.decode("essage= m") + e.getMessage());
        return Unit.INSTANCE;
    }
}
