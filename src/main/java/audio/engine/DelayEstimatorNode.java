/*
 * Estimates the delay between two mono 16-bit PCM inputs using one shared DelayEstimator. Each
 * port's deliver hands its frame to a pooled DelayProcessAction. On the node's queue, that action
 * feeds the buffer to the estimator as the primary or secondary side, then seeks every listener to
 * the lower of the two per-side end times. The port callbacks canHandle, isReady and isDone set
 * shared flags under stateLock and post either a flush or the end task that starts the listeners.
 * DelayInitAction builds the estimator from both peer formats; on later calls it records the
 * current delay and rebuilds the estimator.
 */
package audio.engine;

import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.DelayEstimator;

import app.action.ActionPool;
import app.action.CompositeAction;
import app.action.SignalingAction;
import app.action.SynchronizedAction;
import app.callback2.StageControl;
import app.callback2.StageDispatcher;
import app.pipeline.Format2;
import app.pipeline.FormatNegotiator;
import app.pipeline.MessageQueue2;
import app.registry.StatusCode2;
import app.task2.Channel2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.Task2;
import app.task2.VideoFormat;
import audio.AudioFormat2;
import audio.ReportingLatch;
import audio.Timestamp;
import pay.marker.Marker;
import pipeline.node.BufferSink;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

public final class DelayEstimatorNode extends AbstractNode implements StageDispatcher, Channel2 {
	/**
	 * Port index 0: its frames go in the first argument of process, and its peer format is the
	 * first argument of init.
	 */
	public final DelayInputPort primaryPort = new DelayInputPort(this, 0);
	public final DelayInputPort secondaryPort = new DelayInputPort(this, 1);
    
    /**
     * Queue that runs every process, flush, stop and end action; doPrepare starts it and doRelease
     * quits it.
     */
    public final MessageQueue2 graph;
    public final DelayEndTask endOfStreamTask;
    public final ActionPool actionPool;
    
    /**
     * Held around every process and getDelayPeriod call on delayEstimator, so a delay is never
     * read while a frame is being processed.
     */
    public final Object bufferLock = new Object();

    /**
     * Null until the first DelayInitAction.perform. doRelease sets it back to null, so the next
     * perform builds a fresh estimator directly instead of going through the rebuild path.
     */
    public DelayEstimator delayEstimator = null;
    
    /**
     * Set per side by canHandle. Nothing here sets them back to false, so once both ports have
     * opened, every later isReady cancels pending frames and posts a flush.
     */
    public volatile boolean primaryOpened = false;
    public volatile boolean secondaryOpened = false;
    
    public final Object stateLock = new Object();

    /**
     * Set per side by isDone and cleared by doPrepare; when both are true, isDone records the
     * delay and posts the end task.
     */
    public volatile boolean primaryReady = false;
    public volatile boolean secondaryReady = false;

    /**
     * Hold the end time of the last processed frame on each side, starting at zero. If the primary
     * has reached 1 s and the secondary has processed nothing, listeners are seeked to 0.
     */
    public final Timestamp primaryEstimate = new Timestamp(0L);
    public final Timestamp secondaryEstimate = new Timestamp(0L);
    
    /**
     * Filled by dispatch and read by the process and end actions; 2 is only the initial capacity.
     */
    public final ArrayList<StageControl> listeners = new ArrayList<StageControl>(2);

    /**
     * Guards delayPeriods, which is appended to from both isDone and DelayInitAction.
     */
    public final Object delayLock = new Object();
    /**
     * Entries are only appended: one from isDone when both sides finish while an estimator exists,
     * and one from each DelayInitAction that finds an estimator already built.
     */
    public final ArrayList<Timestamp> delayPeriods = new ArrayList<Timestamp>();
    // --- Constructor ---
    public DelayEstimatorNode(String str) {
        super(str);
        
        // Builds the queue name by moving the last two characters of the literal in front of the
        // first eleven; every getName in this file uses the same rotation with its own split
        // point.
        char[] chars = "layEstimateDe".toCharArray();
        char[] chars2 = new char[chars.length];

        char[] thead = Arrays.copyOf(chars, 11);
        char[] tbody = Arrays.copyOfRange(chars, 11, 13);

        System.arraycopy(tbody, 0, chars2, 0, tbody.length);
        System.arraycopy(thead, 0, chars2, tbody.length, thead.length);

        this.graph = new MessageQueue2(String.valueOf(chars2));
        
        // Pool of processing actions
		this.actionPool = new ActionPool(new DelayActionFactory(this));
		
		// Task posted once both inputs are ready
        this.endOfStreamTask = new DelayEndTask(this);
    }
    
