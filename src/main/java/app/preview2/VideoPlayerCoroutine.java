package app.preview2;

import android.widget.ImageView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.player2.SimpleLivePlayer;

import app.ui4.ViewUtils;

import functions.TwoArgFunction;

import continuation.ContinuationHandle;

import suspension.SuspendState;

import concurrency.ScopeHandle;

import ResultConstants.ResultChecks;
import ResultConstants.UnitValue;

import lambdas.SuspendBlock;

import ui.action.AnimatorUtil;

import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData;

/**
 * Main-thread step that swaps the still-image views for the player view and starts streaming the
 * media URL.
 */
public final class VideoPlayerCoroutine extends SuspendBlock implements TwoArgFunction {
    public final PreviewGalleryController controller;
    public final PreviewMediaData mediaData;

    public VideoPlayerCoroutine(PreviewGalleryController previewGalleryController, PreviewMediaData previewMediaData, ContinuationHandle<? super VideoPlayerCoroutine> continuation) {
        super(2, (ContinuationHandle) continuation);
        this.controller = previewGalleryController;
        this.mediaData = previewMediaData;
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object obj, ContinuationHandle<?> continuation) {
        return (ContinuationHandle<UnitValue>) (ContinuationHandle) new VideoPlayerCoroutine(this.controller, this.mediaData, (ContinuationHandle) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VideoPlayerCoroutine) (Object) create((ScopeHandle) obj, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String mediaUrl;
        SuspendState coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.checkResult(obj);
        PreviewGalleryController previewGalleryController = this.controller;
        StyledPlayerView styledPlayerView = previewGalleryController.playerView;
        // Without a player view nothing is done and null is returned; otherwise the view itself is
        // the result.
        if (styledPlayerView != null) {
            // The listener is created and registered only once per controller, so repeated videos
            // do not stack listeners.
            if (previewGalleryController.playerListener == null) {
                GalleryPlayerListener galleryPlayerListener = new GalleryPlayerListener(previewGalleryController);
                previewGalleryController.playerListener = galleryPlayerListener;
                previewGalleryController.getHelper().addListener(galleryPlayerListener);
            }
            // Any running fade on the player view is cancelled so it cannot fight the new
            // playback.
            AnimatorUtil.cancelAnimation(styledPlayerView);
            ImageView imageView = previewGalleryController.pictureView;
            if (imageView != null) {
                ViewUtils.setGone(imageView);
            }
            ImageView imageView2 = previewGalleryController.galleryView;
            if (imageView2 != null) {
                // The drawable is dropped before the view is hidden so the previous picture is not
                // held on to.
                imageView2.setImageDrawable(null);
            }
            ImageView imageView3 = previewGalleryController.galleryView;
            if (imageView3 != null) {
                ViewUtils.setGone(imageView3);
            }
            // The view is detached from the helper before play is called.
            previewGalleryController.getHelper().detachView(styledPlayerView);
            SimpleLivePlayer helper = previewGalleryController.getHelper();
            String mediaUrl2 = this.mediaData.getMediaUrl();
            // A null URL is passed to the player as an empty string.
            if (mediaUrl2 == null) {
                mediaUrl = "";
            } else {
                mediaUrl = mediaUrl2;
            }
            helper.play(mediaUrl, false);
        } else {
            styledPlayerView = null;
        }
        return styledPlayerView;
    }
}
