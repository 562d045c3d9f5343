/*
 * Shows a centered guide dialog for game rankings. It inflates the layout and fills it from
 * GameRankGuideInfo: the image comes from its URL with a mipmap fallback, and the text from its
 * content. The close button dismisses the dialog, and the action button hands s, the activity, the
 * info and the dialog to RankGuideClickAction. A show event tagged with s is logged before the
 * dialog appears.
 */
package app.dialog6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.GameRankGuideInfo;

import app.base3.LtrDialog;
import app.config13.DialogHelper;
import app.config13.ClickUtils;
import app.analytics4.EventLogger;
import app.image3.ImageLoader;
import app.strings.StringDecoder;
import com.jalsazo.lib.images.InflaterHelper;
import kotlin.Lazy;

public final class RankGuideDialog {
    public static final void showRankGuide(androidx.fragment.app.FragmentActivity activity, GameRankGuideInfo info, String s) {
        View view = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n_2, null);
        LtrDialog dialog = DialogHelper.showCenterDialog(activity, view, false, false, false, false, false, false, 0.0F, 508);
        // Tapping outside does not close the dialog, so it ends only through its two buttons or
        // another code path.
        dialog.setCanceledOnTouchOutside(false);
        ImageView closeView = (ImageView) view.findViewById(R.id.ku0);
        ImageView imageView = (ImageView) view.findViewById(R.id.k0m);
        TextView titleView = (TextView) view.findViewById(R.id.ic9);
        TextView actionView = (TextView) view.findViewById(R.id.io_);
        Lazy serviceLazy = ImageLoader.serviceLazy;
        ImageLoader.loadWithTransforms(activity, imageView, info.getImgUrl(), 12.0F, R.mipmap.lq8);
        titleView.setText(info.getContent());
        ClickUtils.setThrottledClickListener(closeView, new DismissClickListener(dialog));
        // s is passed on to the action handler here and is also logged as an event parameter
        // below.
        ClickUtils.setThrottledClickListener(actionView, new RankGuideClickAction(s, activity, info, dialog));
        String s1 = "owsh".substring(0, 2);
        String s2 = "owsh".substring(2, 4).concat(s1);
        EventLogger logger = new EventLogger(StringDecoder.decode("me_ranking_popupga"));
        EventLogger.putParams("ent_actionev", logger, s2, "peta", s);
        EventLogger.sendDefault(logger, false, 3);
        // show comes last, after the view is filled, the listeners are wired and the event is
        // logged.
        dialog.show();
    }
}
