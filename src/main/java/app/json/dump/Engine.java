package app.json.dump;

import app.action.ActionPool;
import app.action.CompositeAction;
import app.callback2.StageControl;
import app.config13.Logger2;
import app.pipeline.MessageQueue2;
import app.pipeline.ObservableStateMachine;
import app.registry.StatusCode2;
import app.task2.Channel2;
import app.task2.ConnectResult;
import app.task2.Flag;
import app.task2.LifecycleHost;
import app.task2.Port;
import app.task2.Stream2;
import app.task2.VideoFormat;
import app.task3.BaseTranscoder;

import audio.Pins;
import audio.ReportingLatch;
import audio.Timestamp;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import pay.marker.Marker;

/**
 * The media graph of a transcoder: it holds the nodes and the connections between their pins,
 * moves every node through prepare, start, stop and release together, and tells its listeners
 * about the graph's state, its progress and the end of a run. While it runs, a stuck detector
 * watches that the reported position moves on.
 */
public final class Engine extends ObservableStateMachine implements LifecycleHost, StatusReporter, StuckDetector.Owner, Flag, Marker {

    /** How long the position may stand still before the graph counts as stuck. */
    public static final Timestamp DEFAULT_INTERVAL = Timestamp.ofMillis(10000L);

    public final String tag;

    /** The thread on which progress and the end of a run are reported. */
    public final MessageQueue2 taskQueue;

    public final String dumpPath;

    /** Every node of the graph, in the order they were added. */
    public final Vector<Stream2> otherGiftQueue = new Vector<>();

    /** The nodes that take part in a seek. */
    public final Vector<Channel2> channels = new Vector<>();

    /** Runs the seek actions of all channels and waits for them. */
    public final SeekSentinel seekSentinel;

    public final boolean stuckCheckEnabled;

    public final StuckDetector stuckDetector;

    public final Dispatcher dispatcher;

    /** The transcoder that owns this graph. */
    public LifecycleHost.Placeholder owner;

    public Engine(String tag, MessageQueue2 taskQueue, String dumpPath, Timestamp interval, BaseTranscoder.OwnerRef reporter) {
        this.tag = tag;
        this.taskQueue = taskQueue;
        this.dumpPath = dumpPath;
        this.seekSentinel = new SeekSentinel(tag);
        this.dispatcher = new Dispatcher(this);
        // A zero or negative interval turns the stuck check off.
        this.stuckCheckEnabled = interval.isPositive();
        this.stuckDetector = new StuckDetector(dumpPath, this, this, interval, reporter);
        if (stuckCheckEnabled) {
            listeners.add(stuckDetector);
            dispatcher.listeners.add(stuckDetector);
        }
    }

    /** Progress and the end of a run are also reported to this callback. */
    public final void setProgressCallback(StageControl callback) {
        synchronized (dispatcher.listeners) {
            dispatcher.listeners.add(callback);
        }
    }

    public final void addNode(Stream2 node) {
        if (!otherGiftQueue.contains(node)) {
            otherGiftQueue.add(node);
            node.register(this);
            if (node instanceof Channel2) {
                channels.add((Channel2) node);
            }
        }
    }

    public final void removeNode(Stream2 node) {
        otherGiftQueue.remove(node);
        if (node instanceof Channel2) {
            channels.remove(node);
        }
    }

    /** Connects the first free output pin of from to the first free input pin of to. */
    public final ConnectResult connect(Stream2 from, Stream2 to) {
        Vector<Port.Params> outputs = Pins.outputPins(from, Pins.Filter.PIN_NOT_CONNECTED);
        Vector<Port.Pin> inputs = Pins.inputPins(to, Pins.Filter.PIN_NOT_CONNECTED);
        if (outputs.isEmpty() || inputs.isEmpty()) {
            return ConnectResult.PIN_ALREADY_CONNECTED;
        }
        return connectPins(outputs.get(0), inputs.get(0));
    }

    public final ConnectResult connectPins(Port.Params output, Port.Pin input) {
        if (output == null || input == null) {
            return ConnectResult.CONNECTED_FAILED;
        }
        if (output.isConnected() || input.isConnected()) {
            return ConnectResult.PIN_ALREADY_CONNECTED;
        }
        return output.connect(input);
    }

    /** A node that can not go on reports its failure here; the graph then goes into error. */
    @Override
    public final void reportStatus(VideoFormat status) {
        Logger2.debug(tag, String.valueOf(status));
        State old = state;
        error = status;
        state = State.STATE_ERROR;
        onStateChanged(old, State.STATE_ERROR);
    }

    /** Called once a stuck report has been written to the dump. */
    public final void onStuckDumped() {
        Logger2.debug(tag, dumpPath);
    }

    @Override
    public final VideoFormat doPrepare() {
        // Nodes are prepared one by one as they are built; one that is not yet prepared is
        // prepared here.
        for (int i = 0; i < otherGiftQueue.size(); i++) {
            Stream2 node = otherGiftQueue.get(i);
            if (node.isState(State.STATE_NONE) || node.isState(State.STATE_STOP)) {
                VideoFormat result = node.prepare();
                if (!result.isInterlaced()) {
                    return result;
                }
            }
        }
        return StatusCode2.SUCCESS;
    }

