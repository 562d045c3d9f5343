/*
 * Converts one server-side MomentRecordContent into the app's PublishMomentRecordContent. It maps
 * the integer content type to a MomentContentType and copies the scalar fields. Each content info
 * is copied as its id, item URL and creation time.
 */
package app.moment4;

import kotlin.collections.CollectionsKt;
import app.moment2.MomentRecordContent;
import app.moment2.MomentRecordContentInfo;
import app.moment.MomentContentType;

import java.util.ArrayList;
import java.util.List;

import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent;
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContentInfo;

public final class PublishMomentRecordMapper {
    public static final PublishMomentRecordContent toPublishRecordContent(MomentRecordContent momentRecordContent) {
        MomentContentType.Companion companion = MomentContentType.Companion;
        Integer value = momentRecordContent.getType().getValue();
        companion.getClass();
        // 1 gives VIDEO and 2 gives IMAGE_GALLERY; 0, null and any other code give NONE, so unlike
        // MomentMapper's conversions this never yields null.
        MomentContentType momentContentType = value == null || value.intValue() != 0
                ? value == null || value.intValue() != 1
                ? value == null || value.intValue() != 2 ? MomentContentType.MOMENT_RECORD_CONTENT_TYPE_NONE
                : MomentContentType.MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY : MomentContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO
                : MomentContentType.MOMENT_RECORD_CONTENT_TYPE_NONE;
        String coverUrl = momentRecordContent.getCoverUrl();
        int duration = momentRecordContent.getDuration();
        long ctime = momentRecordContent.getCtime();
        boolean isNew = momentRecordContent.isNew();
        String uid = momentRecordContent.getUid();
        String liveId = momentRecordContent.getLiveId();
        List<MomentRecordContentInfo> infos = momentRecordContent.getInfos();
        // getInfos() must be non-null; an empty list gives an empty result.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infos, 10));
        for (MomentRecordContentInfo momentRecordContentInfo : infos) {
            arrayList.add(new PublishMomentRecordContentInfo(momentRecordContentInfo.getId(), momentRecordContentInfo.getItemUrl(), momentRecordContentInfo.getCtime()));
        }
        // No local video path: the record comes from the server.
        return new PublishMomentRecordContent(momentContentType, coverUrl, duration, ctime, isNew, uid, liveId, arrayList, null);
    }
}
