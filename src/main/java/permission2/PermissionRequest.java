/*
 * Turns an annotated service method into the data for a runtime permission request. RequestBuilder
 * reads the method's Title, Permissions, Rational and Denial annotations once when constructed,
 * and records a ParamSetter for each parameter marked Title. build checks the gathered values,
 * fills default texts and copies them into a PermissionRequest, which then converts itself into a
 * permission.PermissionRequest bound to either a Fragment or a FragmentActivity.
 */
package permission2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evrodor.xxpermission.annotaions.Denial;
import com.evrodor.xxpermission.annotaions.Permissions;
import com.evrodor.xxpermission.annotaions.Rational;
import com.evrodor.xxpermission.annotaions.Title;

import permission.ApiFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;

public class PermissionRequest {
    public ApiFactory service;
    public Method method;
    public String title;
    public String[] permissions;
    public String rationale;
    public String denial;

    public PermissionRequest(RequestBuilder builder){
        this.service = builder.service;
        this.method = builder.method;
        this.title = builder.title;
        this.permissions = builder.permissions;
        this.rationale = builder.rationale;
        this.denial = builder.denial;
    }

    public static RequestBuilder newBuilder(ApiFactory service, Method method){
        return new RequestBuilder(service, method);
    }

    /**
     * Arrays.asList wraps the permissions array without copying, so the list is fixed-size and
     * backed by that array.
     */
    public permission.PermissionRequest toFragmentRequest(Fragment fragment) {
        return new permission.PermissionRequest(fragment, title, rationale, denial, Arrays.asList(permissions));
    }

    public permission.PermissionRequest toActivityRequest(FragmentActivity activity) {
        return new permission.PermissionRequest(activity, title, rationale, denial, Arrays.asList(permissions));
    }

    public static class RequestBuilder {
        public String title;
        public String[] permissions;
        public String rationale;
        public String denial;

        public ApiFactory service;
        public Method method;
        public Annotation[] annotations;
        public Annotation[][] parameterAnnotations;
        public Type[] parameterTypes;
        /**
         * Indexed by parameter position; entries stay null for parameters without Title, and
         * invoke skips those.
         */
        public ParamSetter<?>[] parameterSetters;

        public RequestBuilder(ApiFactory service, Method method){
            this.service = service;
            this.method = method;

            this.annotations = method.getAnnotations();
            this.parameterAnnotations = method.getParameterAnnotations();
            this.parameterTypes = method.getGenericParameterTypes();
            this.parameterSetters = new ParamSetter<?>[parameterTypes.length];

            // Method annotations are parsed before parameters, so a Title on a parameter overrides
            // the method-level title.
            for (Annotation annotation : annotations){
                parseAnnotation(annotation);
            }

            for (int i = 0; i < parameterAnnotations.length; i ++){
                parseParameter(i, parameterTypes[i], parameterAnnotations[i]);
            }
        }

        /**
         * Fills missing defaults into the builder itself, so later builds reuse those filled
         * values.
         */
        public PermissionRequest build() {
            // Permissions has no default, so a method lacking the Permissions annotation fails
            // here at call time rather than when parsed.
            if (permissions == null) {
                throw new IllegalArgumentException("Manifest Permission need config");
            }
            // Both default texts contain a %s placeholder.
            if (rationale == null) {
                rationale = "开启%s服务后才能正常使用功能。";
            }
            if (denial == null) {
                denial = "未获得授权%s服务，\n请在系统设置中打开权限。";
            }
            return new PermissionRequest(this);
        }

        public final void parseAnnotation(Annotation annotation) {
            // Annotations of other types match none of these checks and are ignored.
            if (annotation instanceof Title) {
                this.title = ((Title) annotation).value();
            }
            if (annotation instanceof Permissions) {
                this.permissions = ((Permissions) annotation).value();
            }
            if (annotation instanceof Rational) {
                this.rationale = ((Rational) annotation).value();
            }
            if (annotation instanceof Denial) {
                this.denial = ((Denial) annotation).value();
            }
        }

        // A @Title parameter supplies the dialog title at call time
        public final void parseParameter(int p, Type type, Annotation[] annotations) {
            for (Annotation annotation : annotations) {
                // Example: for (Fragment f, @Title("Camera") String t) this sets title to Camera
                // as a fallback and puts a StringParamSetter at index 1 to replace it with t on
                // each call.
                if (annotation instanceof Title) {
                    this.title = ((Title) annotation).value();
                    // The test is identity with String.class, so any other parameter type, generic
                    // ones included, is rejected.
                    if (type == String.class) {
                        parameterSetters[p] = new ParamSetter.StringParamSetter(this);
                    } else {
                        throw new IllegalArgumentException("PermissionService定义的方法可以通过@Title注解指定一个动态的权限请求弹窗标题参数，该参数只能为String类型，而不能是" + type);
                    }
                }
            }
        }
    }
}
