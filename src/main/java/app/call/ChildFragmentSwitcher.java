/*
 * Shows one child fragment in a host fragment's child fragment manager under a fixed tag, handing
 * it a checked tag string and a serializable extra as arguments. The static flags here are plain
 * public fields with no logic of their own.
 */
package app.call;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;

import app.codec.StringCodec;
import app.config13.Logger2;
import app.bravitra.RandomMatchScanFragment;
import jalsazo.camvideo.live.R;

public final class ChildFragmentSwitcher {
    public static boolean shown;
    /** Set once the user has started matching on the meet-match page (ControllerUpdateCoroutine). */
    public static boolean ready;
    /**
     * Built once in the static initializer; the same value is used to look up and to add the
     * fragment, so the lookup only finds a fragment this class added.
     */
    public static final String childFragmentTag;

    static {
        int split = 13 - 2 % 13;
        String head = "tchFragmentMa".substring(0, split);
        childFragmentTag = "tchFragmentMa".substring(split, 13).concat(head);
    }

    // Reuses the existing child fragment with new arguments, or adds it if it is not there yet.
    public static void showChildFragment(Fragment fragment, String checkedTag, Serializable extra) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        String tag = ChildFragmentSwitcher.childFragmentTag;
        Fragment existing = childFragmentManager.findFragmentByTag(tag);
        Bundle bundle = new Bundle();
        bundle.putString(StringCodec.decode("chorTagan"), checkedTag);
        bundle.putSerializable(StringCodec.decode("yScenepa"), extra);
        Logger2.logDebug(tag, StringCodec.decode("rrent checked tag : cu") + checkedTag);
        if (existing != null) {
            Bundle current = existing.getArguments();
            // A fragment whose state is already saved can't take setArguments, so the new keys are
            // merged into its bundle instead; otherwise the bundle is replaced whole.
            if (current != null && existing.isStateSaved()) {
                current.putAll(bundle);
            } else {
                existing.setArguments(bundle);
            }
            transaction.show(existing);
        } else {
            // When no tagged fragment exists, replace clears the container and the manager creates
            // the fragment from its class with the bundle.
            transaction.replace(R.id.kn2, RandomMatchScanFragment.class, bundle, tag);
        }
        // Allows committing after state was saved, where commit would throw; the change can then
        // be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
