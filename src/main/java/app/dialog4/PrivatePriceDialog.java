/*
 * Builds the private room price confirmation dialog from a PrivateRoomPriceSetting. It inflates
 * the layout, wraps it in a centred LtrDialog, and fills two text views with the base price and
 * minute count. It then wires the close icon and the confirm button and logs a show event before
 * returning the dialog. The Function1 is not called here; it goes to ConfirmClickListener along
 * with the check box and the dialog.
 */
package app.dialog4;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.jalsazo.lib.images.InflaterHelper;

import java.util.Arrays;

import app.analytics4.EventLogger;
import app.config13.DialogHelper;
import app.call.TextResHelper;
import app.flags.StringDecoder;
import app.kv.ViewUtils;
import ui.spans.SafeBitmapSpan;
import app.base3.LtrDialog;
import kotlin.jvm.functions.Function1;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomPriceSetting;

public final class PrivatePriceDialog
{
    public static final LtrDialog buildPriceDialog(final androidx.fragment.app.FragmentActivity activity, final PrivateRoomPriceSetting privateRoomPriceSetting, final Function1 function1) {
        final View inflate = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n8b, null);
        final LtrDialog showCenterDialog = DialogHelper.showCenterDialog(activity, inflate, false, false, false, false, false, false, 0.0f, 508);
        final TextView textView = (TextView)inflate.findViewById(R.id.ikw);
        final TextView textView2 = (TextView)inflate.findViewById(R.id.iih);
        final TextView textView3 = (TextView)inflate.findViewById(R.id.ihb);
        final CheckBox checkBox = (CheckBox)inflate.findViewById(R.id.k3g);
        final ImageView imageView = (ImageView)inflate.findViewById(R.id.ku0);
        // The first line is built in parts: a prefix with the base price, an optional 18 dp icon,
        // then the formatted price text from R.string.sfd.
        final SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(StringDecoder.decode("end Sp") + privateRoomPriceSetting.getBasePrice());
        final Resources resources = activity.getResources();
        final Drawable drawable = ResourcesCompat.getDrawable(resources, R.mipmap.ml2, null);
        // If the drawable cannot be loaded, the icon and the spacer text around it are left out,
        // and the line still gets both text parts.
        if (drawable != null) {
            // A drawable needs bounds to have a drawn size; 18 dp is converted to pixels for the
            // current screen density.
            drawable.setBounds(0, 0, ViewUtils.dpToPxInt(18), ViewUtils.dpToPxInt(18));
            final SafeBitmapSpan span = new SafeBitmapSpan(drawable);
            text.append(StringDecoder.decode(" "));
            // The span covers only the last character appended. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text added after it does not join the span.
            text.setSpan(span, text.length() - 1, text.length(), 33);
            text.append(StringDecoder.decode(" "));
        }
        text.append(String.format(TextResHelper.getString(R.string.sfd),
                Arrays.copyOf(new Object[] { Integer.valueOf(privateRoomPriceSetting.getBasePrice()) }, 1)));
        textView.setText(text);
        // The second line formats both the base price and the base minute count into R.string.sf6.
        textView2.setText(String.format(TextResHelper.getFormattedString(R.string.sf6, Integer.valueOf(privateRoomPriceSetting.getBasePrice()), Integer.valueOf(privateRoomPriceSetting.getBaseMinute())),
                Arrays.copyOf(new Object[0], 0)));
        // Close and confirm get separate listeners; both receive the same dialog instance that is
        // returned below.
        imageView.setOnClickListener(new ReportDismissClick(imageView, showCenterDialog));
        textView3.setOnClickListener(new ConfirmClickListener(textView3, function1, checkBox, showCenterDialog));
        // The event name and parameter key are joined from string slices, and the parameter value
        // comes from StringDecoder.
        final String action = StringDecoder.decode("owsh");
        final String s1 = "nfirmation_pop_upco".substring(0, 17);
        final String eventName = "nfirmation_pop_upco".substring(17, 19).concat(s1);
        final EventLogger eventLogger = new EventLogger(eventName);
        final String s3 = "ent_actionev".substring(0, 10);
        eventLogger.putParam("ent_actionev".substring(10, 12).concat(s3), action);
        EventLogger.sendDefault$default(eventLogger, false, 3);
        return showCenterDialog;
    }
}
