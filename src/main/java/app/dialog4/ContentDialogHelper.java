/*
 * Shows a centered, non-cancelable dialog whose text has one highlighted range. The layout is
 * inflated, wrapped in a dialog, wired to a close button, then filled from the command's content
 * and highlight bounds before show is called.
 */
package app.dialog4;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base3.LtrDialog;
import app.config13.DialogHelper;
import app.config13.ResourceUtils;
import app.msg.ChorRankBonusCmd;

import com.jalsazo.lib.images.InflaterHelper;

import jalsazo.camvideo.live.R;

public final class ContentDialogHelper {

    public static final void show(Activity activity, ChorRankBonusCmd chorRankBonusCmd) {
        View inflate = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n4f, null, false);
        LtrDialog dialog = DialogHelper.showCenterDialog(activity, inflate, false, false, false, false, false, false, 0.0f, 508);
        // Touching outside and the back key both fail to close it, so the close button is the only
        // way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        ImageView closeButton = inflate.findViewById(R.id.kqu);
        // The close button gets a listener that holds both the button and the dialog.
        closeButton.setOnClickListener(new ImageDismissDelayClick(closeButton, dialog));

        TextView contentText = inflate.findViewById(R.id.i3d);
        SpannableString spannable = new SpannableString(chorRankBonusCmd.getContent());
        // The start is taken as 1-based and the end as exclusive: start 3 and end 5 color the
        // third through fifth characters. Flag 18 is SPAN_INCLUSIVE_INCLUSIVE. Bounds outside the
        // content make setSpan throw before the dialog is shown.
        spannable.setSpan(new ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.crz)), chorRankBonusCmd.getHighlightStart() - 1, chorRankBonusCmd.getHighlightEnd(), 18);
        contentText.setText(spannable);

        dialog.show();
    }
}
