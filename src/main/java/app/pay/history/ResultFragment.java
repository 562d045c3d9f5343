package app.pay.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.fragment.DestroyAwareFragment;

import jalsazo.camvideo.live.R;

/**
 * Shows the outcome of one order's payment: an icon and a line of text for the state the host set.
 * The host sets state and calls bindView again each time the outcome changes; before the view
 * exists bindView does nothing and onViewCreated shows the state set so far.
 */
public class ResultFragment extends DestroyAwareFragment {

    /** The outcomes the host reports. */
    public enum ResultState {
        SUCCESSFUL,
        PENDING,
        FAILED_ERROR1,
        FAILED_ERROR2
    }

    public String orderId;

    public ResultState state;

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
        if (view == null || state == null) {
            return;
        }
        ImageView iconView = view.findViewById(R.id.pay_result_icon);
        TextView textView = view.findViewById(R.id.pay_result_text);
        switch (state) {
            case SUCCESSFUL:
                iconView.setImageResource(R.mipmap.ic_pay_result_success);
                textView.setText(R.string.pay_result_success);
                textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.pay_result_success));
                break;
            case PENDING:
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
