/*
 * Base presenter that ties a view's setup and teardown to a LifecycleOwner. attach registers with
 * the event bus, takes context and activity from a Fragment or FragmentActivity owner, replaces
 * any earlier lifecycle observer, then calls initView and onAttached. Lifecycle events reach the
 * presenter through that observer, with pause and resume mapped to the overridable onPaused and
 * onResumed. Destroy unregisters from the bus, calls onDetach, clears queued handler work and
 * removes the observer.
 */
package app.base3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.gif.GifDrawableEncoder;

public abstract class LifecycleViewPresenter implements LifecycleCallbacks {
    public Context context;
    public boolean attached;
    public FragmentActivity activity;
    public LifecycleDelegate lifecycleObserver;
    public final LifecycleOwner lifecycleOwner;
    public final Handler mainHandler;
    public final View rootView;

    /**
     * When the flag is false, attach must be called later, before the view is set up.
     */
    public LifecycleViewPresenter(View rootView, LifecycleOwner lifecycleOwner, boolean z) {
        this.rootView = rootView;
        this.lifecycleOwner = lifecycleOwner;
        this.mainHandler = new Handler(Looper.getMainLooper());
        if (z) {
            attach();
        }
    }

    public final void attach() {
        // The flag makes attach run at most once; any later call does nothing.
        if (!this.attached) {
            this.attached = true;
            app.bus.EventBus.instance.register(this);
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            if (lifecycleOwner instanceof Fragment) {
                Fragment fragment = (Fragment) lifecycleOwner;
                // requireContext throws if the fragment is not yet attached, so a fragment owner
                // must be attached before this runs.
                this.context = fragment.requireContext();
                this.activity = fragment.getActivity();
            }
            if (lifecycleOwner instanceof FragmentActivity) {
                this.activity = (FragmentActivity) lifecycleOwner;
                this.context = (Context) lifecycleOwner;
            }
            LifecycleDelegate lifecycleDelegate = this.lifecycleObserver;
            if (lifecycleDelegate != null) {
                this.lifecycleOwner.getLifecycle().removeObserver(lifecycleDelegate);
            }
            // The returned delegate is kept so onDestroy can remove it.
            this.lifecycleObserver = GifDrawableEncoder.requestReviewFlow(this.lifecycleOwner.getLifecycle(), this);
            initView(this.rootView);
            onAttached();
        }
    }

    public void onAttached() {
    }

    public void onPaused() {
    }

    public void onResumed() {
    }

    public abstract void initView(View view);

    public abstract void onDetach();

    @Override
    public final void onCreate() {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        app.bus.EventBus.instance.unregister(this);
        onDetach();
        // A null token removes every pending callback and message posted to mainHandler.
        this.mainHandler.removeCallbacksAndMessages(null);
        LifecycleDelegate lifecycleDelegate = this.lifecycleObserver;
        if (lifecycleDelegate != null) {
            this.lifecycleOwner.getLifecycle().removeObserver(lifecycleDelegate);
        }
    }

    @Override
    public final void onPause() {
        onPaused();
    }

    @Override
    public final void onResume() {
        onResumed();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
