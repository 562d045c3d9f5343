package app.config4;

import android.net.Uri;

import app.core4.AppContext;
import app.runtime.ProcessUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Which process the cloud config runs in: the main process fetches it, the others watch
 * {@link #updateUri} for the main process's updates.
 */
public final class ProcessChecker {
    public static final ProcessChecker instance = new ProcessChecker();

    public static final Lazy<Uri> updateUri = LazyKt.lazy(
            () -> Uri.parse("content://" + AppContext.application.getPackageName() + ".cloudconfig/update"));

    public boolean isMainProcess() {
        return ProcessUtils.INSTANCE.isMainProcess(AppContext.application);
    }
}
