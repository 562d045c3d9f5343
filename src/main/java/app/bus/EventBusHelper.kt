package app.bus

/**
 * What the base pages call from their lifecycle: registration on the event bus for the classes
 * marked with AutoRegister, and posting.
 */
object EventBusHelper {
    @JvmStatic
    fun register(subscriber: Any) {
        if (subscriber.javaClass.isAnnotationPresent(AutoRegister::class.java)) {
            EventBus.register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        EventBus.unregister(subscriber)
    }

    @JvmStatic
    fun post(event: Any) = EventBus.post(event)

    @JvmStatic
    fun postEvent(event: Any) = EventBus.post(event)

    @JvmStatic
    fun postIfSubscribed(event: Any) = EventBus.postIfSubscribed(event)

    @JvmStatic
    fun dispatch(event: Any) = EventBus.post(event)
}
