/*
 * Room controller that opens and closes an admin audit dialog in response to room events. A
 * TypedValueWrapper event with position 81941 shows a MediaPickerDialog. Its arguments are the
 * room name from the view model and any AdminLiveAuditInfo held in the shared room params. A
 * ParamTag event with position 4197 clears that stored audit info. Each room info update dismisses
 * the dialog if one is found. The audit info is read from roomParams only when a dialog is built,
 * so clearing it affects only dialogs opened afterwards.
 */
package live.room.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bus.AutoRegister;
import app.audit.MediaPickerDialog;
import app.base3.BaseDialogFragment2;
import app.live.model2.TypedValueWrapper;
import app.strings.StringDecoder;
import live.party.ParamTag;
import liveroom.controller.BaseRoomController;
import jalsazo.camvideo.live.lib_commons.model.audit.AdminLiveAuditInfo;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class AdminAuditPresenter extends BaseRoomController {
    @Override
    public final void onRoomInfoUpdated(LiveRoomInfo roomInfo) {
        BaseDialogFragment2 baseDialogFragment2 = null;
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        String s = "perAdminAuditDialogSu".substring(0, 19);
        // The tag is put together by placing the literal's last two characters before its first
        // nineteen. Only a MediaPickerDialog found under it is dismissed; a fragment of any other
        // type is left alone.
        Fragment fragment = fragmentManager.findFragmentByTag("perAdminAuditDialogSu".substring(19, 21).concat(s));
        if (fragment instanceof MediaPickerDialog) baseDialogFragment2 = (MediaPickerDialog) fragment;
        if (baseDialogFragment2 != null) baseDialogFragment2.dismiss();
    }

    @org.greenrobot.eventbus.Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onLiveRoomEvent(ParamTag event) {
        // Events with any other position are ignored. When roomParams is null there is nothing to
        // clear.
        if (event.position != 4197) return;
        BaseRoomParams baseRoomParams = this.roomParams;
        if (baseRoomParams != null) baseRoomParams.setAdminLiveAuditInfo(null);
    }

    @org.greenrobot.eventbus.Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onLiveUtilBtnEvent(TypedValueWrapper event) {
        if (event.position == 81941) {
            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            String roomName = this.viewModel.getRoomName();
            AdminLiveAuditInfo adminLiveAuditInfo = roomParams != null ? roomParams.getAdminLiveAuditInfo() : null;
            String tag = StringDecoder.decode("perAdminAuditDialogSu");
            // A fragment already present under the tag blocks a new one, so repeated button events
            // open at most one dialog.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                MediaPickerDialog appSettingsDialog = new MediaPickerDialog();
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("ve_idli"), roomName);
                // When no audit info is stored, the argument is left out of the bundle rather than
                // put as null.
                if (adminLiveAuditInfo != null) bundle.putParcelable(StringDecoder.decode("dit_infoau"), adminLiveAuditInfo);
                appSettingsDialog.setArguments(bundle);
                appSettingsDialog.show(fragmentManager, tag);
            }
        }
    }

    @Override
    public final void bindView(View view) {
    }

    public AdminAuditPresenter(View view, androidx.lifecycle.LifecycleOwner owner) {
        super(view, owner);
    }
}
