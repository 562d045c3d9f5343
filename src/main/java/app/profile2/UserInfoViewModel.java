/*
 * View model for the user's info. It exposes LiveData for the user, two counts, and the cash and
 * punish responses that coroutines in this package post into. attachLifecycle launches
 * UserInfoLoader2 and adds the follow-count listener to UserManager's shared listener list;
 * unregister removes it. Pair the two calls, or this view model stays in that list.
 */
package app.profile2;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import app.base3.ObservableViewModel;
import jalsazo.camvideo.live.lib_commons.model.CashData;
import jalsazo.camvideo.live.lib_commons.model.PunishData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import app.network9.ApiResponse;
import app.platform.PlatformUtils;
import app.user3.UserManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UserInfoViewModel extends ObservableViewModel<UserInfo> {
   /**
    * Set by the listener's onFollowingCountChanged.
    */
   public final MutableLiveData<Integer> onlineCount = new MutableLiveData<>();
   /**
    * Set by the listener's onFollowerCountChanged.
    */
   public final MutableLiveData<Integer> inviteCount = new MutableLiveData<>();
   /**
    * Posted by ProfileChangeTask; null means the call failed.
    */
   public final MutableLiveData<ApiResponse<CashData>> cashData = new MutableLiveData<>();
   /**
    * Posted by PunishDataLoader only when the call returns.
    */
   public final MutableLiveData<ApiResponse<PunishData>> punishData = new MutableLiveData<>();
   public final UserManager.FollowCountListener listener = new UserManager.FollowCountListener() {
      // Last following count, used by onFollowingCountChanged.
      public int lastFollowingCount;

      @Override
      public final void onFollowerCountChanged(int count) {
         // A zero invite count is ignored.
         if (count == 0) {
            return;
         }
         // setValue needs the main thread, so UserManager must call this listener there.
         UserInfoViewModel.this.inviteCount.setValue(count);
      }

      @Override
      public final void onFollowingCountChanged(int count) {
         // The field starts at 0, so an initial 0 is skipped; counts 0, 3, 3 set onlineCount once,
         // to 3.
         if (count == this.lastFollowingCount) {
            return;
         }
         this.lastFollowingCount = count;
         UserInfoViewModel.this.onlineCount.setValue(count);
      }
   };

   @Override
   public final void attachLifecycle() {
      BuildersKt.launch(PlatformUtils.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInfoLoader2(this, null));
      this.setListenerActive(true);
   }

   /**
    * The contains check keeps the listener from being added twice; removing it when absent does
    * nothing.
    */
   public final void setListenerActive(boolean active) {
      UserManager.FollowCountListener var10001 = this.listener;
      if (active) {
         List<UserManager.FollowCountListener> listeners = UserManager.listeners;
         if (!listeners.contains(var10001)) {
            listeners.add(var10001);
         }
      } else {
         UserManager.listeners.remove(var10001);
      }
   }

   @Override
   public final void unregister() {
      this.setListenerActive(false);
   }
}
