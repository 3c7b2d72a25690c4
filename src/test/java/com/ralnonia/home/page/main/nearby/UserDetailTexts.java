package com.ralnonia.home.page.main.nearby;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The texts a row shows, joined. */
public final class UserDetailTexts {
    public static String of(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(of(((ViewGroup) v).getChildAt(i))).append('|');
        return sb.toString();
    }
}
