package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import app.telterix.ui.RulesDialogFragment;
import jalsazo.camvideo.live.R;

/**
 * Binds the fans rank rules dialog: a rules text from the user variable plus an included guide
 * binding.
 */
public final class FansRankRulesBinding extends ImageTextBinding {
    public static final iN_2.aA_2 includes;
    public static final SparseIntArray s_viewsWithIds;
    /**
     * Bit 1 is a guide change, bit 2 a new user, bit 4 the full rebind.
     */
    public long dirtyFlags;
    public final TextView rulesText;

    static {
        iN_2.aA_2 bindingMap = new iN_2.aA_2(4);
        includes = bindingMap;
        // moves the last two characters of the tag to the front
        int split = 54 - 2 % 54;
        String head = "tract_include_dialog_fans_club_rank_rules_1754209186ex".substring(0, split);
        bindingMap.g(0, new int[]{2}, new int[]{R.layout.nmq}, new String[]{"tract_include_dialog_fans_club_rank_rules_1754209186ex".substring(split, 54).concat(head)});
        SparseIntArray sparseIntArray = new SparseIntArray();
        s_viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.hn7, 3);
    }

    public FansRankRulesBinding(View view, cc bindingComponent) {
        // The count 4 must match the include map size: root, text, include, image.
        this(bindingComponent, view, iN_2.dR(bindingComponent, view, 4, includes, s_viewsWithIds));
    }

    private FansRankRulesBinding(cc bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[3], (AbstractTextBinding) bindings[2]);
        // All bits set, so the first b2 binds everything.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.rulesText = textView;
        textView.setTag(null);
        if (this.guide != null) {
            // Points the include back here so its changes reach jc.
            this.guide.nz = this;
        }
        view.setTag(R.id.kap, this);
        gO();
    }

    @Override
    public final void b2() {
        long dirty;
        String text;
        synchronized (this) {
            // Flags are copied and cleared under the lock; changes arriving mid-pass stay for the
            // next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RulesDialogFragment rulesDialogFragment = this.user;
        String rulesValue = null;
        // Mask 6 covers the user bit 2 and the full-rebind bit 4; a guide-only change (bit 1)
        // skips the text.
        long userDirty = dirty & 6;
        if (userDirty != 0) {
            // A null user sets the text to null rather than leaving the old text.
            if (rulesDialogFragment != null) {
                text = (String) rulesDialogFragment.rulesText.getValue();
            } else {
                text = null;
            }
            rulesValue = text;
        }
        if (userDirty != 0) {
            TextBindingHelper.TextBinder.setText(this.rulesText, rulesValue);
            // The same user is passed down so the guide binds from it too.
            this.guide.setUser(rulesDialogFragment);
        }
        // The guide is rebound on every pass, even if only this binding was dirty.
        this.guide.d1();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work pending inside the guide include.
        return this.guide.bw();
    }

    @Override
    public final void gO() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.guide.gO();
        gf();
    }

    @Override
    public final boolean jc(int localFieldId, int changeType, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        AbstractTextBinding abstractTextBinding = (AbstractTextBinding) object;
        if (changeType == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void lA(nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        this.guide.lA(lifecycleOwner);
    }

    @Override
    public final boolean iD(int id, Object value) {
        boolean handled;
        // Variable id 4 is the only one handled; others return false.
        if (4 == id) {
            setUser((RulesDialogFragment) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setUser(RulesDialogFragment rulesDialogFragment) {
        this.user = rulesDialogFragment;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies listeners of id 4, the same id iD accepts.
        notifyPropertyChanged(4);
        gf();
    }
}
