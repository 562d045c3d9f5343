/*
 * Coroutine body that logs the settings screen's current cache size and writes it into one of the
 * screen's text views. It is built as a suspend lambda. create makes a new instance bound to the
 * same host for each launch, invoke creates one and runs it with Unit, and invokeSuspend does all
 * the work in a single step without suspending.
 */
package app.ui3;

import app.anchor.income.AccountSettingsFragment;
import app.ui.binding.SettingsBaseBinding;
import logs.LogHelper;
import strings.StringHelper;
import app.config13.Logger2;

import android.widget.TextView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TotalCacheSizeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountSettingsFragment host;

    public TotalCacheSizeUpdater(AccountSettingsFragment activity, Continuation<? super TotalCacheSizeUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.host = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TotalCacheSizeUpdater(this.host, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TotalCacheSizeUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any work is done.
        ResultKt.throwOnFailure(obj);
        String defaultTag = Logger2.defaultTag;
        String logTag = AccountSettingsFragment.Companion.getLogTag();
        StringBuilder message = new StringBuilder();
        StringHelper.appendPart("tTotalCacheSize totalCacheSize=ge", 31, 33,
                "tTotalCacheSize totalCacheSize=ge".substring(0, 31), message);
        // getCacheSize is called once here for the log and again below for the text view.
        LogHelper.appendAndLog(message, this.host.getCacheSize(), logTag);
        AccountSettingsFragment activity = this.host;
        SettingsBaseBinding ui = activity.binding;
        // With no binding or no text view, only the log line is written.
        TextView rv = ui != null ? ui.tvTwo : null;
        if (rv != null) {
            rv.setText(activity.getCacheSize());
        }
        // Always returns Unit and never the suspended marker, so the coroutine completes within
        // this one call.
        return Unit.INSTANCE;
    }
}
