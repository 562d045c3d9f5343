/*
 * Main-thread step of starting a preview video in the gallery: it swaps the gallery's still images
 * for the player view and starts playback of the media URL. PreviewVideoTask runs it through
 * withContext on the main dispatcher after initialising the player. Nothing happens when the
 * holder has no player view. The returned view, which may be null, is the result of that
 * withContext call.
 */
package app.call.ui;

import android.widget.ImageView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.player2.SimpleLivePlayer;
import app.ui4.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData;
import app.preview2.PreviewGalleryController;
import app.preview2.GalleryPlayerListener;
import ui.action.AnimatorUtil;

public final class PreviewPlayerTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PreviewGalleryController holder;
   public final PreviewMediaData media;

   public PreviewPlayerTask(PreviewGalleryController holder, PreviewMediaData media, Continuation<? super PreviewPlayerTask> completion) {
      super(2, (Continuation) completion);
      this.holder = holder;
      this.media = media;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new PreviewPlayerTask(this.holder, this.media, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PreviewPlayerTask) (Continuation) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      PreviewGalleryController holder = this.holder;
      StyledPlayerView playerView = holder.playerView;
      if (playerView != null) {
         // The listener is created and registered once per holder. Later runs reuse it, so it is
         // not added to the player a second time.
         if (holder.playerListener == null) {
            holder.playerListener = new GalleryPlayerListener(holder);
            holder.getHelper().addListener(holder.playerListener);
         }

         AnimatorUtil.show(playerView);
         ImageView imageView = holder.pictureView;
         if (imageView != null) {
            ViewUtils.setGone(imageView);
         }

         // Clearing the drawable before hiding drops the view's reference to the last gallery
         // image.
         imageView = holder.galleryView;
         if (imageView != null) {
            imageView.setImageDrawable(null);
         }

         imageView = holder.galleryView;
         if (imageView != null) {
            ViewUtils.setGone(imageView);
         }

         holder.getHelper().attachView(playerView, false);
         SimpleLivePlayer player = holder.getHelper();
         String mediaUrl = this.media.getMediaUrl();
         // A null media URL is passed to the player as an empty string.
         player.play(mediaUrl == null ? "" : mediaUrl, false);
      }

      return playerView;
   }
}
