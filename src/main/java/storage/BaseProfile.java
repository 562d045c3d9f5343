package storage;

import android.content.Context;

import com.kochava.core.profile.internal.ProfileLoadException;

import java.util.concurrent.CountDownLatch;

import app.profile4.ProfileState;
import dispatch.Dispatcher2;
import dispatch.Listener;

/**
 * Base of the tracker's persisted profile: the first addListener call loads it once on the
 * dispatcher's work thread, and every getter of the subclass waits in ensureLoaded until that load
 * has finished.
 */
public abstract class BaseProfile {
    public final Context context;

    public final Listener listener;

    private final CountDownLatch loaded = new CountDownLatch(1);

    private boolean loadStarted;

    private Throwable loadError;

    public BaseProfile(final Context context, final Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Creates and reads every store of the profile.
     */
    public abstract void load();

    /**
     * Starts the load on the first call; later calls find it started and return.
     */
    public final synchronized void addListener(final ProfileState state) {
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        ((Dispatcher2) listener).post(new Runnable() {
            @Override
            public void run() {
                try {
                    load();
                } catch (Throwable e) {
                    loadError = e;
                }
                loaded.countDown();
            }
        });
    }

    /**
     * Waits until the load has finished; a load that failed, or a wait that was interrupted,
     * raises ProfileLoadException.
     */
    public final void ensureLoaded() throws ProfileLoadException {
        try {
            loaded.await();
        } catch (InterruptedException e) {
            throw new ProfileLoadException(e);
        }
        if (loadError != null) {
            throw new ProfileLoadException(loadError);
        }
    }
}
