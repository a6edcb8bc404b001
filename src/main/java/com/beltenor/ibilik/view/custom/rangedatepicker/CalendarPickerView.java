/*
 * Builds a vertical calendar of day cells and keeps a single or range selection over them. init
 * rebuilds every month from the first to the last selectable date and returns a FluentInitializer
 * whose calls set the mode, the highlighted dates and the subtitles. Each of these calls redraws
 * through refresh. Each day cell carries its start-of-day Date as its tag, and picked, highlighted
 * and subTitles are keyed on such midnight values, so equals and contains match only when both
 * sides went through startOfDay. Taps go to onCellClicked, which updates picked, redraws every
 * cell, then reports dates that left the selection and the tapped date if it joined.
 */
package com.beltenor.ibilik.view.custom.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.beltenor.ibilik.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Month calendar that picks one date (SINGLE) or every date from a first to a last tap (RANGE).
 * The months from the first to the last selectable date are stacked one under another. Dates
 * outside that span show but can't be picked. Highlighted dates are marked in the accent colour,
 * and a SubTitle shows under its day number.
 */
public class CalendarPickerView extends LinearLayout {

    public enum SelectionMode { SINGLE, RANGE }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    /**
     * Day cells of all shown months in date order. The padding cells before and after each month
     * are left out, so every entry has a Date tag.
     */
    private final List<TextView> cells = new ArrayList<>();
    /** SINGLE: the picked date. RANGE: the first tap, then the last one once the range is complete. */
    private final List<Date> picked = new ArrayList<>();
    /**
     * Start-of-day dates; refresh paints them in the accent colour while they are not selected.
     */
    private final Set<Date> highlighted = new HashSet<>();
    /**
     * Start-of-day date mapped to the text shown smaller under its number; a later SubTitle for
     * the same day replaces an earlier one.
     */
    private final Map<Date, String> subTitles = new HashMap<>();
    /**
     * Both held at midnight; cells outside minDay..maxDay are drawn grey and ignore taps.
     */
    private Date minDay;
    private Date maxDay;
    private SelectionMode mode = SelectionMode.SINGLE;
    private OnDateSelectedListener listener;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the months of minDate to maxDate, both days selectable, with nothing picked. */
    public FluentInitializer init(Date minDate, Date maxDate, SimpleDateFormat monthFormat) {
        // Normalising both ends lets the inclusive before/after checks compare against the
        // midnight tags of the cells.
        minDay = startOfDay(minDate);
        maxDay = startOfDay(maxDate);
        mode = SelectionMode.SINGLE;
        // Clearing all state and views lets init be called again; without cells.clear the old
        // cells would still be walked by refresh and scrollToDate.
        picked.clear();
        highlighted.clear();
        subTitles.clear();
        cells.clear();
        removeAllViews();
        // Starts at day one of minDay's month, so earlier days of that month show too, greyed.
        // With min Jan 15 and max Mar 2, the loop adds January, February and March, and then stops
        // because April 1 is after Mar 2.
        Calendar month = calendarOf(minDay);
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (!month.getTime().after(maxDay)) {
            addMonth(month, monthFormat);
            month.add(Calendar.MONTH, 1);
        }
        refresh();
        return new FluentInitializer();
    }

    /**
     * Works on the enclosing view's fields, so its calls change this calendar whenever they are
     * made, not only right after init.
     */
    public class FluentInitializer {

        /**
         * Clears picked, so no pick made under the former mode carries over.
         */
        public FluentInitializer inMode(SelectionMode selectionMode) {
            mode = selectionMode;
            picked.clear();
            refresh();
            return this;
        }

        /**
         * Adds to earlier highlights rather than replacing them; only init clears them.
         */
        public FluentInitializer withHighlightedDates(Collection<Date> dates) {
            for (Date date : dates) {
                highlighted.add(startOfDay(date));
            }
            refresh();
            return this;
        }

