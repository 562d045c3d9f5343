/*
 * Wraps a chat row's root view together with a callbacks object, and looks up a ConstraintLayout
 * under that view once at construction. applyHintColors walks a fixed table until it finds 28. It
 * then recolors one view's background and sets the input field's hint and text colors, skipping
 * any view that is missing.
 */
package app.chat.inputpanel;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.media.AnchorViewHolder;

import jalsazo.camvideo.live.R;

public final class ChatViewHolder {
    public final View rootView;
    public final AnchorViewHolder callbacks;
    public final ConstraintLayout layout;

    public ChatViewHolder(View view, AnchorViewHolder callbacks) {
        this.rootView = view;
        this.callbacks = callbacks;
        // The cast fails if the view with this id is not a ConstraintLayout; a missing view leaves
        // layout null.
        this.layout = (ConstraintLayout) view.findViewById(R.id.kct);
    }

    public final void applyHintColors(Context context) {
        int[] iArr = {5, 6, 18, 22, 15, 28, 32, 33, 35, 37, 38, 41, 47, 50, 51, 56};
        int i = 0;
        // Colors are applied only when 28 appears in the table.
        while (i < 16) {
            int i2 = iArr[i];
            i++;
            // The loop ends at the first match because every path in this branch returns, so
            // entries after 28 are never examined.
            if (28 == i2) {
                View view = this.rootView.findViewById(R.id.kwd);
                if (view != null) {
                    view.setBackgroundColor(context.getColor(R.color.fpu));
                }
                // Each view is looked up by id and skipped when absent, so a layout without the
                // field does not throw.
                TextView editText = (EditText) this.rootView.findViewById(R.id.kh9);
                if (editText != null) {
                    String substring2 = "3FFFFFF#6".substring(0, 7);
                    // The hint color comes from a string assembled from two substrings of one
                    // literal; Color.parseColor throws IllegalArgumentException on an unrecognized
                    // format.
                    editText.setHintTextColor(Color.parseColor(("3FFFFFF#6".substring(7, 9) + substring2).toString()));
                }
                TextView editText2 = (EditText) this.rootView.findViewById(R.id.kh9);
                if (editText2 != null) {
                    // -1 is 0xFFFFFFFF as an ARGB int, which is opaque white.
                    editText2.setTextColor(-1);
                    return;
                }
                return;
            }
        }
    }
}
