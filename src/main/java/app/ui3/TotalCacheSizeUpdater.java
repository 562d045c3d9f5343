package app.ui3;

import app.main.feature.anchor.ui.me.AccountSettingsActivity;
import app.ui.binding.SettingsBaseBinding;
import logs.LogHelper;
import strings.StringHelper;
import utils.Logger;

import android.widget.TextView;

/**
 * Coroutine body that logs the host's cached cache-size text and shows it in the settings binding.
 * It holds the host activity, so each create() builds a fresh copy bound to the same host.
 */
public final class TotalCacheSizeUpdater extends hVX.cn_2 implements h0J.lb_2 {
    public final AccountSettingsActivity host;

    public TotalCacheSizeUpdater(AccountSettingsActivity activity, hSE.d1_2<? super TotalCacheSizeUpdater> continuation) {
        super(2, (hSE.d1_2) continuation);
        this.host = activity;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> continuation) {
        // A new instance per launch keeps the suspend state separate between runs, while all runs
        // share the same host.
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) new TotalCacheSizeUpdater(this.host, (hSE.d1_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TotalCacheSizeUpdater) (Object) create((h7T.u8) obj, (hSE.d1_2) obj2)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hUS.u suspended = hUS.u.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before any UI work runs.
        hM9.eL_2.g(obj);
        String defaultTag = Logger.defaultTag;
        String logTag = AccountSettingsActivity.logTag;
        StringBuilder message = new StringBuilder();
        StringHelper.appendPart("tTotalCacheSize totalCacheSize=ge", 31, 33,
                "tTotalCacheSize totalCacheSize=ge".substring(0, 31), message);
        LogHelper.appendAndLog(message, this.host.cacheSize, logTag);
        AccountSettingsActivity activity = this.host;
        SettingsBaseBinding ui = activity.binding;
        // The binding can be null before inflation or after teardown. In that case the text update
        // is skipped rather than failing.
        TextView rv = ui != null ? ui.tvTwo : null;
        if (rv != null) {
            rv.setText(activity.cacheSize);
        }
        return hM9.jm.g;
    }
}
