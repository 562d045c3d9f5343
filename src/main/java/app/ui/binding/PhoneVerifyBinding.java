package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

/**
 * Views of the phone verification page (layout phone_verify): the back button, the country code
 * that opens the country list, the phone number and SMS code fields, the send-code and submit
 * buttons and the error line.
 */
public final class PhoneVerifyBinding {
    public final LinearLayout root;
    /** Back. */
    public final ImageView iconView;
    /** The phone row; the country list pops up at it. */
    public final View captionView;
    /** The country calling code; a tap opens the country list. */
    public final TextView actionView;
    /** The selected country's mcc, shown beside its calling code. */
    public final TextView mccView;
    /** The phone number. */
    public final EditText secondaryInput;
    /** Sends the SMS code; enabled while a phone number is typed. */
    public final TextView errorView;
    /** The SMS code. */
    public final EditText inputField;
    /** The error line. */
    public final TextView hintView;
    /** Submits phone and code; enabled while both are typed. */
    public final TextView labelView;

    private PhoneVerifyBinding(LinearLayout rootView) {
        this.root = rootView;
        this.iconView = rootView.findViewById(R.id.ku0);
        this.captionView = rootView.findViewById(R.id.phone_verify_phone_row);
        this.actionView = rootView.findViewById(R.id.hag);
        this.mccView = rootView.findViewById(R.id.phone_verify_mcc);
        this.secondaryInput = rootView.findViewById(R.id.phone_verify_phone);
        this.errorView = rootView.findViewById(R.id.huf);
        this.inputField = rootView.findViewById(R.id.phone_verify_code);
        this.hintView = rootView.findViewById(R.id.phone_verify_hint);
        this.labelView = rootView.findViewById(R.id.kd3);
    }

    public View getRoot() {
        return root;
    }

    public static PhoneVerifyBinding inflate(LayoutInflater inflater) {
        return new PhoneVerifyBinding((LinearLayout) inflater.inflate(R.layout.phone_verify, null, false));
    }
}
