/*
 * Phase callbacks for a component, plus the LifecycleState kind it reports.
 */
package app.lifecycle4;

public interface Lifecycle {
    void start();

    void stop();

    void pause();

    void resume();

    void prepare();

    LifecycleState getType();
}
