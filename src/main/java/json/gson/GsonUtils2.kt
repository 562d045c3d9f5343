/*
 * Wraps Gson for JSON conversion: a lazily created Gson that writes null fields serves toJson2 and
 * the three fromJson helpers, which print any exception and return null. toStringList parses an
 * array with org.json, and MapAdapterGsonHolder holds a separate Gson with MapTypeAdapter
 * registered for MutableMap.
 */
package json.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONException

object GsonUtils2 {
    private object SerializeNullsGsonFactory: () -> Gson {
        override fun invoke() = GsonBuilder().serializeNulls().create()
    }

    private val gsonLazy by lazy(SerializeNullsGsonFactory)

    @JvmStatic fun toJson2(obj: Any?) = gsonLazy.toJson(obj)


    fun toStringList(json:String):ArrayList<String>{
        val data=ArrayList<String>()
        try {
            val array=JSONArray(json)
            val lenth=array.length()
            // An empty array gives an empty list, and unparsable input is caught below and returns
            // an empty list; any element, including objects and numbers, is added as its toString
            // text.
            for(i in 0..lenth-1){
                data.add(array[i].toString())
            }
        }catch (e: JSONException){
            e.printStackTrace()
        }
        return data
    }


    /**
     * The result is typed Any? because the class is a wildcard, so a null result can mean bad
     * input.
     */
    fun fromJson3(classOfT: Class<*>, json: String) = try {
        gsonLazy.fromJson(json, classOfT)
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }

    fun fromJsonObject(json: JsonObject,classOfT: Class<*>) = try {
        gsonLazy.fromJson(json, classOfT)
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
    fun fromJsonType(json: String, typeOfT: TypeToken<*>) = try {
        gsonLazy.fromJson<Any>(json, typeOfT.type)
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }

    /**
     * Built on first access to the holder, apart from gsonLazy, and without serializeNulls, so
     * null fields are left out.
     */
    object MapAdapterGsonHolder{
        val gson: Gson =
          GsonBuilder().registerTypeAdapter(MutableMap::class.java, MapTypeAdapter()).create()

    }
}
