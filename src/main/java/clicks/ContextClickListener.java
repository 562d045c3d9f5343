package clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.live.main.ui.activity.debug.DebugToolsActivity;

/**
 * Click listener that holds only a context; the kind picks the action. Kind 5, the easter-egg
 * dialog's tools row: opens the hidden DebugToolsActivity, as the about screen's long press does.
 */
public final class ContextClickListener implements View.OnClickListener {
    public static final int KIND_DEBUG_TOOLS = 5;

    public final Context context;
    public final int kind;

    public ContextClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != KIND_DEBUG_TOOLS) {
            return;
        }
        context.startActivity(new Intent(context, DebugToolsActivity.class));
    }
}
