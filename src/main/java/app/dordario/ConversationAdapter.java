/*
 * Binds each IMMessage to a row. The avatar and name come from the NIM user-info provider, keyed
 * by the message's session id. The info line shows a bracketed label chosen by attachment type,
 * followed by the message time, and a status icon reflects MessageHelper.isRelevantMessage. Every
 * bind installs fresh avatar, name and info click listeners that capture the message. Each of them
 * calls isUserDeleted first, so a deleted user gets a toast instead of the follow-up call.
 */
package app.dordario;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.TimeUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.chat.attach.CallAttachment;
import app.chat.attach.CallBillAttachment;
import app.chat.attach.CallInfoAttachment;
import app.config11.CallType;
import kotlin.Lazy;
import app.call.TextResHelper;
import app.image3.ImageLoader;
import app.call11.MessageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import text.StringDecoder;
import app.follow5.UserRepository;
import app.config13.ToastUtil;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class ConversationAdapter extends BaseQuickAdapter {
    public ConversationAdapter() {
        super(R.layout.l3c, null);
    }

    /**
     * Returns true only when the repository has a cached profile for userId and that profile is
     * deleted, and shows a long toast in that case. An id with no cached profile counts as not
     * deleted.
     */
    public static final boolean isUserDeleted(ConversationAdapter conversationAdapter, String userId) {
        // getClass() here throws NullPointerException when the adapter is null, so callers must
        // pass a real adapter.
        conversationAdapter.getClass();
        UserRepository.instance.getClass();
        UserProperties userCard = UserRepository.getCachedUser(userId);
        if (userCard != null) {
            boolean deleted = userCard.isDeleted();
            if (deleted) {
                Lazy lazy = ToastUtil.INSTANCE.getMainLooper();
                ToastUtil.showLong(TextResHelper.getStringById(R.string.r9p));
                return true;
            }
        }
        return false;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object value) {
        IMMessage message = (IMMessage) value;
        if (holder != null && message != null) {
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(message.getSessionId());
            ImageView avatarView = (ImageView) holder.getView(R.id.ivAvatar);
            TextView nameView = (TextView) holder.getView(R.id.tvName);
            TextView infoView = (TextView) holder.getView(R.id.idf);
            ImageView statusView = (ImageView) holder.getView(R.id.h5f);
            Context context = avatarView.getContext();
            // When the provider has data, the avatar depends on the cached profile: a deleted user
            // gets the lin placeholder instead of the provider's avatar URL.
            if (userInfo != null) {
                nameView.setText(userInfo.getName());
                UserRepository userRepository = UserRepository.instance;
                String sessionId = message.getSessionId();
                userRepository.getClass();
                UserProperties userCard = UserRepository.getCachedUser(sessionId);
                if (userCard != null && userCard.isDeleted()) {
                    Lazy lazy = ImageLoader.serviceLazy;
                    ImageLoader.loadFile(context, avatarView, null, null, null, R.mipmap.lin);
                } else {
                    Lazy lazy = ImageLoader.serviceLazy;
                    ImageLoader.loadWithOptions(context, avatarView, userInfo.getAvatar(), R.mipmap.lij);
                }
            } else {
                nameView.setText(message.getSessionId().toString());
                Lazy lazy = ImageLoader.serviceLazy;
                ImageLoader.loadFile(context, avatarView, null, null, null, R.mipmap.lij);
            }
            String callLabel = StringDecoder.decode("");
            // The name color is reset on every bind because rows are recycled and would otherwise
            // keep an earlier row's color.
            nameView.setTextColor(TextResHelper.getColor(R.color.cz2));
            // The attachment types are tested in order: CallBillAttachment first, then
            // CallAttachment, then CallInfoAttachment.
            if (message.getAttachment() instanceof CallBillAttachment) {
                callLabel = TextResHelper.getStringById(R.string.rgq);
                infoView.setTextColor(TextResHelper.getColor(R.color.c1l));
            } else if (message.getAttachment() instanceof CallAttachment) {
                CallAttachment callAttachment = (CallAttachment) message.getAttachment();
                if (callAttachment.hasPhoneReason()) {
                    infoView.setTextColor(TextResHelper.getColor(R.color.c1d));
                } else {
                    infoView.setTextColor(TextResHelper.getColor(R.color.c1l));
                }
                // For a CallAttachment the label follows the call type: for example, an AUDIO call
                // shows the rgt string, and any type other than VIDEO or AUDIO falls back to the
                // decoded default.
                CallType callType = callAttachment.getCallExtraInfo().getCallType();
                switch (callType) {
                    case VIDEO:
                        callLabel = TextResHelper.getStringById(R.string.rgq);
                        break;
                    case AUDIO:
                        callLabel = TextResHelper.getStringById(R.string.rgt);
                        break;
                    default:
                        callLabel = StringDecoder.decode("");
                        break;
                }
            } else if (message.getAttachment() instanceof CallInfoAttachment) {
                CallInfoAttachment callInfoAttachment = (CallInfoAttachment) message.getAttachment();
                callLabel = TextResHelper.getStringById(R.string.s4w);
                if (callInfoAttachment.hasDuration()) {
                    infoView.setTextColor(TextResHelper.getColor(R.color.c1d));
                } else {
                    infoView.setTextColor(TextResHelper.getColor(R.color.c1l));
                }
            }
            String prefix = StringDecoder.decode("");
            if (MessageHelper.isRelevantMessage(message)) {
                statusView.setImageResource(R.mipmap.lyw);
            } else {
                statusView.setImageResource(R.mipmap.lyx);
            }
            // The final text is the prefix, then the label in square brackets, then the message
            // time formatted with the decoded pattern.
            infoView.setText(prefix + "[" + callLabel + "]"
                    + TimeUtil.getDateTimeString(message.getTime(), StringDecoder.decode("yy/MM/dd HH:mmyy")));
            // New listeners are created on each bind so that they refer to this row's current
            // message, not a message from an earlier use of a recycled row.
            avatarView.setOnClickListener(new AvatarClickListener(avatarView, this, message, context));
            nameView.setOnClickListener(new CallHistoryNameClickListener(nameView, this, message, context));
            infoView.setOnClickListener(new CallHistoryLabelClickListener(infoView, this, message, context));
        }
    }
}
