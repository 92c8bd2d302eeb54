/*
 * Writes a call-time argument into a request builder; the String variant stores it as the
 * builder's title, replacing any annotation title, and a null argument clears it.
 */
package permission2;

import androidx.annotation.Nullable;

public abstract class ParamSetter<T> {

    public abstract void setValue(@Nullable T val);

    public static final class StringParamSetter extends ParamSetter<String> {
        public PermissionRequest.RequestBuilder requestBuilder;
        public StringParamSetter(PermissionRequest.RequestBuilder builder) {
            this.requestBuilder = builder;
        }

        @Override
        public void setValue(@Nullable String val) {
            requestBuilder.title = val;
        }
    }

}
