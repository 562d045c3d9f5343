/*
 * Runs an ordered list of resource steps for one project as hand-written Kotlin coroutine state
 * machines, then reports the outcome to an optional listener. runSteps executes the step at
 * stepIndex with its own continuation, and once the index passes the end of the list it calls
 * notifyListener, which fires onProjectReady. An exception from a step, whether thrown directly or
 * delivered as a failed resume, goes to handleFlowError, which logs it and fires onProjectError.
 * Each suspending method tells a fresh call from a resume by the sign bit of its continuation's
 * label, which invokeSuspend sets before re-entering the method.
 */
package com.jalsazo.lib.offline_resource.flow;

import app.flags.StringAppender;
import app.flags.BooleanAppender;

import com.jalsazo.lib.offline_resource.model.Project;

import app.callbacks3.ResourceLoader;

import offline.download.ResourceFlowContinuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import app.zip.LogFacade;

public final class ResourceFlow {
    public static final String TAG;

    static {
        StringBuilder builder = new StringBuilder();
        // Because % binds tighter than -, i is 17 - (2 % 17) = 15, the split point handed to
        // appendSlice.
        int i = 17 - 2 % 17;
        StringAppender.appendSlice("fline-resource:of", i, 17, "fline-resource:of".substring(0, i), builder);
        TAG = BooleanAppender.buildString(ResourceFlow.class, builder);
    }

    /**
     * One unit of work; returning COROUTINE_SUSPENDED means it finishes later by resuming the
     * continuation it was given, any other value means it has already completed.
     */
    public interface FlowStep {
        Object execute(Continuation<? super Unit> continuation) throws FlowException;
    }

    public static final class FlowException extends Exception {
        public FlowException(String message) {
            super(message);
        }
    }

    /**
     * Outcome callbacks: runSteps reaches onProjectReady through notifyListener and onProjectError
     * through handleFlowError.
     */
    public interface ProjectListener {
        Unit onProjectReady(Project project);

        void onProgress(Project project, ResourceLoader loader, float progress);

        Unit onProjectError(Project project, Exception exception);
    }

    public final Project project;

    /**
     * Executed in list order; stepIndex points at the next one to run.
     */
    public final ArrayList<FlowStep> steps;

    /**
     * May be null, in which case completion and errors are only logged.
     */
    public ProjectListener listener;
    /**
     * Advanced before a step executes, so a step that failed is not run again by the next runSteps
     * call.
     */
    public int stepIndex;

    public ResourceFlow(Project project) {
        this.project = project;
        this.steps = new ArrayList<>();
    }

