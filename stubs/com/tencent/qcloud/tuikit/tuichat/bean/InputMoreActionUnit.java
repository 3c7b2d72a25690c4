// Stand-in for TUIKit TUIChat (com.tencent.liteav.tuikit:tuichat, not served by the registry): an extra
// action button of the chat input panel.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class InputMoreActionUnit {
    private int iconResId;
    private int titleId;
    private int actionId;
    private int priority;
    private OnActionClickListener onClickListener;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    /** Higher priorities are shown first. */
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public OnActionClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnActionClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /** Inner (not static) as in the kit: built as unit.super() by subclasses. */
    public abstract class OnActionClickListener {
        public abstract void onClick();
    }
}
