/*
 * Starts loading one or more sub-packages named in the request and suspends until the loader
 * reports back. The id string is split on "#", and its first element is stored as subPackageName.
 * The full string, the forceLoad flag and a SubPackageLoadListener wrapping a cancellable
 * continuation are then handed to GarveFenHelper.migrateSubProjects. The listener's result map
 * becomes this command's reply, and an empty id is answered at once with the INVALID download
 * code.
 */
package app.bridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callbacks.DownloadState;
import app.core.Logger;
import app.media.MediaExtractorFactory;
import app.misc.MessageFilter;
import app.strings.StringTransform;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * SubPackageLoaded 命令处理器
 */
public final class SubPackageLoadHandler implements BridgeCommand {

    /**
     * Not final: it starts as the constructor value and is overwritten by the first id of each
     * non-empty request.
     */
    public String subPackageName;
    public final boolean forceLoad;
    public final String tag;

    public SubPackageLoadHandler(boolean forceLoad, @Nullable String subPackageName) {
        this.forceLoad = forceLoad;
        this.subPackageName = subPackageName;
        tag = SubPackageLoadHandler.class.getSimpleName();
    }

    @NonNull
    @Override
    public final String name() {
        int split = 18 - 2 % 18;
        String head = "SubPackageLoadedis".substring(0, split);
        return "SubPackageLoadedis".substring(split, 18).concat(head);
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<?, ?> params, @NonNull Continuation<? super Map<?, ?>> continuation) {
        Logger.INSTANCE.debug(tag, "bf987f0" + params);
        String modules = null;
        Object value = params != null ? MessageFilter.get("bIdsu", 3, 5, "bIdsu".substring(0, 3), params) : null;
        // Non-string values count as missing, giving an empty string and the error reply.
        if (value instanceof String) {
            modules = (String) value;
        }
        if (modules == null) {
            modules = "";
        }
        if (modules.length() > 0) {
            // Resume mode 1 is the cancellable mode, and intercepting the caller's continuation
            // makes resumption go through its dispatcher.
            CancellableContinuationImpl cont = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
            // initCancellability must run before the continuation is shared, so that it can react
            // to cancellation of the parent job.
            cont.initCancellability();

            List modArrs;
            // For example, "a#b" splits into ["a", "b"] and subPackageName becomes "a".
            if (!((Collection) (modArrs = StringsKt.split(modules, new String[]{"#"}, false, 0))).isEmpty()) {
                subPackageName = (String) modArrs.get(0);
            }
            androidx.transition.GarveFenHelper.migrateSubProjects(forceLoad, subPackageName, modules, false, new SubPackageLoadListener(cont));
            // getResult returns COROUTINE_SUSPENDED until the listener resumes it, or the map
            // itself if the listener already resumed inside migrateSubProjects.
            return cont.getResult();
        } else {
            Map errMap = MapsKt.mapOf(new Pair[]{
                    new Pair<>(StringTransform.apply("deco"), DownloadState.INVALID.code()),
                    new Pair<>(StringTransform.apply("mestampti"), System.currentTimeMillis()),
                    new Pair<>(StringTransform.apply("gms"), StringTransform.apply("bId is emptysu"))});
            return errMap;
        }
    }
}
