// Stand-in for Android-PickerView's OptionsPickerView: a dialog of up to three (linked or independent) option wheels.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener optionsSelectListener;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private boolean linked;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private List<T> nOptions2Items;
    private List<T> nOptions3Items;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.titleText, builder.cancelColor, builder.outSideCancelable);
        this.optionsSelectListener = builder.optionsSelectListener;
        wheel1 = addColumn();
        wheel2 = addColumn();
        wheel3 = addColumn();
        wheel1.setOnItemSelectedListener(index -> {
            if (linked) {
                refreshSecond(index, 0);
            }
        });
        wheel2.setOnItemSelectedListener(index -> {
            if (linked) {
                refreshThird(wheel1.getCurrentItem(), index);
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.linked = true;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(0);
        refreshSecond(0, 0);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.linked = false;
        this.options1Items = options1Items;
        this.nOptions2Items = options2Items;
        this.nOptions3Items = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        fill(wheel2, options2Items);
        fill(wheel3, options3Items);
    }

    private void refreshSecond(int index1, int index2) {
        List<T> second = options2Items != null && index1 >= 0 && index1 < options2Items.size()
                ? options2Items.get(index1) : null;
        fill(wheel2, second);
        wheel2.setCurrentItem(index2);
        refreshThird(index1, wheel2.getCurrentItem());
    }

    private void refreshThird(int index1, int index2) {
        List<T> third = null;
        if (options3Items != null && index1 >= 0 && index1 < options3Items.size()) {
            List<List<T>> level = options3Items.get(index1);
            if (level != null && index2 >= 0 && index2 < level.size()) {
                third = level.get(index2);
            }
        }
        fill(wheel3, third);
    }

    private static <E> void fill(WheelView wheel, List<E> items) {
        if (items == null) {
            wheel.setVisibility(View.GONE);
            wheel.setAdapter(null);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(0);
    }

    @Override
    protected void onSubmit(View clickView) {
        if (optionsSelectListener == null) {
            return;
        }
        int option1 = wheel1.getCurrentItem();
        int option2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getCurrentItem() : 0;
        int option3 = wheel3.getVisibility() == View.VISIBLE ? wheel3.getCurrentItem() : 0;
        optionsSelectListener.onOptionsSelect(option1, option2, option3, clickView);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private String titleText;
        private int cancelColor;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
