package b.i.e;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

/** Stand-in for com.google.gson.Gson under its minified name b.i.e.i_2; hands on to the real Gson. */
public class i_2 {
    private final Gson gson = new Gson();

    /** newJsonWriter. */
    public JsonWriter e(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    /** toJson(JsonElement, JsonWriter). */
    public void f(JsonElement element, JsonWriter writer) {
        gson.toJson(element, writer);
    }

    /** toJson(Object, Type, JsonWriter). */
    public void g(Object src, Type type, JsonWriter writer) {
        gson.toJson(src, type, writer);
    }
}
