/*
 * Writes a value resolved later into a map entry, a collection or a list slot, chosen by which
 * constructor built the setter. Each constructor assigns one of map, collection and list and nulls
 * the other two, so setValue checks map, then collection, then falls back to list. parseField does
 * nothing.
 */
package app.json.codec;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.FieldDeserializer;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ValueSetter extends FieldDeserializer {
    public final Collection collection;
    public final DefaultJSONParser context;
    /**
     * Slot written in list; it is -1 for the map and collection forms.
     */
    public final int index;
    public final Object key;
    public final List list;
    public final Map map;

    @Override
    public final void parseField(DefaultJSONParser parser, Object resolved, Type type, Map<String, Object> placeholders) {
    }

    @Override
    public final void setValue(Object holder, Object value) {
        if (this.map != null) {
            this.map.put(this.key, value);
        } else if (this.collection != null) {
            this.collection.add(value);
        } else {
            // In list mode the slot is overwritten. When the list is a JSONArray whose related
            // array is longer than index, the same slot there also gets the value, cast to the
            // array's component type with the parser's config when a component type is set.
            this.list.set(this.index, value);
            if (this.list instanceof JSONArray) {
                JSONArray listArray = (JSONArray) this.list;
                if (listArray.getRelatedArray() != null && Array.getLength(listArray.getRelatedArray()) > this.index) {
                    Array.set(listArray.getRelatedArray(), this.index, listArray.getComponentType() == null ? value : TypeUtils.cast(value, listArray.getComponentType(), this.context.getConfig()));
                }
            }
        }
    }

    public ValueSetter(DefaultJSONParser context, List list, int index) {
        // The superclass gets null for both arguments, and setValue uses none of its state.
        super(null, null);
        this.context = context;
        this.index = index;
        this.list = list;
        this.key = null;
        this.map = null;
        this.collection = null;
    }

    public ValueSetter(Map map, Object key) {
        super(null, null);
        this.context = null;
        this.index = -1;
        this.list = null;
        this.key = key;
        this.map = map;
        this.collection = null;
    }

    public ValueSetter(Collection collection) {
        super(null, null);
        this.context = null;
        this.index = -1;
        this.list = null;
        this.key = null;
        this.map = null;
        this.collection = collection;
    }
}
