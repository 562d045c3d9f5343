/*
 * Room controller that owns the instruction dialog. bindView inflates the dialog's content and
 * creates the dialog once. It wires the close view to DismissClickListener and the root layout to
 * InstructionClickListener, and both of these read back the dialog field. onRelease dismisses the
 * dialog, and setDialogText changes its text while the dialog exists.
 */
package app.call.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalsazo.lib.images.InflaterHelper;
import app.base3.LtrDialog;
import liveroom.controller.BaseRoomController;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import app.config13.DialogHelper;

public final class InstructionDialog extends BaseRoomController {
    /**
     * Null until the first bindView; the two click listeners and onRelease all read it.
     */
    public LtrDialog dialog;
    public ConstraintLayout rootLayout;

    public InstructionDialog(View view, androidx.lifecycle.LifecycleOwner owner) {
        super(view, owner);
    }

    @Override // liveroom.controller.BaseRoomController
    public final void bindView(View view) {
        this.rootLayout = (ConstraintLayout) view.findViewById(R.id.hqc);
        Context context = getContext();
        if (context == null) {
            context = null;
        }

        // 构建说明弹窗视图
        View contentView = InflaterHelper.inflateWithAssets(context).inflate(R.layout.n_j, null);
        // Created only when no dialog exists yet, so a repeated bindView keeps the first dialog.
        if (this.dialog == null) {
            Context dialogContext = getContext();
            if (dialogContext == null) {
                dialogContext = null;
            }

            // 创建说明弹窗
            this.dialog = DialogHelper.showCenterDialog(dialogContext, contentView, false, false, false, false, false, false, 0.0f, 508);
        }

        // 设置关闭按钮和根布局的点击事件
        View closeView = contentView.findViewById(R.id.iat);
        closeView.setOnClickListener(new DismissClickListener(closeView, this));
        ConstraintLayout constraintLayout = this.rootLayout;
        ConstraintLayout layout = constraintLayout != null ? constraintLayout : null;
        // A tap anywhere on the root layout opens the dialog through InstructionClickListener.
        layout.setOnClickListener(new InstructionClickListener(layout, this));
    }

    @Override // liveroom.controller.BaseRoomController
    public final void onRelease() {

        // 关闭说明弹窗
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override // liveroom.controller.BaseRoomController
    public final void onRoomInfoUpdated(LiveRoomInfo liveRoomInfo) {
    }

    // 更新弹窗中的文案
    public final void setDialogText(String text) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            View decorView;
            TextView textView;
            // The text view is found through the dialog window's decor view. If the dialog, its
            // window or that view is missing, the text stays unchanged.
            if (window != null && (decorView = window.getDecorView()) != null) {
                textView = (TextView) decorView.findViewById(R.id.ild);
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText(text);
            }
        }
    }

}
