/*
 * Stateless static conversions from the moment service's wire messages (comments, moments,
 * attachments, links, videos, images, decoration items) into the app's moment model, plus one
 * reverse conversion, toProtoDressUp. The batch and list methods pass each element through the
 * single-item converters. toMomentComment and toMomentData decode embedded expand bytes through
 * ADAPTER.decode, so an IOException from malformed bytes propagates through the map and list
 * methods and stops the whole batch. The integer code conversions compare codes one by one and
 * give null for codes they do not know.
 */
package app.moment4;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.moment2.ExtendData;
import app.moment2.MomentCommentExtend;
import app.moment2.MomentExtend2;
import app.moment.Attachments;
import app.moment.BatchGetCommentRsp;
import app.moment.BatchGetMomentRsp;
import app.moment.BizData;
import app.moment.Comment;
import app.moment.CommentStats;
import app.moment.Link;
import app.moment.MomentListResponse;
import app.moment.CameraController;
import app.moment.MomentImage;
import app.moment.MomentStats;
import app.moment.Text;
import app.moment.VideoMessage;
import app.moment.ContentType;
import app.moment.ImageType;
import app.moment.LinkType;
import app.user2.UserSceneStatus;
import app.moment.VideoType;
import app.earn.UserInfoMapper;
import okio.ByteString;
import app.user2.DecorationItem;
import app.user2.UserInfo2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jalsazo.camvideo.live.data.model.moment.AttachmentsProto;
import jalsazo.camvideo.live.data.model.moment.CommentExtend;
import jalsazo.camvideo.live.data.model.moment.ImageProto;
import jalsazo.camvideo.live.data.model.moment.LinkProto;
import jalsazo.camvideo.live.data.model.moment.MomentComment;
import jalsazo.camvideo.live.data.model.moment.MomentCommentStats;
import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.data.model.moment.MomentExtend;
import jalsazo.camvideo.live.data.model.moment.MomentExtendData;
import jalsazo.camvideo.live.data.model.moment.MomentStatsProto;
import jalsazo.camvideo.live.data.model.moment.RichText;
import jalsazo.camvideo.live.data.model.moment.VideoProto;
import jalsazo.camvideo.live.data.model.user.ChatFrameItem;
import jalsazo.camvideo.live.data.model.user.DressUpData;
import jalsazo.camvideo.live.data.model.user.PackageItem;
import jalsazo.camvideo.live.data.model.user.UserInfo;

