package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.StateImageBindingBase;
import jalsazo.camvideo.live.live.view.GuessGameResultView;

/**
 * Shared base of three row bindings (item list row, user gift row, guess-game result). Each
 * constructor fills the views of its own layout; the fields are typed Object where the rows put
 * different things in them, and each subclass casts them back.
 */
public abstract class GuessGameResultBindingBase extends androidx.databinding.ViewDataBinding {

    /** Item list row: image, text and the empty-row include (kept in extra). */
    public GuessGameResultBindingBase(Object cc, View root, ConstraintLayout rootLayout, ImageView image, TextView label, EmptyRowBinding extra) {
        super(cc, root, 1);
        this.image = image;
        this.label = label;
        this.extra = extra;
    }

    /** User gift row: the header include, the gift icon and its count. */
    public GuessGameResultBindingBase(Object cc, View root, GiftItemBinding2 headerLayout, ImageView image, TextView label) {
        super(cc, root, 1);
        this.headerLayout = headerLayout;
        this.image = image;
        this.label = label;
    }

    /** Guess-game result: the result view and the member include; no image or label of its own. */
    public GuessGameResultBindingBase(Object cc, View root, GuessGameResultView resultView, StateImageBindingBase includeBinding) {
        super(cc, root, 1);
        this.resultView = resultView;
        this.includeBinding = includeBinding;
    }

    public ImageView image;
    public Object label;
    public Object headerLayout;
    public Object resultView;
    public Object includeBinding;
    /** The bound item (TotalGet, UserGiftItem or GuessGameItem). */
    public Object item;
    /** The empty-row include or the gift binder model. */
    public Object extra;
    public Object position;
    public Object memberInfo;
}
