/*
 * Makes the avatar view clickable again once posted, 600 ms after AvatarPreviewClickListener
 * disabled it.
 */
package app.callbacks5;

public final class ReenableAvatarClickRunnable implements Runnable {
    public final android.view.View view;

    public ReenableAvatarClickRunnable(android.view.View view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
