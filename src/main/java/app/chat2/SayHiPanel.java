/*
 * Presenter for the say-hi area of a view. It finds the button, a content view and an icon view by
 * id, and sends button clicks through a 600 ms throttle to the supplied action. It also starts two
 * coroutines in the lifecycle owner's coroutine scope. SayHiStateCollector follows visibleFlow to
 * show or hide these views, and DelayedRefresh is launched with the same panel. Because both run
 * in the lifecycle's scope, they are cancelled when that lifecycle is destroyed.
 */
package app.chat2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;

import app.chat3.ProfileRefreshReference;
import app.chat3.ChatFragment.MessageFlow;

import app.base3.LifecycleViewPresenter;

import app.chat5.SayHiEvent;

import kotlinx.coroutines.BuildersKt;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.button.DtGradientButton;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// 展示SayHi
public final class SayHiPanel extends LifecycleViewPresenter {
    public final String sourceTag;
    public final Context context;         // 上下文
    public final Flow<Boolean> visibleFlow; // 可见性
    public final Flow<SayHiEvent> stateFlow; // 状态流
    public final DtGradientButton sayHiButton;
    public final View contentView;
    public final View iconView;

    public SayHiPanel(String sourceTag, Context context, View view, LifecycleOwner lifecycleOwner, ProfileRefreshReference clickAction, Flow visibleFlow, MessageFlow stateFlow) {
        super(view, lifecycleOwner, true);
        this.sourceTag = sourceTag;
        this.context = context;
        this.visibleFlow = visibleFlow;
        this.stateFlow = (Flow<SayHiEvent>) (Flow) stateFlow;
        // Any of these lookups may return null when the id is absent from the layout. The listener
        // below and VisibilityUpdater both check for null before use.
        this.sayHiButton = (DtGradientButton) view.findViewById(R.id.k53);
        this.contentView = view.findViewById(R.id.jzr);
        this.iconView = view.findViewById(R.id.h13);
        DtGradientButton dtGradientButton = this.sayHiButton;
        // Without the button, no click listener is set, and the clickAction is never called from
        // this panel.
        if (dtGradientButton != null) {
            dtGradientButton.setOnClickListener(new ThrottledClickListener(dtGradientButton, clickAction));
        }

        // 监听 visibleFlow，更新控件可见性
        BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SayHiStateCollector(this, null));
        BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedRefresh(this, null));
    }

    @Override
    public final void initView(View view) {

    }

    @Override
    public final void onDetach() {
    }
}
