package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jalsazo.camvideo.live.R;

/**
 * View binding of the fake-video free card dialog (layout dialog_fake_video_card): its title, its
 * content text and the claim button.
 */
public final class DialogFakeVideoCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final LinearLayout btnClaim;

    private DialogFakeVideoCardBinding(LinearLayout rootView, TextView tvTitle, TextView tvContent, LinearLayout btnClaim) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnClaim = btnClaim;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFakeVideoCardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_fake_video_card, null, false));
    }

    public static DialogFakeVideoCardBinding bind(View root) {
        return new DialogFakeVideoCardBinding((LinearLayout) root,
                (TextView) root.findViewById(R.id.tv_title),
                (TextView) root.findViewById(R.id.tv_content),
                (LinearLayout) root.findViewById(R.id.btn_claim));
    }
}
