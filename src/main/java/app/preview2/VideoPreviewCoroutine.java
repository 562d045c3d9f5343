/*
 * Starts video preview for one media item as a resumable state machine. The first run logs the
 * controller's current index. When the media URL is non-empty, it initialises the player helper if
 * the controller's paused flag is still false, then hands the view work to VideoPlayerCoroutine on
 * the main dispatcher through withContext. The label field records progress, so a resume after
 * suspension only checks the result and finishes with Unit.
 */
package app.preview2;

import reporting.LogWriter;

import app.core4.AppContext;

import app.flags.StringAppender;

import app.config13.Logger;

import app.player2.SimpleLivePlayer;

import android.app.Application;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class VideoPreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The resume point: 0 for a fresh start and 1 once withContext has been entered; any other
     * value is an invalid resume.
     */
    public int label;
    public final PreviewGalleryController controller;
    public final PreviewMediaData mediaData;

    public VideoPreviewCoroutine(PreviewGalleryController previewGalleryController, PreviewMediaData previewMediaData, Continuation<? super VideoPreviewCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.controller = previewGalleryController;
        this.mediaData = previewMediaData;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoPreviewCoroutine(this.controller, this.mediaData, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // As in the player block, invoke builds a fresh instance that starts at label 0.
        return ((VideoPreviewCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                String defaultTag = Logger.defaultTag;
                // The tag is built the same way as in ImageReadyRunnable: the last two characters,
                // then the first 25.
                String tagTail = "stemCallGalleryControllerSy".substring(0, 25);
                String tag = "stemCallGalleryControllerSy".substring(25, 27).concat(tagTail);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendJoined("ow video sh", 9, 11, "ow video sh".substring(0, 9), builder);
                PreviewGalleryController previewGalleryController = this.controller;
                // The message prefix is followed by the controller's current index and logged
                // under that tag.
                LogWriter.appendAndLog(builder, previewGalleryController.currentIndex, tag);
                String mediaUrl = this.mediaData.getMediaUrl();
                // A null or empty URL skips both the player setup and the view switch, and the
                // coroutine ends at once with Unit.
                if (mediaUrl != null && mediaUrl.length() != 0) {
                    // paused is set before init, so init runs only while the flag is still false;
                    // the application is passed as it is, even when it is null.
                    if (!previewGalleryController.paused) {
                        previewGalleryController.paused = true;
                        SimpleLivePlayer helper = previewGalleryController.getHelper();
                        Application appContext = AppContext.application;
                        helper.init(appContext == null ? null : appContext, Boolean.TRUE);
                    }
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
                    MainCoroutineDispatcher mainContext = MainDispatcherLoader.dispatcher;
                    VideoPlayerCoroutine videoPlayerCoroutine = new VideoPlayerCoroutine(previewGalleryController, this.mediaData, null);
                    // label is set before withContext, so if the call suspends, the later resume
                    // enters case 1 rather than repeating the setup.
                    this.label = 1;
                    // When withContext returns a value directly, control falls through to break
                    // and Unit with no second resume.
                    if (BuildersKt.withContext(mainContext, videoPlayerCoroutine, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                break;
            case 1:
                // On resume, a failure from the main-dispatcher block is rethrown here, and the
                // player view it returned is discarded.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Reached only when label holds neither 0 nor 1; the message is rebuilt by moving
                // the last two characters of the 47-character literal to the front.
                String messageTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageTail);
                throw new IllegalStateException(message);
        }
        return Unit.INSTANCE;
    }
}
