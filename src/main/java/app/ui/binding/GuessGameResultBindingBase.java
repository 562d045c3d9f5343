package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.live.view.GuessGameResultView;

/**
 * The three constructors accept different root and label shapes, which is why rootView and
 * labelView are typed Object.
 */
public abstract class GuessGameResultBindingBase extends androidx.databinding.ViewDataBinding {

    public GuessGameResultBindingBase(Object cc, View root, ConstraintLayout rootView, ImageView iconView, TextView labelView, ResultContentBinding contentHolder) {
        super(cc, root, 1);
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.contentHolder = contentHolder;
        contentView = contentHolder.view;
    }

    /**
     * In this form, contentHolder stays null and contentView is taken from the root row binding.
     */
    public GuessGameResultBindingBase(Object cc, View root, ResultRowBinding rootView, ImageView iconView, TextView labelView) {
        super(cc, root, 1);
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
        contentView = rootView.view;
    }

    /**
     * In this form, iconView comes from the result icon include, and contentHolder and contentView
     * stay null.
     */
    public GuessGameResultBindingBase(Object cc, View root, GuessGameResultView rootView, guessgame.ResultIconBinding resultIcon) {
        super(cc, root, 1);
        this.rootView = rootView;
        this.labelView = resultIcon;
        iconView = resultIcon.imageView;
    }

    public Object resultData;
    public final Object rootView;
    public final ImageView iconView;
    public final Object labelView;
    public Object contentHolder;
    public Object contentView;

}
