// Stand-in for Android-PickerView's TimePickerView: a dialog of year/month/day/hour/minute/second wheels within a date range.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener timeSelectListener;
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    private final WheelView[] wheels = new WheelView[6];

    private TimePickerView(Builder builder) {
        super(builder.context, builder.titleText, builder.cancelColor, true);
        this.timeSelectListener = builder.timeSelectListener;
        this.type = builder.type;
        Calendar start = builder.startDate;
        Calendar end = builder.endDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        this.startDate = start;
        this.endDate = end;

        final OnTodaySelectListener todaySelectListener = builder.todaySelectListener;
        if (todaySelectListener != null) {
            tvTitle.setOnClickListener(v -> {
                todaySelectListener.onTodaySelect();
                dismiss();
            });
        }

        String[] labels = builder.labels;
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = addColumn();
            final String label = labels != null && i < labels.length && labels[i] != null ? labels[i] : "";
            final boolean twoDigits = i > 0;
            wheel.setFormatter(value -> (twoDigits && value < 10 ? "0" + value : String.valueOf(value)) + label);
            wheel.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(index -> refreshRanges());
            wheels[i] = wheel;
        }
        wheels[0].setMinValue(startDate.get(Calendar.YEAR));
        wheels[0].setMaxValue(endDate.get(Calendar.YEAR));
        wheels[3].setMinValue(0);
        wheels[3].setMaxValue(23);
        wheels[4].setMinValue(0);
        wheels[4].setMaxValue(59);
        wheels[5].setMinValue(0);
        wheels[5].setMaxValue(59);
        setDate(builder.date == null ? Calendar.getInstance() : builder.date);
    }

    private void setDate(Calendar date) {
        Calendar c = clamp(date);
        wheels[0].setValue(c.get(Calendar.YEAR));
        refreshRanges();
        wheels[1].setValue(c.get(Calendar.MONTH) + 1);
        refreshRanges();
        wheels[2].setValue(c.get(Calendar.DAY_OF_MONTH));
        wheels[3].setValue(c.get(Calendar.HOUR_OF_DAY));
        wheels[4].setValue(c.get(Calendar.MINUTE));
        wheels[5].setValue(c.get(Calendar.SECOND));
    }

    private void refreshRanges() {
        int year = wheels[0].getValue();
        int startYear = startDate.get(Calendar.YEAR);
        int endYear = endDate.get(Calendar.YEAR);
        int monthMin = year == startYear ? startDate.get(Calendar.MONTH) + 1 : 1;
        int monthMax = year == endYear ? endDate.get(Calendar.MONTH) + 1 : 12;
        setRange(wheels[1], monthMin, monthMax);

        int month = wheels[1].getValue();
        Calendar probe = Calendar.getInstance();
        probe.clear();
        probe.set(year, month - 1, 1);
        int dayMin = year == startYear && month == startDate.get(Calendar.MONTH) + 1
                ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int dayMax = probe.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endDate.get(Calendar.MONTH) + 1) {
            dayMax = Math.min(dayMax, endDate.get(Calendar.DAY_OF_MONTH));
        }
        setRange(wheels[2], dayMin, Math.max(dayMin, dayMax));
    }

    private static void setRange(WheelView wheel, int min, int max) {
        int value = wheel.getValue();
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    private Calendar clamp(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(startDate)) {
            c = (Calendar) startDate.clone();
        } else if (c.after(endDate)) {
            c = (Calendar) endDate.clone();
        }
        return c;
    }

    @Override
    protected void onSubmit(View clickView) {
        if (timeSelectListener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                type[3] ? wheels[3].getValue() : 0,
                type[4] ? wheels[4].getValue() : 0,
                type[5] ? wheels[5].getValue() : 0);
        if (!type[1]) {
            c.set(Calendar.MONTH, Calendar.JANUARY);
        }
        if (!type[2]) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public interface OnTodaySelectListener {
        void onTodaySelect();
    }

    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private boolean[] type = new boolean[]{true, true, true, true, true, true};
        private String[] labels;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String titleText;
        private int cancelColor;
        private OnTodaySelectListener todaySelectListener;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        public Builder setType(boolean[] type) {
            if (type != null && type.length == 6) {
                this.type = type;
            }
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setContentSize(int contentSize) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTodaySelectListener(OnTodaySelectListener todaySelectListener) {
            this.todaySelectListener = todaySelectListener;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
