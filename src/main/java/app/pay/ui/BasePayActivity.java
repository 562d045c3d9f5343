/*
 * Base for payment screens that record one outcome as a result code plus an Intent of extras, show
 * and hide a loading view, and log each lifecycle step. Each set*Result method both calls
 * setResult and stores the code and Intent, so onBackPressed can apply them again before the
 * screen closes. A dialog created by showLoadingDialog sends its dismissal through
 * DialogDismissListener to onBackPressed. Subclasses supply the layout and page title, and
 * onCreate looks up the loading, title and back-button views in that layout.
 */
package app.pay.ui;

import app.flags.StringAppender;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.fragment.FragmentHostActivity;

import app.payment.PayRegistry;

import app.payment.SdkManager;

import app.text.StringDecoder;

import PayLibrary.Logger;

import app.ui3.DispatchClickListener;

import ui.dialog.BaseDialog;

import ui.dialog.MessageDialogView;

import com.base.paysdk.pay.model.IndexedName;

import jalsazo.camvideo.live.R;

public abstract class BasePayActivity extends FragmentHostActivity {
    public static final int RESULT_NONE = 0;
    public final Logger.LogTag logger;
    /**
     * resultCode and resultIntent mirror the last call made by a set*Result method, and resultSet
     * tells onBackPressed and onActivityResult that an outcome already exists.
     */
    public int resultCode;
    public Intent resultIntent;
    public boolean resultSet;
    public View loadingView;
    public boolean loadingShown;

    public TextView titleView;
    public MessageDialogView loadingDialog;


    public BasePayActivity() {
        // split is 15 - (2 % 15) = 13, so the tag is the literal with its last two characters
        // moved in front of its first thirteen.
        int split = 15 - 2 % 15;
        String prefix = "stractBasePayAb".substring(0, split);
        String name = "stractBasePayAb".substring(split, 15).concat(prefix);
        this.logger = new Logger.LogTag(name);
        this.resultSet = false;
        this.resultCode = RESULT_NONE;
        this.loadingDialog = null;
    }

    public abstract String getPageTitle();

    public abstract int getLayoutId();

