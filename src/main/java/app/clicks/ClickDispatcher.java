/*
 * Routes clicks through a single View.OnClickListener chosen by the id given at construction. Each
 * case casts target to the type that id expects and runs one action: going back, finishing or
 * dismissing, opening the about screen, stopping a refresh, clearing web data, or releasing video
 * views. Both id and target are fixed per instance, so the caller must pair them; a mismatched
 * target fails with a ClassCastException when clicked.
 */
package app.clicks;

import pay.ui.order.PayResultActivity;

import app.anchor.income.AboutActivity;
import app.anchor.income.AccountSettingsFragment;
import app.base3.LtrDialog;
import app.config13.Logger;
import app.config13.ToastUtil;
import app.dialog4.GroupVoiceDialog;
import app.earn.withdraw.FansTaskActivity;
import app.event4.AppMainEvent;
import app.gift.editor.GiftEditorView;
import app.pritefen.PriteFenActivity;

import app.bus.EventBus;

import app.videotab.VideoTabFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import jalsazo.camvideo.live.internal.activity.user.UserGiftWallActivity;
import jalsazo.camvideo.live.lib_commons.base.BaseWebView;

/**
 * 通用的 click 转发器
 *
 * */
public final class ClickDispatcher implements View.OnClickListener {
    // 识别来源
    public final int id;
    /**
     * Receives the click action; its runtime type must match the cast in the case chosen by id.
     */
    public final Object target;

    public ClickDispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (id) {
            case 0:
                PayResultActivity payResultActivity = (PayResultActivity) target;
                int defaultCode = PayResultActivity.defaultCode;
                payResultActivity.onBackPressed();
                return;
            case 1:
                Context context = (AccountSettingsFragment) target;
                String logTag = AccountSettingsFragment.Companion.getLogTag();
                context.startActivity(new Intent(context, AboutActivity.class));
                return;
            case 2:
                PriteFenActivity priteFenActivity = (PriteFenActivity) target;
                PriteFenActivity.Companion companion = PriteFenActivity.Companion;
                priteFenActivity.stopRefreshing();
                return;
            case 3:
                FansTaskActivity fansTaskActivity = (FansTaskActivity) target;
                int defaultIndex = FansTaskActivity.DEFAULT_INDEX;
                fansTaskActivity.onBackPressed();
                return;
            case 4:
                ((UserGiftWallActivity) target).finish();
                return;
            case 5:
                // A short-lived web view is created only to clear its history, form data and
                // cache, and the finally block destroys it even if a clear call throws.
                BaseWebView webView = new BaseWebView((Context) target, null);
                try {
                    webView.clearHistory();
                    webView.clearFormData();
                    webView.clearCache(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        webView.clearSslPreferences();
                    }
                } catch (Exception e) {
                    // A failed clear is only logged, and the cookie and storage clearing below
                    // still runs.
                    Logger.logError("Ea".concat("sterEggDialog"), "cl".concat("ear webview cache failed"));
                } finally {
                    webView.destroy();
                }
                // Cookies and web storage are cleared through their shared singletons, not the web
                // view. The null callbacks drop the removal results, and flush writes the cleared
                // cookie store.
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookies(null);
                cookieManager.removeSessionCookies(null);
                cookieManager.flush();
                WebStorage.getInstance().deleteAllData();
                ToastUtil.showShort("cl".concat("ear cache succeed!"));
                return;
            case 6:
                LtrDialog ltrDialog = (LtrDialog) target;
                GroupVoiceDialog state = GroupVoiceDialog.INSTANCE;
                ltrDialog.dismiss();
                return;
            case 7:
                VideoTabFragment videoTabFragment = (VideoTabFragment) target;
                int defaultIndex2 = VideoTabFragment.DEFAULT_INDEX;
                Logger.logDebug("dq".concat("-video"), "hi".concat("deGuideAndNext"));
                videoTabFragment.releaseViews();
                // Posted after the views are released so event bus subscribers learn of it.
                EventBus.post(new AppMainEvent(16388, true));
                return;
            case 8:
                ((Dialog) target).dismiss();
                return;
            // Any id not matched above, including negative ones, hides the gift editor.
            default:
                ((GiftEditorView) target).hideEditor(true);
                return;
        }
    }
}
