package app.util3

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.codec.ImageResourceAdapter
import app.context.HexEncoder
import java.security.MessageDigest
import app.settings.UserSettings
import org.json.JSONException
import org.json.JSONObject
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

    /**
     * The JSON object text as a map of its names to their values' text (org.json, as the stored
     * user is read below). A value that starts with the codec's prefix is decoded by it with the
     * prefix stripped; one that fails to decode stays as given. Blank text or text that is no JSON
     * object gives an empty map.
     */
    @JvmStatic
    fun parseJsonMap(json: String?, codec: ImageResourceAdapter): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (json.isNullOrBlank()) return map
        val obj = try {
            JSONObject(json)
        } catch (e: JSONException) {
            e.printStackTrace()
            return map
        }
        val keys = obj.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            var value = obj.optString(key, "")
            if (value.startsWith(codec.prefix)) {
                try {
                    value = codec.decode(value.removePrefix(codec.prefix))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            map[key] = value
        }
        return map
    }

    /**
     * The signed-in user's stat role, the "lero" value of the events: "user" for a plain user
     * (utype "user") and "anchor" for every other account, as UserInfo.statUserRole gives it.
     * It reads the user that UserManager stores as JSON in UserSettings.accountStore; with no
     * stored user it is "user", the fallback the event callers use.
     */
    @JvmStatic
    fun rotateString(): String {
        val json = UserSettings().accountStore.resolve("") as? String
        if (json.isNullOrEmpty()) return "us" + "er"
        val utype = try {
            JSONObject(json).optString("utype", "")
        } catch (e: JSONException) {
            return "us" + "er"
        }
        return if (utype == "us" + "er") "us" + "er" else "an" + "chor"
    }
}
