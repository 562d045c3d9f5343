/*
 * Derives its own ON or OFF state by running a predicate over a queue of LifecycleSources. It
 * registers itself as a listener on each source, so any source's onActive or onInactive re-runs
 * the predicate. The result moves the inherited StatefulOwner state, which notifies this owner's
 * listeners only on a real change. isActive also re-evaluates and syncs the state unless there are
 * no sources.
 */
package app.actions;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function1;

public class MultiSourceStatefulOwner extends StatefulOwner implements LifecycleListener {

    public final Function1<Collection<? extends ActiveSource>, Boolean> predicate;
    public final ConcurrentLinkedQueue<LifecycleSource> sources;


    public MultiSourceStatefulOwner(Function1<? super Collection<? extends ActiveSource>, Boolean> predicate, LifecycleSource... sources) {
        super(true);
        // The predicate and the queue are set before the loop because a source may call back
        // inside addObserver, and updateState reads both.
        this.predicate = (Function1<Collection<? extends ActiveSource>, Boolean>) (Function1) predicate;
        this.sources = new ConcurrentLinkedQueue<>();
        for (LifecycleSource source : sources) {
            this.addSource(source);
        }

    }

    @Override
    public final void onInactive() {
        updateState();
    }

    @Override
    public final void onActive() {
        updateState();
    }

    @Override
    public final boolean isActive() {

        ConcurrentLinkedQueue<LifecycleSource> queue2 = sources;
        Boolean result;
        // With no sources the predicate is skipped and the stored state decides; a new instance
        // starts in INIT and so reports false.
        if (queue2.isEmpty()) {
            result = super.isActive();
        } else {
            // isActive has side effects: it may change the state and notify listeners. For
            // example, with an "any active" predicate and two sources, one of them active, the
            // result is true and setActive runs.
            result = predicate.invoke(queue2);
            if (result) {
                setActive();
            } else {
                setInactive();
            }
        }

        return result;
    }

    public final void updateState() {

        ConcurrentLinkedQueue<LifecycleSource> sourceQueue = sources;
        boolean active = predicate.invoke(sourceQueue);
        if (active) {
            setActive();
        } else {
            setInactive();
        }
    }

    public final void addSource(LifecycleSource source) {

        boolean invalid;


        // Nesting is refused. Any MultiSourceStatefulOwner, including a ConditionalOwner, throws
        // IllegalArgumentException before anything is stored.
        if (source instanceof MultiSourceStatefulOwner) {
            invalid = true;
        } else {
            invalid = false;
        }

        boolean invalid2 = invalid;

        if (invalid2) {
            String errorMsg = "T allow to add MultiSourceStatefulOwner as source, consider to add its shadow ownerNO";
            int j = 2;

            String part1 = errorMsg.substring(0, 85 - j % 85);
            String part2 = errorMsg.substring(85 - j % 85, 85);

            String finalErrorMsg = part2.concat(part1);
            throw new IllegalArgumentException(finalErrorMsg);

        }

        // The queue accepts duplicates, so a source added twice is seen twice by the predicate.
        this.sources.add(source);
        source.addObserver(this);

    }

}
