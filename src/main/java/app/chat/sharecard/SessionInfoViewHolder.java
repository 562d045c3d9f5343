/*
 * Shows a task card from a TransferAttachment without the sender's head image. The card holds the
 * task description as title, a reward count, a countdown while the transfer is Active, and the
 * task icon. bindContentView returns early when the message, the attachment type or the task
 * config is missing. Each view is null-checked before use, so a layout lacking one of the ids just
 * skips that part.
 */
package app.chat.sharecard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.attach.TaskConfig;
import app.chat.attach.TransferAttachment;
import app.chat.attach.TransferStatus;
import app.kv.DeviceUtils;
import app.image3.ImageLoader;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.util.TimeUtil;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.NIMMessage;

import jalsazo.camvideo.live.R;

public final class SessionInfoViewHolder extends MsgViewHolderBase {

    public ImageView pictureView;


    public TextView titleText;


    public TextView countText;


    public TextView statusText;


    public SessionInfoViewHolder(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }

    @Override
    public final boolean isShowHeadImage() {
        return false;
    }

    @Override
    public final int getContentResId() {
        return R.layout.lhg;
    }

    @Override
    public final void inflateContentView() {
        statusText=(TextView)findViewById(R.id.ipc);
        titleText= (TextView)findViewById(R.id.img);
        countText=(TextView)findViewById(R.id.im4);
        pictureView= (ImageView)findViewById(R.id.kz1);
    }

    @Override
    public final void bindContentView() {


        NIMMessage message = this.message;
        MsgAttachment attachment = message != null ? message.getAttachment() : null;
        TransferAttachment transferAttachment = attachment instanceof TransferAttachment ? (TransferAttachment) attachment : null;
        // A null attachment or one of another type returns here, leaving the recycled views
        // unchanged.
        if (transferAttachment == null) {
            return;
        }

        TaskConfig task = transferAttachment.getTaskConfig();
        if (task == null) {
            return;
        }

        if (this.titleText != null) {
            this.titleText.setText(task.getDesc());
        }

        if (this.countText != null) {
            // A reward of 0 or less hides the count, but its text is still set, for example "+0".
            this.countText.setVisibility(task.getReward() > 0 ? View.VISIBLE : View.GONE);
        }
        if (this.countText != null) {
            this.countText.setText("+" + task.getReward());
        }

        if (this.statusText != null) {
            this.statusText.setVisibility(transferAttachment.getStatus() == TransferStatus.Active ? View.VISIBLE : View.GONE);
        }
        if (this.statusText != null) {
            // The countdown is multiplied by 1000 before TimeUtil.getAlarmTxt, and negatives are
            // clamped to 0. For example, a countdown of -5 gives -5000 and then 0, while 90 gives
            // 90000.
            long i = transferAttachment.getCountdown() * 1000;
            this.statusText.setText(TimeUtil.getAlarmTxt(i < 0 ? 0 : i));
        }

        if (this.pictureView != null) {
            String i = task.getIcon();
            // A null icon hides the picture and also skips loading.
            this.pictureView.setVisibility(i == null ? View.GONE:View.VISIBLE);
            // the picture is only loaded while the context is still usable
            if (i != null && !DeviceUtils.isContextDestroyed(context)) {
                ImageLoader.loadWithOptions(context, pictureView, i);
            }




        }


    }
}
