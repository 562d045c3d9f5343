package app.chat2;

import android.view.View;

// 无操作的点击监听器
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The click does nothing; it only keeps clicks from falling through the dialog.
        Class<PayResultDialog> owner = PayResultDialog.class;
    }
}
