package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

public final class LabelBinding4 extends ContentBaseBinding2 {
    public long dirtyFlags = -1L;

    /**
     * The single bound text view is collected into slot 0 and not kept in a field.
     */
    public LabelBinding4(View view, cc bindingComponent) {
        Object[] bindings = iN_2.dR(bindingComponent, view, 1, null, null);
        super(view, 0, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        // Stores this binding on the root under a fixed key so it can be found from the view.
        view.setTag(R.id.kap, this);
        // Marks everything dirty so the first pass always runs.
        gO();
    }

    @Override
    public final void b2() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            // Zero means nothing pending; any set bit means a rebind is needed.
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // One bit covers this binding; it has no variables or observed fields.
            this.dirtyFlags = 1L;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object value) {
        // Every variable id is accepted even though none is used.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
