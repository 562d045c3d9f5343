package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the intimacy relation view shown in IM (IntimacyImRelationView). Its callers read
 * no child view of it, so it holds the root view alone.
 */
public final class IntimacyImRelationBinding implements ViewBinding {
    public final View rootView;

    private IntimacyImRelationBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IntimacyImRelationBinding bind(View rootView) {
        return new IntimacyImRelationBinding(rootView);
    }
}
