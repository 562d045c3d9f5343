/*
 * Reacts to activity lifecycle hooks to keep the notification service started and the app clock
 * current. isEnabled reports true when more than one activity is on the stack, or exactly one that
 * is none of the three call screens. onDismiss and onRefresh both ask NotifyService to start
 * through the application context; onRefresh does so only below Android 12 (API 31). onAttach
 * refreshes AppClock for every activity that is not a CallBaseActivity.
 */
package app.bridge4;

import app.call.activity.CallActivity;
import app.call.activity.FakeCallActivity;
import app.call.activity.CallUiActivity;
import app.call4.CallBaseActivity;
import app.callreport.AppClock;
import app.config13.ActivityStack;
import app.config13.Logger2;
import errors.ErrorLogger;
import app.flags.StringAppender;
import app.social.ActivityHook;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import jalsazo.camvideo.live.DatingApplication;
import jalsazo.camvideo.live.internal.service.NotifyService;

public final class NotificationServiceBridge implements ActivityHook {
   @Override
   public final boolean isEnabled() {
      ActivityStack.instance.getClass();
      int activityCount = ActivityStack.activityCount;
      // Zero activities gives false, and a single call screen alone on the stack also gives false.
      return activityCount > 1
         || activityCount == 1
            && !ActivityStack.hasActivity(CallActivity.class)
            && !ActivityStack.hasActivity(CallUiActivity.class)
            && !ActivityStack.hasActivity(FakeCallActivity.class);
   }

   @Override
   public final void onDismiss() {
      try {
         String serviceTag = NotifyService.TAG;
         Context app = DatingApplication.instance;
         Context context = app;
         if (app == null) {
            context = null;
         }

         NotifyService.ServiceStarter.startIfEnabled(context.getApplicationContext());
      } catch (Exception e) {
         // An Exception from starting the service is caught here and written to the error log
         // under a tag built from string pieces, so it does not propagate out of onDismiss.
         String logTag = Logger2.logTag;
         String head = "-appdq".substring(0, 4);
         String tag = "-appdq".substring(4, 6).concat(head);
         StringBuilder builder = new StringBuilder();
         StringAppender.appendSplit("artService error st", 17, 19, "artService error st".substring(0, 17), builder);
         ErrorLogger.appendAndLog(builder, e, tag);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      // CallBaseActivity subclasses leave AppClock unchanged.
      if (!(activity instanceof CallBaseActivity)) {
         AppClock.INSTANCE.getClass();
         AppClock.update();
      }
   }

   @Override
   public final void onRefresh() {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
         String serviceTag = NotifyService.TAG;
         Context app = DatingApplication.instance;
         Context context = app;
         if (app == null) {
            context = null;
         }

         NotifyService.ServiceStarter.startIfEnabled(context.getApplicationContext());
      }
   }
}
