/*
 * One-shot coroutine body that opens CallBackActivity from a given activity and then logs. It puts
 * the command and its scene into the intent as extras. CallBackFlow runs it on the main dispatcher
 * through withContext. create copies the two captured values into a fresh instance bound to a new
 * continuation, and invoke creates and runs one at once.
 */
package app.call4;

import android.app.Activity;
import android.content.Intent;

import app.call.activity.CallBackActivity;

import app.config13.Logger2;

import kotlin.coroutines.Continuation;

import decoder.StringDecoder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallBackCmd;

public final class CallBackActivityLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final CallBackCmd cmd;

    public CallBackActivityLauncher(Activity activity, CallBackCmd cmd, Continuation<? super CallBackActivityLauncher> completion) {
        // The 2 is the lambda's arity, matching Function2.
        super(2, (Continuation) completion);
        this.activity = activity;
        this.cmd = cmd;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is no suspension point, so there is no label: the body runs once and rethrows a
        // failed incoming result first.
        ResultKt.throwOnFailure(result);
        Activity activity = this.activity;
        CallBackCmd cmd = this.cmd;
        int i = CallBackActivity.DEFAULT_FLAG;
        Intent intent = new Intent();
        intent.setClass(activity, CallBackActivity.class);
        String key = StringDecoder.decode("Y_CALL_BACK_CMDKE");
        intent.putExtra(key, cmd);
        String key2 = StringDecoder.decode("Y_CALL_BACK_SCENEKE");
        // The scene is stored separately from the command, so a receiver can read it without the
        // whole command.
        intent.putExtra(key2, cmd.getScene());
        // Starting from an Activity context keeps the new activity in the caller's task.
        activity.startActivity(intent);
        String tag = Logger2.logTag;
        Logger2.log(StringDecoder.decode("llBackActivityCa"), StringDecoder.decode("art CallBackActivityst"));
        return Unit.INSTANCE;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // obj is ignored: only activity and cmd are carried into the copy.
        return (Continuation<Unit>) (Continuation) new CallBackActivityLauncher(activity, cmd, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Unit passed in is a placeholder result for the first run.
        return ((CallBackActivityLauncher) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
