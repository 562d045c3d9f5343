/*
 * A suspend block that the preview coroutine runs on the main dispatcher to switch the gallery
 * from pictures to video. It adds a player listener to the controller's player helper if none is
 * set, hides the picture and gallery image views, detaches the player view from the helper and
 * starts playing the media URL. It returns the player view, or null when the controller has none,
 * and the caller discards the result.
 */
package app.preview2;

import android.widget.ImageView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.player2.SimpleLivePlayer;

import app.ui4.ViewUtils;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ui.action.AnimatorUtil;

import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData;

public final class VideoPlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewGalleryController controller;
    public final PreviewMediaData mediaData;

    public VideoPlayerCoroutine(PreviewGalleryController previewGalleryController, PreviewMediaData previewMediaData, Continuation<? super VideoPlayerCoroutine> continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.controller = previewGalleryController;
        this.mediaData = previewMediaData;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance with its own continuation; the controller and media
        // data are shared.
        return (Continuation<Unit>) (Continuation) new VideoPlayerCoroutine(this.controller, this.mediaData, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs create and then invokeSuspend with Unit as the resume value, so the whole body runs
        // in this call.
        return ((VideoPlayerCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String mediaUrl;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body has no suspension point, so it runs once from the top and only rethrows when it
        // was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        PreviewGalleryController previewGalleryController = this.controller;
        StyledPlayerView styledPlayerView = previewGalleryController.playerView;
        if (styledPlayerView != null) {
            // The listener is created and added only while the controller's field is null, so
            // repeated switches do not stack listeners on the helper.
            if (previewGalleryController.playerListener == null) {
                GalleryPlayerListener galleryPlayerListener = new GalleryPlayerListener(previewGalleryController);
                previewGalleryController.playerListener = galleryPlayerListener;
                previewGalleryController.getHelper().addListener(galleryPlayerListener);
            }
            // Animations still running on the player view are cancelled before video starts in it.
            AnimatorUtil.cancelAnimations(styledPlayerView);
            ImageView imageView = previewGalleryController.pictureView;
            if (imageView != null) {
                ViewUtils.setGone(imageView);
            }
            ImageView imageView2 = previewGalleryController.galleryView;
            if (imageView2 != null) {
                // The drawable is cleared before the view is hidden, so the gallery view drops its
                // last image.
                imageView2.setImageDrawable(null);
            }
            ImageView imageView3 = previewGalleryController.galleryView;
            if (imageView3 != null) {
                ViewUtils.setGone(imageView3);
            }
            previewGalleryController.getHelper().detachView(styledPlayerView);
            SimpleLivePlayer helper = previewGalleryController.getHelper();
            String mediaUrl2 = this.mediaData.getMediaUrl();
            // A null URL would become an empty string here, though the caller only runs this block
            // when the URL is non-empty.
            if (mediaUrl2 == null) {
                mediaUrl = "";
            } else {
                mediaUrl = mediaUrl2;
            }
            helper.play(mediaUrl, false);
        } else {
            // Without a player view nothing is changed and null is returned.
            styledPlayerView = null;
        }
        return styledPlayerView;
    }
}
