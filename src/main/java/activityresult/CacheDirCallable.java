/*
 * When called, returns the application's cache directory as a File, reading the context from the
 * Facebook SDK on each call.
 */
package activityresult;

import android.content.Context;

import java.util.concurrent.Callable;

public final class CacheDirCallable implements Callable {

    @Override
    public Object call() {
        Context context = com.facebook.FacebookSdk.getApplicationContext();
        if (context == null) {
            context = null;
        }
        return context.getCacheDir();
    }

}
