package app.bus

/**
 * The app's event bus: events go to the default greenrobot bus, where the @Subscribe methods of
 * the registered objects receive them on the thread mode that each method names.
 */
object EventBus {
    @JvmField
    val bus: org.greenrobot.eventbus.EventBus = org.greenrobot.eventbus.EventBus.getDefault()

    @JvmField
    val instance: EventBus = this

    @JvmStatic
    fun post(event: Any) {
        bus.post(event)
    }

    @JvmStatic
    fun postSticky(event: Any) {
        bus.postSticky(event)
    }

    /** Posts only when some registered object subscribes to the event's type. */
    @JvmStatic
    fun postIfSubscribed(event: Any) {
        if (bus.hasSubscriberForEvent(event.javaClass)) {
            bus.post(event)
        }
    }

    /** Takes an object with no @Subscribe method too (every presenter is registered): it gets nothing. */
    @JvmStatic
    fun register(subscriber: Any) {
        if (!bus.isRegistered(subscriber) && subscribes(subscriber.javaClass)) {
            bus.register(subscriber)
        }
    }

    private fun subscribes(type: Class<*>): Boolean = generateSequence(type) { it.superclass }
        .any { c -> c.declaredMethods.any { it.isAnnotationPresent(org.greenrobot.eventbus.Subscribe::class.java) } }

    @JvmStatic
    fun unregister(subscriber: Any) {
        bus.unregister(subscriber)
    }

    // The other names under which callers post an event.
    @JvmStatic fun postNow(event: Any) = post(event)
    @JvmStatic fun dispatch(event: Any) = post(event)
    @JvmStatic fun publish(event: Any) = post(event)
    @JvmStatic fun postValue(event: Any) = post(event)
    @JvmStatic fun activate(event: Any) = post(event)
    @JvmStatic fun publishModelChange(event: Any) = post(event)
    @JvmStatic fun postEvent(event: Any) = post(event)
    @JvmStatic fun postNotification(event: Any) = post(event)
    @JvmStatic fun postResult(event: Any) = post(event)
    @JvmStatic fun postOnMain(event: Any) = post(event)
    @JvmStatic fun send(event: Any) = post(event)
}
