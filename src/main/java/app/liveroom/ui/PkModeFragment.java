/*
 * Builds the PK battle layer of a live room by attaching the PK start, gift rank, score progress,
 * result and masking panels to the root view. It also hosts a gift editor in LivePk mode inside a
 * ComposeView from the same layout. Room info changes are only logged.
 */
package app.liveroom.ui;

import android.util.Log;

import androidx.compose.ui.platform.ComposeView;

import app.gift.editor.GiftEditorHost;
import app.gift.editor.GiftPanelViewModel;
import app.live.ui.BasePrivateRoomFragment;
import app.veldavex.PKGiftRankPanel;
import app.veldavex.PKResultPanel;
import app.veldavex.PKScoreProgressFragment;
import app.veldavex.PKStartFragment;
import app.veldavex.PkMaskingController;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

public final class PkModeFragment extends BasePrivateRoomFragment {
    public static final int defaultCode = 0;

    @Override
    public final void onViewReady() {
        new PKStartFragment(rootView, this);
        new PKGiftRankPanel(rootView, this);
        new PKScoreProgressFragment(rootView, this);
        new PKResultPanel(rootView, this);
        // The masking controller is the only panel here that needs an explicit initialize() after
        // construction.
        new PkMaskingController(rootView, this).initialize();
        GiftPanelViewModel.GiftStrategy mode = GiftPanelViewModel.GiftStrategy.LivePk;
        // The view with id kc9 must be a ComposeView, or the cast throws; RoomMainFragment hosts
        // its LiveSolo editor in kc4.
        new GiftEditorHost(rootView, this, getHostActivity(), mode, (ComposeView) rootView.findViewById(R.id.kc9));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.l2b;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void onLiveRoomInfo(LiveRoomInfo liveRoomInfo) {
        // Because % binds before -, split is 18 - (2 % 18) = 16; the tag is then characters 16–18
        // followed by characters 0–16.
        int split = 18 - 2 % 18;
        String prefix = "omPKModeFragmentRo".substring(0, split);
        String tag1 = "omPKModeFragmentRo".substring(split, 18).concat(prefix);
        int split1 = 18 - 2 % 18;
        String prefix1 = "RoomInfoChanged=on".substring(0, split1);
        Log.d(tag1, "RoomInfoChanged=on".substring(split1, 18).concat(prefix1) + liveRoomInfo);
    }
}
