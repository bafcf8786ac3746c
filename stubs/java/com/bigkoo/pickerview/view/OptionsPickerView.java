/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry here serves:
 * written from this app's calls. A one-column list of the items; a tap highlights an item, and
 * returnData reports the highlighted one.
 */
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final List<T> items = new ArrayList<>();
    private final ListView listView;
    private final ItemAdapter adapter = new ItemAdapter();
    private int current;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        current = options.option1;
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            current = position;
            adapter.notifyDataSetChanged();
            if (options.optionsSelectChangeListener != null) {
                options.optionsSelectChangeListener.onOptionsSelectChanged(position, 0, 0);
            }
        });
        int height = Math.round(220 * context.getResources().getDisplayMetrics().density);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        initDialog(listView);
    }

    public void setPicker(List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        current = clamp(current);
        adapter.notifyDataSetChanged();
        listView.setSelection(current);
    }

    /** Highlights the option at index (kept within the list). */
    public void setSelectOptions(int option1) {
        current = clamp(option1);
        adapter.notifyDataSetChanged();
        listView.setSelection(current);
    }

    /** Reports the highlighted option to the select listener. */
    public void returnData() {
        if (options.optionsSelectListener != null && !items.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(current, 0, 0, null);
        }
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    private final class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            text.setGravity(Gravity.CENTER);
            text.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
            text.setTextColor(position == current ? options.textColorCenter : options.textColorOut);
            text.setText(String.valueOf(items.get(position)));
            return text;
        }
    }
}
