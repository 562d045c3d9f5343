/*
 * Handles a tap on the random-match view: it records ExperienceCall as the fragment's event scene,
 * launches GiftTag with the animated fade, and blocks further taps for 600 ms.
 */
package app.photowall2;

import android.view.View;

import androidx.lifecycle.LifecycleKt;

import jalsazo.camvideo.live.internal.widget.RandomMatchView;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ExperienceCallClickListener
implements View.OnClickListener {
    public final View val$this_apply;
    public final PhotoWallFragment2 this$0;

    public ExperienceCallClickListener(RandomMatchView randomMatchView, PhotoWallFragment2 photoWallFragment2) {
        this.val$this_apply = randomMatchView;
        this.this$0 = photoWallFragment2;
    }

    @Override
    public final void onClick(View view) {
        this.val$this_apply.setClickable(false);
        PhotoWallFragment2 fragment = this.this$0;
        fragment.eventScene = EventScene.ExperienceCall;
        // Runs in the fragment lifecycle's coroutine scope, so the job is cancelled if that
        // lifecycle is destroyed before the job ends. The true flag selects the 200 ms fade.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(fragment.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftTag(true, fragment, null));
        this.val$this_apply.postDelayed(new ExperienceClickReset(this.val$this_apply), 600L);
    }
}
