package app.chat2;

import android.view.View;

// 无操作的点击监听器
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The click does nothing; the field read has no effect.
        int i = PayResultDialog.ZERO_CODE;
    }
}
