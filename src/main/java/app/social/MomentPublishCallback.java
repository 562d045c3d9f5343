package app.social;

import androidx.fragment.app.eL_2;

import app.moment2.ChatFragment;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.List;

import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent;

/**
 * Publishes moment content from a fragment; the image variant reports a Boolean and the content
 * list to the handler.
 */
public interface MomentPublishCallback {
    
    void onPublish(eL_2 fragment, PublishMomentRecordContent uri, String message);
    
    void onPublishWithImages(eL_2 fragment, ChatFragment chatfrag, String message, boolean tags, Function2<? super Boolean, ? super List<PublishMomentRecordContent>, Unit> handler);
}
