/*
 * Holds one shared Gson instance with the Wire type adapter factory registered, so that fromJson2
 * can parse JSON text into the given Wire Message class and return it as a Message.
 */
package serial.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.wire.Message;
import com.squareup.wire.WireTypeAdapterFactory;

import java.io.IOException;

public final class JsonCodec {

    public static Message fromJson2(Class type, String json) throws IOException {
      return (Message)gson.getAdapter(type).fromJson(json);
    }

    public static final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new WireTypeAdapterFactory())
            .create();
}
