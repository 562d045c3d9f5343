/*
 * Compares two mono float PCM inputs at 4000 Hz with a ThemeMatcher whose thresholds doPrepare
 * loads from remote configuration. Each port's deliver posts a pooled process action on the node's
 * queue. That action feeds the buffer to the matcher as the primary or secondary side under
 * bufferLock, then seeks every listener to the lower per-side end time. A readOnly finishConnect
 * configures the matcher once both ports are connected, using the primary's format as reference.
 * isDone posts the end task when the second side finishes; that task queries the delay and starts
 * all listeners.
 */
package audio.engine;

import com.sydatro.Infrastructure.media.core.engine.config.RemoteConfigHolder;
import com.sydatro.Infrastructure.media.core.engine.config.entity.processor.ThemeMatcherConfig;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ThemeMatcher;

import app.action.ActionPool;
import app.action.SignalingAction;
import app.callback2.StageControl;
import app.callback2.StageDispatcher;
import app.pipeline.Format2;
import app.pipeline.FormatNegotiator;
import app.pipeline.MessageQueue2;
import app.registry.StatusCode2;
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
import pipeline.node.PinBase;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Vector;

public final class ThemeMatchEstimator extends AbstractNode implements StageDispatcher {
	
	// --- Ports: Use Type 0 for Primary, 1 for Secondary ---
    public volatile boolean primaryReady;
    public volatile boolean secondaryReady;
    /**
     * Port 0 supplies the matcher's reference format and the primary-side frames; port 1 supplies
     * the init format and the secondary-side frames.
     */
    public final ThemeMatchInputPort primaryPort = new ThemeMatchInputPort(this, 0);
    public final ThemeMatchInputPort secondaryPort = new ThemeMatchInputPort(this, 1);

    // --- State & Infrastructure ---
    public final MessageQueue2 graph;
    
    /**
     * Held around each process call, so frames from the two ports never reach the matcher
     * concurrently.
     */
    public final Object bufferLock = new Object();
    
    /**
     * One shared task instance, posted by isDone once per run.
     */
    public final ThemeMatchEndTask endOfStreamTask;
    public final ActionPool actionPool;
    
	/**
	 * doPrepare fills it and finishConnect passes it to init, so init sees whatever values it
	 * holds at that moment.
	 */
	public final ThemeMatcher.ThemeConfig matcherParams = new ThemeMatcher.ThemeConfig();
	/**
	 * Created once with the node and never replaced; doRelease releases it, and nothing here
	 * creates another.
	 */
	public final ThemeMatcher themeMatcher = new ThemeMatcher();
    
    // --- State & Listeners ---
    public volatile boolean primaryOpened = false;
    public volatile boolean secondaryOpened = false;
    /**
     * Guards the opened flags, so that isReady sees a consistent pair of flags.
     */
    public final Object stateLock = new Object();

    /**
     * End time of the last processed frame per side, starting at zero. Listeners are seeked to the
     * smaller value, so they stay at 0 until both sides have processed a frame.
     */
    public final Timestamp primaryEstimate = new Timestamp(0L);
    public final Timestamp secondaryEstimate = new Timestamp(0L);
    
    /**
     * Appended to by dispatch without a duplicate check; read by the process action and the end
     * task.
     */
    public final java.util.ArrayList<StageControl> listeners = new java.util.ArrayList<>(2);
    
    // --- Constructor ---
    public ThemeMatchEstimator(String str) {
        super(str);
        
        // Builds the queue name by moving the last two characters of the literal in front of the
        // rest; each getName in this file uses the same rotation with its own split point.
        char[] chars = "layEstimateWithThemeMatchDe".toCharArray();
        char[] chars2 = new char[chars.length];

        char[] thead = Arrays.copyOf(chars, 25);
        char[] tbody = Arrays.copyOfRange(chars, 25, 27);

        System.arraycopy(tbody, 0, chars2, 0, tbody.length);
        System.arraycopy(thead, 0, chars2, tbody.length, thead.length);

        this.graph = new MessageQueue2(String.valueOf(chars2));
        
        // Pool of processing actions
		this.actionPool = new ActionPool(new ThemeMatchActionFactory(this));
		
		// Task posted once both inputs are ready
        this.endOfStreamTask = new ThemeMatchEndTask(this);
    }
    
    // --- StageDispatcher Implementation ---
    @Override
    public void dispatch(StageControl listener) {
        listeners.add(listener);
    }

