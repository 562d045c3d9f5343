package app.util3

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.context.HexEncoder
import java.security.MessageDigest
import java.util.concurrent.Callable

/**
 * Runs the DAOs' statements on Room's query executor from a coroutine.
 */
object AppUtils {

    /** The MD5 digest of the bytes as lower-case hex; the request signature is made with it. */
    @JvmStatic
    fun digestToHex(bytes: ByteArray): String =
        HexEncoder.toHex(MessageDigest.getInstance("MD5").digest(bytes))

    /** Runs the callable inside a transaction. */
    @JvmStatic
    suspend fun <R> executeTransaction(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    /** Runs a query outside a transaction; cancelling the coroutine cancels the query through the signal. */
    @JvmStatic
    suspend fun <R> executeWithCancellation(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)
}
