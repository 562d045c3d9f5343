/*
 * Static Facebook SDK share helpers that report cancel and error outcomes to a callback while
 * logging an app event. They also build a POST GraphRequest that uploads a local image from a file
 * or content Uri, and turn a photo share's items into attachment URLs after registering them with
 * the native app call store. notifyCancel and notifyError both go through logShareOutcome, which
 * sends its event only when automatic app event logging is enabled. No method keeps state between
 * calls.
 */
package app.share2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.UserSettingsManager;
import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.internal.NativeAppCallAttachmentStore;
import com.facebook.internal.Utility;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;

import text.StringDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

public final class ShareStagingUtils {
    public static final void notifyCancel(FacebookCallback<Sharer.Result> callback) {
        String s = "ncelledca".substring(0, 7);
        // The outcome is logged with no error message before the callback check, so the event is
        // recorded even when callback is null.
        logShareOutcome("ncelledca".substring(7, 9).concat(s), null);
        if (callback != null) {
            callback.onCancel();
        }
    }

    public static final GraphRequest createUploadRequest(AccessToken accessToken, Uri uri, GraphRequest.Callback initiateRoomRequest) throws FileNotFoundException {
        String path = uri.getPath();
        // A file Uri needs a path: the file is opened as a descriptor and sent as the upload
        // resource, while a content Uri is passed as the Uri itself.
        if (Utility.isFileUri(uri) && path != null) {
            // ParcelFileDescriptor.open throws FileNotFoundException for a missing file, and the
            // method passes it on to its caller.
            ParcelFileDescriptor open = ParcelFileDescriptor.open(new File(path), 268435456);
            GraphRequest.ParcelableResourceWithMimeType type = new GraphRequest.ParcelableResourceWithMimeType(open, StringDecoder.decode("age/pngim"));
            Bundle bundle = new Bundle(1);
            bundle.putParcelable(StringDecoder.decode("lefi"), type);
            return new GraphRequest(accessToken, StringDecoder.decode("/staging_resourcesme"), bundle, HttpMethod.POST, initiateRoomRequest);
        } else if (Utility.isContentUri(uri)) {
            GraphRequest.ParcelableResourceWithMimeType type2 = new GraphRequest.ParcelableResourceWithMimeType(uri, StringDecoder.decode("age/pngim"));
            Bundle bundle2 = new Bundle(1);
            bundle2.putParcelable(StringDecoder.decode("lefi"), type2);
            return new GraphRequest(accessToken, StringDecoder.decode("/staging_resourcesme"), bundle2, HttpMethod.POST, initiateRoomRequest);
        } else {
            // Any other scheme, or a file Uri whose path is null, is rejected with a
            // FacebookException.
            String s = "e image Uri must be either a file:// or content:// UriTh".substring(0, 54);
            throw new FacebookException("e image Uri must be either a file:// or content:// UriTh".substring(54, 56).concat(s));
        }
    }

    public static final void notifyError(FacebookCallback<Sharer.Result> callback, FacebookException facebookException) {
        String s = "rorer".substring(0, 3);
        // getMessage is called before the callback null check, so facebookException must not be
        // null.
        logShareOutcome("rorer".substring(3, 5).concat(s), facebookException.getMessage());
        if (callback != null) {
            callback.onError(facebookException);
        }
    }

    /**
     * The error message is added only when it is non-null, and the event is sent only when the
     * UserSettingsManager.getAutoLogAppEventsEnabled() check passes.
     */
    public static void logShareOutcome(String outcome, String str) {
        Context context = com.facebook.FacebookSdk.getApplicationContext();
        InternalAppEventsLogger eventSender = new InternalAppEventsLogger(context, null);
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
        // Null content returns null rather than an empty list, and so does content whose photo
        // list is null.
        if (sharePhotoContent == null) {
            return null;
        }
        List photos = sharePhotoContent.getPhotos();
        if (photos != null) {
            ArrayList<NativeAppCallAttachmentStore.Attachment> arrayList = new ArrayList<>();
            Iterator it = ((Iterable) photos).iterator();
            while (it.hasNext()) {
                SharePhoto sharePhoto = (SharePhoto) it.next();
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
                // A bitmap takes priority over a Uri, and items with neither are skipped; for
                // example, three photos where one has neither give two attachments.
                NativeAppCallAttachmentStore.Attachment attachment = bitmap != null ? NativeAppCallAttachmentStore.createAttachment(uuid, bitmap) : uri != null ? NativeAppCallAttachmentStore.createAttachment(uuid, uri) : null;
                if (attachment != null) {
                    arrayList.add(attachment);
                }
            }
            // Gathers one attachment URL per attachment in the same order, with the capacity
            // preset to the attachment count.
            ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (NativeAppCallAttachmentStore.Attachment attachment : arrayList) {
                urls.add(attachment.getAttachmentUrl());
            }
            // The attachments are stored under uuid before the URLs are returned, so each returned
            // URL refers to a stored attachment.
            NativeAppCallAttachmentStore.addAttachments(arrayList);
            return urls;
        }
        return null;
    }
}
