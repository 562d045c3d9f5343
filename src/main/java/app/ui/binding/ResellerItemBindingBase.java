package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for the reseller item. It declares five observable slots, one per include binding.
 */
public abstract class ResellerItemBindingBase extends androidx.databinding.ViewDataBinding {

    public ResellerItemBindingBase(Object cc, View root,
                                   ConstraintLayout mboundView0,
                                   ImageView p2,
                                   ImageHolderBinding4 p3,
                                   TextView p4,
                                   TextHolderBinding3 p5,
                                   TextView p6,
                                   TextContentBinding2 p7,
                                   TextView p8,
                                   TextLabelBinding14 p9,
                                   TextView p10,
                                   ViewHolderBinding2 p11) {
        // 5 is the number of local observable fields, so jc in the subclass only handles
        // localFieldId 0-4.
        super(cc, root, 5);
        this.rootLayout = mboundView0;
        this.imageAvatar = p2;
        //关联子对象的ViewBinding对象
        this.itemBinding3 = p3;
        this.titleView = p4;
        //关联子对象的ViewBinding对象
        this.itemBinding4 = p5;
        this.subtitleView = p6;
        //关联子对象的ViewBinding对象
        this.itemBinding5 = p7;
        this.tipView = p8;
        //关联子对象的ViewBinding对象
        this.itemBinding6 = p9;
        this.footerView = p10;
        //关联子对象的ViewBinding对象
        this.itemBinding7 = p11;
        //以下取自include布局中的子视图
        this.avatarImage = p3.imageView;
        this.nameView = p5.textView;
        this.priceView = p7.textView;
        this.extraView = p9.textView;
        this.separatorView = p11.plainView;
    }

    //id:mboundView0, value:ConstraintLayout
    public final ConstraintLayout rootLayout;
    public final ImageHolderBinding4 itemBinding3;
    public final TextHolderBinding3 itemBinding4;
    public final TextContentBinding2 itemBinding5;
    public final TextLabelBinding14 itemBinding6;
    public final ViewHolderBinding2 itemBinding7;
    //id:imageAvatar, value:ImageView
    public final ImageView imageAvatar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView tipView;
    public final TextView footerView;
    public final ImageView avatarImage;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView extraView;
    public final View separatorView;

}
