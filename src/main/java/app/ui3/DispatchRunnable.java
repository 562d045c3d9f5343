package app.ui3;

import activityresult.ChannelStatus;
import app.anchor.income.AnchorIncomeActivity;
import app.base3.LtrDialog;
import app.call.TextResHelper;
import app.call.video.VideoCallFragment;
import app.camera.CameraProviderHandle;
import app.splash.VideoUploadController;
import app.config13.Logger2;
import app.config11.AppConstants;
import app.gift7.CrashGuard;
import app.device.DeviceChecks;
import app.dispatch.CaptureSession;
import app.finish.CallState;
import kotlin.jvm.functions.Function0;
import app.profile2.ResultFetcher;
import app.graph.RequestMethod;
import app.indexing.IndexingSessionManager;
import app.indexing.ViewIndexScheduler;
import app.live.anchorcover.LiveRoomController;
import live.room.ui.RoomConsumeRankController;
import app.payment.handlers.UserInfoViewModel;
import app.profile2.AnchorIncomeLoad;
import app.profile2.AnchorIncomeViewModel;
import app.sdkutil.AdIdentifiers;
import app.sdkutil.SdkUtility;
import app.strings.StringCodec;
import app.task.DeferredAction;
import app.text.StringUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.Pair;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import jalsazo.camvideo.live.R;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one deferred task chosen by `kind`. `target` must have the type its case casts to, or the
 * run throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public DispatchRunnable(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void run() {
    ResultFetcher noFuture = null;
    Locale locale = null;
    boolean enabledValue = true;
    switch (this.kind) {
      case 0: {
        AnchorIncomeActivity activity = (AnchorIncomeActivity) this.target;
        // Kind 0 is posted after the period list is redrawn, so the selected row exists to scroll
        // to.
        RecyclerView recyclerView = activity.recyclerView;
        if (recyclerView != null) {
          recyclerView.scrollToPosition(activity.getPeriodAdapter().selectedPosition);
        }
        String uid = (String) activity.uidLazy.getValue();
        // Without a signed-in uid, or with no periods, no income load starts.
        if (uid != null) {
          ArrayList items = activity.getPeriodAdapter().items;
          // The size check keeps the lookup at the selected position from failing on empty data.
          // For example, a label "12/34" is sent as "1234".
          if (items.size() > 0) {
            // The period label is sent without its separators
            String period = StringUtils.replace(
                (String) ((Pair) items.get(activity.getPeriodAdapter().selectedPosition)).getFirst(), "/", "",
                true);
            AnchorIncomeViewModel viewModel = (AnchorIncomeViewModel) activity.viewModelLazy.getValue();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnchorIncomeLoad(uid, period, viewModel, null));
          }
        }
        return;
      }
      case 1:
        CaptureSession.finishClosing((CaptureSession) this.target);
        return;
      case 2: {
        String pathValue = (String) this.target;
        IndexingSessionManager manager = IndexingSessionManager.INSTANCE;
        // Skipped entirely once CrashGuard has marked the manager as crashing. Any Throwable below
        // goes to CrashGuard instead of propagating.
        if (!CrashGuard.crashingObjects.contains(IndexingSessionManager.class)) {
          try {
            Bundle bundle = new Bundle();
            AdIdentifiers identifiers = AdIdentifiers.Companion.fromContext(FacebookSdk.getApplicationContext());
            // This is a positional array: model, advertiser id, a fixed value, emulator flag, then
            // locale. A missing model or id is stored as an empty string so the positions stay
            // fixed.
            JSONArray array = new JSONArray();
            String model = Build.MODEL;
            array.put(model == null ? "" : model);
            if ((identifiers != null ? identifiers.getAdvertiserId() : null) != null) {
              array.put(identifiers.getAdvertiserId());
            } else {
              array.put("");
            }
            array.put(StringCodec.decode("0"));
            array.put(DeviceChecks.isEmulator() ? StringCodec.decode("1") : StringCodec.decode("0"));
            SdkUtility utility = SdkUtility.INSTANCE;
            try {
              // Reading the configuration may throw; the default locale is used then, or when it
              // is null. It is joined as language_country, for example "en_US".
              locale = FacebookSdk.getApplicationContext().getResources().getConfiguration().locale;
            } catch (Exception e) {
            }
            if (locale == null) {
              locale = Locale.getDefault();
            }
            array.put(locale.getLanguage() + "_" + locale.getCountry());
            String deviceInfo = array.toString();
            bundle.putString(StringCodec.decode("vice_session_idde"), IndexingSessionManager.getSessionId());
            bundle.putString(StringCodec.decode("tinfoex"), deviceInfo);
            String tag = GraphRequest.TAG;
            String graphPath = String.format(Locale.US, StringCodec.decode("/app_indexing_session%s"),
                Arrays.copyOf(new Object[]{pathValue}, 1));
            // executeAndWait blocks the running thread until the response arrives.
            JSONObject object = new GraphRequest(null, graphPath, bundle, RequestMethod.POST, null, 32)
                .executeAndWait().getJSONObject();
            AtomicBoolean sessionEnabled = IndexingSessionManager.sessionEnabled;
            // Enabled only when a response came back and its flag is true; otherwise the session
            // id is dropped.
            sessionEnabled.set(object == null
                || !object.optBoolean(StringCodec.decode("_app_indexing_enabledis"), false) ? false : enabledValue);
            if (!sessionEnabled.get()) {
              IndexingSessionManager.sessionId = null;
            } else {
              ViewIndexScheduler scheduler = IndexingSessionManager.viewIndexer;
              if (scheduler != null) {
                scheduler.schedule();
              }
            }
            IndexingSessionManager.checkingSession = false;
          } catch (Throwable e) {
            CrashGuard.handleThrowable(IndexingSessionManager.class, e);
          }
        }
        return;
      }
      case 3:
        SphericalGLSurfaceView.T((SphericalGLSurfaceView) this.target);
        return;
      case 4:
        ((DeferredAction) this.target).execute();
        return;
      case 5: {
        UserInfoViewModel userInfoViewModel = (UserInfoViewModel) this.target;
        // Counts up once a second. Below 60 it shows the seconds left and keeps the state hidden;
        // the first run shows 60 - 1 = "59s".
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
          userInfoViewModel.mainHandler.postDelayed(userInfoViewModel.delayedTask, 1000L);
          return;
        }
        // At 60 the final message is shown, the state becomes visible, and the counter resets for
        // the next round.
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
        roomConsumeRankController.startRankLoad(roomConsumeRankController.rankAdapter);
        return;
      }
      case 9: {
        LiveRoomController controller = (LiveRoomController) this.target;
        // Report a timeout when the channel was never joined
        if (!ChannelStatus.channelJoined) {
          controller.reportError(1000, StringCodec.decode("me outti"));
          String tag = Logger2.defaultTag;
          Logger2.info(StringCodec.decode("s-GlobalLiveControllerxh"),
              StringCodec.decode("me out:not JoinChannelti"));
        }
        return;
      }
      case 10: {
        Function0 action = (Function0) this.target;
        String key = AppConstants.TAG_NAME;
        action.invoke();
        return;
      }
      default: {
        VideoCallFragment fragment = (VideoCallFragment) this.target;
        try {
          ResultFetcher future = fragment.cameraProviderFuture;
          CameraProviderHandle provider = fragment.cameraProvider =
              (CameraProviderHandle) (future != null ? future : noFuture).get();
          CallState state = fragment.callState;
          if (state != null && state.isActive) {
            fragment.bindCamera(provider, fragment.lensFacing);
          }
        } catch (Exception e) {
          e.printStackTrace();
          String tag = Logger2.defaultTag;
          Logger2.error(fragment.logTag, e.toString());
        }
        return;
      }
    }
  }
}