    @Override
    public void close() {}
    
    // --- StageDispatcher Implementation ---
    @Override
    public void dispatch(StageControl listener) {
        // There is no duplicate check, so dispatching one StageControl twice makes it receive
        // every seek and start twice.
        listeners.add(listener);
    }

    // --- Node Lifecycle ---
    @Override 
    public VideoFormat doPrepare() { 
        // Clearing both flags lets the next pair of isDone calls record a delay and post the end
        // task again.
        primaryReady = false;
        secondaryReady = false;
        // The queue is started only when it is not already running, so repeated prepares reuse it.
        if(!graph.isRunning())graph.start();
        return StatusCode2.SUCCESS; 
    }

    @Override 
    public VideoFormat doRelease() {
    	graph.quit();
    	
    	// The estimator is released and nulled so that a later DelayInitAction creates a new one
    	// on its first-use path.
    	if(this.delayEstimator != null) {
    		this.delayEstimator.release();
    		this.delayEstimator = null;
    	}
        
        return StatusCode2.SUCCESS; 
    }
    
    @Override
	public VideoFormat doStop(final ReportingLatch latch) {
        // Pending pooled frame actions are cancelled first; a cancelled action's onCancelled
        // releases the frame it holds.
        actionPool.cancelAll();
        
        DelayCompletionAction act = new DelayCompletionAction();
        // done is TRUE before posting and execute sets it again, so getResult reports TRUE whether
        // or not the action has run yet.
        act.done = Boolean.TRUE;
        act.latch = latch;
        
        graph.post(act);
        return StatusCode2.SUCCESS;
    }

    @Override 
    public int getCapacity() { return 2; }
    
    @Override 
    public Port getItem(final int type) {
        if(type == 0) return primaryPort;
        if(type == 1) return secondaryPort;
        return null;
    }
    
    @Override
    public CompositeAction.SubAction attachAction(final Timestamp timestamp) {
        // Each call returns a new init action and ignores the timestamp; its behaviour depends on
        // whether an estimator already exists.
        return new DelayInitAction(this);
    }
    
    /** Feeds one frame into the delay estimator and reports the lower progress timestamp to listeners. */
    public static final class DelayProcessAction extends ActionPool.PooledAction {
        /**
         * Set by deliver before posting; released in doWork's finally block or in onCancelled.
         */
        public Frame frame;
        /**
         * 0 feeds the estimator as the primary side and 1 as the secondary. It is reset to 0 after
         * each use so a reused pooled action starts clean.
         */
        public int type = 0;
        public final DelayEstimatorNode filter;

        public DelayProcessAction(DelayEstimatorNode filter) { 
            this.filter = filter; 
        }

		@Override
		public void onCancelled() {
			// The frame is released only if one is attached, then cleared so an idle pooled action
			// holds no frame.
			if (frame != null) {
				frame.release();
				frame = null;
			}
			type = 0;
		}

        @Override
        public void doWork() {
            try {
                ByteBuffer buffer = frame.getBuffer(); 
                // Rewind and limit expose only the filled bytes, taking getOffset as the filled
                // length: a 4096-byte buffer with offset 1920 exposes bytes 0 to 1919.
                buffer.rewind();
                buffer.limit(frame.getOffset());
                
                // One process call runs at a time across both sides. delayEstimator must already
                // exist, so DelayInitAction has to run before any frame is delivered.
                synchronized(filter.bufferLock) {
                	if (type == 0) {
                		filter.delayEstimator.process(buffer, null);
                	}else if(type == 1) {
                		filter.delayEstimator.process(null, buffer);
                	}
    			}
                
                // The limit is restored to full capacity before the frame is released.
                buffer.limit(buffer.capacity());
                
                // Any type other than 0 updates the secondary estimate, although only type 1 is
                // fed to the estimator.
                if (type == 0) {
                	frame.getStartTime().addInto(frame.getDuration(), filter.primaryEstimate);
				} else{
					frame.getStartTime().addInto(frame.getDuration(), filter.secondaryEstimate);
				}
                
                // Listeners follow the slower input. With the primary at 2.0 s and the secondary
                // at 1.5 s, every listener is seeked to 1.5 s; on a tie the primary estimate is
                // used.
                Timestamp t = filter.primaryEstimate.isAtMost(filter.secondaryEstimate) ? filter.primaryEstimate : filter.secondaryEstimate;

                for(int i=0; i<filter.listeners.size(); i++) {
                	 filter.listeners.get(i).seek(t);
                }
            } finally {
                // This runs even if processing throws, so the frame is released on every path and
                // type returns to 0.
                frame.release();
                type = 0;		
            }
        }

