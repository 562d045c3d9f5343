/*
 * A result screen for a web payment. onCreate reads a PayOrder and a URL from the intent, keeps
 * the order id, and wires the image button to a ClickDispatcher. Pressing back sends the order id
 * back to the caller in an extras bundle with result code 10002, then the normal back handling
 * closes the screen.
 */
package pay.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;

import PayLibrary.Logger;

import app.clicks.ClickDispatcher;

import com.base.paysdk.pay.model.PayOrder;

import jalsazo.camvideo.live.R;

public class PayResultActivity extends AppCompatActivity {
    public String orderId;
    public static final int defaultCode = 0;

    static {
        // the tag text is stored rotated and put back together here
        int split = 11 - 2 % 11;
        String head = "bActivityWe".substring(0, split);
        String tag = "bActivityWe".substring(split, 11).concat(head);
        new Logger.LogTag(tag);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n6y);
        // The intent must carry the order extra; without it payOrder is null and the next line
        // throws.
        PayOrder payOrder = getIntent().getParcelableExtra("pa".concat("yOrder"));
        orderId = payOrder.getOrderId();
        String url = getIntent().getStringExtra("we".concat("b_url"));
        AppCompatImageButton button = findViewById(R.id.jy1);
        // The null check means a layout without jy1 still opens, just without a click handler.
        if (button != null) {
            button.setOnClickListener(new ClickDispatcher(this, 0));
        }
        FrameLayout frameLayout = findViewById(R.id.kpk);
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The key uses the same rotation: split is 7 - 2 = 5, so the last two characters come
        // first, then the first five.
        int split = 7 - 2 % 7;
        String head = "derIdor".substring(0, split);
        bundle.putString("derIdor".substring(split, 7).concat(head), orderId);
        intent.putExtras(bundle);
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setResult(10002, intent);
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
