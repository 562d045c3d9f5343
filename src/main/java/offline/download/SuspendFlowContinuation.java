package offline.download;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state that ParseResourceFlow.unzipResource keeps across suspensions: paths, version,
 * local zip, a pending error and the step label. On resume it re-enters that method with false,
 * null arguments and itself as continuation.
 */
public final class SuspendFlowContinuation extends ContinuationImpl {

    public Throwable error;
    public int label;
    public String localZip;
    public Object result;
    public final ParseResourceFlow parser;
    public String sourceBasePath;
    public String webBasePath;
    public String targetPath;
    public String version;

    public SuspendFlowContinuation(ParseResourceFlow parser, Continuation continuation2) {
        super(continuation2);
        this.parser = parser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.parser.unzipResource(false, null, null, null, null, null, this);
    }
}
