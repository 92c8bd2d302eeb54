package app.binding;

import android.view.View;

import java.util.Objects;

import d6.a_2;

public final class RootBinding implements a_2 {
    public final View rootView;

    public RootBinding(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Throws NullPointerException with message "rootView" on null. No child lookups are made.
     */
    public static RootBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new RootBinding(rootView);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
