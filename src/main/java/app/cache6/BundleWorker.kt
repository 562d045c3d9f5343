/*
 * Runs bundle load, unload, update and callback work on a dedicated HandlerThread. enqueue creates
 * the thread and BundleHandler on first use, stores each entry in the shared commandQueue under
 * its lock, and posts one message. The handler then drains the queue in pending order: it takes
 * each entry out under the lock and does the store work outside it. Loaded handles and their data
 * maps are tracked per params id in handleToIndex and handleToParams, which handleMessage keeps
 * updated. Parameter values reach the SDK through applyItemParam.
 */
package app.cache6

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.flags.StringAppender
import app.thumbnail.StringDecoder
import factories.FaceSdkMode
import factories.FaceSession
import lazy.LazyValue
import fukit.FaceUnityLogger as FaceSdkLogger
import render.ModelStore

open class BundleWorker {

    /**
     * Prefix built by StringAppender followed by the runtime class's simple name, so an
     * ItemParamApplier instance logs under its own class name rather than BundleWorker.
     */
    val tag: String = StringBuilder().let { builder ->
        StringAppender.appendParts("T_KI", 2, 4, "T_KI".substring(0, 2), builder)
        builder.append(this::class.java.simpleName).toString()
    }
    /**
     * Null until the first enqueue call creates it; reused for every later call.
     */
    var handler: BundleHandler? = null

    /**
     * Holders built from the default factory objects below; getSession and getStore read their
     * value.
     */
    val sessionHolder = LazyValue(DefaultSessionFactory)
    val storeHolder = LazyValue(DefaultStoreFactory)
    /**
     * Shared between enqueue and the handler thread; all shown access to pending, slots and
     * indexById goes through its lock.
     */
    val commandQueue = AuditScene()

    /**
     * Per params id: the handle returned by loadBundle and the data map of the params last applied
     * to it. handleMessage adds and removes entries in both maps together.
     */
    val handleToIndex = HashMap<Long, Int>(16)
    val handleToParams = HashMap<Long, LinkedHashMap<String, Any?>>(16)

    fun getStore(): ModelStore {
        return storeHolder.value
    }

    fun getSession(): FaceSession {
        return sessionHolder.value
    }

    /**
     * Sends one value to the SDK for a handle, choosing the setter by runtime type. Int and Float
     * are widened to Double, so 3 becomes 3.0, while Double, String and DoubleArray pass
     * unchanged. Any other type, including null or Boolean, is logged and then ignored.
     */
    fun applyItemParam(value: Any?, itemHandle: Int, key: String) {
        FaceSdkLogger.logDebug(tag, StringDecoder.CommonUtils.decodeText("tItemParam  key:se") + key + StringDecoder.CommonUtils.decodeText(" value:  ") + value)
        // A successful loadBundle returns a positive handle, so zero or negative handles are
        // rejected with an error log and nothing is sent.
        if (itemHandle > 0) {
            when (value) {
                is Int -> FaceSdkMode.setParam(value.toDouble(), itemHandle, key)
                is Double -> FaceSdkMode.setParam(value, itemHandle, key)
                is String -> FaceSdkMode.setStringParam(itemHandle, key, value)
                is DoubleArray -> FaceSdkMode.setArrayParam(itemHandle, key, value)
                is Float -> FaceSdkMode.setParam(value.toDouble(), itemHandle, key)
            }
        } else {
            FaceSdkLogger.logError(tag, StringDecoder.CommonUtils.decodeText("tItemParam failed handle:se") + itemHandle + StringDecoder.CommonUtils.decodeText("  "))
        }
    }

    /**
     * Adds an entry to the shared queue and wakes the handler thread to process it.
     */
    fun enqueue(entry: AuditScene.Entry) {
        if (handler == null) {
            val thread = HandlerThread("KI" + "T_" + this::class.java.simpleName)
            thread.start()
            handler = BundleHandler(thread.looper, this)
            handler!!.looper.thread.id
        }

        val queue = commandQueue
        synchronized(queue.lock) {
            // When pending has filled all but one slot, compact runs before the new entry is
            // added.
            if (queue.pending.size == queue.slots.size - 1) {
                queue.compact()
            }
            when (entry.kind) {
                AuditScene.ChangeType.LOAD -> queue.addLoad(entry)
                AuditScene.ChangeType.UNLOAD -> queue.addUnload(entry)
                AuditScene.ChangeType.UPDATE -> queue.addUpdate(entry)
                // Callbacks are stored directly: a slot is reserved, the entry is placed at
                // nextSlot and that index is appended to pending. Nothing is recorded in indexById
                // here, which matches the handler removing no id for callbacks.
                AuditScene.ChangeType.CALLBACK -> {
                    queue.reserveSlot()
                    queue.slots[queue.nextSlot] = entry
                    queue.pending.add(queue.nextSlot)
                }
            }
        }

        val message = Message()
        message.what = 1
        // Dropping any waiting message 1 before sending a new one leaves at most one queued. One
        // message is enough because a single handleMessage call drains every pending entry,
        // including entries added while it runs.
        handler?.removeMessages(1)
        handler?.sendMessage(message)
    }

    class BundleHandler(looper: Looper, val owner: BundleWorker) : Handler(looper) {

