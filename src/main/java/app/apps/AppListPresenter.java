/*
 * Loads the payment apps available for the current transaction and shows them in the picker's
 * list. The constructor registers this presenter on the picker activity. Task 1's progress step
 * turns each candidate package into an IpuClient with a label and an icon. Its result step adds a
 * header and installs an IpuClientAdapter on the activity's recycler view. onAction clears the
 * shared context, after which progress work for task 1 does nothing.
 */
package app.apps;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.ads.PaymentUtils;
import app.base5.BaseListActivity;
import app.device6.AppLogger;
import app.payment.config.TranManager;
import app.sdk.payment.ui.picker.dao.AppPickerActivity;
import app.ui.adapter.HeaderListAdapter;
import app.ui.adapter.IpuClientAdapter;
import androidx.activity.ComponentActivity;

import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.IpuClient;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;

public final class AppListPresenter extends AppPresenter {
   /**
    * Declares its own logger, which hides the BasePresenter field of the same name; logging done
    * in the base class still uses the base tag.
    */
   public final AppLogger.LogTag logger;
   public ArrayList apps;
   public ComponentActivity context;
   public String transactionId;
   public final PickerView view;
   public AppListPresenter( ComponentActivity context, PickerView view ) {
      // the tag literal is stored rotated; its tail is moved back to the front
      int split = 12 - 2 % 12;
      // 2 % 12 is 2, so split is 10 and the two-character tail forms the front of the tag.
      String head = "uPresenterIp".substring( 0, split );
      String tag = "uPresenterIp".substring( split, 12 ).concat( head );
      this.logger = new AppLogger.LogTag( tag );
      this.context = context;
      this.view = view;
      // The view must be an AppPickerActivity or this cast throws; the activity then holds a
      // back-reference to this presenter.
      AppPickerActivity activity = ( AppPickerActivity ) view;
      activity.presenter = this;
   }
   @Override
   public final void onAction() {
      super.onAction();
      // Cleared after the base class cancels its tasks, so a later onProgress(1) stops at the null
      // check instead of querying packages.
      this.context = null;
   }
   @Override
   public final void onProgress( int taskId ) {
      if ( taskId == 1 ) {
         Context appContext = this.context;
         if ( appContext == null ) {
            return;
         }
         try {
            PackageManager packageManager = appContext.getApplicationContext().getPackageManager();
            // With no order for transactionId, tranType stays null and is passed on as null.
            TranOdr odr = TranManager.instance.getOdr( this.transactionId );
            String tranType = odr != null ? odr.getTranType( TranOption.IPU, null ) : null;
            for ( String packageName : PaymentUtils.getPaymentMethods( this.context, tranType ) ) {
               // The catch surrounds the whole loop, so a NameNotFoundException here ends the scan
               // and packages after that one are not added.
               PackageInfo packageInfo = packageManager.getPackageInfo( packageName, 256 );
               if ( packageInfo != null ) {
                  String label = packageInfo.applicationInfo.loadLabel( packageManager ).toString();
                  Drawable icon = packageInfo.applicationInfo.loadIcon( packageManager );
                  // Entries with no package name, no label or no icon are left out of the list.
                  if ( !TextUtils.isEmpty( packageName ) && !TextUtils.isEmpty( label ) && icon != null ) {
                     IpuClient client = new IpuClient( packageName, label, icon );
                     this.apps.add( client );
                  }
               }
            }
         } catch ( PackageManager.NameNotFoundException e ) {
            e.printStackTrace();
         }
      }
   }
   @Override
   public final void onResult( int taskId ) {
      if ( taskId == 1 ) {
         // An empty result is only logged; no header is added, and the empty list still reaches
         // the adapter below.
         if ( this.apps.size() == 0 ) {
            String head = "u list nullip".substring( 0, 11 );
            String message = "u list nullip".substring( 11, 13 ).concat( head );
            AppLogger.error( this.logger, message );
         } else {
            // Inserting at index 0 puts the header row above every client, so three clients become
            // four rows.
            this.apps.add( 0, new HeaderListData( this.context.getString( R.string.rs4 ).toUpperCase() ) );
         }
         PickerView pickerView = this.view;
         if ( pickerView != null ) {
            ArrayList apps = this.apps;
            BaseListActivity activity = ( AppPickerActivity ) pickerView;
            HeaderListAdapter adapter = new IpuClientAdapter( apps );
            // Item events from the adapter go to the picker activity.
            adapter.listener = activity;
            activity.recyclerView.setAdapter( adapter );
         }
      }
   }
}
