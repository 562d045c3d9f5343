/*
 * Carries out user-card actions for other modules: opening a task screen via
 * AppUtils.launchTracking, showing the user info card, logging a call time and fetching a user
 * through UserRepository. The card is looked up by fragment tag: an existing fragment is shown
 * again, otherwise a new UserInfoCardDialogFragment is added with the target uid, a LiveRoom
 * entrance source and the two origin flags as arguments.
 */
package app.bridge4;

import codec.Decoder;
import app.config13.Logger2;
import app.follow5.UserRepository;
import format.LogFormatter;
import app.gift7.ChatSource;
import app.draw.AppUtils;
import app.dalvolia.UserInfoCardDialogFragment;
import logs.LogWriter;
import app.user3.UserManager;
import usercard.UserCardHandler;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserCardNavigator implements UserCardHandler {
   @Override
   public final void openTask(Context context, String uid) {
      AppUtils.launchTracking(context, uid, ChatSource.Task, null, null, null, 248);
   }

   @Override
   public final void showUserInfoCard(FragmentActivity activity, String uid, boolean fromPk, boolean fromMessage) {
      UserManager userManager = UserManager.instance;
      // Nothing is shown for the current user's own uid.
      if (!userManager.isMySelf(uid)) {
         String tag = Decoder.decode("erInfoCardDialogFragmentUs");
         // A null activity leaves the manager null, so nothing is shown.
         FragmentManager fragmentManager = null;
         if (activity != null) {
            fragmentManager = activity.getSupportFragmentManager();
         }

         if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Looking up by tag first means a repeated call shows the existing card rather than
            // adding a second one.
            Fragment existing = fragmentManager.findFragmentByTag(tag);
            if (existing != null) {
               transaction.show(existing);
            } else {
               int requestCode = UserInfoCardDialogFragment.ZERO;
               ChatSource source = ChatSource.LiveRoom;
               UserInfoCardDialogFragment fragment = new UserInfoCardDialogFragment();
               Bundle args = new Bundle();
               args.putString(Decoder.decode("rget_uidta"), uid);
               args.putSerializable(Decoder.decode("tra_entranceex"), source);
               args.putBoolean(Decoder.decode("tra_from_pkex"), fromPk);
               args.putBoolean(Decoder.decode("tra_from_messageex"), fromMessage);
               fragment.setArguments(args);
               transaction.add(fragment, tag);
            }

            // commitAllowingStateLoss lets the commit run even after the activity has saved its
            // state, at the cost of the change possibly being lost on restore.
            transaction.commitAllowingStateLoss();
         }
      }
   }

   @Override
   public final void updateUserCallTime(int callTime) {
      String logTag = Logger2.logTag;
      String tag = "Ca".concat("llPayDialogHelper");
      // The call time is only written to the log; nothing is stored.
      LogFormatter.appendIntAndLog("up", "dateUserCallTime : ", new StringBuilder(), callTime, tag);
   }

   @Override
   public final Object fetchUser(String uid, Continuation<? super UserInfo> continuation) {
      // Returns whatever the repository returns, which for a suspending call can be the coroutine
      // suspension marker instead of a UserInfo.
      return UserRepository.instance.getUserOrFetch(uid, "", continuation);
   }
}