        /**
         * Loops until pending is empty. Each pass takes the head index under the lock, clears its
         * slot and returns the entry, so enqueue is not blocked while bundles load or params are
         * applied.
         */
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            while (true) {
                val queue = owner.commandQueue
                val entry = synchronized(queue.lock) {
                    if (queue.pending.size == 0) {
                        // Returns from handleMessage itself, which ends the drain loop.
                        return
                    }

                    val index = queue.pending[0]
                    val currentEntry = queue.slots[index]!!
                    // LOAD and UPDATE entries drop their id from indexById when dequeued, keyed by
                    // params id and nextParams id respectively; UNLOAD and CALLBACK remove
                    // nothing.
                    when (currentEntry.kind) {
                        AuditScene.ChangeType.LOAD -> queue.indexById.remove(currentEntry.params!!.id)
                        AuditScene.ChangeType.UPDATE -> queue.indexById.remove(currentEntry.nextParams!!.id)
                        else -> {}
                    }
                    queue.slots[index] = null
                    queue.pending.removeAt(0)
                    currentEntry
                }

                // Queued work is always applied through the ItemParamApplier subclass
                val applier = owner as ItemParamApplier
                when (entry.kind) {
                    AuditScene.ChangeType.LOAD -> {
                        val params = entry.params!!
                        val path = params.bundleName!!
                        val store = owner.getStore()
                        val newHandle = store.loadBundle(path)
                        // A non-positive handle means the load failed: nothing is recorded, and
                        // only the path is logged.
                        if (newHandle > 0) {
                            owner.handleToIndex[params.id] = newHandle
                            @Suppress("UNCHECKED_CAST")
                            owner.handleToParams[params.id] = params.`data` as LinkedHashMap<String, Any?>
                            if (params.needsRefresh) {
                                store.activate(newHandle, false)
                            }
                            applier.applyParams(newHandle, params)
                        } else {
                            FaceSdkLogger.logError(owner.tag, "lo" + "ad Prop bundle failed bundle path:" + path)
                        }
                    }
                    AuditScene.ChangeType.UNLOAD -> {
                        val params = entry.params!!
                        // An unknown id, such as a second unload of the same id, does nothing.
                        val existingHandle = owner.handleToIndex[params.id]
                        if (existingHandle != null) {
                            val store = owner.getStore()
                            store.release(existingHandle)
                            owner.handleToIndex.remove(params.id)
                            owner.handleToParams.remove(params.id)
                        }
                    }
                    AuditScene.ChangeType.UPDATE -> {
                        val params = entry.params!!
                        val nextParams = entry.nextParams!!
                        val bundle1 = params.bundleName!!
                        val bundle2 = nextParams.bundleName!!
                        val store = owner.getStore()

                        // When the bundle is the same, the existing handle is moved to the new id
                        // instead of being reloaded. Removing the old keys before writing the new
                        // ones matters when both ids are equal: id 3 holding handle 7, updated to
                        // id 3, ends as {3: 7}, while the reverse order would drop it. If the old
                        // id has no handle, the update does nothing.
                        if (bundle1 == bundle2) {
                            val handle = owner.handleToIndex[params.id]
                            if (handle != null) {
                                owner.handleToIndex.remove(params.id)
                                owner.handleToParams.remove(params.id)
                                owner.handleToIndex[nextParams.id] = handle
                                @Suppress("UNCHECKED_CAST")
                                owner.handleToParams[nextParams.id] = nextParams.`data` as LinkedHashMap<String, Any?>
                                // Unlike LOAD, an update also deactivates when the flag is false,
                                // so the flag is applied in both directions.
                                if (nextParams.needsRefresh) {
                                    store.activate(handle, false)
                                } else {
                                    store.deactivate(handle)
                                }
                                applier.applyParams(handle, nextParams)
                            }
                        } else {
                            // When the bundle differs, the new bundle loads before the old handle
                            // is released. The old handle is released even if this load fails,
                            // which leaves the new id untracked.
                            val newHandle = store.loadBundle(bundle2)
                            val oldHandle = owner.handleToIndex[params.id]
                            if (oldHandle != null) {
                                store.release(oldHandle)
                                owner.handleToIndex.remove(params.id)
                                owner.handleToParams.remove(params.id)
                            }
                            if (newHandle > 0) {
                                owner.handleToIndex[nextParams.id] = newHandle
                                @Suppress("UNCHECKED_CAST")
                                owner.handleToParams[nextParams.id] = nextParams.`data` as LinkedHashMap<String, Any?>
                                if (nextParams.needsRefresh) {
                                    store.activate(newHandle, false)
                                }
                                applier.applyParams(newHandle, nextParams)
                            } else {
                                FaceSdkLogger.logError(owner.tag, "lo" + "ad Prop bundle failed bundle path:" + bundle2)
                            }
                        }
                    }
                    AuditScene.ChangeType.CALLBACK -> {
                        // A null callback is skipped.
                        entry.callback?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Factory objects that supply the default session and store to the holders above.
     */
    object DefaultSessionFactory : () -> FaceSession {
        override fun invoke(): FaceSession = FaceSession.factory.create()
    }

    object DefaultStoreFactory : () -> ModelStore {
        override fun invoke(): ModelStore = ModelStore.factory.create()
    }
}
