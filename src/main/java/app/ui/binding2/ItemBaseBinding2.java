/*
 * Abstract base for a task row binding. It keeps an avatar image, a name text view and an included
 * header binding, and exposes that included binding's titleText as badgeText.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.live.model2.ClubUserTask;

public abstract class ItemBaseBinding2 extends ViewDataBinding {

    public final ItemHeaderBindingBase taskPart;
    public final TextView badgeText;
    public final TextView nameText;
    public final ImageView avatarImage;
    public ClubUserTask userModel;

    public ItemBaseBinding2(Object component, View root,
                            final ImageView avatar, final TextView name, final ItemHeaderBindingBase task) {
        // Reserves one local slot, which FansClubUserTaskBinding2 treats as the included binding.
        super(component, root, 1);
        avatarImage = avatar;
        nameText = name;
        taskPart = task;
        // Reads through the included binding, so task must be non-null.
        TextView headerLabel = taskPart.header.textView;
        badgeText = taskPart.titleText;
    }

}
