/*
 * Handles a tap on the SVGA image view. It records RandomMatch as the fragment's event scene,
 * launches GiftTag with the 200 ms fade in the lifecycle coroutine scope, and keeps the view
 * unclickable for 600 ms.
 */
package app.photowall2;

import android.view.View;

import androidx.lifecycle.LifecycleKt;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RandomMatchClickListener
implements View.OnClickListener {
    public final View val$this_apply;
    public final PhotoWallFragment2 this$0;

    public RandomMatchClickListener(SVGAImageView sVGAImageView, PhotoWallFragment2 photoWallFragment2) {
        this.val$this_apply = sVGAImageView;
        this.this$0 = photoWallFragment2;
    }

    @Override
    public final void onClick(View view) {
        this.val$this_apply.setClickable(false);
        PhotoWallFragment2 fragment = this.this$0;
        // Set before the launch, so the scene is already on the fragment when the job starts.
        fragment.eventScene = EventScene.RandomMatch;
        BuildersKt.launch(LifecycleKt.getCoroutineScope(fragment.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftTag(true, fragment, null));
        this.val$this_apply.postDelayed(new RandomMatchClickReset(this.val$this_apply), 600L);
    }
}
