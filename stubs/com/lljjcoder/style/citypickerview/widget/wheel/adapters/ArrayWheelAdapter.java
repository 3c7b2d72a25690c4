// Stand-in for CityPickerView's ArrayWheelAdapter (com.lljjcoder.style.citypickerview, not served by Maven Central).
package com.lljjcoder.style.citypickerview.widget.wheel.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Items of a {@link com.lljjcoder.style.citypickerview.widget.wheel.WheelView}, shown as their toString(). */
public class ArrayWheelAdapter<T> {

    private final Context context;
    private final List<T> items;
    private int textColor = 0xFF585858;

    public ArrayWheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getItemsCount() {
        return items.size();
    }

    public CharSequence getItemText(int index) {
        T item = items.get(index);
        return item == null ? "" : item.toString();
    }

    /** The view of one row, reusing convertView when given. */
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        if (view.getLayoutParams() == null) {
            // A laid-out TextView needs params when its text changes.
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.setText(getItemText(index));
        configureTextView(view);
        return view;
    }

    /** Styles a row; subclasses set their own look and then call this. */
    protected void configureTextView(TextView view) {
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setMaxLines(1);
    }
}
