// Another shrunk name of the pickerview library's TimePicker, as one unused formatter of the app sees it:
// d_2 = its formatter, M and N = the time and date-time formats.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class b_2 extends b {
    public static final SimpleDateFormat M = new SimpleDateFormat("HH:mm", Locale.CHINA);
    public static final SimpleDateFormat N = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public interface d_2 {
        CharSequence a(org.jaaksi.pickerview.picker.b_2 picker, int type, int position, long value);
    }

    b_2(Context context, int type, OnTimeSelectListener listener, long selected, long start, long end) {
        super(context, type, listener, null, selected, start, end);
    }
}
