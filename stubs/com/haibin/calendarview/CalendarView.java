// Stand-in for the CalendarView library's CalendarView (com.haibin:calendarview is not on Maven Central):
// a simple month calendar. A week bar over one month page (as many week rows as the month needs); days
// carry the schemes given to setSchemeDate; a tap on a day of the shown month asks the intercept listener,
// then selects the day and reports it to the select listener. Today is selected at first. The layout
// may name its own month view and week bar classes with app:month_view / app:week_bar_view.
// Shrunk-build names kept for the app's callers: l = scrollToCalendar, f = clearSingleSelect,
// n = scrollToNext, o = scrollToPre; listener types f_2, f, o_3 (intercept) and j_2 (select).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final int WEEK_START = 1; // Sunday

    private final Calendar today = new Calendar();
    Calendar selected;
    private int year;
    private int month;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private final WeekBar weekBar;
    private final FrameLayout monthPager;
    private final MonthView monthView;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        /** True blocks the day: a tap on it goes to onCalendarInterceptClick instead of selecting it. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** Shrunk name of OnCalendarInterceptListener: b = onCalendarIntercept, a = onCalendarInterceptClick. */
    public interface f_2 extends OnCalendarInterceptListener {
        boolean b(Calendar calendar);

        void a(Calendar calendar, boolean isClick);

        @Override
        default boolean onCalendarIntercept(Calendar calendar) { return b(calendar); }

        @Override
        default void onCalendarInterceptClick(Calendar calendar, boolean isClick) { a(calendar, isClick); }
    }

    /** Another shrunk name of OnCalendarInterceptListener, with the same members as f_2. */
    public interface f extends OnCalendarInterceptListener {
        boolean b(Calendar calendar);

        void a(Calendar calendar, boolean isClick);

        @Override
        default boolean onCalendarIntercept(Calendar calendar) { return b(calendar); }

        @Override
        default void onCalendarInterceptClick(Calendar calendar, boolean isClick) { a(calendar, isClick); }
    }

    /** A shrunk intercept listener whose click callback (a) takes no click flag and answers a text. */
    public interface o_3 extends OnCalendarInterceptListener {
        boolean b(Calendar calendar);

        String a(Calendar calendar);

        @Override
        default boolean onCalendarIntercept(Calendar calendar) { return b(calendar); }

        @Override
        default void onCalendarInterceptClick(Calendar calendar, boolean isClick) { a(calendar); }
    }

    /**
     * Shrunk name of OnCalendarSelectListener. The shrunk callers use both letter orders (a/b for
     * out-of-range and select), so each callback goes to both of its letter overloads; the unused ones
     * do nothing.
     */
    public interface j_2 extends OnCalendarSelectListener {
        default void a(Calendar calendar) { }

        default void b(Calendar calendar, boolean isClick) { }

        default void b(Calendar calendar) { }

        default void a(Calendar calendar, boolean isClick) { }

        @Override
        default void onCalendarOutOfRange(Calendar calendar) {
            a(calendar);
            b(calendar);
        }

        @Override
        default void onCalendarSelect(Calendar calendar, boolean isClick) {
            b(calendar, isClick);
            a(calendar, isClick);
        }
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        today.setCurrentMonth(true);
        selected = copyOf(today);
        year = today.getYear();
        month = today.getMonth();

        String weekBarClass = attrs == null ? null : attrs.getAttributeValue(APP_NS, "week_bar_view");
        String monthViewClass = attrs == null ? null : attrs.getAttributeValue(APP_NS, "month_view");
        WeekBar bar = create(weekBarClass, WeekBar.class);
        weekBar = bar != null ? bar : defaultWeekBar(context);
        MonthView view = create(monthViewClass, MonthView.class);
        monthView = view != null ? view : new DefaultMonthView(context);
        monthView.delegate = this;
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthPager = new FrameLayout(context);
        monthPager.addView(monthView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(monthPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        weekBar.d(WEEK_START);
        refresh();
    }

    private <T extends View> T create(String className, Class<T> type) {
        if (className == null || className.isEmpty()) return null;
        try {
            return type.cast(Class.forName(className).getConstructor(Context.class).newInstance(getContext()));
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    private static WeekBar defaultWeekBar(Context context) {
        WeekBar bar = new WeekBar(context);
        for (String name : new String[] {"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, 12, 0, 12);
            bar.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return bar;
    }

    private static Calendar copyOf(Calendar day) {
        Calendar copy = new Calendar();
        copy.setYear(day.getYear());
        copy.setMonth(day.getMonth());
        copy.setDay(day.getDay());
        copy.setCurrentMonth(day.isCurrentMonth());
        return copy;
    }

    private Calendar dayOf(int y, int m, int d, boolean currentMonth) {
        Calendar day = new Calendar();
        day.setYear(y);
        day.setMonth(m);
        day.setDay(d);
        day.setCurrentMonth(currentMonth);
        Calendar scheme = schemes.get(day.toString());
        if (scheme != null) {
            day.setScheme(scheme.getScheme());
            day.setSchemeColor(scheme.getSchemeColor());
        }
        return day;
    }

    /** Rebuilds the shown month's cells (with the padding days of the neighbouring months). */
    private void refresh() {
        List<Calendar> items = monthView.items;
        items.clear();
        int diff = CalendarUtil.getMonthViewStartDiff(year, month, WEEK_START);
        int days = CalendarUtil.getMonthDaysCount(year, month);
        int lines = CalendarUtil.getMonthViewLineCount(year, month, WEEK_START, 2);
        int prevYear = month == 1 ? year - 1 : year;
        int prevMonth = month == 1 ? 12 : month - 1;
        int prevDays = CalendarUtil.getMonthDaysCount(prevYear, prevMonth);
        for (int n = diff; n > 0; n--) items.add(dayOf(prevYear, prevMonth, prevDays - n + 1, false));
        for (int d = 1; d <= days; d++) items.add(dayOf(year, month, d, true));
        int nextYear = month == 12 ? year + 1 : year;
        int nextMonth = month == 12 ? 1 : month + 1;
        for (int d = 1; items.size() < lines * 7; d++) items.add(dayOf(nextYear, nextMonth, d, false));
        monthView.lineCount = lines;
        monthView.z = year;
        monthView.requestLayout();
        monthView.invalidate();
    }

    boolean intercepts(Calendar day) {
        return interceptListener != null && interceptListener.onCalendarIntercept(day);
    }

    /** A tap on a day cell. */
    void onDayClick(Calendar day) {
        if (!day.isCurrentMonth()) return;
        if (intercepts(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        selected = day;
        monthView.invalidate();
        weekBar.c(day, WEEK_START, true);
        if (selectListener != null) selectListener.onCalendarSelect(day, true);
    }

    List<Calendar> weekOf(Calendar day) {
        List<Calendar> week = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, -((c.get(java.util.Calendar.DAY_OF_WEEK) - WEEK_START + 7) % 7));
        for (int n = 0; n < 7; n++) {
            week.add(dayOf(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH), true));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return week;
    }

    Calendar firstShownDay() {
        return dayOf(year, month, 1, true);
    }

    public int getCurYear() { return today.getYear(); }

    public int getCurMonth() { return today.getMonth(); }

    public int getCurDay() { return today.getDay(); }

    /** The selected day; an empty day (year 0) after clearSingleSelect. */
    public Calendar getSelectedCalendar() { return selected; }

    /** The container of the month page (callers size it to the month's rows). */
    public FrameLayout getMonthViewPager() { return monthPager; }

    public MonthView getMonthView() { return monthView; }

    public List<Calendar> getCurrentMonthCalendars() {
        List<Calendar> days = new ArrayList<>();
        for (Calendar day : monthView.items) if (day.isCurrentMonth()) days.add(day);
        return days;
    }

    /** Days keyed by Calendar.toString(); each shown day takes the scheme of its entry. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? Collections.emptyMap() : schemeDates;
        refresh();
    }

    public void update() {
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        monthView.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    private void showMonth(int y, int m) {
        boolean changed = y != year || m != month;
        year = y;
        month = m;
        refresh();
        if (changed && monthChangeListener != null) monthChangeListener.onMonthChange(y, m);
    }

    /** Shows the day's month and selects the day (reported with isClick false) unless it is intercepted. */
    public void scrollToCalendar(int y, int m, int d) {
        showMonth(y, m);
        Calendar day = dayOf(y, m, d, true);
        if (intercepts(day)) {
            interceptListener.onCalendarInterceptClick(day, false);
            return;
        }
        selected = day;
        monthView.invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(day, false);
    }

    public void l(int y, int m, int d) {
        scrollToCalendar(y, m, d);
    }

    public void clearSingleSelect() {
        selected = new Calendar();
        monthView.invalidate();
    }

    public void f() {
        clearSingleSelect();
    }

    public void scrollToNext(boolean smoothScroll) {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    public void n(boolean smoothScroll) {
        scrollToNext(smoothScroll);
    }

    public void scrollToPre(boolean smoothScroll) {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void o(boolean smoothScroll) {
        scrollToPre(smoothScroll);
    }
}
