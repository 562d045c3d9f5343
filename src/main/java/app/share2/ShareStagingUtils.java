package app.share2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import activityresult.ChannelStatus;
import activityresult.GiftBatchType;

import app.googlelogin.ShareCallback;

import events.EventSender;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.UserSettingsManager;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;

import media.HeartbeatResponse;
import media.InitiateRoomRequest;
import media.UserRepository;

import sharing.CouponDetail;

import text.StringDecoder;

import util.CollectionUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Static helpers that report share outcomes, build upload requests and turn photo content into
 * attachments.
 */
public final class ShareStagingUtils {
    public static final void notifyCancel(GiftBatchType<CouponDetail> callback) {
        String s = "ncelledca".substring(0, 7);
        logShareOutcome("ncelledca".substring(7, 9).concat(s), null);
        // A null callback is allowed; the outcome is still logged before this check.
        if (callback != null) {
            // The callback is cast to ShareCallback, so any other GiftBatchType implementation
            // fails here with a ClassCastException.
            ShareCallback shareCallback = (ShareCallback) (Object) callback;
            shareCallback.onCancel();
        }
    }

    /**
     * Accepts only file or content Uris and throws FacebookException for any other scheme.
     */
    public static final GraphRequest createUploadRequest(AccessToken accessToken, Uri uri, InitiateRoomRequest initiateRoomRequest) throws FileNotFoundException {
        String path = uri.getPath();
        // A file Uri with a null path falls through to the content check and, failing that, to the
        // exception.
        if (HeartbeatResponse.isFileUri(uri) && path != null) {
            // The descriptor is handed to the request, which then holds the open file.
            ParcelFileDescriptor open = ParcelFileDescriptor.open(new File(path), 268435456);
            GraphRequest.ParcelableResourceWithMimeType type = new GraphRequest.ParcelableResourceWithMimeType(open, StringDecoder.decode("age/pngim"));
            // The bundle holds exactly one entry: the resource to upload.
            Bundle bundle = new Bundle(1);
            bundle.putParcelable(StringDecoder.decode("lefi"), type);
            return new GraphRequest(accessToken, StringDecoder.decode("/staging_resourcesme"), bundle, ChannelStatus.POST, initiateRoomRequest, 32);
        } else if (HeartbeatResponse.isContentUri(uri)) {
            // A content Uri is passed as it is, and the request resolves it when the upload runs.
            GraphRequest.ParcelableResourceWithMimeType type2 = new GraphRequest.ParcelableResourceWithMimeType(uri, StringDecoder.decode("age/pngim"));
            Bundle bundle2 = new Bundle(1);
            bundle2.putParcelable(StringDecoder.decode("lefi"), type2);
            return new GraphRequest(accessToken, StringDecoder.decode("/staging_resourcesme"), bundle2, ChannelStatus.POST, initiateRoomRequest, 32);
        } else {
            String s = "e image Uri must be either a file:// or content:// UriTh".substring(0, 54);
            throw new FacebookException("e image Uri must be either a file:// or content:// UriTh".substring(54, 56).concat(s));
        }
    }

    public static final void notifyError(GiftBatchType<CouponDetail> callback, FacebookException facebookException) {
        String s = "rorer".substring(0, 3);
        // Dereferences the exception, so a null exception throws NullPointerException before the
        // callback is reached.
        logShareOutcome("rorer".substring(3, 5).concat(s), facebookException.getMessage());
        if (callback != null) {
            ShareCallback shareCallback = (ShareCallback) (Object) callback;
            shareCallback.onError(facebookException);
        }
    }

    /**
     * The error message is added only when it is non-null, and the event is sent only when the
     * UserSettingsManager.getAutoLogAppEventsEnabled() check passes.
     */
    public static void logShareOutcome(String outcome, String str) {
        Context context = com.facebook.FacebookSdk.getApplicationContext();
        EventSender eventSender = new EventSender(context, null);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("_share_dialog_outcomefb"), outcome);
        if (str != null) {
            bundle.putString(StringDecoder.decode("ror_messageer"), str);
        }
        String eventName = StringDecoder.decode("_share_dialog_resultfb");
        if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
            eventSender.logEvent(eventName, bundle);
        }
    }

    /**
     * 从 photos 和 video 构建附件列表
     **/
    public static final ArrayList collectAttachments(SharePhotoContent sharePhotoContent, UUID uuid) {
        Bitmap bitmap;
        Uri uri;
        if (sharePhotoContent == null) {
            return null;
        }
        List photos = sharePhotoContent.getPhotos();
        if (photos != null) {
            ArrayList<UserRepository.Attachment> arrayList = new ArrayList<>();
            Iterator it = ((Iterable) photos).iterator();
            while (it.hasNext()) {
                SharePhoto sharePhoto = (SharePhoto) it.next();
                // The ShareVideo and fallback branches can only be reached for a null element,
                // because every element is cast to SharePhoto first.
                if (sharePhoto instanceof SharePhoto) {
                    bitmap = sharePhoto.getBitmap();
                    uri = sharePhoto.getImageUrl();
                } else if ((Object) sharePhoto instanceof ShareVideo) {
                    uri = ((ShareVideo) (Object) sharePhoto).getLocalUrl();
                    bitmap = null;
                } else {
                    bitmap = null;
                    uri = null;
                }
                // A bitmap wins over a Uri, and items with neither are skipped, so the result can
                // be shorter than the photo list.
                UserRepository.Attachment attachment = bitmap != null ? UserRepository.fromBitmap(uuid, bitmap) : uri != null ? UserRepository.fromUri(uuid, uri) : null;
                if (attachment != null) {
                    arrayList.add(attachment);
                }
            }
            ArrayList urls = new ArrayList<>(CollectionUtils.collectionSize(arrayList));
            for (UserRepository.Attachment attachment : arrayList) {
                urls.add(attachment.attachmentUrl);
            }
            // The attachments are registered only after all of their URLs are collected, and the
            // registered list matches the returned URLs one to one.
            UserRepository.addAttachments(arrayList);
            return urls;
        }
        return null;
    }
}
