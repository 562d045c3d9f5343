/*
 * Holds the views of a layout built from plain views and several nested included bindings. It
 * exposes both the include bindings and selected child views pulled out of them as final fields.
 * The constructor receives each include binding first and then reaches into it, so every include
 * must be fully built before it is passed in. The two model fields are filled through abstract
 * setters that a concrete subclass implements.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

public abstract class AbstractLiveRoomBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    public final TextView countText;

    public final ModifyRoomNameBaseBinding listLayout;

    public final TextView hintText;

    public final AbstractTextViewModelBinding headerLayout;

    public final ImageView backgroundImage;

    public final TextView emptyText;

    public final MessageTextBinding avatarLayout;

    public final TextBaseBinding subtitleLayout;

    public final EditText inputField;

    public final TextView nameText;

    public final ConstraintLayout contentLayout;

    public final ProfileBaseBinding footerLayout;

    public final ConstraintLayout rootLayout;

    public final AbstractImageBinding statusLayout;

    public final ImageBaseBinding iconLayout;

    public final AbstractEditTextBinding inputLayout;

    public final ImageView closeButton;

    public final View dividerTop;

    public final View dividerBottom;

    public final TextView titleText;

    public final RecyclerView recyclerView;

    public PrivateRoomNameDialog itemModel;

    public PrivateRoomViewModel stateModel;

    public AbstractLiveRoomBinding(Object component, View root, AbstractTextViewModelBinding headerLayout,
                                   AbstractEditTextBinding inputLayout, ConstraintLayout rootLayout, MessageTextBinding avatarLayout,
                                   AbstractImageBinding statusLayout, ImageBaseBinding iconLayout, ImageView backgroundImage,
                                   ConstraintLayout contentLayout, ImageView closeButton, ModifyRoomNameBaseBinding listLayout,
                                   TextView titleText, TextBaseBinding subtitleLayout, ProfileBaseBinding footerLayout,
                                   TextView countText, TextView hintText) {
        // Nine observed local field slots are reserved, which a subclass can register observables
        // into.
        super(component, root, 9);
        this.headerLayout = headerLayout;
        this.inputLayout = inputLayout;
        this.rootLayout = rootLayout;
        this.avatarLayout = avatarLayout;
        this.statusLayout = statusLayout;
        this.iconLayout = iconLayout;
        this.backgroundImage = backgroundImage;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.listLayout = listLayout;
        this.titleText = titleText;
        this.subtitleLayout = subtitleLayout;
        this.footerLayout = footerLayout;
        this.countText = countText;
        this.hintText = hintText;
        // Shortcut fields are read straight from the included bindings, so a null include argument
        // throws a NullPointerException during construction.
        this.nameText = headerLayout.textView;
        this.inputField = inputLayout.editText;
        TextView avatarText = avatarLayout.textView;
        ImageView statusImage = statusLayout.imageView;
        ImageView iconImage = iconLayout.imageView;
        // The list include is itself built from nested includes. include supplies the top divider
        // view, include0 the RecyclerView and include1 the empty-state text, while divider comes
        // directly from listLayout.
        this.dividerTop = listLayout.include.view;
        this.dividerBottom = listLayout.divider;
        this.recyclerView = listLayout.include0.recyclerView;
        this.emptyText = listLayout.include1.textView;
        TextView subtitleText = subtitleLayout.textView;
        TextView footerText = footerLayout.textView;
    }

    /**
     * setUserInfo takes the PrivateRoomNameDialog type that itemModel holds, and setItem takes the
     * PrivateRoomViewModel type that stateModel holds.
     */
    public abstract void setUserInfo(PrivateRoomNameDialog value);

    public abstract void setItem(PrivateRoomViewModel value);
}
