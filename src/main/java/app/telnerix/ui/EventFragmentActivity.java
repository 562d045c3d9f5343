/*
 * Places a RandomMatchScanFragment, tagged and given EventScene.ExperienceCall as its argument,
 * into the layout's frame container. It also launches a coroutine in the activity's lifecycle
 * scope that calls the fragment's startMatching after a short delay. The coroutine is launched
 * before the transaction is committed, and it suspends at once, so startMatching runs only after
 * setupViews has returned.
 */
package app.telnerix.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleKt;

import app.base3.BaseActivity;

import kotlinx.coroutines.BuildersKt;

import app.bravitra.RandomMatchScanFragment;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EventFragmentActivity extends BaseActivity {

    @Override
    public final int getLayoutResId() {
        return R.layout.n5z;
    }

    @Override
    public final void setupViews() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tag comes from a single literal: characters 11 to 13 are moved in front of
        // characters 0 to 11.
        String tagHead = "tchFragmentMa".substring(0, 11);
        String fragmentTag = "tchFragmentMa".substring(11, 13).concat(tagHead);
        RandomMatchScanFragment scanFragment = new RandomMatchScanFragment();
        Bundle bundle = new Bundle();
        String keyHead = "yScenepa".substring(0, 6);
        // The argument key is rebuilt the same way, with the literal's last two characters moved
        // to the front.
        bundle.putSerializable("yScenepa".substring(6, 8).concat(keyHead), EventScene.ExperienceCall);
        scanFragment.setArguments(bundle);
        // The fragment is added to this view's id, so the layout from getLayoutResId must contain
        // kmw; otherwise findViewById returns null and getId throws.
        FrameLayout frameLayout = findViewById(R.id.kmw);
        transaction.add(frameLayout.getId(), scanFragment, fragmentTag);
        // Because the coroutine is tied to the lifecycle scope, the pending delay is cancelled if
        // the activity is destroyed first, and startMatching is then never called.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExperienceCallCoroutine(scanFragment, null));
        // commitAllowingStateLoss lets the add go through after state has been saved, but the
        // addition can then be missing on restore.
        transaction.commitAllowingStateLoss();
    }
}
