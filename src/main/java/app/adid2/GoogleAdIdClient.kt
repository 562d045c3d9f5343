/*
 * Reads the advertising ID by binding to a platform service and issuing raw binder transactions.
 * fetchAdvertisingInfo checks that a package is installed, binds, blocks in AdServiceConnection
 * until the binder arrives, reads through AdIdServiceProxy and unbinds in finally. It refuses the
 * main thread because the wait would block the thread that delivers onServiceConnected.
 */
package app.adid2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import app.util.StringDecoder
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue

object GoogleAdIdClient {
    fun fetchAdvertisingInfo(context: Context): AdInfo {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Ca" + "nnot be called from the main thread")
        }
        // Only the side effect matters: a missing package throws NameNotFoundException here,
        // before anything is bound.
        context.packageManager.getPackageInfo(StringDecoder.decode("m.android.vendingco"), 0)
        val adService = AdServiceConnection()
        val intent = Intent(StringDecoder.decode("m.google.android.gms.ads.identifier.service.STARTco"))
        intent.setPackage(StringDecoder.decode("m.google.android.gmsco"))
        // On false nothing was bound, so it throws without reaching the unbind in finally.
        val connected = context.bindService(intent, adService, Context.BIND_AUTO_CREATE)
        if (!connected) {
            throw IOException(StringDecoder.decode("ogle Play connection failedGo"))
        }
        try {
            // Waits without a time limit until onServiceConnected queues the binder. An interrupt
            // ends the wait with InterruptedException, which still passes through the unbind.
            val binder = adService.awaitBinder()
            val iface = AdIdServiceProxy(binder)
            val id = iface.advertisingId
            iface.isLimitAdTrackingEnabled
            return AdInfo(id)
        } catch (e: Exception) {
            throw e
        } finally {
            context.unbindService(adService)
        }
    }


    class AdInfo(val advertisingId: String?)


    /**
     * Hands one binder from the connection callback to the single waiting caller through a queue
     * of capacity one, so each instance serves one fetch.
     */
    class AdServiceConnection : ServiceConnection {
        private val binderQueue: LinkedBlockingQueue<IBinder> = LinkedBlockingQueue<IBinder>(1)
        private var connected = false
        private var bound = false

        @Throws(InterruptedException::class)
        fun awaitBinder(): IBinder {
            // A second call throws, since the only binder was already taken and take() would
            // otherwise wait forever.
            if (this.bound) {
                throw IllegalStateException("Ch" + "eck failed.")
            }
            this.bound = true
            return this.binderQueue.take()
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Drops any later binder, so the queue never holds more than the first one and put()
            // cannot block the callback.
            if (this.connected) {
                // Cannot serve more than one service binder
                return
            }

            try {
                this.binderQueue.put(service)
                this.connected = true
            } catch (ignore: InterruptedException) {
                // not expected to happen
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // ignore
        }
    }

    /**
     * Each getter writes the interface token, sends a synchronous transaction (flags 0), lets
     * readException rethrow any error the service reported and then reads the payload; both
     * Parcels are recycled in finally.
     */
    class AdIdServiceProxy(private val mBinder: IBinder) : IInterface {
        override fun asBinder(): IBinder {
            return this.mBinder
        }

        @get:Throws(RemoteException::class)
        val advertisingId: String?
            get() {
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken("co" + "m.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                    this.mBinder.transact(1, data, reply, 0)
                    reply.readException()
                    val id = reply.readString()
                    return id
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }

        @get:Throws(RemoteException::class)
        val isLimitAdTrackingEnabled: Boolean
            get() {
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken("co" + "m.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                    data.writeInt(1)
                    this.mBinder.transact(2, data, reply, 0)
                    reply.readException()
                    // Any non-zero int reads as true.
                    val limitAdTracking = reply.readInt() != 0
                    return limitAdTracking
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }
    }
}
