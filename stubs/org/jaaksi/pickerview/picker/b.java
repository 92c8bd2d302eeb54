// Stand-in for the pickerview library's TimePicker, under the shrunk name the app uses (b; Builder b_2,
// formatter d_2): year / month / day / hour / minute columns (type bits 1, 2, 4, 8, 16) within a date
// range. On confirm the listener gets the chosen date. H(type) tells whether a column type is shown;
// L and M are the time and date-time formats.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class b extends BasePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;
    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;
    public static final SimpleDateFormat L = new SimpleDateFormat("HH:mm", Locale.CHINA);
    public static final SimpleDateFormat M = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    public interface OnTimeSelectListener {
        void onTimeSelect(b picker, Date date);
    }

    /** Formats a column value: a(picker, type, position, value). */
    public interface d_2 {
        CharSequence a(b picker, int type, int position, long value);
    }

    private final int type;
    private final OnTimeSelectListener listener;
    private final d_2 formatter;
    private final long start;
    private final long end;
    private final int[] columnTypes;
    private final List<List<Integer>> values = new ArrayList<>();

    b(Context context, int type, OnTimeSelectListener listener, d_2 formatter, long selected, long start, long end) {
        super(context);
        this.type = type;
        this.listener = listener;
        this.formatter = formatter;
        this.start = start;
        this.end = Math.max(start, end);
        List<Integer> types = new ArrayList<>();
        for (int bit = 0; bit < 5; bit++) if ((type & (1 << bit)) != 0) types.add(bit);
        columnTypes = new int[types.size()];
        for (int n = 0; n < columnTypes.length; n++) {
            columnTypes[n] = types.get(n);
            final int column = n;
            addPickerView().setOnSelectedListener((view, index) -> fill(column + 1, date()));
            values.add(new ArrayList<>());
        }
        fill(0, Math.max(start, Math.min(this.end, selected)));
        createDialog();
    }

    public boolean H(int columnType) {
        return (type & columnType) != 0;
    }

    private static Calendar calendarOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    /** The date the columns show now. */
    private long date() {
        Calendar c = calendarOf(start);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int n = 0; n < columnTypes.length; n++) {
            int position = getPickerViews().get(n).getSelectedPosition();
            if (position < 0) continue;
            int value = values.get(n).get(position);
            c.set(FIELDS[columnTypes[n]], columnTypes[n] == 1 ? value - 1 : value);
        }
        return c.getTimeInMillis();
    }

    /** Refills the columns from column on, keeping the wanted date's values where the range allows. */
    private void fill(int column, long wanted) {
        Calendar want = calendarOf(wanted);
        Calendar low = calendarOf(start);
        Calendar high = calendarOf(end);
        Calendar chosen = calendarOf(start);
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        boolean atLow = true;
        boolean atHigh = true;
        for (int n = 0; n < columnTypes.length; n++) {
            int field = FIELDS[columnTypes[n]];
            int offset = columnTypes[n] == 1 ? 1 : 0;
            int min = chosen.getActualMinimum(field);
            int max = field == Calendar.YEAR ? high.get(Calendar.YEAR) : chosen.getActualMaximum(field);
            if (field == Calendar.YEAR) min = low.get(Calendar.YEAR);
            if (atLow && field != Calendar.YEAR) min = Math.max(min, low.get(field));
            if (atHigh && field != Calendar.YEAR) max = Math.min(max, high.get(field));
            int target;
            if (n < column) {
                target = values.get(n).get(getPickerViews().get(n).getSelectedPosition()) - offset;
            } else {
                target = Math.max(min, Math.min(max, want.get(field)));
                List<Integer> list = values.get(n);
                list.clear();
                List<CharSequence> texts = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    list.add(v + offset);
                    texts.add(formatter != null ? formatter.a(this, 1 << columnTypes[n], list.size() - 1, v + offset)
                            : (v + offset) + UNITS[columnTypes[n]]);
                }
                getPickerViews().get(n).setItems(texts, target - min);
            }
            chosen.set(field, target);
            atLow = atLow && target == low.get(field);
            atHigh = atHigh && target == high.get(field);
        }
    }

    public Date getSelectedDate() {
        return new Date(date());
    }

    @Override
    public void onConfirm() {
        if (listener != null) listener.onTimeSelect(this, getSelectedDate());
    }

    /** Builder: b = setFormatter, d = setSelectedDate, c = setRangDate, a = create. */
    public static class b_2 {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private d_2 formatter;
        private long selected = System.currentTimeMillis();
        private long start = -2208988800000L; // 1900-01-01
        private long end = 4102444800000L; // 2100-01-01

        public b_2(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        public b_2 b(d_2 formatter) {
            this.formatter = formatter;
            return this;
        }

        public b_2 d(long selectedDate) {
            selected = selectedDate;
            return this;
        }

        public b_2 c(long startDate, long endDate) {
            start = startDate;
            end = endDate;
            return this;
        }

        public b a() {
            return new b(context, type, listener, formatter, selected, start, end);
        }
    }
}
