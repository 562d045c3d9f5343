/*
 * Application-wide activity lifecycle hook that sets up fragment tracking for each activity and
 * releases view trees when activities end. On creation, each FragmentActivity gets its own
 * FragmentReleaseCallbacks. That callback is registered on the activity's support FragmentManager,
 * including nested fragments, and is stored in MemoryManager's fragment-state map so the same
 * instance can be unregistered later. On destruction, the decor view is recycled when
 * activityReleaseLevel is positive, then the stored callback is unregistered and its map entry is
 * dropped. The remaining callbacks only log or do nothing.
 */
package app.device3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.image.ViewRecycler;

import ui.layout.LayoutSettings;

import strings.StringDecoder;

public final class PageReleaseHandler implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (MemoryManager.isEnabled()) {
            Log.d("Pa".concat("geReleaseHandler"), "on".concat("Create:") + activity);
        }
        // Track fragment lifecycle callbacks for each FragmentActivity
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            // A fresh instance for each activity keeps each activity's pendingViews separate.
            FragmentReleaseCallbacks fragmentCallback = new FragmentReleaseCallbacks();
            // Passing true also delivers events for child fragments nested inside this activity's
            // fragments.
            fragmentActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallback, true);
            // The stored reference is the only handle onActivityDestroyed has for unregistering
            // this exact callback.
            MemoryManager.INSTANCE.getFragmentStates().put(fragmentActivity, fragmentCallback);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // no-op
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (MemoryManager.isEnabled()) {
            android.util.Log.d("Pa".concat("geReleaseHandler"), "on".concat("Resume:") + activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // no-op
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (MemoryManager.isEnabled()) {
            android.util.Log.d("Pa".concat("geReleaseHandler"), "on".concat("Stop:") + activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // no-op
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        try {
            LayoutSettings config = MemoryManager.config;
            // Any positive level triggers the same recycling, so in this method a level of 3 acts
            // like 1; a null config turns it off.
            if (config != null && config.activityReleaseLevel > 0) {
                android.view.View rootView = activity.getWindow().getDecorView();
                if (MemoryManager.isEnabled()) {
                    Log.d(StringDecoder.decode("geReleaseHandlerPa"), StringDecoder.decode("Destroy:on") + activity + StringDecoder.decode("，") + rootView);
                }
                // The null guard means recycleViewTree is called only when the window has a decor
                // view.
                if (rootView != null) {
                    ViewRecycler.recycleViewTree("Ac".concat("tivity"), rootView);
                }
            }
        } catch (Exception e) {
            Log.e(StringDecoder.decode("geReleaseHandlerPa"), StringDecoder.decode("Destroy:on") + activity + StringDecoder.decode(":，e") + e.getMessage(), e);
        }

        // Unregister FragmentLifecycleCallbacks if any
        if (activity instanceof FragmentActivity) {
            // Runs outside the try block, so the callback is unregistered even when recycling
            // threw.
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            FragmentManager.FragmentLifecycleCallbacks cb = MemoryManager.INSTANCE.getFragmentStates().get(activity);
            if (cb != null) {
                fragmentActivity.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(cb);
            }
            // The entry is removed whether or not a callback was found, so the map keeps no entry
            // for a destroyed activity.
            MemoryManager.INSTANCE.getFragmentStates().remove(activity);
        }
    }
}
