/*
 * Base for nodes that own a per-port allocator. On stop it releases the allocator of every
 * non-passive port, and on start it pauses them, walking indices 0 to getCapacity()-1. It then
 * counts the latch down and returns StatusCode2.SUCCESS.
 */
package media.pipeline;

import app.pipeline.NamedComponent;
import app.registry.StatusCode2;
import app.task2.Port;
import app.task2.VideoFormat;

import audio.ReportingLatch;

/**
 * 分配器信号链节点基类 - 管理各端口分配器的获取与释放
 */
public abstract class AbstractAllocatorNode extends NamedComponent {
    public AbstractAllocatorNode(String name) {
        super(name);
    }

    @Override
    public VideoFormat doStop(ReportingLatch latch) {
        for (int i = 0; i < getCapacity(); i++) {
            Port port = getItem(i);
            if (!port.isPassive()) {
                port.getAllocator().release();
            }
        }
        // The latch is counted down only after the loop ends, so an exception from getItem or an
        // allocator leaves this node uncounted.
        latch.countDown(this);
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doStart(ReportingLatch latch) {
        for (int i = 0; i < getCapacity(); i++) {
            Port port = getItem(i);
            if (!port.isPassive()) {
                port.getAllocator().pause();
            }
        }
        latch.countDown(this);
        return StatusCode2.SUCCESS;
    }
}