    /**
     * Failure uses code 10002 and stores errMsg under the same rotated key that setErrorResult
     * uses for the order id. The split is 7 - 2 = 5, so the last two of the seven characters go
     * first.
     */
    public final void setFailResult(String errMsg) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        int split = 7 - 2 % 7;
        String prefix = "derIdor".substring(0, split);
        bundle.putString("derIdor".substring(split, 7).concat(prefix), errMsg);
        intent.putExtras(bundle);
        this.setResult(10002, intent);
        this.resultIntent = intent;
        this.resultCode = 10002;
        this.resultSet = true;
    }

    /**
     * Code 10004 carries both an order id and a message; the message key is the six-character
     * literal rotated at split 6 - 2 = 4.
     */
    public final void setErrorResult(String orderId, String errMsg) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        int split = 7 - 2 % 7;
        String prefix = "derIdor".substring(0, split);
        bundle.putString("derIdor".substring(split, 7).concat(prefix), orderId);
        int msgSplit = 6 - 2 % 6;
        String msgPrefix = "rMsger".substring(0, msgSplit);
        bundle.putString("rMsger".substring(msgSplit, 6).concat(msgPrefix), errMsg);
        intent.putExtras(bundle);
        this.setResult(10004, intent);
        this.resultIntent = intent;
        this.resultCode = 10004;
        this.resultSet = true;
    }

    /**
     * Code 10005 stores the token under the order-id key, so a receiver reads it from the same
     * extra that carries setFailResult's message.
     */
    public final void setTokenResult(String tokenId) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        int split = 7 - 2 % 7;
        String prefix = "derIdor".substring(0, split);
        bundle.putString("derIdor".substring(split, 7).concat(prefix), tokenId);
        intent.putExtras(bundle);
        this.setResult(10005, intent);
        this.resultIntent = intent;
        this.resultCode = 10005;
        this.resultSet = true;
    }

    /**
     * Success uses code 10001. The keys here come from StringDecoder, and the channel's index and
     * name fill the code and message extras.
     */
    public final void setPayResult(IndexedName channel, String orderId) {
        Intent body = new Intent();
        Bundle bundle = new Bundle();

        String orderKey = StringDecoder.decode("derIdor");
        bundle.putString(orderKey, orderId);

        String codeKey = StringDecoder.decode("rCodeer");
        bundle.putInt(codeKey, channel.index);

        String msgKey = StringDecoder.decode("rMsger");
        bundle.putString(msgKey, channel.name);

        body.putExtras(bundle);
        this.setResult(10001, body);
        this.resultIntent = body;
        this.resultCode = 10001;
        this.resultSet = true;
    }


    /**
     * The view is looked up again only if onCreate found nothing; if it is still absent,
     * loadingShown stays unchanged and nothing is shown.
     */
    public final void showLoading() {
        String prefix = "owLoadingsh".substring(0, 9);
        String message = "owLoadingsh".substring(9, 11).concat(prefix);
        Logger.log(logger, message);
        if (this.loadingView == null) {
            this.loadingView = this.findViewById(R.id.ha6);
        }

        View view = this.loadingView;
        if (view != null) {
            this.loadingShown = true;
            view.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Only a view found earlier is hidden; no new lookup is made here.
     */
    public final void hideLoading() {
        String prefix = "deLoadinghi".substring(0, 9);
        Logger.log(this.logger, "deLoadinghi".substring(9, 11).concat(prefix));
        View loadingView = this.loadingView;
        if (loadingView != null) {
            this.loadingShown = false;
            // The view keeps its layout space.
            loadingView.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StringBuilder builder = new StringBuilder();
        // Each lifecycle log line is built by StringAppender from a literal and two split indexes,
        // followed by this activity's toString.
        StringAppender.appendSwapped("Create : on", 9, 11, "Create : on".substring(0, 9), builder);
        Logger.log(this.logger, builder.append(this).toString());
        this.setContentView(this.getLayoutId());

        // finish() only schedules closing, so the view lookups below still run when there is no
        // application or no adapter in SdkManager.
        if (SdkManager.getApplication() == null || SdkManager.getAdapters().size() < 1) {
            finish();
        }

        this.loadingView = this.findViewById(R.id.ha6);

        this.titleView = (TextView)this.findViewById(R.id.i6d);
        View backButton = (AppCompatImageButton)this.findViewById(R.id.jy1);

        if (backButton != null) {
            backButton.setOnClickListener(new DispatchClickListener(this, 1));
        }


    }

    @Override
    public final void onStart() {
        super.onStart();
        StringBuilder builder = new StringBuilder();
        StringAppender.appendSwapped("Start : on", 8, 10, "Start : on".substring(0, 8), builder);
        Logger.log(this.logger, builder.append(this).toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        StringBuilder builder = new StringBuilder();
        StringAppender.appendSwapped("Resume : on", 9, 11, "Resume : on".substring(0, 9), builder);
        Logger.log(this.logger, builder.append(this).toString());
        // The title view and the back-button listener are fetched again on every resume, replacing
        // what onCreate set.
        this.titleView = (TextView)this.findViewById(R.id.i6d);
        View backButton = (AppCompatImageButton)this.findViewById(R.id.jy1);
        if (backButton != null) {
            backButton.setOnClickListener(new DispatchClickListener(this, 1));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StringBuilder builder = new StringBuilder();
        StringAppender.appendSwapped("Pause : on", 8, 10, "Pause : on".substring(0, 8), builder);
        Logger.log(this.logger, builder.append(this).toString());
    }

    @Override
    public final void onStop() {
        super.onStop();
        StringBuilder builder = new StringBuilder();
        StringAppender.appendSwapped("Stop : on", 7, 9, "Stop : on".substring(0, 7), builder);
        Logger.log(this.logger, builder.append(this).toString());
        // A visible loading view is hidden on stop, which also clears loadingShown.
        if (this.loadingShown) {
            this.hideLoading();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is showing also runs its DialogDismissListener, and so
        // onBackPressed.
        BaseDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        StringBuilder builder = new StringBuilder();
        StringAppender.appendSwapped("Destroy :on", 9, 11, "Destroy :on".substring(0, 9), builder);
        Logger.log(this.logger, builder.append(this).toString());
    }


    @Override
    public void onBackPressed() {
        // Nothing is set here when resultSet is false. If an Intent is stored, its code and Intent
        // are applied again; if a result was marked but no Intent is stored and a page title
        // exists, the title is sent as a failure message.
        if (this.resultSet) {
            Intent intent = this.resultIntent;
            if (intent != null) {
                this.setResult(this.resultCode, intent);
            } else if (this.getPageTitle() != null) {
                this.setFailResult(this.getPageTitle());
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10005 is handled, and only while this activity has no result of its
        // own.
        if (!this.resultSet && requestCode == 10005) {
            boolean logEnabled = Logger.logEnabled;
            // With debug on in PayRegistry settings, the request code and every non-null string
            // extra are logged, one key-value line each.
            if (PayRegistry.settings.debug) {
                StringBuilder builder = new StringBuilder();
                StringAppender.appendSwapped("qCode : Re", 8, 10, "qCode : Re".substring(0, 8), builder);
                String message = builder.append(10005).toString();
                Logger.LogTag tag = this.logger;
                Logger.logDetail(tag, message);
                String prefix = "I Response : AP".substring(0, 13);
                Logger.logDetail(tag, "I Response : AP".substring(13, 15).concat(prefix));
                if (data != null) {
                    BaseBundle extras = data.getExtras();
                    if (extras != null) {
                        for (String key : extras.keySet()) {
                            if (extras.getString(key) != null) {
                                StringBuilder line = new StringBuilder();
                                StringAppender.appendSwapped("ActivityResult:on", 15, 17, "ActivityResult:on".substring(0, 15), line);
                                line.append(key);
                                StringAppender.appendSwapped("  :", 1, 3, "  :".substring(0, 1), line);
                                Logger.logDetail(tag, line.append(extras.getString(key)).toString());
                            }
                        }
                    }
                }
            }

            // -1 is Activity.RESULT_OK; the returned data goes straight to this activity's caller
            // before it finishes.
            setResult(-1, data);
            finish();
        }


    }

    /**
     * Only the first call creates a dialog; while loadingDialog is non-null, later calls do
     * nothing, and onDestroy dismisses it.
     */
    public final void showLoadingDialog(String errMsg) {
        if (this.loadingDialog == null) {
            MessageDialogView dialogView = new MessageDialogView(this);
            this.loadingDialog = dialogView;
            dialogView.message = errMsg;
            TextView messageView = dialogView.messageView;
            if (messageView != null) {
                messageView.setText(errMsg);
            }
            BaseDialog baseDialog = this.loadingDialog;
            // Dismissing the dialog runs onBackPressed, so closing it ends in the stored result
            // being applied.
            DialogDismissListener listener = new DialogDismissListener(this);
            Dialog dialog = baseDialog.dialog;
            if (dialog != null) {
                dialog.setOnDismissListener(listener);
            }
            BaseDialog shownDialog = this.loadingDialog;
            Context context = shownDialog.context;
            // With no context the dialog is created but never shown.
            if (context != null) {
                // Do not show the dialog over a closing activity
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                }
                Dialog window = shownDialog.dialog;
                if (window != null && !window.isShowing()) {
                    window.show();
                }
            }
        }
    }


}
