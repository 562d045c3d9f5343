/*
 * Opens the media preview screen for the album items behind a tapped image. Each tap first
 * disables the clicked view. If ChatStateManager reports a private chat in progress, the tap only
 * logs a warning. Otherwise every ContentData in the adapter is converted to PreviewMediaData, the
 * start index is read from the spaceId view's tag, an analytics event is sent and PreviewActivity
 * is launched. In both branches a ReEnableClickRunnable makes the view clickable again 600 ms
 * later.
 */
package app.chat.sharecard;

import app.analytics4.EventLogger;
import app.config13.Logger2;
import app.dispatch.FieldAppender;
import app.live.user.PreviewActivity;

import android.view.View;
import android.widget.ImageView;

import decode.StringDecoder;

import message.ListJoiner;

import java.util.ArrayList;

import jalsazo.camvideo.live.lib_commons.model.ContentData;
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData;

import app.callreport.ChatStateManager;

public final class ImagePreviewClickListener implements View.OnClickListener {
    /**
     * View whose tag holds the tapped item's position in the adapter's content list.
     */
    public final ImageView spaceId;
    public final View clickedView;

    public final UserInfoViewHolder.AttachmentAdapter attachmentAdapter;




    public ImagePreviewClickListener(ImageView clickedView, UserInfoViewHolder.AttachmentAdapter attachmentAdapter, ImageView spaceId) {
        this.clickedView=clickedView;
        this.attachmentAdapter=attachmentAdapter;
        this.spaceId=spaceId;
    }

    @Override
    public final void onClick(View view) {
        clickedView.setClickable(false);
        if(ChatStateManager.Companion.getInstance().isPrivateChatting().get()){
            String tagPart = "gViewHolderUserInformationMs".substring(0, 26);
            String logTag = "gViewHolderUserInformationMs".substring(26, 28).concat(tagPart);
            Logger2.w("gisterEvent isPrivateCall return clickre", 38, 40,
                    "gisterEvent isPrivateCall return clickre".substring(0, 38), logTag);
        }else{
            ArrayList<PreviewMediaData> mediaList = new ArrayList<>();
            for(ContentData data:attachmentAdapter.contentItems){
                mediaList.add(data.toPreviewMediaData());
            }

            Object tag = spaceId.getTag();
            Integer position= (tag instanceof Integer) ? (Integer) tag : null;
            // A missing or non-Integer tag starts the preview at index 0.
            int index = position != null ? position : 0;


            ContentData data = ListJoiner.firstOrNull(attachmentAdapter.contentItems);
            // The target uid comes from the first item in the list, not from the tapped one. If
            // the list is empty or that uid is null, "" is used instead.
            String targetUid=data != null ? data.getUid() : null;
            targetUid=targetUid != null ? targetUid : "";

            EventLogger logger = new EventLogger(StringDecoder.decode("er_pro_album_previewus"));
            // The event records the media type of the item at the start index.
            logger.putParam(reporting.ListJoiner.putStringParam("rget_uidta", logger, targetUid, "bum_typeal"), mediaList.get(index).getMediaType());
            logger.putParam(StringDecoder.decode("omfr"), StringDecoder.decode("ssageme"));
            EventLogger.sendDefault(logger, false, 3);



            PreviewActivity.Launcher.start(attachmentAdapter.context, index, mediaList, false, true, targetUid, Boolean.FALSE, false, StringDecoder.decode("om_messagefr"));


        }

        //disable temporarily against double clicks
        clickedView.postDelayed(new ReEnableClickRunnable(clickedView),600);

    }
}