        @Override
        public String getName() {
        	char[] chars = "layEstimateActionDe".toCharArray();
    		char[] chars2 = new char[chars.length];

    		char[] thead = Arrays.copyOf(chars, 17);
    		char[] tbody = Arrays.copyOfRange(chars, 17, 19);

    		System.arraycopy(tbody, 0, chars2, 0, tbody.length);
    		System.arraycopy(thead, 0, chars2, tbody.length, thead.length);
    		return String.valueOf(chars2);
        }
    }
    
    // --- Factory ---
    public static final class DelayActionFactory implements ActionPool.PoolFactory, Marker {
        /**
         * Every pooled process action the pool creates is bound to this same node.
         */
        public final DelayEstimatorNode filter;
        public DelayActionFactory(DelayEstimatorNode filter) { 
        	this.filter = filter; 
        }
        @Override 
        public ActionPool.PooledAction create() { 
        	return new DelayProcessAction(filter); 
        }
    }
    
    /**
     * Posted by doStop together with the caller's latch; execute only sets done.
     */
    public static final class DelayCompletionAction extends SignalingAction {
        /** Completion state. */
        public Boolean done;

        @Override 
        public void execute() { 
        	done = Boolean.TRUE; 
        }
      
        @Override 
        public String getName() {
        	char[] chars = "opActionSt".toCharArray();
    		char[] chars2 = new char[chars.length];

    		char[] thead = Arrays.copyOf(chars, 8);
    		char[] tbody = Arrays.copyOfRange(chars, 8, 10);

    		System.arraycopy(tbody, 0, chars2, 0, tbody.length);
    		System.arraycopy(thead, 0, chars2, tbody.length, thead.length);
    		return String.valueOf(chars2);
        }

        @Override
        public Object getResult() { return done; }
     }
    
    /** Starts all listeners once both inputs are ready. */
    public static final class DelayEndTask implements Task2, Marker {
        public final DelayEstimatorNode filter;
        /** Completion state. */
        public boolean done = true;

        public DelayEndTask(DelayEstimatorNode filter) { 
        	this.filter = filter;
        }

        @Override
        public void run() {
    		// Listeners are started in the order they were dispatched.
    		for (int i = 0; i < filter.listeners.size(); i++) {
				filter.listeners.get(i).start();
			}
            done = true;
        }

        @Override
        public Object getResult() { return done; }

        @Override 
        public String getName() { 
        	char[] chars  = "dOfStreamActionEn".toCharArray();
    		char[] chars2 = new char[chars.length];

    		char[] thead  = Arrays.copyOf(chars, 15);
    		char[] tbody  = Arrays.copyOfRange(chars, 15, 17);

    		System.arraycopy(tbody, 0, chars2, 0, tbody.length);
    		System.arraycopy(thead, 0, chars2, tbody.length, thead.length);
            return String.valueOf(chars2); 
        }
    }
    
    // --- Input Ports ---
    public static final class DelayInputPort extends BufferSink {
        /**
         * The three rates offered when neither port has a peer. Once one port connects, both ports
         * offer only that peer's format, so the two inputs must share a single format.
         */
        public static final AudioFormat2[] supportedFormats = {
        	new AudioFormat2(AudioFormat2.SampleFormat.PCM_16_BIT, 48000, 1),
        	new AudioFormat2(AudioFormat2.SampleFormat.PCM_16_BIT, 32000, 1),
        	new AudioFormat2(AudioFormat2.SampleFormat.PCM_16_BIT, 16000, 1)
        };
        
        public final int type; // 0 = Primary, 1 = Secondary
        public final DelayEstimatorNode filter;

        public DelayInputPort(DelayEstimatorNode filter, int type) {
            super(filter);
            this.filter = filter;
            this.type = type;
        }

        @Override 
        public Vector<Format2> getSupportedFormats() {
            // The primary's peer takes precedence over the secondary's, and a connected port
            // offers its own peer's format.
            Vector<Format2> vector = new Vector<Format2>();
            
            // If a peer is already connected, only allow matching format
            if (filter.primaryPort.isConnected()) {
                vector.add(filter.primaryPort.peerInfo);
            } 
            else if(filter.secondaryPort.isConnected()) {
            	vector.add(filter.secondaryPort.peerInfo);
            } 
            else {
                // No peer; provide all templates
                for(int i=0; i<supportedFormats.length; i++) {
                    vector.add(new Format2(Format2.MediaType2.AUDIO, Format2.MediaSubType.PCM_DATA, supportedFormats[i], null));
                }
            }
            return vector; 
        }
        
