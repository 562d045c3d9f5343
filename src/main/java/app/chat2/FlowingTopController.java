/*
 * Presenter for a view that contains an SVGA animation view. initView stores the root, looks up
 * the animation view and wires three click targets, each to a listener built from this presenter
 * and a fixed integer. The pause and resume callbacks each call a method on the animation view.
 * initView must run before onPaused or onResumed, because both read svgaView, which stays null
 * until then.
 */
package app.chat2;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;

import app.base3.LifecycleViewPresenter;

import app.config13.Logger2;

import app.dispatch.StringHelper;

import app.ui2.ClickDispatcher;

import app.ui6.IndexedClickListener;
import app.ui6.SwitchClickListener;

public final class FlowingTopController extends LifecycleViewPresenter {
    public View rootView2;
    public SVGAImageView svgaView;
    public RecoVideoEntity videoEntity;

    public FlowingTopController(View view, androidx.lifecycle.LifecycleOwner lifecycleOwner, boolean z) {
        super(view, lifecycleOwner, z);
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onPaused() {
        SVGAImageView animationView = this.svgaView;
        (animationView == null ? null : animationView).bw();
    }

    @Override
    public final void onResumed() {
        String logTag = Logger2.logTag;
        // Writes a resume log entry through StringHelper before the animation view is touched.
        StringHelper.logPart("Resumeon", 6, 8, "Resume", "dq-PriteFenTopController");
        SVGAImageView animationView = this.svgaView;
        (animationView == null ? null : animationView).eq();
    }

    @Override
    public final void initView(View view) {
        // The root is kept in a field so the click wiring below reaches the same view through it.
        this.rootView2 = view;
        this.svgaView = (SVGAImageView) view.findViewById(R.id.h1o);
        View root1 = this.rootView2;
        (root1 == null ? null : root1).findViewById(R.id.kx0).setOnClickListener(new SwitchClickListener(this, 2));
        View root2 = this.rootView2;
        (root2 == null ? null : root2).findViewById(R.id.k1k).setOnClickListener(new ClickDispatcher(this, 5));
        View root3 = this.rootView2;
        (root3 != null ? root3 : null).findViewById(R.id.jvt).setOnClickListener(new IndexedClickListener(this, 2));
    }
}
