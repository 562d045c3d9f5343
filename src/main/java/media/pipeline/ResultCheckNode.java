/*
 * A one-port allocator node implementing Token. Its stop step reuses the base step that releases
 * allocators and counts the latch down, then inspects the returned status. ResultCode supplies
 * this class's status codes, either derived from a base code or built from four explicit fields.
 */
package media.pipeline;

import app.callback2.Token;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.task2.Port;
import app.task2.VideoFormat;

import audio.ReportingLatch;

/**
 * 结果检查节点
 */
public final class ResultCheckNode extends AbstractAllocatorNode implements Token {
    protected ResultCheckNode() {
        super(null);
    }

    @Override
    public final int getCapacity() {
        return 1;
    }

    @Override
    public final Port getItem(int index) {
        return null;
    }

    @Override
    public final VideoFormat doRelease() {
        throw null;
    }

    @Override
    public final VideoFormat doStart(ReportingLatch latch) {
        throw null;
    }

    @Override
    public final VideoFormat doPrepare() {
        throw null;
    }

    @Override
    public final VideoFormat doStop(ReportingLatch latch) {
        // By the time isInterlaced is checked, super.doStop has already released each non-passive
        // allocator and counted the latch down. The cast holds because the base returns
        // StatusCode2.SUCCESS.
        StatusCode2 state = (StatusCode2) super.doStop(latch);
        if (state.isInterlaced()) {
            throw null;
        }
        return state;
    }

    public static final class ResultCode extends app.pipeline.StatusCode2 {
        public static final ResultCode primaryResult;
        public static final ResultCode secondaryResult;

        /**
         * Places the base's getWidth(), ResultCheckNode's registry id, the code and 0 in the four
         * fields.
         */
        public ResultCode(StatusCode2 base, short code) {
            super(base.getWidth(), ClassIdRegistry.INSTANCE.getId(ResultCheckNode.class.getName()), code, (short)0);
        }
        public ResultCode(long code, short nodeClassId, short instanceId, short extra) {
            super(code, nodeClassId, instanceId, extra);
        }

        static {
            new ResultCode(StatusCode2.ALLOCATOR_ERROR, (short)2);
            new ResultCode(StatusCode2.SUCCESS, (short)3);
            new ResultCode(StatusCode2.STATE_ERROR, (short)4);
            new ResultCode(StatusCode2.STATE_ERROR, (short)5);
            new ResultCode(StatusCode2.STATE_ERROR, (short)6);
            // The two named results share PARAMETER_ERROR's getWidth(), this class's id and 1 in
            // the third field. They differ only in the last field: -102 for primaryResult and -1
            // for secondaryResult.
            primaryResult = new ResultCode(StatusCode2.PARAMETER_ERROR.getWidth(), ClassIdRegistry.INSTANCE
                    .getId(ResultCheckNode.class.getName()), (short)1, (short)(-102));
            secondaryResult = new ResultCode(StatusCode2.PARAMETER_ERROR.getWidth(), ClassIdRegistry.INSTANCE
                    .getId(ResultCheckNode.class.getName()), (short)1, (short)(-1));
        }
    }
}
