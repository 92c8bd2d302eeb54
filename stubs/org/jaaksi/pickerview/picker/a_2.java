// Shrunk name of the pickerview library's OptionPicker (see OptionPicker): b = its Builder (b = setFormatter,
// a = create), e_2 = its select listener (a = onOptionSelect).
package org.jaaksi.pickerview.picker;

import android.content.Context;
import org.jaaksi.pickerview.dataset.OptionDataSet;

public class a_2 extends OptionPicker {
    a_2(Context context, int hierarchy, OnOptionSelectListener listener, Formatter formatter) {
        super(context, hierarchy, listener, formatter);
    }

    public interface e_2 extends OnOptionSelectListener {
        void a(a_2 picker, int[] selectedPosition, OptionDataSet[] selectedOptions);

        @Override
        default void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions) {
            a((a_2) picker, selectedPosition, selectedOptions);
        }
    }

    public static class b extends OptionPicker.Builder {
        public b(Context context, int hierarchy, e_2 listener) {
            super(context, hierarchy, listener);
        }

        public b b(Formatter formatter) {
            setFormatter(formatter);
            return this;
        }

        public a_2 a() {
            return (a_2) create();
        }
    }
}