    /**
     * Each call runs at most one step: after that step returns or resumes, the method returns Unit
     * without taking the next one, so advancing needs another call. With an empty list, stepIndex
     * 0 is already >= size 0 and the call goes straight to notifyListener.
     */
    public final Object runSteps(Continuation<? super Unit> continuation) {
        ResourceFlow flow;
        Exception exception;
        ResourceFlow.FlowRunContinuation b;
        if (continuation instanceof ResourceFlow.FlowRunContinuation) {
            ResourceFlow.FlowRunContinuation c = (ResourceFlow.FlowRunContinuation) continuation;
            // A set sign bit marks a resume from FlowRunContinuation.invokeSuspend; removing it
            // restores the saved state, e.g. 2 | MIN_VALUE minus MIN_VALUE gives back 2. Any other
            // continuation is wrapped in a new state object starting at label 0.
            if ((c.label & Integer.MIN_VALUE) != 0) {
                c.label -= Integer.MIN_VALUE;
                b = c;
            } else {
                b = new ResourceFlow.FlowRunContinuation(continuation);
            }
        } else {
            b = new ResourceFlow.FlowRunContinuation(continuation);
        }
        Object object = b.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is a fresh entry; 1 resumes after notifyListener, 2 after a step, 3 after
        // handleFlowError.
        switch (b.label) {
            case 0:
                ResultKt.throwOnFailure(object);
                if (this.stepIndex >= this.steps.size()) {
                    b.label = 1;
                    Object result = this.notifyListener(b);
                    if (result != suspended) {
                        return Unit.INSTANCE;
                    }
                    return suspended;
                } else {
                    // Post-increment: the step at the old index runs while stepIndex already
                    // points at the next one.
                    FlowStep step = this.steps.get(this.stepIndex++);
                    try {
                        LogFacade.INSTANCE.i(TAG, "32e81c0" + step.getClass().getSimpleName());
                        // The flow is saved in the continuation so that resumed case 2 can still
                        // reach the error handler.
                        b.flow = this;
                        b.label = 2;
                        Object result = step.execute(b);
                        if (result == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        flow = this;
                        exception = e;
                        break;
                    }
                }
            case 1:
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            case 2:
                flow = b.flow;
                try {
                    // A step that resumed with a failure rethrows here and is caught for the same
                    // error path as a synchronous throw.
                    ResultKt.throwOnFailure(object);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    exception = e;
                    break;
                }
            case 3:
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            // Any other label means the state object was driven out of order, so it fails with
            // IllegalStateException.
            default: {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
        }
        exception.printStackTrace();
        // Case 3 never reads flow, so the saved reference is dropped before handing off to the
        // error handler.
        b.flow = null;
        b.label = 3;
        Object result = flow.handleFlowError(exception, b);
        if (result == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs the project id and, when a listener is set, calls onProjectReady; with a null listener
     * it returns Unit after logging. Resuming at label 1 only rethrows a failure carried by the
     * resumed result.
     */
    public final Object notifyListener(Continuation<? super Unit> continuation) {
        Object suspended;
        ResourceFlow.NotifyContinuation b;
        if (continuation instanceof NotifyContinuation
                && (((NotifyContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            b = (ResourceFlow.NotifyContinuation) continuation;
            b.label -= Integer.MIN_VALUE;
        } else {
            b = new NotifyContinuation(continuation);
        }
        Object object = b.result;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (b.label) {
            case 0: {
                ResultKt.throwOnFailure(object);
                LogFacade.INSTANCE.i(TAG, "2704f" + this.project.getId());
                final ProjectListener currentListener = this.listener;
                if (currentListener != null) {
                    final Project project = this.project;
                    b.label = 1;
                    if (currentListener.onProjectReady(project) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            }

            default: {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
        }
    }

    /**
     * Logs the exception, using a fixed fallback text when it has no message, then passes it to
     * onProjectError when a listener is set. Its state object is a ResourceFlowContinuation,
     * created from this flow and the caller's continuation whenever the call is not a resume.
     */
    public final Object handleFlowError(Exception exception, Continuation continuation) {
        Object o2;
        ResourceFlowContinuation currentListener;
        if (continuation instanceof ResourceFlowContinuation
                && (((ResourceFlowContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            currentListener = (ResourceFlowContinuation) continuation;
            currentListener.label -= Integer.MIN_VALUE;
        } else {
            currentListener = new ResourceFlowContinuation(this, continuation);
        }
        Object suspended = (currentListener).result;
        switch ((currentListener).label) {
            case 0: {
                ResultKt.throwOnFailure(suspended);
                String message = exception.getMessage();
                LogFacade.INSTANCE.e(TAG, message == null ? "d41d8cd9" : message, exception);
                final ProjectListener currentListener2 = this.listener;
                if (currentListener2 != null) {
                    final Project project = this.project;
                    (currentListener).label = 1;
                    if (currentListener2.onProjectError(project, exception) == (o2 = CoroutineSingletons.COROUTINE_SUSPENDED)) {
                        return o2;
                    }
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                ResultKt.throwOnFailure(suspended);
                return Unit.INSTANCE;
            }

            default: {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
        }
    }

    // Suspension state of notifyListener
    private final class NotifyContinuation extends ContinuationImpl {
        /**
         * result holds the value passed on resume; label is the state number, with its sign bit
         * used as the resume marker.
         */
        Object result;
        int label;

        NotifyContinuation(final Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(final Object o) {
            this.result = o;
            // Sets the sign bit so the re-entered notifyListener reuses this object instead of
            // wrapping it again.
            label |= Integer.MIN_VALUE;
            return ResourceFlow.this.notifyListener(this);
        }
    }


    // Suspension state of runSteps
    private final class FlowRunContinuation extends ContinuationImpl {
        Object result;
        int label;
        ResourceFlow flow;

        FlowRunContinuation(final Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(final Object o) {
            this.result = o;
            // Same resume marker as in NotifyContinuation, here for runSteps.
            label |= Integer.MIN_VALUE;
            return ResourceFlow.this.runSteps(this);
        }
    }

}
