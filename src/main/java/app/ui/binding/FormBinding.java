/*
 * Holds references to the views of a large form layout: edit texts, image views, linear layouts,
 * text views and many included-layout bindings. The constructor stores each argument in a final
 * field. It then reaches into several included bindings to expose their inner views directly, such
 * as the edit text inside headerBar or the recycler view inside moreSection. The class is
 * abstract, so concrete subclasses carry the binding logic. This class only wires references and
 * reserves the observed-field slots in the base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FormBinding extends AbstractBindingBase {
    /**
     * Always 0; the static block below assigns it once.
     */
    public static final int DEFAULT_VALUE;
    public final EditText nameField;
    /**
     * Included binding whose inputField is also exposed as headerInput.
     */
    public final EditTextBindingBase2 headerBar;
    public final EditText edit2;
    public final EditText passwordField;
    /**
     * Included binding that supplies passwordLabel from its label and passwordInput from the edit
     * text nested in its icon binding.
     */
    public final DialogBindingBase passwordSection;
    public final ViewFrameBaseBinding avatarSection;
    public final BaseLayoutBinding3 bottomBar;
    public final SectionBaseBinding contentPanel;
    public final FooterBaseBinding2 cardBinding;
    /**
     * Supplies searchInput directly and subLabelView through its own nested inputBinding.
     */
    public final EditBaseBinding searchSection;
    public final SubtitleBinding priceSection;
    public final CardCountBindingBase addressSection;
    public final ViewStackBindingBase footerSection;
    public final CardStackBindingBase toolbarSection;
    public final ViewBaseBinding3 dividerSection;
    public final LayoutBaseBinding listSection;
    public final ImageButtonBindingBase menuSection;
    public final ImageView logoView;
    public final ImageStackBindingBase coverSection;
    public final ImageCardBindingBase2 iconSection;
    public final ImageHeaderBinding buttonSection;
    public final ImageView arrowView;
    public final ImageListBinding tabSection;
    public final LinearLayout headerLayout;
    /**
     * Supplies rowImage through its included binding and rowLayout from its container.
     */
    public final LinearContainerBaseBinding rowSection;
    public final LinearLayout footerLayout;
    /**
     * Supplies summaryImage through its itemBinding and summaryLayout from its container.
     */
    public final DialogBaseBinding summarySection;
    public final LinearLayout bodyLayout;
    public final LinearLayout actionLayout;
    /**
     * Supplies detailImage and detailLayout directly from its own fields.
     */
    public final ListBaseBinding2 detailSection;
    public final LinearLayout infoLayout;
    /**
     * Supplies statusImage through its listBinding and statusLayout from its root layout.
     */
    public final ListPanelBindingBase statusSection;
    /**
     * Supplies moreList, the only RecyclerView reference in this class.
     */
    public final RecyclerBaseBinding moreSection;
    public final TextCaptionBaseBinding chipSection;
    public final TextView footerText2;
    public final TextView footerText3;
    public final TextHeaderBinding4 noteSection;
    public final TextView footerText;
    public final TextView hintView;
    public final TextBaseBinding5 badgeSection;
    public final BadgeBaseBinding2 statusBadge;
    /**
     * This field and those after it through badgeText are references copied from views inside the
     * included bindings above, so each one names the same view object as the nested binding's own
     * field.
     */
    public final EditText headerInput;
    public final EditText passwordInput;
    public final TextView passwordLabel;
    public final EditText searchInput;
    public final TextView subLabelView;
    public final TextView priceView;
    public final ImageView menuIcon;
    public final ImageView coverImage;
    public final ImageView iconImage;
    public final ImageView buttonImage;
    public final ImageView tabImage;
    public final ImageView rowImage;
    public final LinearLayout rowLayout;
    public final ImageView summaryImage;
    public final LinearLayout summaryLayout;
    public final ImageView detailImage;
    public final LinearLayout detailLayout;
    public final ImageView statusImage;
    public final LinearLayout statusLayout;
    public final RecyclerView moreList;
    public final TextView chipText;
    public final TextView noteText;
    public final TextView badgeSectionText;
    public final TextView badgeText;
    /**
     * Set directly from constructor arguments, like the fields declared before headerInput.
     */
    public final ImageView arrowIcon;
    public final ImageView thumbImage;
    public final ImageView badgeIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Several parameter names differ from the fields they fill: emailInput is stored in edit2,
     * phoneInput in passwordField, titleView in footerText2, subtitleView in footerText3 and
     * captionView in footerText.
     */
    public FormBinding(Object bindingComponent, View view,
                       EditText nameInput,
                       EditTextBindingBase2 headerBar,
                       EditText emailInput,
                       EditText phoneInput,
                       DialogBindingBase passwordSection,
                       ViewFrameBaseBinding avatarSection,
                       BaseLayoutBinding3 bottomBar,
                       SectionBaseBinding contentPanel,
                       FooterBaseBinding2 cardBinding,
                       EditBaseBinding searchSection,
                       SubtitleBinding priceSection,
                       CardCountBindingBase addressSection,
                       ViewStackBindingBase footerSection,
                       CardStackBindingBase toolbarSection,
                       ViewBaseBinding3 dividerSection,
                       LayoutBaseBinding listSection,
                       ImageButtonBindingBase menuSection,
                       ImageView logoView,
                       ImageStackBindingBase coverSection,
                       ImageCardBindingBase2 iconSection,
                       ImageHeaderBinding buttonSection,
                       ImageView arrowView,
                       ImageListBinding tabSection,
                       LinearLayout headerLayout,
                       LinearContainerBaseBinding rowSection,
                       LinearLayout footerLayout,
                       DialogBaseBinding summarySection,
                       LinearLayout bodyLayout,
                       LinearLayout actionLayout,
                       ListBaseBinding2 detailSection,
                       LinearLayout infoLayout,
                       ListPanelBindingBase statusSection,
                       RecyclerBaseBinding moreSection,
                       TextCaptionBaseBinding chipSection,
                       TextView titleView,
                       TextView subtitleView,
                       TextHeaderBinding4 noteSection,
                       TextView captionView,
                       TextView hintView,
                       TextBaseBinding5 badgeSection,
                       BadgeBaseBinding2 statusBadge,
                       ImageView arrowIcon,
                       ImageView thumbImage,
                       ImageView badgeIcon) {
        // Reserves 27 observed local-field slots in the base, so local field ids for this binding
        // range from 0 to 26.
        super(view, 27, bindingComponent);
        this.nameField = nameInput;
        this.headerBar = headerBar;
        this.edit2 = emailInput;
        this.passwordField = phoneInput;
        this.passwordSection = passwordSection;
        this.avatarSection = avatarSection;
        this.bottomBar = bottomBar;
        this.contentPanel = contentPanel;
        this.cardBinding = cardBinding;
        this.searchSection = searchSection;
        this.priceSection = priceSection;
        this.addressSection = addressSection;
        this.footerSection = footerSection;
        this.toolbarSection = toolbarSection;
        this.dividerSection = dividerSection;
        this.listSection = listSection;
        this.menuSection = menuSection;
        this.logoView = logoView;
        this.coverSection = coverSection;
        this.iconSection = iconSection;
        this.buttonSection = buttonSection;
        this.arrowView = arrowView;
        this.tabSection = tabSection;
        this.headerLayout = headerLayout;
        this.rowSection = rowSection;
        this.footerLayout = footerLayout;
        this.summarySection = summarySection;
        this.bodyLayout = bodyLayout;
        this.actionLayout = actionLayout;
        this.detailSection = detailSection;
        this.infoLayout = infoLayout;
        this.statusSection = statusSection;
        this.moreSection = moreSection;
        this.chipSection = chipSection;
        this.footerText2 = titleView;
        this.footerText3 = subtitleView;
        this.noteSection = noteSection;
        this.footerText = captionView;
        this.hintView = hintView;
        this.badgeSection = badgeSection;
        this.statusBadge = statusBadge;
        // The toggle icons of the debug, SIM and WebView-debug rows.
        this.arrowIcon = arrowIcon;
        this.thumbImage = thumbImage;
        this.badgeIcon = badgeIcon;
        // Each line below dereferences an included binding, so a null headerBar, passwordSection,
        // searchSection or other source argument throws NullPointerException during construction.
        headerInput = headerBar.inputField;
        // Two levels down: the edit text sits in the icon binding inside passwordSection.
        passwordInput = passwordSection.icon.editText;
        passwordLabel = passwordSection.label;
        searchInput = searchSection.editText;
        // The sub label comes from searchSection's nested inputBinding, not from searchSection
        // itself.
        subLabelView = searchSection.inputBinding.textView;
        priceView = priceSection.subtitleView;
        menuIcon = menuSection.imageView;
        coverImage = coverSection.imageView;
        iconImage = iconSection.imageView;
        buttonImage = buttonSection.imageView;
        tabImage = tabSection.iconView;
        // rowSection gives both an image from its included binding and its own container layout;
        // the summary, detail and status sections below follow the same pairing.
        rowImage = rowSection.includedBinding.imageView;
        rowLayout = rowSection.containerLayout;
        summaryImage = summarySection.itemBinding.imageView;
        summaryLayout = summarySection.container;
        detailImage = detailSection.iconView;
        detailLayout = detailSection.container;
        statusImage = statusSection.listBinding.imageView;
        statusLayout = statusSection.rootLayout;
        moreList = moreSection.recyclerView;
        chipText = chipSection.textView;
        noteText = noteSection.headerText;
        badgeSectionText = badgeSection.textView;
        // statusBadge's badgeView becomes badgeText, which is separate from badgeSectionText taken
        // from badgeSection.
        badgeText = statusBadge.badgeView;
    }
}
