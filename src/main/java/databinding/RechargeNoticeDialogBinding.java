package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jalsazo.camvideo.live.R;

/**
 * View binding of the recharge activity notice (layout n91): the close icon, the confirm button,
 * the free-recharge, basic-reward and bonus lines, the two decoration images and the banner image.
 */
public final class RechargeNoticeDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView xw;
    public final TextView r0;
    public final TextView u8;
    public final TextView sb;
    public final TextView w7;
    public final ImageView uz;
    public final ImageView uo;
    public final ImageView zv;

    private RechargeNoticeDialogBinding(LinearLayout rootView, ImageView xw, TextView r0, TextView u8, TextView sb,
                                        TextView w7, ImageView uz, ImageView uo, ImageView zv) {
        this.rootView = rootView;
        this.xw = xw;
        this.r0 = r0;
        this.u8 = u8;
        this.sb = sb;
        this.w7 = w7;
        this.uz = uz;
        this.uo = uo;
        this.zv = zv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RechargeNoticeDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.n91, null, false));
    }

    public static RechargeNoticeDialogBinding bind(View root) {
        return new RechargeNoticeDialogBinding((LinearLayout) root,
                (ImageView) root.findViewById(R.id.xw),
                (TextView) root.findViewById(R.id.r0),
                (TextView) root.findViewById(R.id.u8),
                (TextView) root.findViewById(R.id.sb),
                (TextView) root.findViewById(R.id.w7),
                (ImageView) root.findViewById(R.id.uz),
                (ImageView) root.findViewById(R.id.uo),
                (ImageView) root.findViewById(R.id.zv));
    }
}
