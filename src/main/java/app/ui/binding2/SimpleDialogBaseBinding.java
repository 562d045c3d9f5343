/*
 * Holds a dialog's name text and three included bindings, plus a RoomMatchingViewModel and a
 * PkMatchingDialog value set through abstract setters, and offers a static inflate for the layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import lat.RoomMatchingViewModel;
import pk.peldetra.PkMatchingDialog;

public abstract class SimpleDialogBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final TextView nameText;
    public final BaseSvgBinding includeFirst;
    public final BaseSvgItemBinding includeSecond;
    public final BaseTextBinding2 includeThird;
    public RoomMatchingViewModel roomInfo;
    public PkMatchingDialog guest;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SimpleDialogBaseBinding(Object _bindingComponent, View _root, BaseSvgBinding includeFirst0,
            BaseSvgItemBinding includeSecond, TextView nameText, BaseTextBinding2 includeThird) {
        // 4 is the number of observed local fields.
        super(_bindingComponent, _root, 4);
        this.includeFirst = includeFirst0;
        this.includeSecond = includeSecond;
        this.nameText = nameText;
        this.includeThird = includeThird;
        // The third include is dereferenced here, so it must be non-null.
        TextView textView = this.includeThird.textView;
    }

    public abstract void setRoomInfo(RoomMatchingViewModel roomInfo);

    public abstract void setGuest(PkMatchingDialog guest);

    /**
     * Inflates layout ozd with no parent and attachToRoot false, so the caller attaches the
     * returned root.
     */
    public static SimpleDialogBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.ozd, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
