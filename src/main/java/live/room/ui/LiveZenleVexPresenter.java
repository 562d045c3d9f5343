/*
 * Room controller that, for each room info update, launches ZenleVexChecker on the IO dispatcher
 * in the owner's lifecycle scope, so the check is cancelled along with that lifecycle. mainHandler
 * is shared with the checker, which posts delayed work on it. onRelease removes every pending
 * callback and message so none runs after release.
 */
package live.room.ui;

import android.os.Handler;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Looper;
import android.view.View;

import liveroom.controller.BaseRoomController;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LiveZenleVexPresenter extends BaseRoomController {
    public final Handler mainHandler;

    public LiveZenleVexPresenter(View view, androidx.lifecycle.LifecycleOwner owner) {
        super(view, owner);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void bindView(View view) {
    }

    @Override
    public final void onRelease() {
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onRoomInfoUpdated(LiveRoomInfo roomInfo) {
        // Each update launches a new check; checks already running are not cancelled.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ZenleVexChecker(roomInfo, this, null));
    }
}
