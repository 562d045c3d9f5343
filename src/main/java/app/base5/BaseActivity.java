/*
 * Base screen for the payment flow that manages a loading overlay, a loading dialog and a pending
 * activity result. The setResult* methods store a result code and an intent and set hasResult.
 * onBackPressed applies that stored result again before closing, and onActivityResult forwards a
 * child's data only when nothing was stored. Lifecycle callbacks log through the class tag.
 * onCreate inflates the subclass layout and binds the title and back button, and onStop hides the
 * overlay while it is showing.
 */
package app.base5;

import app.flags.StringAppender;

import android.app.Dialog;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.call.DismissHandler;
import app.device6.AppLogger;
import app.dialog.DialogWrapper;
import app.dialog.LoadingDialog;
import app.payment.config.PaySdk;
import app.payment.config.TranManager;
import app.secure.SecureFragmentActivity;
import app.ui.listener.ClickDispatcher;
import app.util.StringDecoder;

import com.renvero.yapsdk.yap.model.TranError;

import jalsazo.camvideo.live.R;

public abstract class BaseActivity extends SecureFragmentActivity {
   /**
    * Looked up in onCreate, and looked up again in showLoading if that first lookup returned null.
    */
   public View loadingView;
   public LoadingDialog loadingDialog;
   /**
    * True only while the overlay is shown; onStop reads it to decide whether to hide the overlay.
    */
   public boolean loading;
   /**
    * Set by each setResult* method; while it is true, onActivityResult leaves the result alone and
    * onBackPressed sends it again.
    */
   public boolean hasResult;
   public int resultCode;
   public Intent resultIntent;
   public final AppLogger.LogTag logger;
   public TextView titleView;
   /**
    * Equals the resultCode the constructor sets before any result is stored.
    */
   public static final int NO_RESULT = 0;
   public final void setResultIdTag( String id ) {
      Intent intent = new Intent();
      Bundle data = new Bundle();
      // 2 % 5 is 2, so split is 3 and the two-character tail of the literal is moved to the front
      // to form the extra's key.
      int split = 5 - 2 % 5;
      String head = "rIdod".substring( 0, split );
      data.putString( "rIdod".substring( split, 5 ).concat( head ), id );
      intent.putExtras( data );
      // The result is set now and also kept in the fields, so onBackPressed can apply it again.
      this.setResult( 10002, intent );
      this.resultIntent = intent;
      this.resultCode = 10002;
      this.hasResult = true;
   }
   /**
    * Runs from onCreate and again from onResume, so the title view is read again and the back
    * listener attached again on each resume; a missing back button is skipped.
    */
   public final void bindViews() {
      this.titleView = ( TextView ) this.findViewById( R.id.i6d );
      View backButton = ( AppCompatImageButton ) this.findViewById( R.id.jy1 );
      if ( backButton != null ) {
         backButton.setOnClickListener( new ClickDispatcher( this, 7 ) );
      }
   }
   public abstract int getLayoutId();
   public final void hideLoading() {
      String head = "deLoadinghi".substring( 0, 9 );
      String message = "deLoadinghi".substring( 9, 11 ).concat( head );
      AppLogger.debug( this.logger, message );
      View loadingView = this.loadingView;
      if ( loadingView != null ) {
         this.loading = false;
         // 4 is View.INVISIBLE, so the overlay keeps its layout space; the flag is cleared only
         // when a view exists.
         loadingView.setVisibility( 4 );
      }
   }
   public final void setResultToken( String token ) {
      Intent intent = new Intent();
      Bundle data = new Bundle();
      int split = 5 - 2 % 5;
      String head = "rIdod".substring( 0, split );
      // Builds the same key as setResultIdTag; only the result code differs.
      data.putString( "rIdod".substring( split, 5 ).concat( head ), token );
      intent.putExtras( data );
      this.setResult( 10005, intent );
      this.resultIntent = intent;
      this.resultCode = 10005;
      this.hasResult = true;
   }
   public final void showLoading() {
      String head = "owLoadingsh".substring( 0, 9 );
      String message = "owLoadingsh".substring( 9, 11 ).concat( head );
      AppLogger.debug( this.logger, message );
      // Retries the lookup in case onCreate found no view.
      if ( this.loadingView == null ) {
         this.loadingView = this.findViewById( R.id.ha6 );
      }
      View loadingView = this.loadingView;
      if ( loadingView != null ) {
         this.loading = true;
         // 0 is View.VISIBLE.
         loadingView.setVisibility( 0 );
      }
   }
   public BaseActivity() {
      // the tag literal is stored rotated; its tail is moved back to the front
      int split = 14 - 2 % 14;
      // 14 - 2 % 14 is 12, so the last two characters are moved to the front.
      String head = "stractBaseACAb".substring( 0, split );
      String tag = "stractBaseACAb".substring( split, 14 ).concat( head );
      this.logger = new AppLogger.LogTag( tag );
      this.hasResult = false;
      this.resultCode = 0;
      this.loadingDialog = null;
   }
   public final void showLoadingDialog( String message ) {
      // Only the first call creates and shows a dialog; while one exists, later calls do nothing,
      // even with a different message.
      if ( this.loadingDialog == null ) {
         LoadingDialog created = new LoadingDialog( this );
         this.loadingDialog = created;
         created.message = message;
         TextView messageView = created.messageView;
         // The message is stored on the dialog and also set on its text view when that view
         // already exists.
         if ( messageView != null ) {
            messageView.setText( message );
         }
         DialogWrapper wrapper = this.loadingDialog;
         DismissHandler dismissHandler = new DismissHandler( this, 1 );
         Dialog dialog = wrapper.dialog;
         if ( dialog != null ) {
            dialog.setOnDismissListener( dismissHandler );
         }
         DialogWrapper shown = this.loadingDialog;
         // The dialog is shown only if the wrapper allows it and it is not already showing.
         if ( shown.canShow() ) {
            Dialog shownDialog = shown.dialog;
            if ( shownDialog != null && !shownDialog.isShowing() ) {
               shownDialog.show();
            }
         }
      }
   }
   @Override
   public void onActivityResult( int requestCode, int resultCode, Intent data ) {
      super.onActivityResult( requestCode, resultCode, data );
      // Acts only on request code 10005 and only when no result was stored earlier; otherwise the
      // stored result stands.
      if ( !this.hasResult && requestCode == 10005 ) {
         boolean loggerEnabled = AppLogger.enabled;
         if ( loggerEnabled ) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated( "qCode : Re", 8, 10, "qCode : Re".substring( 0, 8 ), builder );
            String message = builder.append( 10005 ).toString();
            AppLogger.LogTag tag = this.logger;
            AppLogger.info( tag, message );
            String head = "I Response : AP".substring( 0, 13 );
            AppLogger.info( tag, "I Response : AP".substring( 13, 15 ).concat( head ) );
            // Logs each extra whose value reads back as a String; other values come back null from
            // getString and are skipped.
            if ( data != null ) {
               BaseBundle extras = data.getExtras();
               if ( extras != null ) {
                  for ( String key : extras.keySet() ) {
                     if ( extras.getString( key ) != null ) {
                        StringBuilder line = new StringBuilder();
                        StringAppender.appendRotated( "ActivityResult:on", 15, 17, "ActivityResult:on".substring( 0, 15 ), line );
                        line.append( key );
                        StringAppender.appendRotated( "  :", 1, 3, "  :".substring( 0, 1 ), line );
                        AppLogger.info( tag, line.append( extras.getString( key ) ).toString() );
                     }
                  }
               }
            }
         }
         // -1 is RESULT_OK; the child's intent is passed back unchanged and this screen closes,
         // whether or not logging ran.
         this.setResult( -1, data );
         this.finish();
      }
   }
   @Override
   public void onBackPressed() {
      if ( this.hasResult ) {
         Intent resultIntent = this.resultIntent;
         if ( resultIntent != null ) {
            // Applied just before super.onBackPressed finishes the activity, so the caller
            // receives the stored code and extras.
            this.setResult( this.resultCode, resultIntent );
         }
      }
      super.onBackPressed();
   }
   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      StringBuilder builder = new StringBuilder();
      StringAppender.appendRotated( "Create : on", 9, 11, "Create : on".substring( 0, 9 ), builder );
      String message = builder.append( this ).toString();
      AppLogger.debug( this.logger, message );
      // The layout must be set before the lookups below, which read views from it.
      this.setContentView( this.getLayoutId() );
      // finish() only schedules the close, so the view lookups and bindViews below still run when
      // no adapters are registered.
      if ( PaySdk.adapters == null || PaySdk.getAdapters().size() < 1 ) {
         this.finish();
      }
      this.loadingView = this.findViewById( R.id.ha6 );
      this.bindViews();
   }
   @Override
   public void onDestroy() {
      super.onDestroy();
      DialogWrapper dialog = this.loadingDialog;
      if ( dialog != null ) {
         // Dismissed here so the dialog's window does not stay attached after the activity is
         // destroyed.
         dialog.dismiss();
      }
      StringBuilder builder = new StringBuilder();
      StringAppender.appendRotated( "Destroy :on", 9, 11, "Destroy :on".substring( 0, 9 ), builder );
      String message = builder.append( this ).toString();
      AppLogger.debug( this.logger, message );
   }
   @Override
   public final void onPause() {
      super.onPause();
      StringBuilder builder = new StringBuilder();
      StringAppender.appendRotated( "Pause : on", 8, 10, "Pause : on".substring( 0, 8 ), builder );
      String message = builder.append( this ).toString();
      AppLogger.debug( this.logger, message );
   }
   @Override
   public void onResume() {
      super.onResume();
      StringBuilder builder = new StringBuilder();
      StringAppender.appendRotated( "Resume : on", 9, 11, "Resume : on".substring( 0, 9 ), builder );
      String message = builder.append( this ).toString();
      AppLogger.debug( this.logger, message );
      this.bindViews();
   }
   @Override
   public final void onStart() {
      super.onStart();
      StringBuilder builder = new StringBuilder();
      StringAppender.appendRotated( "Start : on", 8, 10, "Start : on".substring( 0, 8 ), builder );
      String message = builder.append( this ).toString();
      AppLogger.debug( this.logger, message );
   }
   @Override
   public final void onStop() {
      super.onStop();
      StringBuilder builder = new StringBuilder();
      StringAppender.appendRotated( "Stop : on", 7, 9, "Stop : on".substring( 0, 7 ), builder );
      String message = builder.append( this ).toString();
      AppLogger.debug( this.logger, message );
      // An overlay still visible when the screen stops is hidden, which also clears the loading
      // flag.
      if ( this.loading ) {
         this.hideLoading();
      }
   }
   /**
    * Stores the token, the error's code and its message as extras under result code 10001, and
    * keeps them in the fields like the other setResult* methods so onBackPressed can send them
    * again.
    */
   public final void setErrorResult( TranError error, String token ) {
      Intent intent = new Intent();
      Bundle data = new Bundle();
      data.putString( StringDecoder.decode( "rIdod" ), token );
      int code = error.getCode();
      data.putInt( StringDecoder.decode( "rCodeer" ), code );
      String msg = error.getMsg();
      data.putString( StringDecoder.decode( "rMsger" ), msg );
      intent.putExtras( data );
      this.setResult( 10001, intent );
      this.resultIntent = intent;
      this.resultCode = 10001;
      this.hasResult = true;
   }
}