        /**
         * Adds to earlier subtitles; only init clears them.
         */
        public FluentInitializer withSubTitles(List<SubTitle> titles) {
            for (SubTitle subTitle : titles) {
                subTitles.put(startOfDay(subTitle.getDate()), subTitle.getTitle());
            }
            refresh();
            return this;
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Every picked date in order, from the start of the range to its end. */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (picked.isEmpty()) {
            return dates;
        }
        // Walks day by day from the first to the last entry of picked, both included. One entry (a
        // SINGLE pick or an open range) gives just that day; picked Mar 30 and Apr 2 gives Mar 30,
        // Mar 31, Apr 1 and Apr 2.
        Calendar day = calendarOf(picked.get(0));
        while (!day.getTime().after(picked.get(picked.size() - 1))) {
            dates.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /** Brings the week of the date on screen; a date outside the calendar goes to its nearest end. */
    public void scrollToDate(Date date) {
        // Nothing to scroll to before init has built cells.
        if (cells.isEmpty()) {
            return;
        }
        Date day = startOfDay(date);
        // The default target is the first cell for a date before minDay and the last cell
        // otherwise. The loop below replaces it when a cell holds that exact day.
        TextView target = cells.get(day.before(minDay) ? 0 : cells.size() - 1);
        for (TextView cell : cells) {
            if (cell.getTag().equals(day)) {
                target = cell;
            }
        }
        // Brings the whole week row, the cell's parent, on screen. post defers the request past
        // pending layout, so the row's width and height are read afterwards.
        final View week = (View) target.getParent();
        post(() -> week.requestRectangleOnScreen(new Rect(0, 0, week.getWidth(), week.getHeight())));
    }

    private void onCellClicked(View cell) {
        Date day = (Date) cell.getTag();
        if (day.before(minDay) || day.after(maxDay)) {
            return;
        }
        // This snapshot is taken before picked changes, so the dates that leave the selection can
        // be reported afterwards.
        List<Date> before = getSelectedDates();
        // In RANGE, tapping the open start again clears the pick.
        if (mode == SelectionMode.RANGE && picked.size() == 1 && day.equals(picked.get(0))) {
            picked.clear();
        } else if (mode == SelectionMode.RANGE && picked.size() == 1 && day.after(picked.get(0))) {
            picked.add(day);
        } else {
            picked.clear();
            picked.add(day);
        }
        refresh();
        if (listener == null) {
            return;
        }
        // Each date of the old selection that is not in the new one gets onDateUnselected. Then
        // only the tapped day gets onDateSelected, not the days between the ends of a range.
        for (Date old : before) {
            if (!isSelected(old)) {
                listener.onDateUnselected(old);
            }
        }
        if (isSelected(day)) {
            listener.onDateSelected(day);
        }
    }

    /**
     * Inclusive check against the first and last entry of picked; with one entry it matches that
     * day alone.
     */
    private boolean isSelected(Date day) {
        return !picked.isEmpty() && !day.before(picked.get(0)) && !day.after(picked.get(picked.size() - 1));
    }

    private void addMonth(Calendar month, SimpleDateFormat monthFormat) {
        // 8dp in pixels; month titles get twice that above them.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        TextView title = new TextView(getContext());
        title.setText(monthFormat.format(month.getTime()));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, pad * 2, 0, pad);
        addView(title);

        // getShortWeekdays is indexed from Calendar.SUNDAY (1) to SATURDAY (7), so the index below
        // is shifted into 1..7.
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        LinearLayout week = newWeek();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(getContext());
            // Rotates the names to start at the locale's first weekday. With MONDAY (2) first, i=0
            // gives index 2 (Monday) and i=6 gives 7%7+1=1 (Sunday).
            name.setText(weekdays[(month.getFirstDayOfWeek() - 1 + i) % 7 + 1]);
            name.setGravity(Gravity.CENTER);
            week.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }

        Calendar day = (Calendar) month.clone();
        // Counts the blank cells before day 1. A month starting on Wednesday (4) with Monday (2)
        // first gives (4-2+7)%7 = 2.
        int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
        int slots = offset + day.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rounds the slots up to whole weeks: 2 blanks plus 31 days make 33, and (33+6)/7*7 = 35
        // cells in five rows.
        for (int i = 0; i < (slots + 6) / 7 * 7; i++) {
            // A new row every seven cells; at i=0 this replaces the weekday-name row, so the names
            // keep their own row.
            if (i % 7 == 0) {
                week = newWeek();
            }
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, pad, 0, pad);
            week.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            // Only slots holding a real day get a tag, a click listener and a place in cells; the
            // padding cells stay blank.
            if (i >= offset && i < slots) {
                cell.setTag(day.getTime());
                cell.setOnClickListener(this::onCellClicked);
                cells.add(cell);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    private LinearLayout newWeek() {
        LinearLayout week = new LinearLayout(getContext());
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return week;
    }

    /**
     * Redraws every day cell from the current state; each change of mode, pick, highlight or
     * subtitle calls it.
     */
    private void refresh() {
        int primary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int accent = ContextCompat.getColor(getContext(), R.color.colorAccent);
        int inRange = ContextCompat.getColor(getContext(), R.color.light_gray);
        int text = ContextCompat.getColor(getContext(), R.color.colorDarkGrey);
        for (TextView cell : cells) {
            Date day = (Date) cell.getTag();
            boolean active = !day.before(minDay) && !day.after(maxDay);
            // end marks the first and last picked day, or that one day when picked has a single
            // entry.
            boolean end = !picked.isEmpty() && (day.equals(picked.get(0)) || day.equals(picked.get(picked.size() - 1)));
            boolean marked = highlighted.contains(day);
            String number = String.valueOf(calendarOf(day).get(Calendar.DAY_OF_MONTH));
            String subTitle = subTitles.get(day);
            SpannableString label = new SpannableString(subTitle == null ? number : number + "\n" + subTitle);
            // Shrinks the text after the day number, the line break and the subtitle, to 70%.
            label.setSpan(new RelativeSizeSpan(0.7f), number.length(), label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            cell.setText(label);
            // Background priority: picked ends in primary, days between them in light grey, then
            // highlighted days in accent, else none.
            cell.setBackgroundColor(end ? primary : isSelected(day) ? inRange : marked ? accent : Color.TRANSPARENT);
            // White text on the primary and accent backgrounds; other days are dark grey inside
            // minDay..maxDay and grey outside it.
            cell.setTextColor(end || (marked && !isSelected(day)) ? Color.WHITE : active ? text : Color.GRAY);
        }
    }

    /**
     * Uses the default time zone and locale, as all date math here does.
     */
    private static Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Midnight of the date's day in the default time zone, the common key for every date
     * comparison here.
     */
    private static Date startOfDay(Date date) {
        Calendar calendar = calendarOf(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
