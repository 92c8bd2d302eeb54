/*
 * Wraps any non-null View as a ViewBinding with no child lookups; `bind` rejects null with a
 * NullPointerException whose message is `rootView`, while the constructor accepts null.
 */
package app.binding;

import android.view.View;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class RootBinding implements ViewBinding {
    public final View rootView;

    public RootBinding(View rootView) {
        this.rootView = rootView;
    }

    public static RootBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new RootBinding(rootView);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
