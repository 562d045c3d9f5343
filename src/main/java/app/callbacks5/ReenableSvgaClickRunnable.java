/*
 * Makes the animated image clickable again once posted, 600 ms after DebouncedSvgaClickListener
 * disabled it.
 */
package app.callbacks5;

public final class ReenableSvgaClickRunnable implements Runnable {
    public final android.view.View view;

    public ReenableSvgaClickRunnable(android.view.View view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
