/*
 * Sets up lifecycle monitoring and a set of detectors for an Application in the constructor, then
 * serves as a process-wide lookup of them. The first construction, guarded by
 * LifecycleOwnerConfig.ready, checks by reflection whether activities already exist. Only if none
 * do does it fill ActivityTaskMatcher's static fields and register activity callbacks. Depending
 * on config flags, it then wraps a handler callback, swaps a window root list for an
 * ObservableList and attaches logging observers. Every construction then applies the supervisor
 * config, sets UploadService.config, and initializes and starts each enabled detector. Builder
 * collects detectors with distinct tags and requires an upload config; InstanceHolder keeps the
 * first non-null instance passed to it.
 */
package app.gaze.detect

import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Handler
import android.util.ArrayMap
import app.actions.ActivityLogObserver
import app.actions.AppForegroundLogObserver
import app.actions.DyingListener
import app.actions.GoldenEyeLifecycleConfig
import app.actions.LoggerHolder
import app.actions.LifecycleOwnerConfig
import app.actions.LifecycleThreads
import app.actions.OverlayLogObserver
import app.actions.ProcessDeathListener
import app.actions.ResumedLogObserver
import app.actions.SceneStateLogObserver
import app.actions.ServiceLogObserver
import app.actions.WindowLogObserver
import app.gaze.core.Constants2
import app.gaze.core.Detector
import app.gaze.core.GazeDetector
import app.gaze.core.GazeListener
import app.lifecycle.ActivityCallbacks
import app.lifecycle.ActivityTaskMatcher
import app.lifecycle.ObservableList
import app.lifecycle.ServiceMonitor
import app.lifecycle.WindowVisibilityChecker
import app.reflect.FieldAccessor
import app.reflect.ReflectUtils
import app.report2.DetectStatus
import app.report2.ReportEvent
import app.runtime.HandlerThreads
import app.runtime.LoggerProxy
import app.runtime.ProcessUtils
import app.runtime.UploadService
import app.runtime.UploadServiceConfig
import app.text.StringDecoder
import com.jalsazo.lib.goldeneye.lifecycle.supervisor.SupervisorCallbacks
import com.jalsazo.lib.goldeneye.lifecycle.supervisor.SupervisorClient
import com.jalsazo.lib.goldeneye.lifecycle.supervisor.SupervisorConnection
import com.jalsazo.lib.goldeneye.lifecycle.supervisor.SupervisorHolder
import com.jalsazo.lib.goldeneye.lifecycle.supervisor.SupervisorService
import java.util.HashSet

/**
 * The constructor stores the set reference it is given, so findByClass and findByTag search the
 * same set the Builder filled.
 */
