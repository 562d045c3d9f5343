/*
 * Loggable source that reads a string value from Firebase Remote Config. flush must run first: it
 * obtains the instance, registers a default of "{}" for key "fl_domain_map", and logs. getPayload
 * then fetches and activates config and suspends until RemoteFetchComplete resumes it with the
 * value or an error.
 */
package app.network4;

import app.charmap.Logger;
import app.config6.Loggable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.config13.Logger2;

import kotlin.collections.MapsKt;

import kotlin.ExceptionsKt;

import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RemoteConfigLoader implements Loggable {
    public FirebaseRemoteConfig remoteConfig;

    public final String key;

    /**
     * Starts as the construction time; RemoteFetchComplete overwrites it with the fetch time after
     * a successful fetch.
     */
    public long loadedAt;

    public RemoteConfigLoader() {
        StringBuilder tag = new StringBuilder();
        tag.append("rebaseFi".substring(8 - 2 % 8, 8));
        tag.append("rebaseFi".substring(0, 8 - 2 % 8));
        this.key = tag.toString();
        this.loadedAt = System.currentTimeMillis();
    }

    @Override
    public final long getTimeoutMillis() {
        return this.loadedAt;
    }

    @Override
    public final Object getPayload(Continuation<? super Object> chain) {
        // Wraps the intercepted caller continuation so the Firebase completion listener can resume
        // it later.
        kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation =
                new kotlinx.coroutines.CancellableContinuationImpl(IntrinsicsKt.intercepted(chain), 1);
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        if (firebaseRemoteConfig != null) {
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(
                    new RemoteFetchComplete(this, cancellableContinuation, firebaseRemoteConfig));
        } else {
            // No instance means flush never ran or failed to get one, so the continuation is
            // resumed at once with a failure.
            StringBuilder tag = new StringBuilder();
            tag.append("stance errorin".substring(12, 14));
            tag.append("stance errorin".substring(0, 12));
            cancellableContinuation.resumeWith(new Result.Failure(new RuntimeException(tag.toString())));
            Unit unit = Unit.INSTANCE;
        }
        // getResult gives the suspend marker while the fetch is pending, or the outcome already
        // set by the branch above.
        Object objG = cancellableContinuation.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return objG;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getTag() {
        return this.key;
    }

    @Override
    public final void flush() {
        FirebaseRemoteConfig config;
        try {
            config = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        } catch (Exception e) {
            // A failure to get the instance is logged with its stack trace and leaves remoteConfig
            // null instead of propagating.
            String trace = ExceptionsKt.stackTraceToString(e);
            Logger2.INSTANCE.getLogger().e(LogTags.tagFor(this), trace);
            config = null;
        }
        this.remoteConfig = config;
        if (config != null) {
            String lastTwo = "fl".concat("_domain_map");
            StringBuilder tag2 = new StringBuilder();
            // Substring 2..2 of "{}" is empty and the next line appends the whole literal, so the
            // default value is "{}".
            tag2.append("{}".substring(2, 2));
            tag2.append("{}".substring(0, 2));
            config.setDefaultsAsync(MapsKt.mapOf(new Pair<>(lastTwo, tag2.toString())));
        }
        // The debug message is logged whether or not an instance was obtained.
        Logger logger = Logger2.INSTANCE.getLogger();
        String tag3 = LogTags.tagFor(this);

        StringBuilder tag4 = new StringBuilder();
        tag4.append("it successin".substring(10, 12));
        tag4.append("it successin".substring(0, 10));
        String message = tag4.toString();
        logger.d(tag3, message);
    }
}
