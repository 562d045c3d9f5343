package app.util3

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/**
 * Runs the DAOs' statements on Room's query executor from a coroutine.
 */
object AppUtils {

    /** Runs the callable inside a transaction. */
    @JvmStatic
    suspend fun <R> executeTransaction(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    /** Runs a query outside a transaction; cancelling the coroutine cancels the query through the signal. */
    @JvmStatic
    suspend fun <R> executeWithCancellation(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    /** Hidden-string helper: decodes nothing, and no text is given, so the empty text comes back. */
    @JvmStatic
    fun rotateString(): String = ""
}
