/*
 * Builds runtime proxies for API interfaces and routes each call to a ServiceMethod that is parsed
 * once per method and cached. create first checks the interface with
 * PermissionUtils.checkApiInterface. The proxy's handler answers Object methods itself and sends
 * every other call through loadMethod, with an empty array when there are no arguments.
 */
package permission;

import androidx.annotation.Nullable;

import permission2.ServiceMethod;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiFactory {

    /**
     * Keyed by interface method and shared by every proxy from this factory; all writes happen
     * under the lock in loadMethod.
     */
    public final Map<Method, ServiceMethod> methodCache = new ConcurrentHashMap<>();

    public static ApiFactory getInstance() {
        return InstanceHolder.instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        PermissionUtils.checkApiInterface(service);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    // One reused empty array, so a no-argument call passes an empty array instead
                    // of null.
                    private final Object[] noArgs = new Object[0];

                    @Override
                    public Object invoke(Object proxy, Method method, @Nullable Object[] args)
                            throws Throwable {
                        // If the method is a method from Object then defer to normal invocation.
                        if (method.getDeclaringClass() == Object.class) {
                            // Methods such as toString, equals and hashCode run on the handler
                            // object, not on the proxy.
                            return method.invoke(this, args);
                        }
                        Object[] realArgs = args != null ? args : noArgs;
                        return loadMethod(method).invoke(realArgs);
                    }
                });
    }

    public final ServiceMethod loadMethod(Method method) {
        ServiceMethod result = methodCache.get(method);
        // Fast path with no locking for a method that is already cached.
        if (result != null) return result;

        synchronized (methodCache) {
            // Checked again under the lock, since another thread may have stored the method
            // between the first lookup and taking the lock; each method is parsed once.
            result = methodCache.get(method);
            if (result == null) {
                result = ServiceMethod.parse(this, method);
                methodCache.put(method, result);
            }
        }
        return result;
    }


    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which getInstance triggers.
         */
        public static ApiFactory instance = new ApiFactory();
    }
}
