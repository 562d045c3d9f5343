/*
 * Wraps Firebase Remote Config as a RemoteConfig2 source. refresh must run before fetch: it
 * obtains the FirebaseRemoteConfig instance, stores it in remoteConfig and registers an in-app
 * default for the domain-map key. fetch turns the callback-based fetchAndActivate into a suspend
 * call through a SafeContinuation. It resumes with the key's string on success or with a
 * Result.Failure on error, and updates lastFetchTime from Firebase's fetch info. isValid returns
 * true unconditionally, so it does not tell callers whether refresh has run.
 */
package app.config8;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.flags.StringAppender;

import app.game3.ChatUtils;

import app.filter.AppLog;

import app.alraro.RemoteConfig2;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigKt;

public final class RemoteConfigSource implements RemoteConfig2 {
    public final String tag;
    /**
     * Null until refresh obtains an instance; fetch fails at once while it is null.
     */
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Starts at construction time and is replaced by Firebase's recorded fetch time after each
     * successful fetch.
     */
    public long lastFetchTime;

    public RemoteConfigSource() {
        // Uses the same rotation as the local source: 8 - 2 % 8 is 6, so the last two characters
        // of the literal move to the front.
        String tagPart1 = "rebaseFi".substring(0, 8 - 2 % 8);
        String tagPart2 = "rebaseFi".substring(8 - 2 % 8, 8);
        this.tag = tagPart2.concat(tagPart1);
        this.lastFetchTime = System.currentTimeMillis();
    }

    @Override
    public long getTimestamp() {
        return this.lastFetchTime;
    }

    @Override
    public String getSource() {
        return this.tag;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public Object fetch(Continuation<? super String> cont) {
        // intercepted wraps the caller's continuation with its dispatcher, so a resume from the
        // Firebase callback continues on the caller's context.
        Continuation intercepted = IntrinsicsKt.intercepted(cont);
        // SafeContinuation accepts resumeWith either before or after getOrThrow. An early resume
        // makes getOrThrow return the value or throw the failure; otherwise getOrThrow returns
        // COROUTINE_SUSPENDED and the later callback resumes the coroutine.
        SafeContinuation cancellable = new SafeContinuation(intercepted);
        SafeContinuation continuation = cancellable;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig != null) {
            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener((task -> {
                        String message;
                        Exception err;
                        if (task.isSuccessful()) {
                            // This local clock value is overwritten three lines later by the fetch
                            // time Firebase records.
                            this.lastFetchTime = System.currentTimeMillis();
                            String flag = "fl".concat("_domain_map");
                            // If nothing was fetched for the key, this yields the default
                            // registered in refresh.
                            String config = remoteConfig.getString(flag);
                            this.lastFetchTime = remoteConfig.getInfo().getFetchTimeMillis();
                            continuation.resumeWith(config);
                        } else {
                            Lazy logger = AppLog.loggerLazy;
                            RemoteConfig2 source = this;
                            message = RemoteConfig2.RemoteConfigUtil.describe(source);
                            StringBuilder builder = new StringBuilder();
                            String message2 = "tData error: ge";
                            StringAppender.appendParts(message2, 13, 15, message2.substring(0, 13), builder);
                            err = task.getException();
                            String err_message;
                            String none_msg;
                            // With no exception the message is null, which StringBuilder.append
                            // writes as the text "null".
                            if (err != null) {
                                err_message = err.getMessage();
                            } else {
                                err_message = null;
                            }
                            builder.append(err_message);
                            String err_content = builder.toString();
                            AppLog.logError(message, err_content);
                            Exception exception = task.getException();
                            // A failed task always resumes with a failure; when it carries no
                            // exception, a RuntimeException built from a rotated literal is used
                            // instead.
                            if (exception != null) {
                                err = exception;
                            } else {
                                none_msg = "known ErrorUn";
                                String none_part1 = none_msg.substring(0, 11);
                                none_msg = none_msg.substring(11, 13);
                                none_msg = none_msg.concat(none_part1);
                                err = new RuntimeException(none_msg);
                            }

                            continuation.resumeWith(new Result.Failure(err));
                        }
                    }));
        } else {
            // Reached when refresh has not run or could not obtain the instance. The failure is
            // delivered before getOrThrow, so getOrThrow throws it synchronously.
            String err_msg1 = "stance errorin";
            String err_msg2 = err_msg1.substring(0, 12);
            String err_msg3 = err_msg1.substring(12, err_msg1.length());
            err_msg1 = err_msg3.concat(err_msg2);

            Exception err = new RuntimeException(err_msg1);
            continuation.resumeWith(new Result.Failure(err));
            Unit unit = Unit.INSTANCE;
        }

        // Yields the value already delivered, COROUTINE_SUSPENDED while Firebase is still working,
        // or throws a failure that was already delivered.
        Object result = cancellable.getOrThrow();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public void refresh() {
        String message;
        FirebaseRemoteConfig remoteConfig;
        try {
            Firebase firebase = Firebase.INSTANCE;
            remoteConfig = RemoteConfigKt.getRemoteConfig(firebase);
        } catch (Exception err) {
            String description = ChatUtils.stackTraceToString(err);
            Lazy logger = AppLog.loggerLazy;
            remoteConfig = null;
            RemoteConfig2 source = this;
            message = RemoteConfig2.RemoteConfigUtil.describe(source);
            AppLog.logError(message, description);
        }

        // Assigned on every refresh, so a failed refresh also discards any earlier instance.
        this.remoteConfig = remoteConfig;
        if (remoteConfig != null) {

            String flag = "fl".concat("_domain_map");
            String message2 = "{}";
            String template = message2.substring(0, 2);
            // Splitting a two-character literal at index 2 moves nothing, so the default is the
            // literal as written.
            template = message2.substring(2, message2.length()).concat(template);
            remoteConfig.setDefaultsAsync(
                    MapsKt.mapOf(
                            new Pair(flag, template)
                    )
            );
        }

        // The closing debug line is logged whether or not the instance was obtained.
        Lazy logger = AppLog.loggerLazy;
        message = RemoteConfig2.RemoteConfigUtil.describe(this);
        String message2 = "it successin";
        String part1 = message2.substring(0, 10);
        String part2 = message2.substring(10, message2.length());
        String completeMessage = part2.concat(part1);
        AppLog.logDebug(message, completeMessage);
    }
}