    /** Starts the renderers first and the sources last, so no data goes to a node not yet running. */
    @Override
    public final VideoFormat doStart(ReportingLatch latch) {
        ArrayList<Stream2> order = new ArrayList<>();
        order.addAll(NodeClassifier.renderers(otherGiftQueue));
        order.addAll(NodeClassifier.processors(otherGiftQueue));
        order.addAll(NodeClassifier.sources(otherGiftQueue));
        VideoFormat result = runAll(order, true);
        latch.countDown(this);
        return result;
    }

    /** Stops the sources first, so the nodes after them can drain what is under way. */
    @Override
    public final VideoFormat doStop(ReportingLatch latch) {
        ArrayList<Stream2> order = new ArrayList<>();
        order.addAll(NodeClassifier.sources(otherGiftQueue));
        order.addAll(NodeClassifier.processors(otherGiftQueue));
        order.addAll(NodeClassifier.renderers(otherGiftQueue));
        VideoFormat result = runAll(order, false);
        latch.countDown(this);
        return result;
    }

    /** Starts or stops each node and waits until all have counted down; the first failure wins. */
    private VideoFormat runAll(List<Stream2> nodes, boolean start) {
        if (nodes.isEmpty()) {
            return StatusCode2.SUCCESS;
        }
        ReportingLatch nodesLatch = new ReportingLatch(nodes.size());
        VideoFormat failure = null;
        for (int i = 0; i < nodes.size(); i++) {
            Stream2 node = nodes.get(i);
            VideoFormat result = start ? node.start(nodesLatch) : node.stop(nodesLatch);
            if (failure == null && result != null && !result.isInterlaced()) {
                failure = result;
            }
        }
        try {
            nodesLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return failure == null ? StatusCode2.SUCCESS : failure;
    }

    @Override
    public final VideoFormat doRelease() {
        // Release goes from the sources to the renderers, as stop does.
        ArrayList<Stream2> order = new ArrayList<>();
        order.addAll(NodeClassifier.sources(otherGiftQueue));
        order.addAll(NodeClassifier.processors(otherGiftQueue));
        order.addAll(NodeClassifier.renderers(otherGiftQueue));
        for (int i = 0; i < order.size(); i++) {
            order.get(i).release();
        }
        otherGiftQueue.clear();
        channels.clear();
        stuckDetector.onReleased();
        return StatusCode2.SUCCESS;
    }

    @Override
    public final void onStarted() {
        if (stuckCheckEnabled) {
            stuckDetector.onStarted2();
        }
    }

    @Override
    public final void onStopped() {
        if (stuckCheckEnabled) {
            stuckDetector.onPaused();
        }
    }

    @Override
    public final String describeState() {
        return tag;
    }

    /**
     * The seek of all channels: each channel's action runs, and the seek succeeded when every
     * action that answered answered true.
     */
    public static final class SeekSentinel extends CompositeAction {

        public SeekSentinel(String label) {
            super(label);
        }

        @Override
        public final Boolean compute() {
            for (int i = 0; i < subActions.size(); i++) {
                Object result = subActions.get(i).getResult();
                if (Boolean.FALSE.equals(result)) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.TRUE;
        }
    }

    /**
     * Hands the graph's progress (seek) and the end of its run (start) to the listeners, on the
     * graph's task queue.
     */
    public static final class Dispatcher {
        public final Engine owner;

        public final ArrayList<StageControl> listeners = new ArrayList<>(2);

        public final ActionPool pool;

        /** The pending end-of-run report, until it has run or is cancelled. */
        public Runnable finishedAction;

        public Dispatcher(Engine owner) {
            this.owner = owner;
            this.pool = new ActionPool(new ActionPool.PoolFactory<Object>() {
                @Override
                public ActionPool.PooledAction create() {
                    return new SeekRequest(Dispatcher.this);
                }
            });
        }

        /** Reports the position to every listener. */
        public final void seek(Timestamp position) {
            SeekRequest request = pool.acquire();
            request.position.nanos = position.nanos;
            owner.taskQueue.post(request);
        }

        /** Reports the end of the run to every listener. */
        public final void finish() {
            FinishedAction action = new FinishedAction(this);
            finishedAction = action;
            owner.taskQueue.post(action);
        }

        /** One progress report, taken from the pool and given back after it has run. */
        public static final class SeekRequest extends ActionPool.PooledAction {
            public final Dispatcher dispatcher;

            public final Timestamp position = new Timestamp(0L);

            public SeekRequest(Dispatcher dispatcher) {
                this.dispatcher = dispatcher;
            }

            @Override
            public final String getName() {
                return dispatcher.owner.tag;
            }

            @Override
            public final void doWork() {
                ArrayList<StageControl> targets;
                synchronized (dispatcher.listeners) {
                    targets = new ArrayList<>(dispatcher.listeners);
                }
                for (int i = 0; i < targets.size(); i++) {
                    targets.get(i).seek(position);
                }
            }
        }

        public static final class FinishedAction implements Runnable {
            public final Dispatcher dispatcher;

            public FinishedAction(Dispatcher dispatcher) {
                this.dispatcher = dispatcher;
            }

            @Override
            public final void run() {
                if (dispatcher.finishedAction != this) {
                    return;
                }
                dispatcher.finishedAction = null;
                ArrayList<StageControl> targets;
                synchronized (dispatcher.listeners) {
                    targets = new ArrayList<>(dispatcher.listeners);
                }
                for (int i = 0; i < targets.size(); i++) {
                    targets.get(i).start();
                }
            }
        }
    }
}
