package options;

import android.view.View;
import android.widget.ImageView;

import app.settings.AppFlags;
import app.ui.binding.FormBinding;

/**
 * Click listener of the easter-egg dialog's rows; the kind picks the row. Kind 4, the tool row:
 * flips the stored tool flag (off until first set) and shows the new state on the row's icon.
 */
public final class OptionClickListener implements View.OnClickListener {
    public static final int KIND_TOOL = 4;

    public final Object target;
    public final int kind;

    public OptionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != KIND_TOOL) {
            return;
        }
        FormBinding binding = (FormBinding) target;
        // The new value is the inverse of the stored flag, read with the dialog's own default.
        boolean enabled = !AppFlags.getPrefs().getBoolean("ue" + "_tool_enable", false);
        // The icon may be missing from a layout variant; the flag is stored either way.
        ImageView icon = binding.rowImage;
        if (icon != null) {
            icon.setSelected(enabled);
        }
        AppFlags.getPrefs().putBoolean("ue" + "_tool_enable", enabled);
    }
}
