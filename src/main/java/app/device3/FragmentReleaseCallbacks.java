/*
 * Reacts to fragment lifecycle events so that view trees are released according to
 * MemoryManager.config. Resume and pause pass the fragment's root ViewGroup to ImageRecycler as
 * shown or hidden. With fragmentReleaseMode 1 the view is recycled as soon as the fragment's view
 * is destroyed. With mode 2 it is parked in pendingViews at view destruction and recycled only
 * when the fragment itself is destroyed, so those two callbacks must arrive in that order. Each
 * callback catches its own exceptions and logs them, so exceptions from recycling do not propagate
 * into the FragmentManager.
 */
package app.device3;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.image.ViewRecycler;
import app.image.ImageRecycler;

import ui.layout.LayoutSettings;

import strings.StringDecoder;

import java.util.Map;
import java.util.WeakHashMap;

public final class FragmentReleaseCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Maps a fragment to the view captured at view destruction in mode 2. Weak keys let an entry
     * disappear once its fragment is collected. If a fragment's view is destroyed twice before
     * onFragmentDestroyed, put overwrites the entry and only the last view is kept.
     */
    private final Map<Fragment, android.view.View> pendingViews = new WeakHashMap<>();

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment fragment, Bundle savedInstanceState) {
        // no-op
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
        try {
            // Debug logging runs only while MemoryManager reports enabled; the notification below
            // runs either way.
            if (MemoryManager.isEnabled()) {
                android.util.Log.d("Pa".concat("geReleaseHandler"), "re".concat("sume:") + fragment);
            }
            // Notify ImageRecycler when the fragment's view is shown again
            if (fragment.getView() instanceof ViewGroup) {
                // Skipped when getView() is null or is not a ViewGroup, since instanceof is false
                // in both cases.
                ImageRecycler.onPageShown((ViewGroup) fragment.getView());
            }
        } catch (Exception e) {
            Log.e(StringDecoder.decode("geReleaseHandlerPa"), StringDecoder.decode("Resume:on") + fragment + StringDecoder.decode(":，e") + e.getMessage(), e);
        }
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
        try {
            if (MemoryManager.isEnabled()) {
                android.util.Log.d("Pa".concat("geReleaseHandler"), "pa".concat("use:") + fragment);
            }
            // Notify ImageRecycler when the fragment's view is hidden
            if (fragment.getView() instanceof ViewGroup) {
                // Uses the same null and type guard as the resume path.
                ImageRecycler.onPageHidden((ViewGroup) fragment.getView());
            }
        } catch (Exception e) {
            Log.e(StringDecoder.decode("geReleaseHandlerPa"), StringDecoder.decode("Pause:on") + fragment + StringDecoder.decode(":，e") + e.getMessage(), e);
        }
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
        try {
            if (MemoryManager.isEnabled()) {
                android.util.Log.d(StringDecoder.decode("geReleaseHandlerPa"), StringDecoder.decode("stroyView:De") + fragment + StringDecoder.decode(", ") + fragment.getView());
            }
            // Recycle the fragment's views on view destruction when configured for mode 1
            LayoutSettings config = MemoryManager.config;
            // A null config, or any mode other than 1 or 2, leaves the view untouched. Mode 2 only
            // records the view here, and recycling waits for onFragmentDestroyed.
            if (config != null && config.fragmentReleaseMode == 1) {
                android.view.View view = fragment.getView();
                if (MemoryManager.isEnabled()) {
                    android.util.Log.i(StringDecoder.decode("geReleaseHandlerPa"), StringDecoder.decode("stroyView:De") + fragment + StringDecoder.decode(", ") + view);
                }
                ViewRecycler.recycleViewTree("Fr".concat("agment"), view);
            } else if (config != null && config.fragmentReleaseMode == 2) {
                // Keeps the view until the fragment itself is destroyed; a later view destruction
                // for the same fragment replaces the stored view.
                pendingViews.put(fragment, fragment.getView());
            }
        } catch (Exception e) {
            Log.e(StringDecoder.decode("geReleaseHandlerPa"), StringDecoder.decode("DestroyView:on") + fragment + StringDecoder.decode(":，e") + e.getMessage(), e);
        }
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
        try {
            if (MemoryManager.isEnabled()) {
                android.util.Log.d(StringDecoder.decode("geReleaseHandlerPa"), StringDecoder.decode("stroy:de") + fragment + StringDecoder.decode(", ") + fragment.getView());
            }
            // Recycle the fragment's views on destruction when configured for mode 2
            LayoutSettings config = MemoryManager.config;
            // Config is read again here rather than taken from the view-destruction step. If the
            // mode has moved away from 2 in between, the pending entry is not removed and stays
            // until its fragment is collected.
            if (config != null && config.fragmentReleaseMode == 2) {
                // remove returns null when no view was recorded for this fragment, and that null
                // is passed on as is.
                android.view.View view = pendingViews.remove(fragment);
                if (MemoryManager.isEnabled()) {
                    android.util.Log.i(StringDecoder.decode("geReleaseHandlerPa"), StringDecoder.decode("stroy:de") + fragment + StringDecoder.decode("ewvi"));
                }
                ViewRecycler.recycleViewTree("Fr".concat("agment"), view);
            }
        } catch (Exception e) {
            Log.e(StringDecoder.decode("geReleaseHandlerPa"), StringDecoder.decode("Destroy:on") + fragment + StringDecoder.decode(":，e") + e.getMessage(), e);
        }
    }
}
