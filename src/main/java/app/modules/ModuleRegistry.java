/*
 * Records optional modules by loading a descriptor for each from a class name and keeping it only
 * when it reports itself valid. Two of the loaders also look up a singleton by class name through
 * reflection and hand it a caller-supplied controller before loading the descriptor. All methods
 * except the static lookup lock on the registry, so loads, payload building and description run
 * one at a time. buildPayload and describe combine whichever descriptors are present, in a fixed
 * module order.
 */
package app.modules;

import app.platform.PlatformUtils;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;

import app.module.ModuleDescriptor;

import json.wrap.JsonMap;

/**
 * To load modules optionally by classpath inspection using reflection.
 */
public final class ModuleRegistry
{
	// Declaration
	public final Context context;

	// Declaration
	public ModuleDescriptor coreModule = null;
	/**
	 * Every descriptor slot stays null until its loader finds a valid descriptor. The combining
	 * methods skip null slots.
	 */
	public ModuleDescriptor auxModule = null;
	public ModuleDescriptor trackerModule = null;
	public ModuleDescriptor datapointModule = null;
	public ModuleDescriptor referrerModule = null;
	public ModuleDescriptor eventsModule = null;
	public ModuleDescriptor engagementModule = null;
	public ModuleDescriptor r8Module = null;

	/**
	 * Initialization
	 *
	 * @param context the context
	 */
	public ModuleRegistry( Context context)
	{
		// The context is used only to load descriptors.
		this.context = context;
	}

	/**
	 * Loads a singleton from the classpath if the object is within the classpath.
	 *
	 * @param className The singleton name.
	 * @return The singleton if found or null if not found.
	 */
	public static Object loadSingleton( String className)
	{
		try
		{
			// A class that is not on the classpath throws here, which makes the lookup return
			// null.
			Class<?> classLoader = Class.forName(className);
			String part = "tInstancege".substring(0, 9);
			// The method name is rebuilt by joining two pieces of a literal. getMethod finds only
			// a public method that takes no arguments.
			Method wrapperFactory = classLoader.getMethod("tInstancege".substring(9, 11).concat(part));
			// The null receiver means the method is called as a static factory.
			return wrapperFactory.invoke( null);
		}
		catch(Throwable ignore)
		{
		}
		// Any failure, whether a missing class, a missing method or an exception thrown by the
		// factory, is reported only as null.
		return null;
	}


	/**
	 * Initializes core tools
	 */
	public synchronized void setCoreModule( ModuleDescriptor mod)
	{
		// An invalid descriptor is ignored, so a core module stored earlier stays in place.
		if(mod.valid)
		{
			this.coreModule = mod;
		}
	}

	/**
	 * Initializes the tracker module
	 */
	public synchronized void initTracker()
	{
		// The descriptor's class name is rebuilt by moving the literal's tail, from the split
		// index to the end, in front of its head.
		int split = 31 - 2 % 31;
		String head = "m.kochava.tracker.BuildConfigco".substring(0, split);
		ModuleDescriptor mod = ModuleDescriptor.load(context, "m.kochava.tracker.BuildConfigco".substring(split, 31).concat(head));
		// A failed load leaves the tracker slot as it was.
		if(mod.valid)
		{
			this.trackerModule = mod;
		}
	}

	/**
	 * Initializes data point from start engine
	 */
	public synchronized void initDataPointNetwork()
	{
		int split = 48 - 2 % 48;
		String head = "m.kochava.tracker.datapointnetwork.BuildConfigco".substring(0, split);
		// The name is rebuilt the same way as for the tracker.
		ModuleDescriptor mod = ModuleDescriptor.load(context, "m.kochava.tracker.datapointnetwork.BuildConfigco".substring(split, 48).concat(head));
		if(mod.valid)
		{
			this.datapointModule = mod;
		}
	}

	/**
	 * Initializes the events module
	 *
	 * @param controller the controller
	 */
	public synchronized void initEvents( ContextModule controller)
	{
		// The lookup returns null when the singleton is absent, and the instanceof check below is
		// then false, so no controller is set.
		Object instance = loadSingleton("co".concat("m.kochava.tracker.events.Events"));
		ControllerAware<ContextModule> eventsController = null;
		if(instance instanceof ControllerAware)
		{
			try
			{
				@SuppressWarnings("unchecked")
				ControllerAware<ContextModule> controllerAware = (ControllerAware<ContextModule>)instance;
				eventsController = controllerAware;
			}
			catch(Throwable ignore)
			{
			}
		}
		if(eventsController != null)
		{
			// The controller is installed before the descriptor load. The descriptor is loaded
			// even when no singleton was found.
			eventsController.setController(controller);
		}
		String head = "m.kochava.tracker.events.BuildConfigco".substring(0, 36);
		// This variant uses fixed substring indices rather than a computed split, but rebuilds the
		// name in the same way.
		ModuleDescriptor mod = ModuleDescriptor.load(context, "m.kochava.tracker.events.BuildConfigco".substring(36, 38).concat(head));
		if(mod.valid)
		{
			this.eventsModule = mod;
		}
	}

