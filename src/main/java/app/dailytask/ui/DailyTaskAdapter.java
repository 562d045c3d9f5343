/*
 * Binds one DailyTask per row of a BaseQuickAdapter list. For each row it loads the task icon,
 * fills a flexbox with one DailyTasksRewardItem per reward, shows the description followed by a
 * coloured "(current/total)" suffix, styles the claim button from the task status, and hides the
 * divider on the last row. Each bind attaches a new ClaimClickListener, which reads the public
 * claimListener only when tapped, so the callback can be set or replaced after rows are already
 * bound.
 */
package app.dailytask.ui;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.google.android.flexbox.FlexboxLayout;

import kotlin.jvm.functions.Function2;

import kotlin.Lazy;
import kotlin.Unit;

import app.config13.ResourceUtils;
import app.image3.ImageLoader;
import app.ui4.ViewUtils;

import java.util.Iterator;
import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.adapter.task.DailyTasksRewardItem;
import jalsazo.camvideo.live.lib_commons.model.signin.SignInReward;
import jalsazo.camvideo.live.lib_commons.model.task.DailyTask;

public final class DailyTaskAdapter extends BaseQuickAdapter {

    /**
     * Receives the adapter position and the task when a claim button is tapped; while it is null,
     * a tap only pauses and restores the button's clickability.
     */
    public Function2<? super Integer, ? super DailyTask, Unit> claimListener;

    /*
     * The constructor initializes the adapter with the daily task item layout.
     */
    public DailyTaskAdapter() {
        super(R.layout.l3z, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        DailyTask task = (DailyTask) item;
        // A null holder or task skips the whole bind, so the row keeps whatever an earlier bind
        // put in it.
        if (holder == null || task == null) {
            return;
        }

        ImageView        iconView        = holder.getView(R.id.h5x);
        TextView         descriptionView = holder.getView(R.id.ilu);
        Button           claimButton     = holder.getView(R.id.k5j);
        View             divider         = holder.getView(R.id.hz1);
        FlexboxLayout    rewardContainer = holder.getView(R.id.km4);
        ConstraintLayout itemBackground  = holder.getView(R.id.kcc);

        Lazy serviceLazy = ImageLoader.serviceLazy;
        ImageLoader.loadWithOptions(iconView.getContext(), iconView, task.getImg(), R.mipmap.mng);

        if (rewardContainer != null) {
            // Recycled rows still hold reward views from an earlier task, so the container is
            // cleared first; without this, rewards would pile up across binds.
            rewardContainer.removeAllViews();
            List rewards = task.getRewardList();
            if (rewards != null) {
                Iterator iterator = rewards.iterator();
                while (iterator.hasNext()) {
                    SignInReward reward = (SignInReward) iterator.next();
                    DailyTasksRewardItem rewardItem = new DailyTasksRewardItem(rewardContainer.getContext(), null);
                    String rewardIcon = reward.getRewardIcon();
                    // A missing reward icon is passed on as an empty string, so setRewardImageUrl
                    // never gets null.
                    if (rewardIcon == null) {
                        rewardIcon = "";
                    }

                    rewardItem.setRewardImageUrl(rewardIcon);
                    rewardItem.setAmountText(reward.getAmountText());
                    rewardContainer.addView((View) rewardItem);
                }
            }
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String description = task.getDescription();
        // descriptionLength marks where the progress suffix starts; it stays 0 for a null
        // description, so the suffix then begins the text.
        int descriptionLength = 0;
        if (description != null) {
            builder.append((CharSequence) description);
            descriptionLength = description.length();
        }

        builder.append((CharSequence) ("(" + task.getCurProgress() + "/" + task.getTotalProgress() + ")"));
        // Colours the whole suffix from descriptionLength to the end; flag 34 is
        // Spanned.SPAN_EXCLUSIVE_INCLUSIVE. Example: "Watch ads" (9 chars) at 2 of 5 gives "Watch
        // ads(2/5)", and this span covers 9 to 14.
        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.clt)), descriptionLength, builder.length(), 34);
        // A second span is added over the current-progress digits and, being added later, draws
        // over the first colour; in the example it covers 10 to 11, the "2". Progress 0 keeps the
        // suffix colour.
        if (task.getCurProgress() > 0) {
            // Highlight the current progress number right after the opening bracket
            builder.setSpan(new ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cq9)), descriptionLength + 1, descriptionLength + 1 + String.valueOf(task.getCurProgress()).length(), 34);
        }

        descriptionView.setText((CharSequence) builder);

        // Status picks the background, label, text colour and enabled state, and only status 2
        // disables the button. Any other value changes none of these, so the button keeps what an
        // earlier bind of this recycled view set.
        switch (task.getStatus()) {
            case 0:
                claimButton.setBackground(ResourceUtils.getDrawable(R.mipmap.mtx));
                claimButton.setText(ResourceUtils.getString3(R.string.scv));
                claimButton.setTextColor(ResourceUtils.getAttrValue(R.color.csp));
                claimButton.setEnabled(true);
                break;
            case 1:
                claimButton.setBackground(ResourceUtils.getDrawable(R.mipmap.mtw));
                claimButton.setText(ResourceUtils.getString3(R.string.scw));
                claimButton.setTextColor(ResourceUtils.getAttrValue(R.color.fmr));
                claimButton.setEnabled(true);
                break;
            case 2:
                claimButton.setBackground(ResourceUtils.getDrawable(R.mipmap.mtr));
                claimButton.setText(ResourceUtils.getString3(R.string.scq));
                claimButton.setTextColor(ResourceUtils.getAttrValue(R.color.clt));
                claimButton.setEnabled(false);
        }

        // A new listener is attached on every bind so a tap always reports the task currently
        // shown in this row.
        claimButton.setOnClickListener(new ClaimClickListener(claimButton, this, holder, task));
        // The holder's current position is compared with the last index of mData, so only the
        // final row hides its divider; e.g. with 4 tasks, position 3 hides it.
        if (holder.getBindingAdapterPosition() == this.mData.size() - 1) {
            ViewUtils.setGone(divider);
        } else {
            ViewUtils.setVisible(divider);
        }

        int backgroundRes;
        // Highlighted tasks get R.color.cvp as row background and all others R.color.fmr; setting
        // it on every bind overwrites a recycled row's earlier colour.
        switch (task.isHighLight() ? 1 : 0) {
            case 1:
                backgroundRes = R.color.cvp;
                break;
            default:
                backgroundRes = R.color.fmr;
        }

        itemBackground.setBackgroundResource(backgroundRes);
    }
}