    // --- Node Lifecycle ---
    @Override 
    public VideoFormat doPrepare() {
    	// Each prepare copies the six thresholds from the remote processor config into
    	// matcherParams.
    	ThemeMatcherConfig config = RemoteConfigHolder.getInstance().getRemoteConfig().getProcessorConfig().getThemeMatcherConfig();
    	matcherParams.stdThreshold = config.getStdThreshold();
    	matcherParams.meanHighThreshold = config.getMeanHighThreshold();
    	matcherParams.meanLowThreshold = config.getMeanLowThreshold();
    	matcherParams.mediumHighThreshold = config.getMediumHighThreshold();
    	matcherParams.mediumLowThreshold = config.getMediumLowThreshold();
    	matcherParams.existThreshold = config.getExistThreshold();
        
        // Clearing both flags lets the next second isDone post the end task again.
        primaryReady = false;
        secondaryReady = false;
        // The queue is started only if it is not already running, so repeated prepares reuse it.
        if(!graph.isRunning())graph.start();
        return StatusCode2.SUCCESS; 
    }

    @Override 
    public VideoFormat doRelease() {
    	// The queue is quit before the matcher is released.
    	graph.quit();
    	if(this.themeMatcher != null) {
    		this.themeMatcher.release();
    	}
        return StatusCode2.SUCCESS; 
    }
    
