/*
 * Implements PayView with both methods as no-ops, so the callback is dropped and nothing is shown.
 */
package app.update.check;

import app.download4.UpdateListener;

import app.pay.callback.PayView;

/**
 * 空实现，不做任何处理
 */
public final class UpdatePrompt implements PayView {

    @Override
    public final void setResultCallback(UpdateListener updateListener) {
    }

    @Override
    public final void show() {
    }

}
