/*
 * Gathers diagnostic JSON about an Engine's stream nodes and the process threads. collectLinks
 * gives one short record per node with its type, class, name, hash code and the hash codes of the
 * nodes its connected outputs feed. collectNodes gives a deep ObjectDumper dump of each node, and
 * collectThreads lists selected threads with their stack traces. The filter classes steer the deep
 * dumps: FilterBase.isSkipped treats any value its subclass's accepts returns true for as one to
 * leave out, then applies fixed skip lists by type name and by class. Failures inside the
 * per-entry try blocks are logged and the loop moves on to the next entry.
 */
package app.json.dump;

import app.action.ActionPool;
import app.pipeline.MessageQueue2;
import app.task2.Frame;
import app.task2.LifecycleHost;
import app.task2.Port;
import app.task2.Stream2;
import audio.Pins;

import app.config13.Logger2;

import android.content.Context;

import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.AudioProcessorMarker;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

import pay.marker.Marker;
import pool.Pool;
import strings.StringSplicer;

    public final class EngineInfoCollector implements Marker {
    	/**
    	 * Used for the top-level engine dump in StuckDetector: collections, StuckDetector
    	 * instances and LifecycleHost.Placeholder values are marked as skipped for ObjectDumper.
    	 */
    	public static final class ContainerFilter extends FilterBase {
    		@Override
    		public final boolean accepts(Object object) {
    			return object instanceof Collection || object instanceof StuckDetector || object instanceof LifecycleHost.Placeholder;
    		}
    	}
    	
    	/**
    	 * Per-node filter for collectNodes: it marks the engine and the ports at the far end of
    	 * this node's connections as skipped, so a node's dump leaves out the engine and its
    	 * neighbours, which get their own entries.
    	 */
    	public static final class ConnectedPinFilter extends FilterBase {
    		public final Engine engine;

    		/**
    		 * Hash codes of the ports this node is connected to; matching is by hashCode alone, so
    		 * any Port with an equal hash is treated as connected.
    		 */
    		public final HashSet<Integer> connectedPins = new HashSet<>();
    		
    		public ConnectedPinFilter(Engine engine, Stream2 filter) {
    			this.engine = engine;
    			int capacity = filter.getCapacity();
    			for (int i = 0; i < capacity; i++) {
    				Port param = filter.getItem(i);
    				if (param.isConnected()) {
    					int hashCode;
    					// Output ports record their peer and input ports their connection; a
    					// connected port with neither direction records 0.
    					if (param.getDirection() == Port.PinDirection.PIN_DIRECTION_OUTPUT) {
    						hashCode = ((Port.Params)param).getPeer().hashCode();
    					} else if (param.getDirection() == Port.PinDirection.PIN_DIRECTION_INPUT) {
    						hashCode = ((Port.Pin)param).getConnection().hashCode();
    					} else {
    						hashCode = 0;
    					}
    					this.connectedPins.add(hashCode);
    				}
    			}
    		}
    		
    		@Override
    		public final boolean accepts(Object object) {
    			if (object == this.engine) {
    				return true;
    			}
    			
    			if (object instanceof Port) {
    				// Passive ports are skipped even when they are not linked to this node.
    				return this.connectedPins.contains(object.hashCode()) || ((Port)object).isPassive();
    			}
    			return false;
    		}
    	}
    	
    	public final Engine engine;

    	public EngineInfoCollector(Engine engine, String logPath) {
    		this.engine = engine;
    	}
    	
    	/**
    	 * Emits entries grouped by NodeClassifier category: sources first, then processors, then
    	 * renderers, each in the order NodeClassifier returns them. A node is written once for
    	 * each of these lists it appears in.
    	 */
    	public final JSONArray collectLinks() {
    		Engine engine = this.engine;
    		Vector<Stream2> visitedQueue = engine.otherGiftQueue;
    		JSONArray linksArray = new JSONArray();

    		for (Stream2 node : NodeClassifier.sources(visitedQueue)) {
    			try {
    				linksArray.put(NodeDumper.dumpNode(node));
    			} catch (Exception exp) {
    				exp.printStackTrace();
    			}
    		}

    		for (Stream2 node : NodeClassifier.processors(visitedQueue)) {
    			try {
    				linksArray.put(NodeDumper.dumpNode(node));
    			} catch (Exception exp) {
    				exp.printStackTrace();
    			}
    		}

    		for (Stream2 node : NodeClassifier.renderers(visitedQueue)) {
    			try {
    				linksArray.put(NodeDumper.dumpNode(node));
    			} catch (Exception exp) {
    				exp.printStackTrace();
    			}
    		}

    		return linksArray;
    	}
    	
    	/**
    	 * Builds one deep dump per node, with a fresh ConnectedPinFilter each time because the
    	 * filter's skip set depends on that node's connections. Anything thrown by the filter's
    	 * constructor or by dumpObject is outside the try and leaves collectNodes.
    	 */
    	public final JSONArray collectNodes() {
    		Engine engine = this.engine;
    		Vector<Stream2> nodes = engine.otherGiftQueue;
    		JSONArray freezersArray = new JSONArray();

    		for (int i = 0; i < nodes.size(); i++) {
    			Stream2 containerObject = nodes.get(i);
    			ConnectedPinFilter connectedFilter = new ConnectedPinFilter(engine, containerObject);
    			ObjectDumper dumper = new ObjectDumper(connectedFilter);
    			JSONObject pausedNode = dumper.dumpObject(containerObject);
    			try {
    				String key = "mena".substring(0, 2);
    				String fullKey = "mena".substring(2, 4).concat(key);
    				// Stores the node's name under a key assembled from two pieces of a literal.
    				pausedNode.put(fullKey, containerObject.getName());

    				// put(i, ...) rather than an append: if an earlier node failed, org.json pads
    				// its slot with null, so later entries keep their index in the vector.
    				freezersArray.put(i, pausedNode);
    			} catch (Exception exp) {
    				exp.printStackTrace();

    				String out = "gineInfoDumperEn".substring(0, 14);
    				String tag = "gineInfoDumperEn".substring(14, 16).concat(out);

    				String prefix = "mp node error: Du".substring(0, 15);
    				StringBuilder msgBuilder = new StringBuilder();
    				StringSplicer.appendParts("mp node error: Du", 15, 17, prefix, msgBuilder);
					String fullMsg = msgBuilder.append(exp.toString()).toString();
    				Logger2.error(tag, fullMsg);
    			}
    		}

    		return freezersArray;
    	}

    	/**
    	 * Lists only threads in the caller's thread group whose upper-cased name contains the tag
    	 * from StringDecoder, each with its name, id, state and stack trace.
    	 */
    	public static JSONArray collectThreads() {
    		JSONArray outputArray = new JSONArray();
    		ThreadGroup group = Thread.currentThread().getThreadGroup();
    		// getThreadGroup returns null once a thread has terminated; an empty array is returned
    		// in that case.
    		if (group == null) {
    			return outputArray;
    		}

    		// activeCount is only an estimate and enumerate drops threads that do not fit, so the
    		// array gets twice the count to leave room for threads started meanwhile. Example: 12
    		// active threads give 24 slots.
    		int boundValue = group.activeCount() << 1;
    		Thread[] threadArray = new Thread[boundValue];
    		// Only the first actualValue slots are filled, so the loop stops there instead of at
    		// the array length.
    		int actualValue = group.enumerate(threadArray);
    		
    		for (int j = 0; j < actualValue; j++) {
    			Thread thread = threadArray[j];
    			String threadName = thread.getName();
    			String targetTag = StringDecoder.StringDecoder.decode("M_");

    			// The root locale keeps the upper-casing independent of the device language.
    			if (threadName.toUpperCase(Locale.ROOT).contains(targetTag)) {
    				JSONObject threadObj = new JSONObject();
    				try {
    					String finalKeyName = StringDecoder.StringDecoder.decode("mena");
						threadObj.put(finalKeyName, thread.getName());

    					finalKeyName = StringDecoder.StringDecoder.decode("id");
						threadObj.put(finalKeyName, thread.getId());

    					finalKeyName = StringDecoder.StringDecoder.decode("atest");
    					// The Thread.State enum value itself is stored.
    					threadObj.put(finalKeyName, thread.getState());

    					// A thread that has ended by now returns an empty stack array, which gives
    					// an empty trace list.
    					StackTraceElement[] traceElements = thread.getStackTrace();
    					JSONArray tracesArray = new JSONArray();

    					for (int i = 0; i < traceElements.length; i++) {
    						tracesArray.put(i, traceElements[i].toString());
    					}

    					String tempKey = "ack_tracest".substring(0, 9);
    					String keyName = "ack_tracest".substring(9, 11);
    					finalKeyName = keyName.concat(tempKey);
    					threadObj.put(finalKeyName, tracesArray);
    					// Appended in enumeration order, so only matching threads
    					// appear.
    					outputArray.put(threadObj);
    				} catch (Exception exp) {
    					exp.printStackTrace();
    					String out = "gineInfoDumperEn".substring(0, 14);
    					String tag = "gineInfoDumperEn".substring(14, 16).concat(out);

    					StringBuilder msgBuilder = new StringBuilder();
    					StringSplicer.appendParts("mp thread error: Du", 17, 19, "mp thread error: Du".substring(0, 17), msgBuilder);
    					String errorMsg = msgBuilder.append(exp.toString()).toString();
    					Logger2.error(tag, errorMsg);
    				}
    			}
    		}

    		return outputArray;
    	}

    	/**
    	 * Builds the compact per-node record used by collectLinks.
    	 */
    	public static final class NodeDumper implements Marker {
    		/**
    		 * Two independent try blocks: a failure in the base fields is logged and the
    		 * downstream list is still attempted, so the returned object may be partial but is
    		 * never null. Nodes are identified by hashCode, and the downstream list holds the hash
    		 * codes of the nodes that connected output pins feed, so links can be matched to the
    		 * hash code field of other records.
    		 */
    		public static JSONObject dumpNode(Stream2 stream) {
    			JSONObject output = new JSONObject();
    			try {
    				String typeLabel;
    				// Any classification other than the three named ones gets the unknown label.
    				switch (NodeClassifier.classify(stream)) {
	    				case SOURCE:
	    					typeLabel = "so".concat("urce");
	    					break;
	    				case PROCESS:
	    					typeLabel = "pr".concat("ocessor");
	    					break;
	    				case RENDER:
	    					typeLabel = "re".concat("nderer");
	    					break;
	    				default:
	    					typeLabel = "un".concat("known");
	    					break;
    				}

    				String typeLabelKey = StringDecoder.StringDecoder.decode("pety");
    				output.put(typeLabelKey, typeLabel);
    				String assNameKey = StringDecoder.StringDecoder.decode("ass_namecl");

    				// Despite the variable name, this is the runtime class name.
    				String hashcode = stream.getClass().getName();
    				output.put(assNameKey, hashcode);

    				String deNameKey = StringDecoder.StringDecoder.decode("de_nameno");
    				String node = stream.getName();
    				output.put(deNameKey, node);

    				String shCodeKey = StringDecoder.StringDecoder.decode("sh_codeha");
    				int code = stream.hashCode();
    				output.put(shCodeKey, code);
    			} catch (Exception exp) {
                    exp.printStackTrace();
    				String out = "gineInfoDumperEn".substring(0, 14);
    				String tag = "gineInfoDumperEn".substring(14, 16).concat(out);

    				String errorMsg = "Du".concat("mp node base info error: ") + exp.toString();
					Logger2.error(tag, errorMsg);
    			}

    			try {
    				JSONArray forwardLinks = new JSONArray();

    				// The catch wraps the whole loop, so a failure on any pin drops the entire
    				// downstream list.
    				List<Port.Params> ll2 = Pins.outputPins(stream, Pins.Filter.PIN_CONNECTED);
                        for (final Port.Params node : ll2) {
    					int link = node.getPeer().node.hashCode();
    					forwardLinks.put(link);
    				}

    				String downstreamKey = "wnstreamdo".substring(0, 8);
    				String downstreamKeyAppend = "wnstreamdo".substring(8, 10);
    				String downstreamKey2 = downstreamKeyAppend.concat(downstreamKey);
    				output.put(downstreamKey2, forwardLinks);
    			} catch (Exception exp) {
    				exp.printStackTrace();
    				String out = "gineInfoDumperEn".substring(0, 14);
    				String tag = "gineInfoDumperEn".substring(14, 16).concat(out);

    				String errorTag = "mp Link connected info errorDu".substring(0, 28);
    				String errorPrefix = "mp Link connected info errorDu".substring(28, 30);
    				String errorMsg = errorPrefix.concat(errorTag);
					Logger2.error(tag, errorMsg);
    			}

    			return output;
    		}
    	}

    	public abstract static class FilterBase implements ObjectDumper.DumpContext, Marker {
    		public static final List<String> typeNames = Arrays.asList(
				StringDecoder.StringDecoder.decode("va.ja"), StringDecoder.StringDecoder.decode("[L")
			);
    		public static final List<Class<?>> typeClasses = Collections.singletonList(Marker.class);
    		/**
    		 * Compared by exact class name against the declared type passed to isSkipped.
    		 */
    		public static final List<String> skipNames = Arrays.asList(
				Object.class.getName(), AbstractList.class.getName(),
                MessageQueue2.class.getName(), StringDecoder.StringDecoder.decode("va.lang.AbstractStringBuilderja")
			);
    		/**
    		 * Matched with isInstance, so subclasses and implementations of these are skipped too;
    		 * a null value matches none of them.
    		 */
    		public static final List<Class<?>> skipClasses = Arrays.asList(
    				Frame.class,
    				ReentrantLock.class, Pool.class,
    			    ActionPool.class, ActionPool.PoolFactory.class, StuckDetector.class,
    				Context.class, AudioProcessorMarker.class,
                    AudioProcessorMarker.ProcessorMarker.class
    		);
    		
    		public abstract boolean accepts(Object object);
    		
    		/**
    		 * Order: the subclass's accepts on the value, then an exact match of the declared
    		 * type's name against skipNames, then an instance check of the value against
    		 * skipClasses. The name test uses the given type, not the value's class, so a subclass
    		 * of a listed name is not caught by it; the class list does catch subclasses.
    		 */
    		public final boolean isSkipped(Class type, Object value) {
                 // checks the skip rules used while dumping
    			if (this.accepts(value)) {
    				return true;
    			}
    			
    			String typeName = type.getName();
    			for (int i = 0; i < skipNames.size(); i++) {
    				if (typeName.equals(skipNames.get(i))) {
    					return true;
    				}
    			}
    			
    			for (int j = 0; j < skipClasses.size(); j++) {
    				if (skipClasses.get(j).isInstance(value)) {
    					return true;
    				}
    			}
    			
    			return false;
    		}
    	}
    }