    @Override
	public VideoFormat doStop(final ReportingLatch latch) {
        // Pending pooled frame actions are cancelled first; a cancelled action's onCancelled
        // releases the frame it holds.
        actionPool.cancelAll();
        
        ThemeMatchCompletionAction act = new ThemeMatchCompletionAction();
        // done is TRUE before posting, so getResult reports TRUE whether or not the action has
        // run.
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
    
    // --- Processing action (pooled) ---
    public static final class ThemeMatchProcessAction extends ActionPool.PooledAction {
        /**
         * Set by deliver before posting; released in doWork's finally block or in onCancelled.
         */
        public Frame frame;
        /**
         * 0 feeds the matcher as the primary side and 1 as the secondary; reset to 0 after each
         * use.
         */
        public int type = 0;
        public final ThemeMatchEstimator filter;

        public ThemeMatchProcessAction(ThemeMatchEstimator filter) { 
            this.filter = filter; 
        }

		@Override
		public void onCancelled() {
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
                buffer.rewind();
                // Limits the buffer to the filled bytes, taking getOffset as the filled length: a
                // 2048-byte buffer with offset 800 exposes bytes 0 to 799.
                buffer.limit(frame.getOffset());
                
                synchronized(filter.bufferLock) {
                	if (type == 0) {
                		filter.themeMatcher.process(buffer, null);
                	}else if(type == 1) {
                		filter.themeMatcher.process(null, buffer);
                	}
    			}
                
                // The limit is restored to full capacity before the frame is released.
                buffer.limit(buffer.capacity());
                
                // Only types 0 and 1 update an estimate; any other type updates neither.
                if (type == 0) {
                	frame.getStartTime().addInto(frame.getDuration(), filter.primaryEstimate);
				} else if (type == 1) {
					frame.getStartTime().addInto(frame.getDuration(), filter.secondaryEstimate);
				}
                
                // The comparison is repeated for each listener. With the primary at 3.0 s and the
                // secondary at 3.2 s every listener is seeked to 3.0 s; ties use the primary.
                for(int i=0; i<filter.listeners.size(); i++) {
                    if(filter.primaryEstimate.isAtMost(filter.secondaryEstimate)) {
                    	 filter.listeners.get(i).seek(filter.primaryEstimate);
                    }else {
                    	filter.listeners.get(i).seek(filter.secondaryEstimate);
                    }
                }
                
            } finally {
                // Runs even if processing throws, so the frame is released on every path and type
                // returns to 0.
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
    public static final class ThemeMatchActionFactory implements ActionPool.PoolFactory, Marker {
        /**
         * Every pooled process action the pool creates is bound to this same node.
         */
        public final ThemeMatchEstimator filter;
        public ThemeMatchActionFactory(ThemeMatchEstimator filter) { 
        	this.filter = filter; 
        }
        @Override 
        public ActionPool.PooledAction create() { 
        	return new ThemeMatchProcessAction(filter); 
        }
    }
    
    /**
     * Posted by doStop together with the caller's latch; execute only sets done.
     */
    public static final class ThemeMatchCompletionAction extends SignalingAction {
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
    
    /** Queries the matcher's delay and starts all listeners once both inputs are ready. */
    public static final class ThemeMatchEndTask implements Task2, Marker {
        public final ThemeMatchEstimator filter;
        /** Completion state. */
        public boolean done = true;

        public ThemeMatchEndTask(ThemeMatchEstimator filter) { 
        	this.filter = filter;
        }

        @Override
        public void run() {
        	// The matcher's delay is queried on the queue before any listener is started.
        	filter.themeMatcher.getDelayPeriod();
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
    public static final class ThemeMatchInputPort extends BufferSink {
        /**
         * The single format offered when neither port has a peer; once one port connects, both
         * ports offer only that peer's format.
         */
        public static final AudioFormat2[] supportedFormats = {
        	new AudioFormat2(AudioFormat2.SampleFormat.PCM_FLOAT, 4000, 1)
        };
        
        public final int type; // 0 = Primary, 1 = Secondary
        public final ThemeMatchEstimator filter;

        public ThemeMatchInputPort(ThemeMatchEstimator filter, int type) {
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
            // Candidates are matched in order and the first full match connects. A 16000 Hz offer
            // with no peers fails the single template, and ConnectResult.of converts that
            // mismatch.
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
        public boolean finishConnect(boolean readOnly, Port.Params params) {
        	// Only readOnly calls configure the matcher. The calling port counts as connected
        	// through its own type, so setup happens on whichever port finishes second: with the
        	// primary already connected and port 1 finishing, both tests pass.
        	if (readOnly) {
        		PinBase primary = filter.primaryPort;
        		PinBase secondary = filter.secondaryPort;
        		
        		// Ensure both are connected and setup the engine
        		if (type == 0 || primary.isConnected()) {
        			if (type == 1 || secondary.isConnected()) {
        				// Both peer formats must be present here, because their audioFormat fields
        				// are read directly.
        				Format2 inf1 = primary.peerInfo;
        				Format2 inf2 = secondary.peerInfo;
        				
        				// Primary is the reference, and it must be accepted before init with the
        				// secondary format. A false from either step fails finishConnect.
        				if (!filter.themeMatcher.setReferenceAudioFormat(inf1.audioFormat)) {
							return false;
						}
        				
						if (!filter.themeMatcher.init(inf2.audioFormat, filter.matcherParams)) {
                            return false;
                        }
					}
				}
			}
        	
            // The base result is ignored; the flag itself is returned.
            super.finishConnect(readOnly, params);
            // The result is the readOnly flag itself, so a non-readOnly finishConnect returns false.
            return readOnly;
        }
        
        @Override 
        public boolean isReady(){
        	// isReady always returns true. It flushes only once both sides have opened, and
        	// repeats the flush on every later call.
        	synchronized(filter.stateLock) {
                if(filter.secondaryOpened && filter.primaryOpened) {
                    filter.actionPool.cancelAll();
                    filter.graph.post(new ThemeMatchFlushTask(filter));
                }
            }
        	return true;
        };
        
        @Override 
        public boolean canHandle(Timestamp timestamp){
            // This port's side is marked opened under stateLock; the timestamp is ignored and true
            // is returned.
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
            // The pair is read before this side's flag is set, so a repeated isDone while both are
            // already true posts nothing.
            boolean wasReady = filter.primaryReady && filter.secondaryReady;
            if(type==0) filter.primaryReady = true;
            if(type==1) filter.secondaryReady = true;
            
            // The port whose call first makes both flags true posts the end task. That can
            // happen on either port, and it is posted once per run.
            if(!wasReady && filter.primaryReady && filter.secondaryReady) {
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
            ThemeMatchProcessAction action = (ThemeMatchProcessAction)filter.actionPool.acquire();
            action.frame = frame;
            action.type = type;
            filter.graph.post(action);
            return StatusCode2.SUCCESS;
        }
    }
    
    /**
     * Posted by isReady once both sides are open; flushes the matcher on the queue.
     */
    public static final class ThemeMatchFlushTask implements Task2, Marker {
    	public final ThemeMatchEstimator filter;
    	
    	public ThemeMatchFlushTask(ThemeMatchEstimator filter){
    		this.filter = filter;
    	}
    	
        @Override
        public void run() {
        	if(filter.themeMatcher != null) {
        		filter.themeMatcher.flush();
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

}
