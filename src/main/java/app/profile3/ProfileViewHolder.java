/*
 * Holds references to nine child views of one profile row, each looked up once by resource id in
 * the constructor, plus a mutable Balance that callers assign. A null root view leaves every view
 * field null, so each one must be null-checked before use.
 */
package app.profile3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class ProfileViewHolder {
    /**
     * Not set by the constructor; it stays null until whoever binds this holder assigns it.
     */
    public Balance balance;
    public final ConstraintLayout badge;
    public final ConstraintLayout content;
    public final TextView caption;
    public final TextView amount;
    public final ImageView icon;
    public final ImageView thumb;
    public final TextView title;
    public final ConstraintLayout header;
    public final TextView subtitle;

    public ProfileViewHolder(View v) {
        super();
        // A missing id gives a null field, while a view of a different widget type throws
        // ClassCastException at the cast.
        this.header = v != null ? (ConstraintLayout) v.findViewById(R.id.k9l) : null;
        this.content = v != null ? (ConstraintLayout) v.findViewById(R.id.k_l) : null;
        this.title = v != null ? (TextView) v.findViewById(R.id.ihh) : null;
        this.icon = v != null ? (ImageView) v.findViewById(R.id.k83) : null;
        this.subtitle = v != null ? (TextView) v.findViewById(R.id.ihe) : null;
        this.badge = v != null ? (ConstraintLayout) v.findViewById(R.id.k95) : null;
        this.amount = v != null ? (TextView) v.findViewById(R.id.i45) : null;
        this.thumb = v != null ? (ImageView) v.findViewById(R.id.j1m) : null;
        this.caption = v != null ? (TextView) v.findViewById(R.id.i46) : null;
    }
}
