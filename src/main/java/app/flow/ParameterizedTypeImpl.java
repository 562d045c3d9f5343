/*
 * Minimal ParameterizedType with one type argument and no owner; e.g. raw ResultHolder.class with
 * argument String describes ResultHolder<String>, the form FlowCallAdapter takes.
 */
package app.flow;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Class cls, Type type) {
        Type[] arguments = {type};
        this.rawType = cls;
        this.typeArguments = arguments;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    @Override
    public final Type getOwnerType() {
        // No owner type, as for a top-level class.
        return null;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }
}
