// Stand-in written for this project (not the library's code): month pages between a first and a last day, drawing each day with its scheme mark and the selected range.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public final ViewPager mMonthPager;
    public final ViewPager mWeekPager;
    public final ViewPager mYearViewPager;

    private int minYear, minMonth, minDay, maxYear, maxMonth, maxDay;
    private final Map<String, Calendar> schemes = new HashMap<>();
    /** yyyyMMdd keys as numbers; 0 when nothing is selected. */
    private int rangeStart, rangeEnd;
    private OnMonthChangeListener onMonthChangeListener;
    private OnCalendarInterceptListener onCalendarInterceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // The attributes go only to FrameLayout; the library reads its calendar attributes, such
        // as colors and year range, from them here.
        super(context, attrs);
        mMonthPager = new ViewPager(context);
        mMonthPager.setId(View.generateViewId());
        // The week and year pagers get no adapter and stay hidden, while the library fills them
        // with week and year pages.
        mWeekPager = new ViewPager(context);
        mWeekPager.setVisibility(GONE);
        mYearViewPager = new ViewPager(context);
        mYearViewPager.setVisibility(GONE);
        addView(mMonthPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mWeekPager);
        addView(mYearViewPager);
        java.util.Calendar today = java.util.Calendar.getInstance();
        minYear = maxYear = today.get(java.util.Calendar.YEAR);
        minMonth = maxMonth = today.get(java.util.Calendar.MONTH) + 1;
        minDay = 1;
        maxDay = today.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        mMonthPager.setAdapter(new MonthAdapter());
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onMonthChangeListener != null) {
                    int months = minMonth - 1 + position;
                    onMonthChangeListener.onMonthChange(minYear + months / 12, months % 12 + 1);
                }
            }
        });
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        this.minYear = minYear;
        this.minMonth = minMonth;
        this.minDay = minDay;
        this.maxYear = maxYear;
        this.maxMonth = maxMonth;
        this.maxDay = maxDay;
        mMonthPager.setAdapter(new MonthAdapter());
        java.util.Calendar today = java.util.Calendar.getInstance();
        int page = (today.get(java.util.Calendar.YEAR) - minYear) * 12 + today.get(java.util.Calendar.MONTH) + 1 - minMonth;
        mMonthPager.setCurrentItem(Math.max(0, Math.min(page, monthCount() - 1)), false);
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        refreshPages();
    }

    public void clearSchemeDate() {
        schemes.clear();
        refreshPages();
    }

    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        rangeStart = startYear * 10000 + startMonth * 100 + startDay;
        rangeEnd = endYear * 10000 + endMonth * 100 + endDay;
        refreshPages();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        onCalendarInterceptListener = listener;
        refreshPages();
    }

    private int monthCount() {
        return Math.max(1, (maxYear - minYear) * 12 + maxMonth - minMonth + 1);
    }

    private void refreshPages() {
        for (int i = 0; i < mMonthPager.getChildCount(); i++) {
            mMonthPager.getChildAt(i).invalidate();
        }
    }

    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return monthCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int months = minMonth - 1 + position;
            MonthView view = new MonthView(getContext(), minYear + months / 12, months % 12 + 1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** Seven columns of day numbers, Sunday first. */
    private class MonthView extends View {
        private final int year;
        private final int month;
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);

        MonthView(Context context, int year, int month) {
            super(context);
            this.year = year;
            this.month = month;
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        }

        /**
         * Days are only drawn and no touch is handled, so no day can be selected and
         * onCalendarInterceptClick never fires, unlike the library, where tapping a day selects it
         * or reports it as intercepted.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            java.util.Calendar first = java.util.Calendar.getInstance();
            first.clear();
            first.set(year, month - 1, 1);
            // Weeks always start on Sunday here; the library also lets the week start on Monday or
            // Saturday.
            int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
            int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            float cellW = getWidth() / 7f;
            float cellH = getHeight() / 6f;
            int min = minYear * 10000 + minMonth * 100 + minDay;
            int max = maxYear * 10000 + maxMonth * 100 + maxDay;
            for (int d = 1; d <= days; d++) {
                int cell = offset + d - 1;
                float cx = (cell % 7 + 0.5f) * cellW;
                float cy = (cell / 7 + 0.5f) * cellH;
                int key = year * 10000 + month * 100 + d;
                Calendar calendar = day(year, month, d);
                boolean blocked = key < min || key > max
                        || (onCalendarInterceptListener != null && onCalendarInterceptListener.onCalendarIntercept(calendar));
                if (rangeStart != 0 && key >= rangeStart && key <= rangeEnd) {
                    mark.setColor(0x22FF6B6B);
                    canvas.drawRect(cx - cellW / 2, cy - cellH / 3, cx + cellW / 2, cy + cellH / 3, mark);
                }
                boolean scheme = schemes.containsKey(calendar.toString());
                if (scheme) {
                    mark.setColor(0xFFFF6B6B);
                    canvas.drawCircle(cx, cy, Math.min(cellW, cellH) / 3, mark);
                }
                text.setColor(scheme ? Color.WHITE : blocked ? Color.LTGRAY : Color.DKGRAY);
                canvas.drawText(String.valueOf(d), cx, cy - (text.descent() + text.ascent()) / 2, text);
            }
        }
    }
}