        @Override 
        public ConnectResult checkConnection(Format2 formatInfo) {
            // Candidates are matched in order and the first full match connects; otherwise
            // ConnectResult.of converts the last mismatch. A 44100 Hz offer with no peers fails
            // all three templates and reports the 16000 Hz comparison.
            Vector<Format2> fmts = getSupportedFormats();
            if (fmts.isEmpty()) return ConnectResult.CONNECTED_FAILED;
            
            FormatNegotiator.MatchResult result = FormatNegotiator.MatchResult.MEDIA_FORMAT_MATCHED;
            for(int i=0; i<fmts.size(); i++) {
                result = FormatNegotiator.match(formatInfo, fmts.get(i));
                if(result == FormatNegotiator.MatchResult.MEDIA_FORMAT_MATCHED) return ConnectResult.CONNECTED_SUCCESS;
            }
            return ConnectResult.of(result);
        }
        
        @Override 
        public boolean isReady(){
        	// isReady always returns true. It flushes only once both sides have opened, and
        	// repeats the flush on every later call.
        	synchronized(filter.stateLock) {
                if(filter.secondaryOpened && filter.primaryOpened) {
                    // Pending frame actions are dropped before the flush is posted.
                    filter.actionPool.cancelAll();
                    filter.graph.post(new DelayFlushTask(filter));
                }
            }
        	return true;
        };
        
        @Override 
        public boolean canHandle(Timestamp timestamp){
            // This port's side is marked opened under stateLock so isReady sees both flags
            // together; the timestamp is ignored and true is returned.
            synchronized(filter.stateLock) {
                if(type==0) {
                	filter.primaryOpened = true;
                }else if(type==1) { 
                	filter.secondaryOpened = true; 
                }
            }
            return true;
        };
        
        @Override 
        public boolean isDone() { 
            synchronized(filter.stateLock) {
            // Nothing checks the previous state, so another isDone while both flags are true
            // records another delay and posts the end task again.
            if(type==0) filter.primaryReady = true;
            if(type==1) filter.secondaryReady = true;
            
            // When both inputs are ready, the current delay is recorded (if an estimator exists)
            // before the end task is posted. This read is under bufferLock.
            if(filter.primaryReady && filter.secondaryReady) {
            	// Without an estimator no delay is recorded, but the end task is still posted.
            	if (filter.delayEstimator != null) {
            		Timestamp t;
            		synchronized(filter.bufferLock) {
            			t = filter.delayEstimator.getDelayPeriod();
            		}
            		synchronized(filter.delayLock) {
            			filter.delayPeriods.add(t);
            		}
            	}
            	filter.graph.post(filter.endOfStreamTask);
            }
            }
            
            return true; 
        }
      
        @Override
        public int getMinBuffers() { return 4; }

        @Override public int getBufferSize() { return 0; }

        @Override
        public VideoFormat deliver(Frame frame) {
            // deliver returns before the frame is processed; the pooled action owns the frame
            // until doWork or onCancelled releases it.
            DelayProcessAction action = (DelayProcessAction)filter.actionPool.acquire();
            action.frame = frame;
            action.type = type;
            filter.graph.post(action);
            return StatusCode2.SUCCESS;
        }
    }
    
    /**
     * Posted by isReady once both sides are open; flushes the estimator on the queue if one
     * exists.
     */
    public static final class DelayFlushTask implements Task2, Marker {
    	public final DelayEstimatorNode filter;
    	
    	public DelayFlushTask(DelayEstimatorNode filter){
    		this.filter = filter;
    	}
    	
        @Override
        public void run() {
        	if(filter.delayEstimator != null) {
        		filter.delayEstimator.flush();
        	}
        }

        @Override 
        public Object getResult() { return null; }
       
        @Override 
        public String getName() { 
        	char[] chars = "ushActionFl".toCharArray();
    		char[] chars2 = new char[chars.length];

    		char[] thead = Arrays.copyOf(chars, 9);
    		char[] tbody = Arrays.copyOfRange(chars, 9, 11);

    		System.arraycopy(tbody, 0, chars2, 0, tbody.length);
    		System.arraycopy(thead, 0, chars2, tbody.length, thead.length);
    		return String.valueOf(chars2);
        }
     }
    
