// Stand-in for CityPickerView's OnWheelChangedListener (com.lljjcoder.style.citypickerview, not served by Maven Central).
package com.lljjcoder.style.citypickerview.widget.wheel;

public interface OnWheelChangedListener {
    /** The wheel's current item changed from oldValue to newValue. */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
