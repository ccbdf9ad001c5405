// Stand-in for the copy of Gson that the Airbridge SDK carries under its own package (no registry
// serves it): captures T from an anonymous subclass, as in "new TypeToken<List<X>>() {}.getType()".
package co.ab180.dependencies.com.google.gson.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeToken<T> {
    private final Type type;

    protected TypeToken() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return type;
    }
}
