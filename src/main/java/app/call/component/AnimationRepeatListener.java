/*
 * Forwards each repeat of an animation to the owning VideoCallFragment as an action that carries
 * the fragment's current state. The start, end and cancel callbacks do nothing.
 */
package app.call.component;

import android.animation.Animator;

public final class AnimationRepeatListener implements Animator.AnimatorListener {
    public final VideoCallFragment owner;

    public AnimationRepeatListener(VideoCallFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // 2 % 3 is 2, so split is 1: the last two characters of the literal go in front of the
        // first one to form the group. The next block works the same way, with split 23 on a
        // 25-character literal, to form the action name.
        int split = 3 - 2 % 3;
        String head = "lal".substring(0, split);
        String group = "lal".substring(split, 3).concat(head);

        int split2 = 25 - 2 % 25;
        String head2 = "ndleFaceDetectionResultha".substring(0, split2);
        String name = "ndleFaceDetectionResultha".substring(split2, 25).concat(head2);

        VideoCallFragment owner = this.owner;
        // currentState is read when each repeat happens, so every repeat sends whatever state the
        // fragment holds at that moment.
        owner.sendAction(group, name, owner.currentState);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
