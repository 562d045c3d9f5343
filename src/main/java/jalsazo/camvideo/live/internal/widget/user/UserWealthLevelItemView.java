/*
 * A small view that inflates a layout holding an icon, a badge image and a level text into itself,
 * and exposes the three children as public fields for callers to fill.
 */
package jalsazo.camvideo.live.internal.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper;

import jalsazo.camvideo.live.R;

public final class UserWealthLevelItemView extends ConstraintLayoutWrapper {
    public final ImageView levelBadge;
    public final TextView levelText;
    public final ImageView levelIcon;

    public UserWealthLevelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached with this view as root, so the lookups below find its children.
        // Each cast throws at construction if its id maps to a view of another type.
        View.inflate(context, R.layout.lih, this);
        View findViewById = findViewById(R.id.h3k);
        this.levelIcon = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.iai);
        this.levelBadge = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.ioo);
        this.levelText = (TextView) findViewById3;
    }
}
