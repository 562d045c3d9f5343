/*
 * Holds the text and view bindings for a permission-guide dialog and redraws its three permission
 * rows from them. The constructor loads every string once into a PopupConfig. The dialog and
 * binding fields are filled from outside while a dialog is showing, and ClearOnDismiss nulls both
 * on dismiss. refreshViews reads the binding and the config, sets the title with an inline icon,
 * then shows or hides each row and enables its button from the current permission state. Calling
 * refreshViews with no binding does nothing, so it can be called again at any time to pick up
 * permission changes.
 */
package app.dialog4;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base3.LtrDialog;
import app.config13.SwitchToolboxEntryResponse;
import app.config13.OverlayPermissionChecker;
import app.config13.ResourceUtils;
import app.device5.RomPropertyUtils;
import ui.spans.RichTextBuilder;
import ui.spans.SafeBitmapSpan;

import app.thumbnail.CommonUtils;
import com.jalsazo.lib.images.ResourceImages;
import databinding.DialogPermissionGuideBinding;

import jalsazo.camvideo.live.R;

public final class CameraController {
    /**
     * Text source for every row; it also supplies the per-row enable flags that refreshViews
     * checks.
     */
    public final PopupConfig strings;
    /**
     * Dialog currently shown for this controller, or null after ClearOnDismiss has run.
     */
    public LtrDialog dialog;
    /**
     * Binding of the shown dialog's views; refreshViews treats null as "nothing to update".
     */
    public DialogPermissionGuideBinding viewHolder;

    /**
     * Resolves all seven strings up front so later refreshes only read fields and never go back to
     * resources.
     */
    public CameraController() {
        String title = ResourceUtils.getString3(R.string.mvz);
        String backgroundTitle = ResourceUtils.getString3(R.string.mv1);
        String backgroundContent = ResourceUtils.getString3(R.string.mvy);
        String windowTitle = ResourceUtils.getString3(R.string.mv0);
        String windowContent = ResourceUtils.getString3(R.string.mvv);
        String lockTitle = ResourceUtils.getString3(R.string.m06);
        String lockContent = ResourceUtils.getString3(R.string.m05);
        this.strings = new PopupConfig(title, backgroundTitle, backgroundContent, windowTitle, windowContent, lockTitle, lockContent);
    }

    /**
     * Returns at once when viewHolder is null, so a refresh after dismiss does not touch released
     * views.
     */
    public final void refreshViews() {
        DialogPermissionGuideBinding viewHolder = this.viewHolder;
        if (viewHolder != null) {
            View view = viewHolder.root;
            Context context = view.getContext();

            // Target icon height in pixels, taken from a dimension so it scales with screen
            // density.
            int drawableSize = context.getResources().getDimensionPixelSize(R.dimen.fwi);
            Drawable drawable = ResourceImages.getDrawable(view.getContext(), R.mipmap.m6g);
            PopupConfig stringProvider = this.strings;

            if (drawable != null) {
                // Keeps the icon's aspect ratio at the target height: an intrinsic 40x20 icon with
                // drawableSize 30 gets bounds 60x30. The title is only rebuilt when the drawable
                // loaded, so a missing image leaves the old title text as it was.
                drawable.setBounds(0, 0, (drawable.getIntrinsicWidth() * drawableSize) / drawable.getIntrinsicHeight(), drawableSize);

                // Builds the title as the title text, two spaces, then a one-character placeholder
                // that the image span below covers.
                RichTextBuilder.RichTextComposer builder = RichTextBuilder.ComposerFactory.create();
                String title = stringProvider.getTitle();
                builder.startSegment(title);

                String whitespace = "";
                whitespace = whitespace.concat("  ");
                builder.startSegment(whitespace);

                builder.startSegment("*");

                // The span is applied to the pending segment, which is the placeholder, so the
                // icon shows in place of that character and not over the title.
                builder.pending.applyStyle(new SafeBitmapSpan(drawable));
                // Flush commits the styled pending segment; builder.output is only complete after
                // this call.
                builder.flush();

                viewHolder.ratingView.setText(builder.output);
            }

            boolean lockEnable = stringProvider.getLockEnable();
            TextView stateTag = viewHolder.countView;
            TextView permissionTag = viewHolder.priceView;
            ImageView actionButton = viewHolder.rightIconView;

            // The lock row appears only when enabled and on a matching manufacturer.
            if (lockEnable && RomPropertyUtils.isManufacturerMatch()) {
                // The lock button is enabled only when the overlay permission state is exactly
                // Allowed; every other state disables it.
                actionButton.setEnabled(CommonUtils.getOverlayPermissionState() == SwitchToolboxEntryResponse.Allowed);
                String lockTitle = stringProvider.getLockTitle();
                // In this row countView takes the lock title and priceView takes the lock content.
                stateTag.setText(lockTitle);
                permissionTag.setText(stringProvider.getLockContent());
                stateTag.setVisibility(View.VISIBLE);
                permissionTag.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.VISIBLE);
            } else {
                stateTag.setVisibility(View.GONE);
                permissionTag.setVisibility(View.GONE);
                actionButton.setVisibility(View.GONE);
            }

            boolean backgroundEnable = stringProvider.getBackgroundEnable();
            TextView backgroundTag = viewHolder.titleView;
            TextView permissionContent = viewHolder.subtitleView;
            ImageView backgroundButton = viewHolder.leftIconView;

            // Like the lock row, this row needs both its config flag and a manufacturer match;
            // otherwise all three views are hidden with GONE, so they take no layout space.
            if (backgroundEnable && RomPropertyUtils.isManufacturerMatch()) {
                // Enabled only when the background-start check reports Allowed.
                backgroundButton.setEnabled(androidx.transition.GarveFenHelper.checkBackgroundStartStatus() == SwitchToolboxEntryResponse.Allowed);
                String backgroundTitle = stringProvider.getBackgroundTitle();
                // The mapping is crossed here: subtitleView shows the background title and
                // titleView shows the background content.
                permissionContent.setText(backgroundTitle);
                backgroundTag.setText(stringProvider.getBackgroundContent());
                permissionContent.setVisibility(View.VISIBLE);
                backgroundTag.setVisibility(View.VISIBLE);
                backgroundButton.setVisibility(View.VISIBLE);
            } else {
                permissionContent.setVisibility(View.GONE);
                backgroundTag.setVisibility(View.GONE);
                backgroundButton.setVisibility(View.GONE);
            }

            boolean windowEnable = stringProvider.getWindowEnable();
            TextView windowTitleText = viewHolder.detailView;
            TextView headerTag = viewHolder.footerView;
            ImageView windowAction = viewHolder.badgeView;

            // Unlike the other two rows, the window row depends only on its config flag, with no
            // manufacturer check.
            if (windowEnable) {
                // The button is enabled while the app cannot yet draw overlays, and disabled once
                // that permission is granted.
                windowAction.setEnabled(!OverlayPermissionChecker.canDrawOverlays());
                headerTag.setText(stringProvider.getWindowTitle());
                windowTitleText.setText(stringProvider.getWindowContent());
                headerTag.setVisibility(View.VISIBLE);
                windowTitleText.setVisibility(View.VISIBLE);
                windowAction.setVisibility(View.VISIBLE);
            } else {
                headerTag.setVisibility(View.GONE);
                windowTitleText.setVisibility(View.GONE);
                windowAction.setVisibility(View.GONE);
            }
        }
    }
}
