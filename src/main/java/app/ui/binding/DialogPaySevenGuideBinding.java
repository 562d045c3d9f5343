package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the seven-day pay guide dialog (layout dialog_pay_seven_guide): the content
 * layout, its four included parts (svga holder, text panel, text holder, text card) and the three
 * text views found by id (icc, ih4, iel). The four includes are its observed fields.
 */
public abstract class DialogPaySevenGuideBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final SvgaHolderBinding svgaHolder;
    public final TextPanelBinding textPanel;
    public final TextHolderBinding textHolder;
    public final TextView icc;
    public final TextView ih4;
    public final TextCardBinding textCard;
    public final TextView iel;

    public DialogPaySevenGuideBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, SvgaHolderBinding svgaHolder, TextPanelBinding textPanel, TextHolderBinding textHolder, TextView icc, TextView ih4, TextCardBinding textCard, TextView iel) {
        super(bindingComponent, root, 4);
        this.contentLayout = contentLayout;
        this.svgaHolder = svgaHolder;
        this.textPanel = textPanel;
        this.textHolder = textHolder;
        this.icc = icc;
        this.ih4 = ih4;
        this.textCard = textCard;
        this.iel = iel;
    }
}
