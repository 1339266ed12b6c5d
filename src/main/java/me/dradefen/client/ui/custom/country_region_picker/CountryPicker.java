/*
 * Dialog whose search box and list are built in code. Each text change refilters mAll into mShown,
 * and the adapter reads mShown. A tap passes the chosen Country to the OnPick callback and
 * dismisses the dialog. The callback is set only by newInstance, so an instance built any other
 * way has none and closes itself in onCreate.
 */
package me.dradefen.client.ui.custom.country_region_picker;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择国家/地区区号的对话框：顶部搜索框（按名称或区号过滤），下方列表，点选后回调并关闭
 */
public class CountryPicker extends DialogFragment {

    public interface OnPick {
        void onPick(Country country);
    }

    /**
     * Kept only in this field, not in the arguments or saved state.
     */
    private OnPick mOnPick;
    private final List<Country> mAll = Country.getAll();
    /**
     * The rows currently listed. The adapter and the click handler both index into it, so it must
     * change only just before notifyDataSetChanged.
     */
    private final List<Country> mShown = new ArrayList<>();

    public static CountryPicker newInstance(@Nullable Bundle args, OnPick onPick) {
        CountryPicker picker = new CountryPicker();
        if (args != null) {
            picker.setArguments(args);
        }
        picker.mOnPick = onPick;
        return picker;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        final EditText search = new EditText(getContext());
        search.setHint("搜索国家/地区或区号");
        search.setSingleLine(true);
        search.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        root.addView(search, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(getContext());
        final CountryAdapter adapter = new CountryAdapter();
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (360 * density)));

        // Starts from the full list each time the view is built, matching an empty search box.
        mShown.clear();
        mShown.addAll(mAll);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Surrounding spaces are trimmed before filtering, so "  86 " matches like "86".
                filter(s.toString().trim());
                adapter.notifyDataSetChanged();
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The position is valid for mShown because the adapter shows exactly that list.
            Country country = mShown.get(position);
            if (mOnPick != null) {
                mOnPick.onPick(country);
            }
            // Allowing state loss means a tap after the state is saved does not throw.
            dismissAllowingStateLoss();
        });
        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no callback, a picker would have nothing to report, so it closes at once.
        if (mOnPick == null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * An empty key keeps every country. Otherwise a country matches if its name contains the key,
     * or if its code starts with the key minus one leading "+". For example, "+8" keeps 86, 852,
     * 853, 886, 81, 82 and 84, while a lone "+" leaves nothing in this list.
     */
    private void filter(String key) {
        mShown.clear();
        String digits = key.startsWith("+") ? key.substring(1) : key;
        for (Country country : mAll) {
            if (key.isEmpty() || country.name.contains(key)
                    || (!digits.isEmpty() && String.valueOf(country.code).startsWith(digits))) {
                mShown.add(country);
            }
        }
    }

    private class CountryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mShown.size();
        }

        @Override
        public Country getItem(int position) {
            return mShown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as is; only a new TextView is styled.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                float density = parent.getResources().getDisplayMetrics().density;
                textView = new TextView(parent.getContext());
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setPadding((int) (4 * density), (int) (12 * density), (int) (4 * density), (int) (12 * density));
            }
            Country country = getItem(position);
            // Rows read as the name, two spaces, then the code, such as "日本  +81".
            textView.setText(country.name + "  +" + country.code);
            return textView;
        }
    }
}
