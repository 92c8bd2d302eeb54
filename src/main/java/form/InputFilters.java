package form;

import android.content.Context;
import android.text.InputFilter;

/** Input filters for EditText fields: a maximum length in characters. */
public final class InputFilters {
    private InputFilters() {}

    public static InputFilter[] create(Context context, int maxLength) {
        return new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
    }

    public static InputFilter[] createLengthFilters(Context context, int maxLength) {
        return create(context, maxLength);
    }
}
