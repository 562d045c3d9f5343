/*
 * Base for named pipeline components on the silent state machine: the inherited prepare, start,
 * stop and release drive these hooks, and each do-step returns SUCCESS so a subclass overrides
 * only what it needs. The active flag is raised in beforeStop and cleared in beforePrepare and
 * onStopped, so it stays raised after a stop that throws or whose doStop fails.
 */
package app.pipeline;

import android.text.TextUtils;

import app.registry.StatusCode2;
import app.task2.LifecycleHost;
import app.task2.Stream2;
import app.task2.VideoFormat;
import audio.ReportingLatch;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 带名称的组件基类
 */
public abstract class NamedComponent extends SilentStateMachine implements Stream2 {

    public LifecycleHost callback;

    public final AtomicBoolean active;

    public final String name;

    public NamedComponent(String name) {
        this.active = new AtomicBoolean(false);
        if (TextUtils.isEmpty(name)) {
            // A null or empty name is rejected; split is 18 (2 % 20 is 2), so the message puts the
            // last two characters of the literal before the first eighteen.
            int split = 20 - 2 % 20;
            String head = "de name is invalidno".substring(0, split);
            String message = "de name is invalidno".substring(split, 20).concat(head);
            throw new NullPointerException(message);
        }
        this.name = name;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void beforePrepare() {
        active.set(false);
    }

    @Override
    public final void register(LifecycleHost callback) {
        this.callback = callback;
    }

    @Override
    public VideoFormat doPrepare() {
        return StatusCode2.SUCCESS;
    }

    @Override
    public final void beforeStop() {
        active.set(true);
    }

    @Override
    public VideoFormat doRelease() {
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doStop(ReportingLatch permit) {
        return StatusCode2.SUCCESS;
    }

    @Override
    public final void onStopped() {
        active.set(false);
    }

    @Override
    public final String describeState() {
        return name;
    }

    @Override
    public VideoFormat doStart(ReportingLatch latch) {
        return StatusCode2.SUCCESS;
    }
}
