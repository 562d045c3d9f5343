/*
 * Abstract base holding the three included child bindings and two text views of a user-info
 * layout. It passes 3 local fields to ViewDataBinding, matching the three cases
 * UserInfoChangeBinding2 handles in onFieldChange.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserInfoIncludeBinding extends ViewDataBinding  {

    public final ImageBinding11 avatarBinding;
    public final AvatarImageBinding3 nameBinding;
    public final LevelTextBinding descBinding;
    public final TextView nameText;
    public final TextView descText;

    public UserInfoIncludeBinding(Object auditScene, View root, ImageBinding11 avatarBinding,
        AvatarImageBinding3 nameBinding, LevelTextBinding descBinding, TextView nameText, TextView descText) {
        // Local field ids 0, 1 and 2 are the only ones backed by slots.
        super(auditScene, root, 3);
        this.avatarBinding = avatarBinding;
        this.nameBinding = nameBinding;
        this.descBinding = descBinding;
        this.nameText = nameText;
        this.descText = descText;
    }
}
