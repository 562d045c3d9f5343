package app.anim;

import android.view.View;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/** Continuation wrapper for {@link BannerController#animateShow}. */
public final class AnimatorContinuation extends ContinuationImpl {
    
    public int label;
    
    public View host;
    
    public AnimatorFactory chain;
    
    public Object receiver;

    public Object pending;

    public BannerController spilledController;
    
    public Object cont;
    
    public final BannerController controller;

    /**
     * Holds the state of one suspended call to animateShow, with the controller fixed at
     * construction.
     */
    public AnimatorContinuation(BannerController controller, Continuation<? super AnimatorContinuation> completion) {
        super((Continuation) completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.cont = obj;
        // Setting the sign bit marks this as a resumption, so animateShow reuses this
        // continuation instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.controller.animateShow(null, this);
    }
}
