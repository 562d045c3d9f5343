/*
 * Publishes moment content from an activity, either a single record with a message or a list-based
 * scene, where the handler receives a success flag and the resulting records.
 */
package app.social;

import androidx.fragment.app.FragmentActivity;

import app.moment2.ListRecordContentScene;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.List;

import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent;

public interface MomentPublishCallback {
    
    void onPublish(FragmentActivity fragment, PublishMomentRecordContent uri, String message);
    
    void onPublishWithImages(FragmentActivity fragment, ListRecordContentScene chatfrag, String message, boolean tags, Function2<? super Boolean, ? super List<PublishMomentRecordContent>, Unit> handler);
}
