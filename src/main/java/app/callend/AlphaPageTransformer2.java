/*
 * Fades banner pages linearly from full opacity at offset 0 down to minAlpha at offset ±1 and
 * beyond.
 */
package app.callend;

import android.view.View;

import com.youth.banner.transformer.BasePageTransformer;

public final class AlphaPageTransformer2 extends BasePageTransformer {
    public final float minAlpha = 0.5f;

    @Override
    public final void transformPage(View view, float f) {
        float f2 = this.minAlpha;
        if (f < -1.0f) {
            view.setAlpha(f2);
        } else if (f <= 1.0f) {
            if (f < 0.0f) {
                // At offset -0.5 this gives 0.5 * 0.5 + 0.5 = 0.75.
                view.setAlpha((1.0f - f2) * (f + 1.0f) + f2);
            } else {
                view.setAlpha((1.0f - f2) * (1.0f - f) + f2);
            }
        } else {
            view.setAlpha(f2);
        }
    }
}
