/*
 * Lists traders with an avatar, an ID line, a nickname, coin figures and a status marker, and
 * starts contact flows from taps. bindItem hides the coin figures and action views when the
 * current user, read once at construction, is a trader. It picks a status drawable or an avatar
 * overlay from the trader's status ordinal, and reports an analytics event for one status.
 * showConfirmDialog builds a centered dialog and gives its cancel and confirm buttons throttled
 * listeners. shareToWhatsapp builds a view intent from the trader's WhatsApp number and share
 * message, launches it through ShareIntents, and then logs a click event.
 */
package app.dordario;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.analytics4.EventLogger;
import app.base3.BindingAdapter;
import app.base3.LtrDialog;
import app.call.ShareIntents;
import app.config13.ClickUtils;
import app.config13.DialogHelper;
import app.config11.UserStatus2;
import app.event6.EventReporter;
import app.image3.ImageLoader;
import app.kv.DeviceUtils;
import app.text.StringDecoder;
import app.ui.binding.ResellerItemBindingBase;
import app.ui4.ViewUtils;
import app.user3.UserManager;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.ResourceImages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import jalsazo.camvideo.live.DatingApplication;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.TraderInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class TraderAdapter extends BindingAdapter {
    public final Context context;
    public final ArrayList<TraderInfo> traders;
    public final Function1<String, Unit> onTraderClick;
    /**
     * A snapshot taken once in the constructor; later changes to the user held by UserManager are
     * not seen by this adapter.
     */
    public final UserInfo userInfo;

    public TraderAdapter(Context context, Function1<String, Unit> function1) {
        super(context);
        this.context = context;
        this.traders = new ArrayList<>();
        this.onTraderClick = function1;
        UserManager.instance.getClass();
        this.userInfo = UserManager.getUserInfo2();
    }

    /**
     * The dialog is created before the buttons are wired because both button listeners receive it.
     */
    public static final void showConfirmDialog(final TraderAdapter traderAdapter, final TraderInfo traderInfo) {
        Context context = traderAdapter.context;
        View view = InflaterHelper.inflateWithAssets(context).inflate(R.layout.n7t, null);
        LtrDialog dialog = DialogHelper.showCenterDialog(traderAdapter.context, view, false, false, false, false, false, false, 0.0f, 476);

        TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        // A button missing from the layout is skipped rather than causing a failure.
        if (tvCancel != null) {
            ClickUtils.setThrottledClickListener(tvCancel, new CancelClickListener(dialog));
        }
        if (tvConfirm != null) {
            ClickUtils.setThrottledClickListener(tvConfirm, new CaptionBinding(dialog, traderAdapter, traderInfo));
        }
        // On an emulator the dialog is still built and wired but never shown.
        if (!DeviceUtils.isEmulator(context)) {
            dialog.show();
        }
    }

    public static final void shareToWhatsapp(TraderAdapter traderAdapter, TraderInfo traderInfo) {
        traderAdapter.getClass();
        String shareMsg = traderInfo.getShareMsg();
        String num = traderInfo.getWhatsappNumber();

        // The number is inserted as is, while the message goes through Uri.encode, so spaces or
        // symbols in the message cannot break the query string.
        Intent intent = new Intent(StringDecoder.decode("droid.intent.action.VIEWan"), Uri.parse(StringDecoder.decode("tps://api.whatsapp.com/send?phone=ht") + num + StringDecoder.decode("text=&&") + Uri.encode(shareMsg)));
        String decode = StringDecoder.decode("m.whatsappco");
        Context application = DatingApplication.instance;
        if (application == null) {
            application = null;
        }
        // The launch uses the application context, not the adapter's context.
        ShareIntents.launchOrFallback(application.getApplicationContext(), intent, decode);

        String decode2 = StringDecoder.decode("ickcl");
        String decode3 = StringDecoder.decode("atsappwh");
        String uid = traderInfo.getUid();
        String decode4 = StringDecoder.decode("ccesssu");
        // Logging comes after the launch call. Two key-value pairs are added to the event before
        // it is sent.
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("seller_list_pagere"));
        EventLogger.track("pety", eventLogger, decode2, "ent_actionev", decode3);
        EventLogger.track("seller_uidre", eventLogger, uid, "sultre", decode4);
        EventLogger.sendDefault(eventLogger, false, 3);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.l_1;
    }

    @Override
    public final int getItemCount() {
        return this.traders.size();
    }

    @Override
    public final void bindItem(BindingAdapter.BindingViewHolder bindingViewHolder, int i) {
        ResellerItemBindingBase binding = (ResellerItemBindingBase) bindingViewHolder.getBinding();
        if (binding != null) {
            binding.rootLayout.setTag(i);
            TraderInfo traderInfo = this.traders.get(i);

            ImageLoader.loadWithDefaultPlaceholder(this.context, binding.imageAvatar, traderInfo.getAvatarUrl(), 0.0f, R.mipmap.m_f);

            String decode = StringDecoder.decode(": ID");
            String uid = traderInfo.getUid();
            // The subtitle is a decoded prefix followed by the raw uid.
            binding.subtitleView.setText(decode + uid);
            binding.priceView.setText(traderInfo.getNickname());
            TextView textView = binding.extraView;
            TextView textView2 = binding.nameView;

            UserInfo userInfo = this.userInfo;
            // Since userInfo is fixed for the adapter's lifetime, every row takes the same path
            // here, so the hidden views never have to be restored on recycled rows.
            if (userInfo != null && userInfo.isTrader()) {
                ViewUtils.setGone(binding.footerView);
                ViewUtils.setGone(binding.titleView);
                ViewUtils.setGone(textView2);
                ViewUtils.setGone(binding.tipView);
                ViewUtils.setGone(textView);

                ViewUtils.setMargins(binding.priceView, null, (int) app.kv.ViewUtils.intDpToPx(12), null, null);
            }

            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.imageAvatar.getLayoutParams();
            // Only position 0 gets a 16 dp top margin. Setting 0 on every other row clears the
            // margin from a view recycled from position 0.
            layoutParams.topMargin = i == 0 ? (int) app.kv.ViewUtils.intDpToPx(16) : 0;
            binding.imageAvatar.setLayoutParams(layoutParams);

            textView2.setText(traderInfo.getTradeCoins());
            textView.setText(traderInfo.getSalesCoins());

            UserStatus2 userStatus = UserProperties.Companion.getUserStatus(traderInfo.getUserStatus());
            // Branches on the enum ordinal, so reordering the UserStatus2 constants changes which
            // marker each status gets. Ordinals 0, 2 and 3 share one drawable and 1 uses another;
            // both hide the avatar overlay. Ordinal 4 shows the overlay and reports an event, and
            // any other ordinal leaves the views as they were.
            switch (userStatus.ordinal()) {
                case 3:
                case 0:
                case 2:
                    View view = binding.separatorView;
                    ViewUtils.setVisible(view);
                    ViewUtils.setGone(binding.avatarImage);
                    Context context = this.context;
                    context.getResources();

                    Drawable drawable = ResourceImages.getThemedDrawable(R.drawable.dkg, null);

                    view.setBackground(drawable);
                    return;
                case 1:
                    View view2 = binding.separatorView;
                    ViewUtils.setVisible(view2);
                    ViewUtils.setGone(binding.avatarImage);
                    Context context2 = this.context;
                    context2.getResources();

                    Drawable drawable2 = ResourceImages.getThemedDrawable(R.drawable.dka, null);

                    view2.setBackground(drawable2);
                    return;
                case 4:
                    ViewUtils.setInvisible(binding.separatorView);
                    ViewUtils.setVisible(binding.avatarImage);

                    String decode2 = StringDecoder.decode("em_showit");
                    // Sent on every bind of an ordinal-4 row, so scrolling back to the row sends
                    // it again.
                    EventReporter.sendSellerListPageEvent(decode2, StringDecoder.decode("rtypa"), traderInfo.getUid(), 8);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onViewBound(ViewDataBinding viewDataBinding) {
        ResellerItemBindingBase iu = (ResellerItemBindingBase) viewDataBinding;
        if (iu != null) {
            // The avatar and the footer each get their own throttled listener, and each receives
            // the binding and this adapter.
            ClickUtils.setThrottledClickListener(iu.imageAvatar, new HeaderBinding2(iu, this));

            ClickUtils.setThrottledClickListener(iu.footerView, new TraderItemClickListener(iu, this));
        }
    }
}
