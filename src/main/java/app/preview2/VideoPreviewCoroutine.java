package app.preview2;

import app.callbacks.ClaimCallback;

import app.core4.AppContext;

import app.flags.StringAppender;

import app.config13.Logger;

import app.player2.SimpleLivePlayer;

import android.app.Application;

import functions.TwoArgFunction;

import scheduling.DefaultDispatcher;

import scopes.ApplicationScope;

import continuation.ContinuationHandle;

import suspension.SuspendState;

import concurrency.IoDispatcher;
import concurrency.MainContext;
import concurrency.CoroutineLauncher;
import concurrency.ScopeHandle;

import ResultConstants.ResultChecks;
import ResultConstants.UnitValue;

import lambdas.SuspendBlock;

import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData;

/**
 * Suspend block that logs the current index and, when the media has a URL, runs the player setup
 * on the main context and waits for it.
 */
public final class VideoPreviewCoroutine extends SuspendBlock implements TwoArgFunction {
    public int label;
    public final PreviewGalleryController controller;
    public final PreviewMediaData mediaData;

    public VideoPreviewCoroutine(PreviewGalleryController previewGalleryController, PreviewMediaData previewMediaData, ContinuationHandle<? super VideoPreviewCoroutine> continuation) {
        super(2, (ContinuationHandle) continuation);
        this.controller = previewGalleryController;
        this.mediaData = previewMediaData;
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object obj, ContinuationHandle<?> continuation) {
        return (ContinuationHandle<UnitValue>) (ContinuationHandle) new VideoPreviewCoroutine(this.controller, this.mediaData, (ContinuationHandle) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VideoPreviewCoroutine) (Object) create((ScopeHandle) obj, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultChecks.checkResult(obj);
                String defaultTag = Logger.defaultTag;
                // The tag and message strings are rebuilt by rotating a literal: the last two
                // characters move to the front.
                String tagTail = "stemCallGalleryControllerSy".substring(0, 25);
                String tag = "stemCallGalleryControllerSy".substring(25, 27).concat(tagTail);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendJoined("ow video sh", 9, 11, "ow video sh".substring(0, 9), builder);
                PreviewGalleryController previewGalleryController = this.controller;
                ClaimCallback.appendAndLog(builder, previewGalleryController.currentIndex, tag);
                String mediaUrl = this.mediaData.getMediaUrl();
                // A null or empty URL skips playback entirely and the block returns Unit without
                // suspending.
                if (mediaUrl != null && mediaUrl.length() != 0) {
                    // The player helper is initialised once, on the first video only; the paused
                    // flag guards against repeating init.
                    if (!previewGalleryController.paused) {
                        previewGalleryController.paused = true;
                        SimpleLivePlayer helper = previewGalleryController.getHelper();
                        Application appContext = AppContext.application;
                        helper.init(appContext == null ? null : appContext, Boolean.TRUE);
                    }
                    DefaultDispatcher defaultDispatcher = IoDispatcher.dispatcher;
                    MainContext mainContext = ApplicationScope.dispatcher;
                    VideoPlayerCoroutine videoPlayerCoroutine = new VideoPlayerCoroutine(previewGalleryController, this.mediaData, null);
                    // The label is set before launching, so a resumed call lands in case 1 and
                    // only checks the result.
                    this.label = 1;
                    // If the launch suspends, the marker goes back to the caller; otherwise the
                    // code falls through and returns Unit at once.
                    if (CoroutineLauncher.runIn(mainContext, videoPlayerCoroutine, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                break;
            case 1:
                ResultChecks.checkResult(obj);
                break;
            // Any other label means the block was resumed in a state it never set.
            default:
                String messageTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageTail);
                throw new IllegalStateException(message);
        }
        return UnitValue.INSTANCE;
    }
}
