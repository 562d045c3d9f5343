/*
 * Makes the follow animation clickable again once posted, 600 ms after ProfileFollowClickListener
 * disabled it.
 */
package app.callbacks5;

public final class ReenableFollowClickRunnable implements Runnable {
    public final android.view.View view;

    public ReenableFollowClickRunnable(android.view.View view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