public final class MomentMapper {
    /**
     * Keeps the source map's keys and entry order. mapCapacity sizes the LinkedHashMap so that it
     * does not rehash while filling. An empty response gives an empty map.
     */
    public static final LinkedHashMap toCommentMap(BatchGetCommentRsp batchGetCommentRsp) throws IOException {
        Map commentMap = batchGetCommentRsp.getCommentMap();
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(commentMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) commentMap.entrySet()) {
            linkedHashMap.put(entry.getKey(), toMomentComment((Comment) entry.getValue()));
        }
        return linkedHashMap;
    }

    public static final LinkProto toLinkProto(Link link) {
        LinkType.Companion companion = LinkType.Companion;
        // getType() must be non-null; only its integer value may be null.
        Integer value = link.getType().getValue();
        companion.getClass();
        // 0 gives NONE and 10 gives GENERAL; any other code, such as 5, or a null value gives a
        // null type.
        LinkType linkType = value == null || value.intValue() != 0
                ? value == null || value.intValue() != 10 ? null : LinkType.LINK_TYPE_GENERAL : LinkType.LINK_TYPE_NONE;
        return new LinkProto(linkType, link.getIcon(), link.getTitle(), link.getUrl());
    }

    /**
     * Same shape as toCommentMap: keys and order are kept, and each value goes through
     * toMomentData.
     */
    public static final LinkedHashMap toMomentDataMap(BatchGetMomentRsp batchGetMomentRsp) throws IOException {
        Map momentMap = batchGetMomentRsp.getMoment_map();
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(momentMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) momentMap.entrySet()) {
            linkedHashMap.put(entry.getKey(), toMomentData((CameraController) entry.getValue()));
        }
        return linkedHashMap;
    }

    public static final MomentComment toMomentComment(Comment comment) throws IOException {
        CommentExtend commentExtend;
        String content;
        String format;
        // Plain and rich text become null when the comment has no text; the version falls back to
        // 0L in that case.
        RichText richText = new RichText((comment.getText() == null || (content = comment.getText().getPlain()) == null) ? null : content, (comment.getText() == null || (format = comment.getText().getRich()) == null) ? null : format, comment.getText() != null ? comment.getText().getVersion() : 0L);
        long commentId = comment.getComment_id();
        long uid = comment.getUid();
        long momentId = comment.getMoment_id();
        long rootCommentId = comment.getRoot_comment_id();
        long referCommentId = comment.getRefer_comment_id();
        long referUid = comment.getRefer_uid();
        long commentAt = comment.getComment_at();
        CommentStats stats = comment.getStats();
        // Statistics stay null when absent, rather than becoming zero counts.
        MomentCommentStats momentCommentStats = stats != null ? new MomentCommentStats(stats.getReplies(), stats.getLikes()) : null;
        // The extension is built only when expand data is present; here it is decoded without
        // checking the expand type.
        if ((comment.getExpand() != null ? comment.getExpand().getData() : null) == null) {
            commentExtend = null;
        } else {
            // Throws IOException on malformed bytes, which aborts this comment and any batch it
            // belongs to.
            MomentCommentExtend decode = MomentCommentExtend.ADAPTER.decode(comment.getExpand().getData());
            UserInfo2 userInfo = decode.getUserInfo();
            UserInfo userInfo2 = userInfo != null ? UserInfoMapper.toUserInfo(userInfo) : null;
            app.user2.PackageItem packageItem = decode.getPackageItem();
            // Each half of the extension is independently null when the decoded message lacks it.
            commentExtend = new CommentExtend(userInfo2, packageItem != null ? toPackageItem(packageItem) : null);
        }
        return new MomentComment(commentId, uid, momentId, rootCommentId, referCommentId, referUid, richText, commentAt, momentCommentStats, commentExtend);
    }

    public static final VideoProto toVideoProto(VideoMessage videoMessage) {
        VideoType.Companion companion = VideoType.Companion;
        // As with links, the type object itself must be non-null.
        Integer value = videoMessage.getType().getValue();
        companion.getClass();
        // 0 gives NONE and 10 gives MP4; anything else, or a null value, gives null.
        VideoType videoType = value == null || value.intValue() != 0
                ? value == null || value.intValue() != 10 ? null : VideoType.VIDEO_TYPE_MP4 : VideoType.VIDEO_TYPE_NONE;
        return new VideoProto(videoType, videoMessage.getUrl(), videoMessage.getPreview_url(), videoMessage.getDuration());
    }

    public static final ImageProto toImageProto(MomentImage momentImage) {
        ImageType.Companion companion = ImageType.Companion;
        Integer value = momentImage.getType().getValue();
        companion.getClass();
        // Codes go 0 to NONE, 10 to GENERAL, 20 to GIF and 30 to LIVE; for example 20 gives GIF,
        // while 25 or null gives null.
        ImageType imageType = value == null || value.intValue() != 0
                ? value == null || value.intValue() != 10
                ? value == null || value.intValue() != 20
                ? value == null || value.intValue() != 30 ? null : ImageType.IMAGE_TYPE_LIVE : ImageType.IMAGE_TYPE_GIF
                : ImageType.IMAGE_TYPE_GENERAL : ImageType.IMAGE_TYPE_NONE;
        return new ImageProto(imageType, momentImage.getUrl(), momentImage.getWidth(), momentImage.getHeight());
    }

    public static final DressUpData toDressUpData(DecorationItem decorationItem) {
        app.user2.ChatFrameItem chatFrameRsc;
        // Field-for-field copy; the chat frame is copied only when present and otherwise stays
        // null. The six URLs are passed in the order that ChatFrameItem's constructor expects.
        return new DressUpData(decorationItem.getItem_name(), decorationItem.getItem_rsc_type(), decorationItem.getItem_display_url(),
                decorationItem.getItem_anim_url(), decorationItem.getItem_rsc_url(), decorationItem.getExpire_at(),
                (chatFrameRsc = decorationItem.getChat_frame_rsc()) != null ? new ChatFrameItem(chatFrameRsc.getLower_left_url(), chatFrameRsc.getBackground_url(), chatFrameRsc.getUpper_right_url(), chatFrameRsc.getBackground_ios_url(), chatFrameRsc.getLower_right_url(), chatFrameRsc.getUpper_left_url()) : null);
    }

    public static final MomentData toMomentData(CameraController moment) throws IOException {
        String content;
        String format;
        // Unlike comments, the rich text takes the moment's version, not a text version.
        RichText richText = new RichText((moment.getText() == null || (content = moment.getText().getPlain()) == null) ? null : content, (moment.getText() == null || (format = moment.getText().getRich()) == null) ? null : format, moment.getVersion());
        Attachments attachments = moment.getAttachments();
        List<MomentImage> images;
        ArrayList<ImageProto> arrayList;
        // A missing attachments block or a missing image list gives null, not an empty list; an
        // empty list stays empty.
        if (attachments != null && (images = attachments.getImages()) != null) {
            // Presized to the source size, with 10 used when the size is not known.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
            for (MomentImage momentImage : images) {
                arrayList.add(toImageProto(momentImage));
            }
        } else {
            arrayList = null;
        }
        Attachments attachments2 = moment.getAttachments();
        List<VideoMessage> videos;
        ArrayList<VideoProto> arrayList2;
        // Same null-versus-empty rule as the images, applied to videos.
        if (attachments2 != null && (videos = attachments2.getVideos()) != null) {
            arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videos, 10));
            for (VideoMessage videoMessage : videos) {
                arrayList2.add(toVideoProto(videoMessage));
            }
        } else {
            arrayList2 = null;
        }
        Attachments attachments3 = moment.getAttachments();
        List<Link> links;
        ArrayList<LinkProto> arrayList3;
        // Same rule again, applied to links.
        if (attachments3 != null && (links = attachments3.getLinks()) != null) {
            arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
            for (Link link : links) {
                arrayList3.add(toLinkProto(link));
            }
        } else {
            arrayList3 = null;
        }
        ContentType.Companion companion = ContentType.Companion;
        Attachments attachments4 = moment.getAttachments();
        ContentType attachmentType;
        Integer value;
        // When there are no attachments or no type, fromValue receives null.
        if (attachments4 != null && (attachmentType = attachments4.getType()) != null) {
            value = attachmentType.getValue();
        } else {
            value = null;
        }
        companion.getClass();
        ContentType fromValue = ContentType.Companion.fromValue(value);
        AttachmentsProto attachmentsProto = new AttachmentsProto(fromValue, arrayList, arrayList2, arrayList3);
        long momentId = moment.getMomentId();
        long publishAt = moment.getPublishAt();
        long uid = moment.getUid();
        long version = moment.getVersion();
        MomentStats stats = moment.getStats();
        // Five counters are copied when statistics exist; otherwise the statistics are null.
        MomentStatsProto momentStatsProto = stats != null ? new MomentStatsProto(stats.getViews(), stats.getComments(), stats.getLikes(), stats.getFavorites(), stats.getShares()) : null;
        // Decoded only when data exists and the expand type is protobuf; other types are ignored,
        // not rejected.
        MomentExtend momentExtend = (moment.getExpand() != null ? moment.getExpand().getData() : null) != null && moment.getExpand().getType() == BizData.BizDataType.BIZ_DATA_TYPE_PROTOBUF
                ? toMomentExtend(MomentExtend2.ADAPTER.decode(moment.getExpand().getData())) : null;
        return new MomentData(momentId, publishAt, uid, version, richText, attachmentsProto, momentStatsProto, momentExtend);
    }

    /**
     * Builds the list inline with the same steps as toMomentData, including the expand type
     * check before the extension decode.
     */
    public static final ArrayList toMomentDataList(MomentListResponse livingInfoRequest) throws IOException {
        // The result follows the order of getMoments(); one moment with malformed expand data
        // aborts the whole list.
        ArrayList arrayList = new ArrayList<>();
        for (CameraController moment : livingInfoRequest.getMoments()) {
            // Both text fields are null when the moment has no text.
            String content = moment.getText() != null ? moment.getText().getPlain() : null;
            String format = moment.getText() != null ? moment.getText().getRich() : null;
            RichText richText = new RichText(content, format, moment.getVersion());
            Attachments attachments = moment.getAttachments();
            List<MomentImage> images;
            ArrayList<ImageProto> arrayList2;
            if (attachments != null && (images = attachments.getImages()) != null) {
                arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                for (MomentImage momentImage : images) {
                    arrayList2.add(toImageProto(momentImage));
                }
            } else {
                arrayList2 = null;
            }
            Attachments attachments2 = moment.getAttachments();
            List<VideoMessage> videos;
            ArrayList<VideoProto> arrayList3;
            if (attachments2 != null && (videos = attachments2.getVideos()) != null) {
                arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videos, 10));
                for (VideoMessage videoMessage : videos) {
                    arrayList3.add(toVideoProto(videoMessage));
                }
            } else {
                arrayList3 = null;
            }
            Attachments attachments3 = moment.getAttachments();
            List<Link> links;
            ArrayList<LinkProto> arrayList4;
            if (attachments3 != null && (links = attachments3.getLinks()) != null) {
                arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
                for (Link link : links) {
                    arrayList4.add(toLinkProto(link));
                }
            } else {
                arrayList4 = null;
            }
            ContentType.Companion companion = ContentType.Companion;
            Attachments attachments4 = moment.getAttachments();
            ContentType attachmentType;
            Integer value;
            if (attachments4 != null && (attachmentType = attachments4.getType()) != null) {
                value = attachmentType.getValue();
            } else {
                value = null;
            }
            companion.getClass();
            ContentType fromValue = ContentType.Companion.fromValue(value);
            AttachmentsProto attachmentsProto = new AttachmentsProto(fromValue, arrayList2, arrayList3, arrayList4);
            long momentId = moment.getMomentId();
            long publishAt = moment.getPublishAt();
            long uid = moment.getUid();
            long version = moment.getVersion();
            MomentStats stats = moment.getStats();
            MomentStatsProto momentStatsProto = stats != null ? new MomentStatsProto(stats.getViews(), stats.getComments(), stats.getLikes(), stats.getFavorites(), stats.getShares()) : null;
            // Expand data is decoded as MomentExtend2 only when its type is protobuf, and
            // malformed bytes throw IOException.
            MomentExtend momentExtend = (moment.getExpand() != null ? moment.getExpand().getData() : null) == null || moment.getExpand().getType() != BizData.BizDataType.BIZ_DATA_TYPE_PROTOBUF ? null : toMomentExtend(MomentExtend2.ADAPTER.decode(moment.getExpand().getData()));
            // Appended in input order, one entry for each moment.
            arrayList.add(new MomentData(momentId, publishAt, uid, version, richText, attachmentsProto, momentStatsProto, momentExtend));
        }
        return arrayList;
    }

    /**
     * Each frame converts independently, so a package may end up with only an avatar frame, only a
     * chat frame, or neither.
     */
    public static final PackageItem toPackageItem(app.user2.PackageItem packageItem2) {
        DressUpData dressUpData;
        DressUpData dressUpData2;
        DecorationItem avatarFrame = packageItem2.getAvatar_frame();
        if (avatarFrame != null) {
            dressUpData = toDressUpData(avatarFrame);
        } else {
            dressUpData = null;
        }
        DecorationItem chatFrame = packageItem2.getChat_frame();
        if (chatFrame != null) {
            dressUpData2 = toDressUpData(chatFrame);
        } else {
            dressUpData2 = null;
        }
        return new PackageItem(dressUpData, dressUpData2);
    }

    public static final MomentExtend toMomentExtend(MomentExtend2 momentExtend2) {
        MomentExtendData momentExtendData;
        PackageItem packageItem = null;
        UserInfo2 userInfo = momentExtend2.getUserInfo();
        // User info is mapped only when present.
        UserInfo userInfo2 = userInfo != null ? UserInfoMapper.toUserInfo(userInfo) : null;
        ExtendData extendData = momentExtend2.getExtendData();
        if (extendData != null) {
            String deeplink = extendData.getDeeplink();
            String followStatus = extendData.getFollow_status();
            boolean canCall = extendData.getCan_call();
            UserSceneStatus.Companion companion = UserSceneStatus.Companion;
            // getStatus() must be non-null; only its integer value may be null.
            Integer value = extendData.getStatus().getValue();
            companion.getClass();
            // 0 gives NONE, 3 CALL, 4 LIVE and 5 PARTY; for example 4 gives LIVE, while 1 or null
            // gives null.
            UserSceneStatus userSceneStatus = value == null || value.intValue() != 0
                    ? value == null || value.intValue() != 3
                    ? value == null || value.intValue() != 4
                    ? value == null || value.intValue() != 5 ? null : UserSceneStatus.USER_SCENE_STATUS_PARTY
                    : UserSceneStatus.USER_SCENE_STATUS_LIVE : UserSceneStatus.USER_SCENE_STATUS_CALL
                    : UserSceneStatus.USER_SCENE_STATUS_NONE;
            momentExtendData = new MomentExtendData(deeplink, followStatus, canCall, userSceneStatus);
        } else {
            momentExtendData = null;
        }
        app.user2.PackageItem packageItem2 = momentExtend2.getPackageItem();
        if (packageItem2 != null) {
            packageItem = toPackageItem(packageItem2);
        }
        return new MomentExtend(userInfo2, momentExtendData, packageItem);
    }

    /**
     * Converts in the opposite direction for sending. Every nullable string becomes "" because the
     * wire constructor is given non-null strings. Fields that the app model does not hold are
     * filled with fixed defaults.
     */
    public static final DecorationItem toProtoDressUp(DressUpData dressUpData) {
        String icon = dressUpData.getIcon();
        // Example: a null icon is sent as "".
        String str = icon == null ? "" : icon;
        String rscType = dressUpData.getRscType();
        String str2 = rscType == null ? "" : rscType;
        String name = dressUpData.getName();
        String str3 = name == null ? "" : name;
        String animUrl = dressUpData.getAnimUrl();
        String str4 = animUrl == null ? "" : animUrl;
        String rscUrl = dressUpData.getRscUrl();
        String str5 = rscUrl == null ? "" : rscUrl;
        long expireAt = dressUpData.getExpireAt();
        ChatFrameItem chatFrameRsc = dressUpData.getChatFrameRsc();
        // The item id, type, effective days and ext keep their wire defaults.
        return new DecorationItem("", "", str3, str2, str5, str4, str, 0, "", chatFrameRsc != null ? new app.user2.ChatFrameItem(chatFrameRsc.getBackgroundUrl() != null ? chatFrameRsc.getBackgroundUrl() : "", chatFrameRsc.getBackgroundIosUrl() != null ? chatFrameRsc.getBackgroundIosUrl() : "", chatFrameRsc.getUpperLeftUrl() != null ? chatFrameRsc.getUpperLeftUrl() : "", chatFrameRsc.getUpperRightUrl() != null ? chatFrameRsc.getUpperRightUrl() : "", chatFrameRsc.getLowerLeftUrl() != null ? chatFrameRsc.getLowerLeftUrl() : "", chatFrameRsc.getLowerRightUrl() != null ? chatFrameRsc.getLowerRightUrl() : "", ByteString.EMPTY) : null, expireAt, ByteString.EMPTY);
    }
}
