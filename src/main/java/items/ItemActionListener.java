package items;

import android.view.View;
import android.widget.ImageView;

import app.settings.AppFlags;
import app.ui.binding.FormBinding;

/**
 * Click listener of the easter-egg dialog's rows; the kind picks the row. Kind 7, the dokit tool
 * row: flips the stored dokit tool flag (on until first set) and shows the new state on the row's
 * icon.
 */
public final class ItemActionListener implements View.OnClickListener {
    public static final int KIND_DOKIT_TOOL = 7;

    public final Object target;
    public final int kind;

    public ItemActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != KIND_DOKIT_TOOL) {
            return;
        }
        FormBinding binding = (FormBinding) target;
        // The new value is the inverse of the stored flag, read with the dialog's own default.
        boolean enabled = !AppFlags.getPrefs().getBoolean("ue" + "_dokit_tool_enable", true);
        ImageView icon = binding.iconImage;
        icon.setSelected(enabled);
        AppFlags.getPrefs().putBoolean("ue" + "_dokit_tool_enable", enabled);
    }
}
