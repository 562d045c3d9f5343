/*
 * Renders a call-record chat bubble. The base class calls inflateContentView to find the icon, the
 * name text and the four frame image views. bindContentView then picks the icon and text colour by
 * message direction, passes the frame views and a chat frame to the base class's setChatFrameRsc,
 * shows the attachment's content text, and hides the progress and alert views. Received messages
 * use the friend's frame from ImUserExtInfo and the kit's left background resource. Sent messages
 * use the user's own frame and the right background resource.
 */
package app.chat.sharecard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.attach.CallInfoAttachment;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.ImUserExtInfo;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import jalsazo.camvideo.live.R;

public final class ChatFrameViewHolder extends MsgViewHolderBase {

    public ImageView iconView;
    public TextView nameText;
    public LinearLayout frameLayout;
    public ImageView frameTopView;
    public ImageView frameBottomView;
    public ImageView frameSideView;
    public ImageView frameOuterView;


    public ChatFrameViewHolder(BaseMultiItemFetchLoadAdapter<?, ?> adapter){
        super(adapter);

    }

    @Override // com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
    public final int getContentResId() {
        return R.layout.l_9;
    }

    @Override // com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
    public final void inflateContentView() {

        iconView = (ImageView) this.findViewById(R.id.hho);
        nameText = (TextView)this.findViewById(R.id.hhj);

        frameTopView = (ImageView) this.findViewById(R.id.k5x);
        frameBottomView = (ImageView) this.findViewById(R.id.k5w);
        frameSideView = (ImageView) this.findViewById(R.id.k5v);
        frameOuterView = (ImageView) this.findViewById(R.id.k5u);
        frameLayout = (LinearLayout) this.findViewById(R.id.hhi);

    }


    @Override // com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
    public final void bindContentView() {

        // A message without an attachment returns here before anything is reset, so a recycled
        // view keeps what it last showed.
        if(message.getAttachment()==null) return;

        if (isReceivedMessage()){

            // The null check comes first, so canWear is only called on an existing frame.
            // Otherwise the default received icon and the kit's left text colour are used.
            if(ImUserExtInfo.friendChatFrame!=null && ImUserExtInfo.friendChatFrame.canWear()){
                iconView.setImageResource(R.drawable.dc7);
                nameText.setTextColor(nameText.getResources().getColor(R.color.fmr,null));

            }else{
                iconView.setImageResource(R.drawable.d8i);
                nameText.setTextColor(nameText.getResources().getColor(NimUIKitImpl.getOptions().messageLeftTxtColor,null));

           }

            // The friend frame is passed here even when it is null or cannot be worn, together
            // with the kit's left background resource.
            setChatFrameRsc(frameLayout,frameTopView,frameBottomView,frameSideView,frameOuterView,
                    ImUserExtInfo.friendChatFrame,NimUIKitImpl.getOptions().messageLeftBackground,null);
        } else {
            iconView.setImageResource(R.drawable.dc7);
            nameText.setTextColor(nameText.getResources().getColor(NimUIKitImpl.getOptions().messageRightTxtColor,null));
             setChatFrameRsc(frameLayout,frameTopView,frameBottomView,frameSideView,frameOuterView,ImUserExtInfo.mineChatFrame,NimUIKitImpl.getOptions().messageRightBackground,null);

        }


        // Text is set only for CallInfoAttachment. Any other attachment type leaves the name text
        // as an earlier bind set it.
        if(message.getAttachment() instanceof CallInfoAttachment){
            CallInfoAttachment attachment = (CallInfoAttachment)message.getAttachment();
            nameText.setText(attachment.getContent());
        }
        progressBar.setVisibility(View.GONE);
        alertButton.setVisibility(View.GONE);



    }
}
