/*
 * Derives a Gson Type from the generic arguments in a listener class's superclass chain and caches
 * it per class. resolveSuperTypeArgument walks upward from the given class, and getCachedType
 * stores non-null results in a concurrent map so repeat lookups skip the reflection.
 */
package app.common;

import com.evrodor.rating.api.response.ResponseListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.internal.$Gson$Types;


public class TypeResolver {

    public static final Map<Class<?>, Type> typeCache = new ConcurrentHashMap<>();

    /**
     * Walks the superclasses (including itself) up to ResponseListener and builds the
     * response type from the first generic type argument of each parameterized superclass.
     * Can only do it properly if Response listener is extended.
     **/
    public static Type resolveSuperTypeArgument(Class<?> clazz) {
        // The first parameterized superclass supplies the base type. Each higher one whose first
        // argument is itself parameterized wraps the result in that argument's raw type. For
        // example, MyListener extends Wrapper<Foo> gives Foo; then Wrapper<T> extends
        // ResponseListener<Base<T>> gives Base<Foo>.
        Type result = null;

        // The given class is always examined once, and each step looks at the generic form of the
        // current class's superclass.
        do {
            Type superType = clazz.getGenericSuperclass();

            if (superType instanceof ParameterizedType) {
                Type superClassType = null;
                Type[] types = ((ParameterizedType) superType).getActualTypeArguments();
                if (types != null && types.length > 0) {
                    // canonicalize converts to Gson's own Type implementations, so equality and
                    // hashing behave consistently.
                    superClassType = $Gson$Types.canonicalize(types[0]);

                    if (null == result) {
                        result = superClassType;
                    } else if (superClassType instanceof ParameterizedType) {
                        result = $Gson$Types.newParameterizedTypeWithOwner(null, ((ParameterizedType) superClassType).getRawType(), result);
                    }
                }
            }

            clazz = clazz.getSuperclass();

        } while (clazz != ResponseListener.class && clazz != Object.class);

        // Returns null if no parameterized superclass with arguments was found.
        return result;
    }

    /**
     * Null results are not cached, so they are recomputed on every call. Two threads may resolve
     * the same class at once; both compute equal types, and the later put replaces the earlier.
     */
    public static Type getCachedType(Class listenerClass) {
        Type cachedType = typeCache.get(listenerClass);
        if (cachedType == null) {
            cachedType = TypeResolver.resolveSuperTypeArgument(listenerClass);
            if (cachedType != null) {
                typeCache.put(listenerClass, cachedType);
            }
        }
        return cachedType;
    }

}
