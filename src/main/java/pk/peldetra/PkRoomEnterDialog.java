/*
 * Bottom-anchored dialog fragment holding two image buttons. One starts matching through
 * MatchClickListener; the other opens a web page through RecordClickListener. It logs an analytics
 * event when its view is inflated and dismisses its loading dialog if that dialog is still showing
 * on destroy. Through its @Subscribe method it closes itself when a custom command message reports
 * a successful match. The nested launcher reuses a fragment already registered under the dialog's
 * tag instead of adding a second one.
 */
package pk.peldetra;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics4.EventLogger;
import app.base3.BaseDialogFragment2;
import org.greenrobot.eventbus.Subscribe;
import app.bus.AutoRegister;
import app.live.model.CustomCmdMessage;
import app.pk.PkMatchResultCmd;

import jalsazo.camvideo.live.R;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class PkRoomEnterDialog extends BaseDialogFragment2 {

    public static final int defaultState;

    static {
        defaultState = 0;
    }

    @Override
    public final void onViewInflated() {
        // event keys are assembled from rotated string pieces
        EventLogger event = new EventLogger("chor_pkan".substring(7, 9) + "chor_pkan".substring(0, 7));
        event.putParam("pety".substring(2, 4) + "pety".substring(0, 2), "owsh".substring(2, 4) + "owsh".substring(0, 2));
        EventLogger.sendDefault(event, false, 3);
    }

    @Override
    public final int getDialogHeight() {
        // Equal to Android's ViewGroup.LayoutParams.WRAP_CONTENT; getDialogWidth returns -1, the
        // MATCH_PARENT value.
        return -2;
    }

    @Override
    public final float getDimAmount() {
        return 0.0f;
    }

    @Override
    public final void onViewReady() {
        // Each lookup is null-checked, so a missing content view or id leaves that button without
        // a listener instead of throwing.
        View view = this.getContentView();
        if (view != null) {
            ImageView imageView = view.findViewById(R.id.hol);
            if (imageView != null) {
                imageView.setOnClickListener(new MatchClickListener(imageView, this));
            }
        }

        View view2 = this.getContentView();
        if (view2 != null) {
            ImageView imageView2 = view2.findViewById(R.id.hoi);
            if (imageView2 != null) {
                // Both listeners receive this fragment, which they use for its loading dialog,
                // lifecycle and activity.
                imageView2.setOnClickListener(new RecordClickListener(imageView2, this));
            }
        }
    }

    @Override
    public final int getGravity() {
        // 80 equals Android's Gravity.BOTTOM.
        return 80;
    }

    @Override
    public final void onBeforeInit() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.oz8;
    }

    @Override
    public final int getDialogWidth() {
        return -1;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog that MatchClickListener shows if it is still visible when
        // the fragment is destroyed; each call to getDefaultDialog is null-checked.
        Dialog customDialog = getDefaultDialog();
        if (customDialog != null && customDialog.isShowing()) {
            Dialog dialog = getDefaultDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers the message on the main thread, so dismiss() is called from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPKRoomEvent(CustomCmdMessage customCmdMessage) {
        // Only messages with this code are examined; a payload of another type becomes null and is
        // ignored.
        if (customCmdMessage.code == 69636) {
            Object obj = customCmdMessage.payload;
            PkMatchResultCmd pkMatchResultCmd;
            if (obj instanceof PkMatchResultCmd) {
                pkMatchResultCmd = (PkMatchResultCmd) obj;
            } else {
                pkMatchResultCmd = null;
            }

            // A failed match leaves the dialog open; only isMatchSuccess() returning true closes
            // it.
            if (pkMatchResultCmd != null && pkMatchResultCmd.isMatchSuccess()) {
                dismiss();
            }
        }
    }

    public static final class PkRoomEnterDialogLauncher {

        public static void show(FragmentActivity fragmentActivity) {
            // A null, finishing or destroyed activity causes no transaction at all.
            if (fragmentActivity != null && !fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The same tag expression is used for lookup and for add, so a later call finds
                // the fragment this call adds.
                Fragment existingDialog = fragmentManager.findFragmentByTag("RoomEnterDialogPK".substring(15, 17) + "RoomEnterDialogPK".substring(0, 15));
                if (existingDialog != null) {
                    fragmentTransaction.show(existingDialog);
                } else {
                    PkRoomEnterDialog dialog = new PkRoomEnterDialog();
                    fragmentTransaction.add(dialog, "RoomEnterDialogPK".substring(15, 17) + "RoomEnterDialogPK".substring(0, 15));
                }
                // commitAllowingStateLoss lets the commit go through after the activity has saved
                // its state, at the cost of the change possibly being lost if state is restored.
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }
}
