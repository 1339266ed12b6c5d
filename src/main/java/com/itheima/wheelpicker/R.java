package com.itheima.wheelpicker;

public final class R {

    public static final class attr {
        public static final int wheel_same_width = 2130969469;
        public static final int wheel_selected_item_position = 2130969470;
        public static final int wheel_selected_item_text_color = 2130969471;
        public static final int wheel_visible_item_count = 2130969472;

        public static final int wheel_atmospheric = 2130969454;
        public static final int wheel_curtain = 2130969455;
        public static final int wheel_curtain_color = 2130969456;
        public static final int wheel_curved = 2130969457;
        public static final int wheel_cyclic = 2130969458;
        public static final int wheel_data = 2130969459;
        public static final int wheel_indicator = 2130969460;
        public static final int wheel_indicator_color = 2130969461;
        public static final int wheel_indicator_size = 2130969462;
        public static final int wheel_item_align = 2130969463;
        public static final int wheel_item_space = 2130969464;
        public static final int wheel_item_text_color = 2130969465;
        public static final int wheel_item_text_size = 2130969466;
        public static final int wheel_maximum_width_text = 2130969467;
        public static final int wheel_maximum_width_text_position = 2130969468;
    }

    public static final class dimen {
        public static final int WheelIndicatorSize = 2131165184;
        public static final int WheelItemSpace = 2131165185;
        public static final int WheelItemTextSize = 2131165186;
        public static final int WheelMargins = 2131165187;
    }

    public static final class id {
        public static final int left = 2131296842;
        public static final int center = 2131296398;
        public static final int right = 2131297142;
        public static final int wheel_date_picker_day = 2131298410;
        public static final int wheel_date_picker_day_tv = 2131298411;
        public static final int wheel_date_picker_month = 2131298412;
        public static final int wheel_date_picker_month_tv = 2131298413;
        public static final int wheel_date_picker_year = 2131298414;
        public static final int wheel_date_picker_year_tv = 2131298415;
    }

    public static final class layout {
        public static final int view_wheel_date_picker = 2131427868;
    }

    public static final class string {
        public static final int Day = 2131689482;
        public static final int Month = 2131689501;
        public static final int Year = 2131689541;
    }

    public static final class styleable {
        public static final int[] WheelPicker = {2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472};
        public static final int WheelPicker_wheel_atmospheric = 0;
        public static final int WheelPicker_wheel_curtain = 1;
        public static final int WheelPicker_wheel_curtain_color = 2;
        public static final int WheelPicker_wheel_curved = 3;
        public static final int WheelPicker_wheel_cyclic = 4;
        public static final int WheelPicker_wheel_data = 5;
        public static final int WheelPicker_wheel_indicator = 6;
        public static final int WheelPicker_wheel_indicator_color = 7;
        public static final int WheelPicker_wheel_indicator_size = 8;
        public static final int WheelPicker_wheel_item_align = 9;
        public static final int WheelPicker_wheel_item_space = 10;
        public static final int WheelPicker_wheel_item_text_color = 11;
        public static final int WheelPicker_wheel_item_text_size = 12;
        public static final int WheelPicker_wheel_maximum_width_text = 13;
        public static final int WheelPicker_wheel_maximum_width_text_position = 14;
        public static final int WheelPicker_wheel_same_width = 15;
        public static final int WheelPicker_wheel_selected_item_position = 16;
        public static final int WheelPicker_wheel_selected_item_text_color = 17;
        public static final int WheelPicker_wheel_visible_item_count = 18;
    }

    public static final class array {
        public static final int WheelArrayDefault = 2130903040;
        public static final int WheelArrayWeek = 2130903041;
    }
}