	/**
	 * Initializes the engagement module
	 *
	 * @param controller the controller
	 */
	public synchronized void initEngagement( Startable controller)
	{
		// Follows the same steps as initEvents, but the singleton must accept a Startable
		// controller.
		Object instance = loadSingleton("co".concat("m.kochava.tracker.engagement.Engagement"));
		ControllerAware<Startable> engagementController = null;
		if(instance instanceof ControllerAware)
		{
			try
			{
				@SuppressWarnings("unchecked")
				ControllerAware<Startable> controllerAware = (ControllerAware<Startable>)instance;
				engagementController = controllerAware;
			}
			catch(Throwable ignore)
			{
			}
		}
		if(engagementController != null)
		{
			// Only the controller is handed over. start is not called here.
			engagementController.setController(controller);
		}
		String head = "m.kochava.tracker.engagement.BuildConfigco".substring(0, 40);
		ModuleDescriptor mod = ModuleDescriptor.load(context, "m.kochava.tracker.engagement.BuildConfigco".substring(40, 42).concat(head));
		if(mod.valid)
		{
			this.engagementModule = mod;
		}
	}

	/**
	 * Initializes the legacy referrer module
	 */
	public synchronized void initLegacyReferrer()
	{
		int split = 46 - 2 % 46;
		String head = "m.kochava.tracker.legacyreferrer.BuildConfigco".substring(0, split);
		// The name is rebuilt the same way as for the tracker.
		ModuleDescriptor mod = ModuleDescriptor.load(context, "m.kochava.tracker.legacyreferrer.BuildConfigco".substring(split, 46).concat(head));
		if(mod.valid)
		{
			this.referrerModule = mod;
		}
	}

	/**
	 * Initializes the r8 module
	 */
	public synchronized void initR8Config()
	{
		int split = 40 - 2 % 40;
		String head = "m.kochava.tracker.r8config.BuildConfigco".substring(0, split);
		// The name is rebuilt the same way as for the tracker.
		ModuleDescriptor mod = ModuleDescriptor.load(context, "m.kochava.tracker.r8config.BuildConfigco".substring(split, 40).concat(head));
		if(mod.valid)
		{
			this.r8Module = mod;
		}
	}

	/**
	 * Builds a payload
	 */
	public synchronized JsonMap buildPayload()
	{
		// Each present descriptor's bundle is merged in order, from core to r8, so a key found in
		// several bundles resolves according to that order.
		JsonMap payload = JsonMap.create();
		if(coreModule != null)
		{
			payload.putAll(coreModule.toBundle());
		}
		if(auxModule != null)
		{
			payload.putAll(auxModule.toBundle());
		}
		if(trackerModule != null)
		{
			payload.putAll(trackerModule.toBundle());
		}
		if(datapointModule != null)
		{
			payload.putAll(datapointModule.toBundle());
		}
		if(referrerModule != null)
		{
			payload.putAll(referrerModule.toBundle());
		}
		if(eventsModule != null)
		{
			payload.putAll(eventsModule.toBundle());
		}
		if(engagementModule != null)
		{
			payload.putAll(engagementModule.toBundle());
		}
		if(r8Module != null)
		{
			payload.putAll(r8Module.toBundle());
		}
		return payload;
	}

	/**
	 * Describes the registry
	 *
	 * @return a string containing what options are present
	 */
	public synchronized String describe()
	{
		// Capabilities from every present descriptor are gathered in slot order, and duplicates
		// are kept before the bitmask conversion.
		ArrayList<Integer> capabilities = new ArrayList<>();
		if(coreModule != null)
		{
			capabilities.addAll(coreModule.capabilities);
		}
		if(auxModule != null)
		{
			capabilities.addAll(auxModule.capabilities);
		}
		if(trackerModule != null)
		{
			capabilities.addAll(trackerModule.capabilities);
		}
		if(datapointModule != null)
		{
			capabilities.addAll(datapointModule.capabilities);
		}
		if(referrerModule != null)
		{
			capabilities.addAll(referrerModule.capabilities);
		}
		if(eventsModule != null)
		{
			capabilities.addAll(eventsModule.capabilities);
		}
		if(engagementModule != null)
		{
			capabilities.addAll(engagementModule.capabilities);
		}
		if(r8Module != null)
		{
			capabilities.addAll(r8Module.capabilities);
		}
		// The string is produced only from the collected list, so it reflects the modules loaded
		// at the moment of the call.
		return PlatformUtils.toBitmaskString(capabilities);
	}
}
