package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.secure.ContainerFragment;

import jalsazo.camvideo.live.R;

/**
 * The native pay screen's result page: an icon and a line of text for the outcome the host set.
 * The host sets status and calls bindView again each time the outcome changes; before the view
 * exists bindView does nothing and onViewCreated shows the status set so far. A cancelled payment
 * reads as pending, as on the quick pay screen: the pay channel may still complete it.
 */
public class ResultFragment extends ContainerFragment {

    /** The outcomes the host reports. */
    public enum ResultStatus {
        SUCCESS,
        FAILED,
        CANCELLED
    }

    public String orderId;

    public ResultStatus status;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_result_state, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
    }

    public final void bindView(View view) {
        if (view == null || status == null) {
            return;
        }
        ImageView iconView = view.findViewById(R.id.pay_result_icon);
        TextView textView = view.findViewById(R.id.pay_result_text);
        switch (status) {
            case SUCCESS:
                iconView.setImageResource(R.mipmap.ic_pay_result_success);
                textView.setText(R.string.pay_result_success);
                textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.pay_result_success));
                break;
            case CANCELLED:
                iconView.setImageResource(R.mipmap.ic_pay_result_success);
                textView.setText(R.string.pay_result_pending);
                textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.pay_result_success));
                break;
            default:
                iconView.setImageResource(R.mipmap.ic_pay_result_failed);
                textView.setText(R.string.pay_result_failed);
                textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.pay_result_failed));
                break;
        }
    }
}
