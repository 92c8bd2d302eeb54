/*
 * Exposes a LinearLayout as this ViewBinding's root; getRoot returns whatever the mutable
 * rootLayout field currently holds.
 */
package com.fenlatec.yuemiao.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPickerviewYuemiaoBinding implements ViewBinding {
    
    @NonNull
    public LinearLayout rootLayout;
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