class Gaze(@JvmField val application: Application,
           @JvmField val entries: HashSet<Detector>,
           val debug: Boolean,
           config: GoldenEyeLifecycleConfig,
           uploadConfig: UploadServiceConfig,
           @JvmField val configuration: GazeListener) {


	init {
		// The flag is set before any work, so this block runs at most once per process, even if it
		// ends early or a later construction happens.
		if (!LifecycleOwnerConfig.ready) {
			LifecycleOwnerConfig.ready = true
			StringDecoder.decode("")
			// an ActivityThread that already holds activities means the first Activity was launched before this init
			var activitiesLaunched = false
			// A reflection failure is swallowed and leaves activitiesLaunched false, so setup goes
			// on as if no activity existed yet.
			try {
				val activityThread = Class.forName(StringDecoder.decode("droid.app.ActivityThreadan"))
				val currentThread = activityThread.getMethod(StringDecoder.decode("rrentActivityThreadcu")).invoke(null)
				val activitiesField = activityThread.getDeclaredField("mActivities")
				activitiesField.isAccessible = true
				val activities = activitiesField.get(currentThread) as Map<*, *>?
				activitiesLaunched = activities != null && activities.isNotEmpty()
			} catch (e: Throwable) {
			}
			// When activities are present, only the warning is logged and all static setup below
			// is skipped; the supervisor, upload and detector steps after this block still run.
			if (activitiesLaunched) {
				LoggerProxy.instance.e(LifecycleOwnerConfig.TAG, StringDecoder.decode("ldenEye Warning: GoldenEye might be inited after launching first Activity, which would disable some features like ProcessLifecycleOwner, pls consider calling MultiProcessLifecycleInitializer#init manually or initializing GoldenEye at Application#onCreateGo"))
			} else {
				LoggerHolder.application = application
				LifecycleThreads.config = config.lifecycleThreadConfig
				ActivityTaskMatcher.activityManager = application.getSystemService("".plus("tivity")) as ActivityManager?
				ActivityTaskMatcher.processName = ProcessUtils.getProcessName(application)
				ActivityTaskMatcher.packageName = application.packageName
				var activityInfos: Array<ActivityInfo>? = null
				try {
					// Flag 1 is PackageManager.GET_ACTIVITIES, which fills the activities array;
					// any failure leaves activityInfos null.
					activityInfos = application.packageManager.getPackageInfo(ActivityTaskMatcher.packageName, 1).activities
				} catch (e: Throwable) {
				}
				ActivityTaskMatcher.activityInfos = activityInfos
				// the callbacks keep ActivityTaskMatcher's scene and started state and tell its listeners
				application.registerActivityLifecycleCallbacks(ActivityCallbacks())

				val hookServices = config.enableFgServiceMonitor
				ServiceMonitor.activityManager = application.getSystemService(StringDecoder.decode("tivityac")) as ActivityManager?
				val serviceTag = ServiceMonitor.TAG
				if (!hookServices) {
					LoggerProxy.instance.d(serviceTag, "")
				} else {
					StringDecoder.decode("")
					// wrap the callback of the ActivityThread handler and keep its service map
					try {
						val activityThread = Class.forName(StringDecoder.decode("droid.app.ActivityThreadan"))
						val handlerField = activityThread.getDeclaredField("")
						handlerField.isAccessible = true
						val currentThreadMethod = activityThread.getMethod(StringDecoder.decode("rrentActivityThreadcu"))
						currentThreadMethod.isAccessible = true
						val currentThread = currentThreadMethod.invoke(null)
						val servicesField = activityThread.getDeclaredField("mServices")
						servicesField.isAccessible = true
						// These fields are assigned before the callback is swapped, so a later
						// failure inside this try can leave them set while the handler keeps its
						// old callback.
						ServiceMonitor.services = servicesField.get(currentThread) as ArrayMap<*, *>?
						ServiceMonitor.handler = handlerField.get(currentThread) as Handler?
						val callbackField = Handler::class.java.getDeclaredField("mCallback")
						callbackField.isAccessible = true
						// The previous callback, which may be null, goes into CallbackProxy so the
						// wrapper can still reach it.
						val callback = callbackField.get(ServiceMonitor.handler) as Handler.Callback?
						callbackField.set(ServiceMonitor.handler, ServiceMonitor.CallbackProxy(callback))
						LoggerProxy.instance.d(serviceTag, "origin is " + callback?.javaClass?.name)
					} catch (e: Throwable) {
					}
				}

				val hookWindows = config.enableOverlayWindowMonitor
				if (!hookWindows) {
					LoggerProxy.instance.d(WindowVisibilityChecker.TAG, "")
				} else {
					StringDecoder.decode("")
					// replace the window roots of WindowManagerGlobal with an observable list
					try {
						// The hooked flag keeps the list from being wrapped twice; it is set only
						// after the swap finishes.
						if (WindowVisibilityChecker.hooked) {
							LoggerProxy.instance.e(WindowVisibilityChecker.TAG, "")
						} else {
							val windowManagerGlobal = Class.forName(StringDecoder.decode("droid.view.WindowManagerGlobalan"))
							val globalInstance = ReflectUtils.invokeStaticMethod(windowManagerGlobal, StringDecoder.decode("tInstancege"))
							val lockName = StringDecoder.decode("ockmL")
							// The list is read and replaced while holding the monitor of the
							// object read from the lock field. The !! throws if that field is
							// null; the catch below absorbs this and leaves hooked false.
							synchronized(FieldAccessor<Any>(windowManagerGlobal, lockName).getValue(globalInstance)!!) {
								val rootsName = StringDecoder.decode("ootsmR")
								val roots = FieldAccessor<Any>(windowManagerGlobal, rootsName).getValue(globalInstance) as ArrayList<Any?>?
								val observableRoots = ObservableList(roots, WindowVisibilityChecker.rootsListener)
								ReflectUtils.setFieldValue(windowManagerGlobal, StringDecoder.decode("ootsmR"), globalInstance, observableRoots)
								WindowVisibilityChecker.roots = observableRoots
							}
							WindowVisibilityChecker.hooked = true
						}
					} catch (e: Throwable) {
					}
				}

				val loggerEnabled = config.enableLifecycleLogger
				if (!loggerEnabled) {
					LoggerProxy.instance.d(LoggerHolder.loggerTag, "".plus("gger disabled"))
				} else {
					// each lifecycle owner gets its logging observer
					ActivityCallbacks.processUiOwner.addObserver(SceneStateLogObserver())
					ActivityCallbacks.foregroundOwner.addObserver(AppForegroundLogObserver())
					ActivityCallbacks.activityOwner.addObserver(ActivityLogObserver())
					ActivityCallbacks.resumedOwner.addObserver(ResumedLogObserver())
					SupervisorCallbacks.processDeathListeners.add(ProcessDeathListener)
					SupervisorCallbacks.dyingListeners.add(DyingListener)
					ServiceMonitor.owner.addObserver(ServiceLogObserver())
					WindowVisibilityChecker.windowOwner.addObserver(WindowLogObserver())
					WindowVisibilityChecker.overlayOwner.addObserver(OverlayLogObserver())
				}
			}
		}

		// This part sits outside the ready guard and runs on every construction.
		val supervisorConfig = config.supervisorConfig
		SupervisorHolder.config = supervisorConfig
		if (supervisorConfig.enable) {
			SupervisorHolder.application = application
			// Only the supervisor process starts the service launcher; the bind below happens in
			// every process with the supervisor enabled.
			if (SupervisorHolder.isSupervisorProcess()) {
				SupervisorService.launcher.start(application)
				LoggerProxy.instance.d(SupervisorHolder.logTag(), "")
			}
			val autoCreate = supervisorConfig.autoCreate
			val intent = Intent(application, SupervisorService::class.java)
			val logger = LoggerProxy.instance
			logger.d(SupervisorHolder.logTag(), "")
			SupervisorClient.instance.init(application)
			// With autoCreate the flag is 1 (Context.BIND_AUTO_CREATE); otherwise 32 is passed,
			// which lacks the auto-create bit, so the connection comes up only once the service
			// runs for another reason.
			application.bindService(intent, SupervisorConnection(application, intent), if (!autoCreate) 32 else 1)
			logger.d(SupervisorHolder.logTag(), "")
			SupervisorHolder.isSupervisorProcess()
		} else {
			LoggerProxy.instance.d(SupervisorHolder.TAG, "")
		}

		UploadService.config = uploadConfig

		// Each enabled detector is initialized with the application and listener before start is
		// called; disabled ones are left untouched.
		for (detector in entries) {
			if ((detector as GazeDetector).enabled) {
				detector.initialize(application, configuration)
				detector.start()
			}
		}
	}

	/**
	 * Collects detectors and settings for Gaze. config is a fresh GoldenEyeLifecycleConfig that
	 * callers change in place, since the property itself cannot be replaced.
	 */
	class Builder(val application: Application) {
	val entries: HashSet <Detector> =
		HashSet <Detector>()
	var uploadConfig: UploadServiceConfig? = null
	val config: GoldenEyeLifecycleConfig = GoldenEyeLifecycleConfig()
	var listener: GazeListener
	var debug: Boolean

	init {
		this.debug = false
			// The default listener only logs the issue, init and start callbacks.
			this.listener = object : GazeListener {
			override suspend fun onDetectIssue(b: ReportEvent) {
				LoggerProxy.instance.d(Constants2.TAG, "report issue content: " + b)//上报
			}

			override fun onInitialized(av1: Detector) {
				LoggerProxy.instance.d(Constants2.TAG, av1.tag+"" + " gaze is inited")
			}

			override fun onStarted(u1: GazeDetector) {
				LoggerProxy.instance.d(Constants2.TAG, u1.tag+"" + " gaze is started")
			}
		}

		}

		fun build(): Gaze {
			// build needs at least one detector and a non-null upload config; if either is missing
			// it throws a RuntimeException instead of building.
			if (entries.size == 0) {
				throw RuntimeException("u must add Gaze firstYo".substring(21, 23).plus("u must add Gaze firstYo".substring(0, 21)))
			} else if (uploadConfig == null) {
				throw RuntimeException("u must set UploadServiceConfig firstYo".substring(36, 38).plus("u must set UploadServiceConfig firstYo".substring(0, 36)))
			} else {
				return Gaze(
					application, entries, debug, config,
					uploadConfig!!, listener
				)
			}
		}

		/**
		 * Tags must be unique: a detector whose tag matches one already added is logged and
		 * dropped, so the first one added is kept.
		 */
		fun add(detector: GazeDetector) {
			val tag = detector.tag

			for (entry in entries) {
				if (tag == entry.tag) {
					LoggerProxy.instance.e(TAG, String.format("", *arrayOf(tag)))
					return
				}
			}
			entries.add(detector)
		}

	}

	/**
	 * get logs when no instance is set but still returns null; nothing here creates an instance.
	 */
	object InstanceHolder {
		@JvmStatic
		fun getInstance(): Gaze? {
			if (Gaze.instance == null) {
				LoggerProxy.instance.e(Gaze.TAG, "")
			}

			return Gaze.instance
		}

		@JvmStatic
		fun setInstance(gaze: Gaze?) {
			// Both checks run under the same lock, so once an instance exists the call returns
			// without storing or logging. A null gaze leaves the slot open for a later call.
			synchronized(this) {
				if (Gaze.instance == null) {
					synchronized(this) {
						if (Gaze.instance == null) {
							Gaze.instance = gaze
						} else {
							LoggerProxy.instance.e(Gaze.TAG, "")
						}
					}
				}
			}
		}
	}

	/**
	 * Matching is on the exact class name, so a subclass of c is not found. If several detectors
	 * share that class, the one the HashSet iteration reaches first is returned.
	 */
	fun <T : Detector> findByClass(c: Class<T>): T? {
		val name = c.name
		for (detector in entries) {
			if (detector.javaClass.name == name) {
				return detector as T
			}
		}
		return null
	}

	/**
	 * When the set came from Builder.add, tags are unique, so at most one detector can match.
	 */
	fun findByTag(tag: String): Detector? {
		for (detector in entries) {
			if (detector.tag == tag) {
				return detector
			}
		}
		return null
	}

	companion object {
		val TAG = "".plus("".plus(""))

		@JvmField
		@Volatile
		var instance: Gaze? = null
		val instanceHolder = InstanceHolder

		/** The application of the running instance, or null before one is set. */
		val application: Application?
			get() = instance?.application

		/**
		 * Returns the field directly, without the warning that get logs when it is null.
		 */
		@JvmStatic
		fun getInstance(): Gaze? = instance

		fun get(): Gaze? = InstanceHolder.getInstance()

		/** Hands the event to its detector on the default gaze thread; the status goes to [callback]. */
		fun post(event: ReportEvent, callback: ((DetectStatus) -> Unit)?) {
			// A Handler runs posted runnables one at a time on its Looper, so events are handled
			// in the order they were posted. The context becomes null when it is not a
			// GazeDetector.
			HandlerThreads.getDefaultHandler().post(
				DetectRunnable(
					event.context as? GazeDetector, event,
					callback
				)
			)
		}
	}
}
