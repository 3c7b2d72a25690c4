// Stand-in for Aliyun number authentication's AbstractPnsViewDelegate (operator sign-in SDK, vendor download only): nothing creates its views here.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Fills in a custom view of the sign-in page; the SDK calls onViewCreated once the view exists. */
public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);
}
