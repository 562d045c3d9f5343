/*
 * Builds and returns a centered dialog filled from a NotifyBlueDiamondGuideGame: HTML title and
 * body, button text, images through ImageLoader and Glide, and throttled handlers for the action
 * button, rule link and close icon. Inline HTML images resolve through ScaledImageGetter and the
 * static iconMap. Two analytics events are sent each time a dialog is built, just before it is
 * returned.
 */
package app.dialog2;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics4.EventLogger;
import app.base3.LtrDialog;
import app.config13.ClickUtils;
import app.config13.DialogHelper;
import app.image3.ImageLoader;
import app.ralrolix.NotifyBlueDiamondGuideGame;

import com.jalsazo.lib.images.InflaterHelper;

import kotlin.jvm.functions.Function1;

import kotlin.collections.MapsKt;

import java.util.Map;

import jalsazo.camvideo.live.R;
import kotlin.Lazy;
import kotlin.Pair;

public final class PopupDialogs {

    public static final LtrDialog createDialog(final androidx.fragment.app.FragmentActivity activity,
                                               final NotifyBlueDiamondGuideGame guide,
                                               final Function1 callback) {
        final View inflate = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n4r, null);

        LtrDialog showCenterDialog;
        showCenterDialog = DialogHelper.showCenterDialog(activity, inflate,
                false,
                false,
                false,
                false,
                false,
                false,
                0.0f,
                508);
        // Outside touches are switched off, so tapping beside the dialog leaves it open.
        showCenterDialog.setCanceledOnTouchOutside(false);
        final TextView dialogTitle = (TextView) inflate.findViewById(R.id.iil);

        final TextView vipText = (TextView) inflate.findViewById(R.id.i_d);

        final ImageView vipImage = (ImageView) inflate.findViewById(R.id.k0o);

        final ImageView bgImage = (ImageView) inflate.findViewById(R.id.kuc);

        final TextView tvAction = (TextView) inflate.findViewById(R.id.icr);

        final TextView tvRule = (TextView) inflate.findViewById(R.id.i72);

        final ImageView btnClose = (ImageView) inflate.findViewById(R.id.ku0);
        String text = guide.getTitle();

        // The title draws icons at intrinsic size; the body uses 0.75, so a 40-pixel icon becomes
        // 30 pixels wide.
        ScaledImageGetter imgGetter = new ScaledImageGetter(1.0F);
        Spanned fromHtml;
        // The flags overload needs API 24; older versions use the overload without a flags
        // argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fromHtml = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, imgGetter, null);
        } else {
            fromHtml = Html.fromHtml(text, imgGetter, null);
        }

        dialogTitle.setText(fromHtml);
        String text2 = guide.getText();

        ScaledImageGetter imgGetter2 = new ScaledImageGetter(0.75F);
        Spanned fromHtml2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fromHtml2 = Html.fromHtml(text2, Html.FROM_HTML_MODE_LEGACY, imgGetter2, null);
        } else {
            fromHtml2 = Html.fromHtml(text2, imgGetter2, null);
        }

        vipText.setText(fromHtml2);
        tvAction.setText(guide.getButton_text());

        Lazy imageService = ImageLoader.serviceLazy;

        ImageLoader.loadWithOptions(activity, vipImage, guide.getTheme_image(), R.mipmap.lr0);
        ImageLoader.loadWithOptions(activity, bgImage, guide.getBg_image());
        // The button image becomes the action TextView's background, not a separate view, so the
        // button text stays on top.
        com.bumptech.glide.Glide.with(activity)
                .asDrawable()
                .load(guide.getButton_image())
                .into(new BackgroundImageTarget(tvAction));

        ClickUtils.setThrottledClickListener(tvAction, new ConfirmPopupClick(guide, callback, showCenterDialog));

        ClickUtils.setThrottledClickListener(tvRule, new RuleLinkClick(activity, guide));

        ClickUtils.setThrottledClickListener(btnClose, new DismissPopupClick(showCenterDialog));

        // Each action value is built by moving the last two letters of a four-letter literal in
        // front of the first two; event and parameter names are also joined from fragments.
        String actionHead = "owsh".substring(0, 2);
        String action = "owsh".substring(2, 4).concat(actionHead);
        EventLogger eventName = new EventLogger("di".concat("omond_popup_rule"));
        eventName.putParam("ev".concat("ent_action"), action);
        EventLogger.sendDefault(eventName, false, 3);

        String actionHead2 = "owsh".substring(0, 2);
        String action2 = "owsh".substring(2, 4).concat(actionHead2);
        EventLogger eventName2 = new EventLogger("di".concat("omond_popup"));
        eventName2.putParam("ev".concat("ent_action"), action2);
        EventLogger.sendDefault(eventName2, false, 3);
        return showCenterDialog;
    }

    public static final Map<String, Integer> iconMap;

    static {
        int split = 7 - 2 % 7;
        String head = "_coinic".substring(0, split);
        String key = "_coinic".substring(split, 7).concat(head);
        Integer icon = R.mipmap.mfz;
        iconMap = MapsKt.mapOf(new Pair<>(key, icon));
    }
}
