/*
 * Completion listener for a Remote Config fetch-and-activate task; it resumes the coroutine
 * waiting in RemoteConfigLoader.getPayload. On success it reads the "fl_domain_map" string from
 * the activated config, records the fetch time on the loader, and resumes with the string. On
 * failure it logs the task's error message and resumes with the task's exception or a fallback
 * RuntimeException.
 */
package app.network4;

import app.charmap.Logger;
import app.config6.Loggable;
import app.flags.StringAppender;
import app.config13.Logger2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

public final class RemoteFetchComplete<TResult> implements OnCompleteListener {
    public final RemoteConfigLoader callback;

    public final Continuation<String> continuation;

    public final FirebaseRemoteConfig remoteConfig;

    public RemoteFetchComplete(RemoteConfigLoader remoteConfigLoader, CancellableContinuation cancellableContinuation, FirebaseRemoteConfig firebaseRemoteConfig) {
        this.callback = remoteConfigLoader;
        this.continuation = cancellableContinuation;
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override
    public final void onComplete(Task task) {
        boolean zIsSuccessful = task.isSuccessful();
        Continuation<String> continuation = this.continuation;
        RemoteConfigLoader remoteConfigLoader = this.callback;
        if (zIsSuccessful) {
            // This stamp is replaced two lines later by the fetch time reported in the config's
            // info.
            remoteConfigLoader.loadedAt = System.currentTimeMillis();
            String objTake = "fl".concat("_domain_map");
            FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
            String string = firebaseRemoteConfig.getString(objTake);
            remoteConfigLoader.loadedAt = firebaseRemoteConfig.getInfo().getFetchTimeMillis();
            // Passing the raw string is the success form of kotlin.Result.
            continuation.resumeWith(string);
            return;
        }
        Logger logger = Logger2.INSTANCE.getLogger();
        remoteConfigLoader.getClass();
        String tag2 = Loggable.LogTags.tagFor(remoteConfigLoader);

        StringBuilder tag3 = new StringBuilder();
        StringAppender.appendRotated("tData error: ge", 13, 15, "tData error: ge".substring(0, 13), tag3);
        Exception exception = task.getException();
        // A missing exception leaves the message null, which StringBuilder appends as the text
        // "null".
        String message = exception != null ? exception.getMessage() : null;
        tag3.append(message);
        String message2 = tag3.toString();
        logger.e(tag2, message2);
        Exception e = task.getException();
        // A failed task with no exception still gets a throwable, so the waiting coroutine is
        // resumed with a failure rather than left suspended.
        if (e == null) {
            StringBuilder tag4 = new StringBuilder();
            tag4.append("known ErrorUn".substring(11, 13));
            tag4.append("known ErrorUn".substring(0, 11));
            e = new RuntimeException(tag4.toString());
        }
        continuation.resumeWith(new Result.Failure(e));
    }
}