    /**
     * On first use, builds the estimator directly from both ports' peer formats, so both ports
     * must already be connected. Later uses cancel pending frames, record the current delay and
     * rebuild the estimator through DelayInitTask.
     */
    public static final class DelayInitAction extends CompositeAction.CallbackSubAction {
        /** Completion state. */
        public boolean completed;
		public final DelayEstimatorNode owner;

		public DelayInitAction(DelayEstimatorNode owner){
			this.owner = owner;
		}
		
		@Override
	    public String getName() {
	    	char[] chars = "ekActionSe".toCharArray();
			char[] chars2 = new char[chars.length];

			char[] thead = Arrays.copyOf(chars, 8);
			char[] tbody = Arrays.copyOfRange(chars, 8, 10);

			System.arraycopy(tbody, 0, chars2, 0, tbody.length);
			System.arraycopy(thead, 0, chars2, tbody.length, thead.length);
			return String.valueOf(chars2);
	    }
	    
	    @Override
	    public Object getResult() {
	        return completed;
	    }

		@Override
		public void perform() {
			if (owner.delayEstimator != null) {
				// Pending frame actions are cancelled before the old delay is read and the
				// estimator is replaced.
				owner.actionPool.cancelAll();
				Timestamp t2;
				synchronized(owner.bufferLock) {
					t2 = owner.delayEstimator.getDelayPeriod(); 
				}
				
				synchronized(owner.delayLock) {
					owner.delayPeriods.add(t2);
				}
				
				// Builds the action's name with the same rotation DelayInitTask.getName uses.
				char[] chars = "angeDelayEstimatorCh".toCharArray();
				char[] chars2 = new char[chars.length];

				char[] thead = Arrays.copyOf(chars, 18);
				char[] tbody = Arrays.copyOfRange(chars, 18, 20);

				System.arraycopy(tbody, 0, chars2, 0, tbody.length);
				System.arraycopy(thead, 0, chars2, tbody.length, thead.length);
				
    			String name = String.valueOf(chars2);
    			
    			SynchronizedAction complete = new SynchronizedAction(name, owner.graph, new DelayInitTask(owner), false);
    			
    			// run is used so that the rebuild task runs through the node's queue. The final
    			// false is passed to SynchronizedAction unchanged.
    			complete.run();
    			
    			// completed is set once run returns; whether run waits for the task is up to
    			// SynchronizedAction.
    			completed = true;
    			return;
    		}
    		
			// First-use path: runs in the caller rather than on the queue. init takes the primary
			// format then the secondary, and reset follows init.
			owner.delayEstimator = new DelayEstimator();
			owner.delayEstimator.init(owner.primaryPort.peerInfo.audioFormat, owner.secondaryPort.peerInfo.audioFormat);
			owner.delayEstimator.reset();
			
			completed = true;
		}
		
		/**
		 * Run through the queue by SynchronizedAction: releases the old estimator, then creates,
		 * initializes and resets a new one.
		 */
		public static final class DelayInitTask implements Task2, Marker {
	        /** Completion state. */
	        public boolean completed;
	        public final DelayEstimatorNode owner;
	        
	        public DelayInitTask(DelayEstimatorNode owner){
	        	this.owner = owner;
	        }

	        @Override
	        public void run() {
	        	if(owner.delayEstimator != null) {
	        		owner.delayEstimator.release();
	        	}
	        	
	        	// The replacement uses the ports' current peer formats, so a port reconnected with
	        	// a new format takes effect here.
	        	owner.delayEstimator = new DelayEstimator();
				owner.delayEstimator.init(owner.primaryPort.peerInfo.audioFormat, owner.secondaryPort.peerInfo.audioFormat);
				owner.delayEstimator.reset();
				
				completed = true;
	        }

	        @Override
	        public Object getResult() { return completed; }

	        @Override 
	        public String getName() { 
	        	char[] chars = "angeDelayEstimatorCh".toCharArray();
				char[] chars2 = new char[chars.length];

				char[] thead = Arrays.copyOf(chars, 18);
				char[] tbody = Arrays.copyOfRange(chars, 18, 20);

				System.arraycopy(tbody, 0, chars2, 0, tbody.length);
				System.arraycopy(thead, 0, chars2, tbody.length, thead.length);
				return String.valueOf(chars2);
	        }
	     }
	}
}
