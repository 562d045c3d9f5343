/*
 * Runs one deferred task, chosen by kind, and casts target to the type that task needs. Kind 0
 * works with DispatchListener's kind 0: it scrolls the income list to the stored selection and
 * launches a coroutine that loads that period's income. Kind 5 counts polls on a
 * UserInfoViewModel, posts a seconds countdown, and reposts delayedTask until the count reaches
 * 60. Kinds 4, 6, 7, 8, 9 and 10 each make a single call on their target. Any kind not listed is
 * treated as camera setup for a VideoCallFragment.
 */
package app.ui3;

import app.rtc.RtcHelper;
import app.anchor.income.AnchorIncomeActivity;
import app.base3.LtrDialog;
import app.call.TextResHelper;
import app.call.video.VideoCallFragment;
import androidx.camera.lifecycle.ProcessCameraProvider;
import app.splash.VideoUploadController;
import app.config13.Logger2;
import app.finish.CallState;
import kotlin.jvm.functions.Function0;
import com.google.common.util.concurrent.ListenableFuture;
import app.live.anchorcover.LiveRoomController;
import live.room.ui.RoomConsumeRankController;
import app.payment.handlers.UserInfoViewModel;
import app.profile2.AnchorIncomeLoad;
import app.profile2.AnchorIncomeViewModel;
import app.strings.StringCodec;
import app.game.bridge2.RalroLixController;
import app.text.StringUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.Pair;


import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;

import jalsazo.camvideo.live.R;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public DispatchRunnable(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void run() {
    ListenableFuture<ProcessCameraProvider> noFuture = null;
    switch (this.kind) {
      case 0: {
        AnchorIncomeActivity activity = (AnchorIncomeActivity) this.target;
        RecyclerView recyclerView = activity.incomeList;
        if (recyclerView != null) {
          // Scrolls to the index that DispatchListener stored just before it posted this runnable.
          recyclerView.scrollToPosition(activity.getIncomeAdapter().selectedIndex);
        }
        // Nothing is reloaded when there is no anchor uid or the period list is empty.
        String uid = (String) activity.chorIdLazy.getValue();
        if (uid != null) {
          ArrayList items = activity.getIncomeAdapter().items;
          if (items.size() > 0) {
            // The period label is sent without its separators
            String period = StringUtils.replace(
                (String) ((Pair) items.get(activity.getIncomeAdapter().selectedIndex)).getFirst(), "/", "",
                true);
            // Launching in viewModelScope ties the load to the view model's lifetime, so it is
            // cancelled when the view model is cleared.
            AnchorIncomeViewModel viewModel = activity.getModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnchorIncomeLoad(uid, period, viewModel, null));
          }
        }
        return;
      }
      case 4:
        ((RalroLixController) this.target).startGame();
        return;
      case 5: {
        UserInfoViewModel userInfoViewModel = (UserInfoViewModel) this.target;
        // pollCount is incremented before the check: count 1 posts "59s", count 59 posts "1s", and
        // count 60 ends the countdown.
        int count = ++userInfoViewModel.pollCount;
        MutableLiveData<Boolean> visibleState = userInfoViewModel.visibleState;
        MutableLiveData toastMessage = userInfoViewModel.toastMessage;
        if (count < 60) {
          StringBuilder sb = new StringBuilder();
          int i = 60 - userInfoViewModel.pollCount;
          sb.append(i);
          sb.append("s");
          toastMessage.postValue(sb.toString());
          visibleState.postValue(Boolean.FALSE);
          // Each pass below 60 reposts delayedTask after 1000 ms on mainHandler, and visibleState
          // stays false until the end; postValue lets these updates come from any thread.
          userInfoViewModel.mainHandler.postDelayed(userInfoViewModel.delayedTask, 1000L);
          return;
        }
        // At 60, the final text and a true visibility are posted, and pollCount goes back to 0 so
        // that the next run starts a new 60-step countdown.
        toastMessage.postValue(TextResHelper.getStringById(R.string.rq3));
        visibleState.postValue(Boolean.TRUE);
        userInfoViewModel.pollCount = 0;
        return;
      }
      case 6:
        ((VideoUploadController) this.target).showErrorDialog();
        return;
      case 7:
        ((LtrDialog) this.target).dismiss();
        return;
      case 8: {
        RoomConsumeRankController roomConsumeRankController = (RoomConsumeRankController) this.target;
        roomConsumeRankController.startRankLoad(roomConsumeRankController.getShowRankList());
        return;
      }
      case 9: {
        LiveRoomController controller = (LiveRoomController) this.target;
        // Report a timeout when the channel was never joined
        if (!RtcHelper.inChannel) {
          // RtcHelper.inChannel is read at the moment this runnable fires, so a join that
          // completes before then stops error 1000 from being reported.
          controller.reportError(1000, StringCodec.decode("me outti"));
          String tag = Logger2.defaultTag;
          Logger2.info(StringCodec.decode("s-GlobalLiveControllerxh"),
              StringCodec.decode("me out:not JoinChannelti"));
        }
        return;
      }
      case 10: {
        // Kind 10 runs any Kotlin no-argument function, so callers can defer an arbitrary block
        // through this runnable.
        Function0 action = (Function0) this.target;
        action.invoke();
        return;
      }
      default: {
        VideoCallFragment fragment = (VideoCallFragment) this.target;
        try {
          ListenableFuture<ProcessCameraProvider> future = fragment.getCameraProviderFuture();
          // get() waits until the camera provider future has completed before the provider is
          // used.
          ProcessCameraProvider provider = (future != null ? future : noFuture).get();
          // The provider goes to setRtcEngine first; the preview is bound only when the last call
          // state exists and has video enabled.
          fragment.setRtcEngine(provider);
          CallState state = fragment.getLastData();
          if (state != null && state.videoEnabled) {
            fragment.bindCameraPreview(provider, fragment.getPreviewView());
          }
        } catch (Exception e) {
          // Any exception, including one from get(), is printed and logged under the fragment's
          // tag and does not propagate out of run().
          e.printStackTrace();
          String tag = Logger2.defaultTag;
          Logger2.error(fragment.getLogTag(), e.toString());
        }
        return;
      }
    }
  }
}
