/*
 * Validates a service method's return type and turns each call into a PermissionRequester. parse
 * rejects return types with type variables or wildcards and void ones, prepares a RequestBuilder
 * from the method's annotations, and always wraps it in a FragmentServiceMethod. Its invoke
 * locates the Fragment or FragmentActivity argument, feeds the remaining arguments to their
 * ParamSetters, builds the request and returns a requester for that host.
 */
package permission2;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import permission.ApiFactory;
import permission.PermissionRequester;
import permission.PermissionUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public abstract class ServiceMethod {

    public static ServiceMethod parse(ApiFactory service, Method method){
        Type returnType = method.getGenericReturnType();
        if (PermissionUtils.hasUnresolvedType(returnType)) {
            throw new IllegalArgumentException(
                    String.format(
                            "Method return type must not include a type variable or wildcard: %s", returnType));
        }
        if (returnType == void.class) {
            throw new IllegalArgumentException("Service methods cannot return void.");
        }
        PermissionRequest.RequestBuilder builder = PermissionRequest.newBuilder(service, method);

        return FragmentServiceMethod.create(builder);
    }

    @Nullable
    public abstract PermissionRequester invoke(Object[] args);

    public static class FragmentServiceMethod extends ServiceMethod {
        /**
         * One builder serves every invocation of this method, so setter writes and defaults filled
         * by build carry over between calls.
         */
        public final PermissionRequest.RequestBuilder requestBuilder;

        public FragmentServiceMethod(PermissionRequest.RequestBuilder requestBuilder) {
            this.requestBuilder = requestBuilder;
        }

        public static FragmentServiceMethod create(PermissionRequest.RequestBuilder requestBuilder){
            return new FragmentServiceMethod(requestBuilder);
        }

        @Nullable
        @Override
        public PermissionRequester invoke(Object[] args) {
            // Only one or two arguments are accepted and at least one must be a Fragment or
            // FragmentActivity; the first such argument becomes the host.
            int index = findFragmentIndex(args);
            if (args.length == 0 || args.length > 2 || index < 0) {
                throw new IllegalArgumentException("PermissionService定义的方法只能有个参数为Fragment/FragmentActivity，另外还可以通过@Title注解指定一个动态的权限请求弹窗标题参数。");
            }
            Object p = args[index];

            // Example: args [activity, "Camera"] give index 0, and setter 1 sets the title to
            // Camera before build.
            for (int i = 0; i < args.length; i++) {
                if (index != i) {
                    ParamSetter setter = requestBuilder.parameterSetters[i];
                    if (setter != null) {
                        setter.setValue(args[i]);
                    }
                }
            }

            PermissionRequest requestInfo = requestBuilder.build();
            // FragmentActivity is tested first; otherwise the cast to Fragment holds because
            // findFragmentIndex only returns positions of Fragment or FragmentActivity.
            if (p instanceof FragmentActivity) {
                return new PermissionRequester(requestInfo.toActivityRequest((FragmentActivity) p));
            } else {
                return new PermissionRequester(requestInfo.toFragmentRequest((Fragment) p));
            }
        }

        public final int findFragmentIndex(Object[] args) {
            for (int i = 0; i < args.length; i++) {
                Object p = args[i];
                if (p instanceof FragmentActivity || p instanceof Fragment) {
                    return i;
                }
            }
            return -1;
        }
    }
}
