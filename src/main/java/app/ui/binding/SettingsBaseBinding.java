/*
 * Declares the view fields shared by the generated settings binding and fills them in one
 * constructor call. Twenty-six views and included bindings arrive as arguments in a fixed order.
 * Eleven more fields are read out of those included bindings, so every include must be non-null
 * when the constructor runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 用于编译时绑定视图和数据
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

    /**
     * Final and set to 0 in the static block.
     */
    public static final int sDefaultValue;
    /**
     * Every field below is final, so each view and included binding is assigned once by the
     * constructor and never replaced.
     */
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final BaseLayoutBinding includeCard;
    public final ImageIconBindingBase includeHeader;
    public final ImageBindingBase3 includeBody;
    public final View viewFive;
    public final View viewSix;
    public final TextView tvThree;
    public final TextFooterBindingBase2 tvOne;
    public final TextCaptionBindingBase includeMeta;
    public final TextView tvTwo;
    public final TextButtonBindingBase includeRow;
    public final TextBodyBindingBase includeTail;
    public final TextView tvFour;
    public final TextBindingBase2 includeTitle;
    public final TextView tvFive;
    public final TextView tvSix;
    public final TextView tvSeven;
    public final TextTitleBindingBase includeLabel;
    public final TextView tvEight;
    public final TextHeaderBindingBase2 includeHint;
    public final TextSubtitleBindingBase includeDetail;
    public final TextView tvNine;
    public final ViewBindingBase includeFooter;
    public final ImageView ivHeader;
    public final ImageView ivBody;
    public final TextView tvOneText;
    public final TextView tvMeta;
    public final TextView tvRow;
    public final TextView tvTail;
    public final TextView tvTitle;
    public final TextView tvLabel;
    public final TextView tvHint;
    public final TextView tvDetail;
    public final View vFooter;

    static {
        sDefaultValue = 0;
    }

    /**
     * Arguments are positional. SettingsActivityBinding passes them from mapBindings slots, so
     * adding or moving a parameter means changing the cast list there in the same order.
     */
    public SettingsBaseBinding(Object bindingComponent, View root, View viewOne, View viewTwo, View viewThree, View viewFour, BaseLayoutBinding includeCard, ImageIconBindingBase includeHeader
            , ImageBindingBase3 includeBody, View viewFive, View viewSix, TextView tvThree, TextFooterBindingBase2 tvOne, TextCaptionBindingBase includeMeta, TextView tvTwo, TextButtonBindingBase includeRow
            , TextBodyBindingBase includeTail, TextView tvFour, TextBindingBase2 includeTitle, TextView tvFive, TextView tvSix, TextView tvSeven, TextTitleBindingBase includeLabel, TextView tvEight
            , TextHeaderBindingBase2 includeHint, TextSubtitleBindingBase includeDetail, TextView tvNine, ViewBindingBase includeFooter) {
        // 12 is the number of observable local fields, matching onFieldChange cases 0 to 11 in
        // SettingsActivityBinding.
        super(bindingComponent, root, 12);
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.includeCard = includeCard;
        this.includeHeader = includeHeader;
        this.includeBody = includeBody;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.tvThree = tvThree;
        this.tvOne = tvOne;
        this.includeMeta = includeMeta;
        this.tvTwo = tvTwo;
        this.includeRow = includeRow;
        this.includeTail = includeTail;
        this.tvFour = tvFour;
        this.includeTitle = includeTitle;
        this.tvFive = tvFive;
        this.tvSix = tvSix;
        this.tvSeven = tvSeven;
        this.includeLabel = includeLabel;
        this.tvEight = tvEight;
        this.includeHint = includeHint;
        this.includeDetail = includeDetail;
        this.tvNine = tvNine;
        this.includeFooter = includeFooter;
        // These shortcut fields are copied from inside the included bindings at construction, so a
        // null include throws NullPointerException here.
        ivHeader = includeHeader.imageView;
        ivBody = includeBody.imageView;
        tvOneText = tvOne.textView;
        tvMeta = includeMeta.textView;
        tvRow = includeRow.textView;
        tvTail = includeTail.textView;
        tvTitle = includeTitle.textView;
        tvLabel = includeLabel.textView;
        tvHint = includeHint.textView;
        tvDetail = includeDetail.textView;
        // vFooter is the root view of includeFooter, while the other shortcuts are image or text
        // views.
        vFooter = includeFooter.rootView;
    }
}
