/*
 * Abstract base for a task screen built from nine included layouts plus loose views such as a help
 * icon, a reward Group and several TextViews. The constructor stores what the subclass passes and
 * then copies often-used inner views out of the included bindings into flat fields, so callers
 * reach, say, the header icon without walking the include tree. Every included binding must be
 * non-null at construction, since each one is dereferenced here.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import jalsazo.camvideo.live.lib_earn.WaterMarkView;

public abstract class EarnBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID;
    public final StatusBaseBinding headerBinding;
    public final Group rewardGroup;
    public final ImageView ivTaskHelp;
    public final View dividerView;
    public final TextView titleText;
    public final TextBaseBinding tipBinding;
    public final TextView tvCompStatus;
    public final SubtitleBaseBinding progressBinding;
    public final TextView tvConnectTask;
    public final TextViewBinding statusBinding;
    public final CaptionBaseBinding actionBinding;
    public final SingleTextBinding rewardBinding;
    public final TextView hintText;
    public final TextView tvOnlineHourTask;
    public final ValueBaseBinding detailBinding;
    public final NameBaseBinding footerBinding;
    public final TextView tvOnlineTaskDesc;
    public final TextView tvTaskTime;
    public final WaterMarkBinding watermarkBinding;
    /**
     * These shortcut fields point at the same view objects held by the final include fields above,
     * so reading either path gives the same view.
     */
    public final ImageView headerIcon;
    public final TextView headerFirstText;
    public final TextView headerSecondText;
    public final TextView headerValueText;
    public final TextView tipText;
    public final TextView progressText;
    public final TextView statusText;
    public final TextView actionText;
    public final TextView rewardText;
    public final TextView detailText;
    public final TextView footerText;
    public final WaterMarkView waterMarkView;

    static {
        NO_ID = 0;
    }

    /**
     * Parameter order is fixed by EarnTaskBinding's super call, which casts each slot of its
     * bindings array into place; several parameters share a type, so a swap would still compile
     * but wire the wrong view.
     */
    public EarnBaseBinding(Object bindingComponent, View root, StatusBaseBinding headerBinding, Group rewardGroup,
            ImageView ivTaskHelp, View dividerView, TextView titleText, TextBaseBinding tipBinding,
            TextView tvCompStatus, SubtitleBaseBinding progressBinding, TextView tvConnectTask,
            TextViewBinding statusBinding, CaptionBaseBinding actionBinding, SingleTextBinding rewardBinding,
            TextView hintText, TextView tvOnlineHourTask, ValueBaseBinding detailBinding,
            NameBaseBinding footerBinding, TextView tvOnlineTaskDesc, TextView tvTaskTime,
            WaterMarkBinding watermarkBinding) {
        // 9 reserves one observed local field per included binding; EarnTaskBinding's
        // onFieldChange uses ids 0 to 8 for them.
        super(bindingComponent, root, 9);
        this.headerBinding = headerBinding;
        this.rewardGroup = rewardGroup;
        this.ivTaskHelp = ivTaskHelp;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.tipBinding = tipBinding;
        this.tvCompStatus = tvCompStatus;
        this.progressBinding = progressBinding;
        this.tvConnectTask = tvConnectTask;
        this.statusBinding = statusBinding;
        this.actionBinding = actionBinding;
        this.rewardBinding = rewardBinding;
        this.hintText = hintText;
        this.tvOnlineHourTask = tvOnlineHourTask;
        this.detailBinding = detailBinding;
        this.footerBinding = footerBinding;
        this.tvOnlineTaskDesc = tvOnlineTaskDesc;
        this.tvTaskTime = tvTaskTime;
        this.watermarkBinding = watermarkBinding;
        // The header shortcuts reach two levels down, since statusInclude and timeInclude are
        // bindings inside headerBinding, so changing either nested layout affects this
        // constructor.
        ConstraintLayout headerRoot = headerBinding.rootLayout;
        headerIcon = headerBinding.iconView;
        headerFirstText = headerBinding.statusInclude.detailText;
        headerSecondText = headerBinding.timeInclude.timeText;
        headerValueText = headerBinding.titleText;
        tipText = tipBinding.textView;
        progressText = progressBinding.subtitleText;
        statusText = statusBinding.titleText;
        actionText = actionBinding.captionText;
        rewardText = rewardBinding.textView;
        detailText = detailBinding.valueText;
        footerText = footerBinding.nameText;
        waterMarkView = watermarkBinding.watermark;
    }

}
