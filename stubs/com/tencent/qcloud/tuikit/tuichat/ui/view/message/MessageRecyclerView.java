// Stand-in for TUIKit TUIChat (com.tencent.liteav.tuikit:tuichat, not served by the registry): the
// message list of the chat screen, one plain text bubble a message (own ones on the right); the app's
// location messages (custom, businessID "custom_location") open its map page when tapped.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import org.json.JSONException;
import org.json.JSONObject;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageRecyclerView extends RecyclerView {
    private final List<MessageInfo> messages = new ArrayList<>();
    private Drawable leftBubble;
    private Drawable rightBubble;
    private int leftFontColor = Color.BLACK;
    private int rightFontColor = Color.BLACK;
    private int fontSizeSp = 15;

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MessageAdapter());
    }

    /** For rows with avatars; this plain list shows none. */
    public void setAvatarRadius(int radius) {
    }

    /** For rows with avatars (width, height); this plain list shows none. */
    public void setAvatarSize(int[] size) {
    }

    public void setLeftBubble(Drawable bubble) {
        this.leftBubble = bubble;
        refresh();
    }

    public void setRightBubble(Drawable bubble) {
        this.rightBubble = bubble;
        refresh();
    }

    /** Text size in sp. */
    public void setChatContextFontSize(int size) {
        this.fontSizeSp = size;
        refresh();
    }

    public void setLeftChatContentFontColor(int color) {
        this.leftFontColor = color;
        refresh();
    }

    public void setRightChatContentFontColor(int color) {
        this.rightFontColor = color;
        refresh();
    }

    /** Replaces the rows, oldest first. */
    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        refresh();
    }

    /** The rows shown, oldest first (a read-only view that follows the list). */
    public List<MessageInfo> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        getAdapter().notifyItemInserted(messages.size() - 1);
        scrollToPosition(messages.size() - 1);
    }

    /** The message's location when it is the app's location message, else null. */
    private static JSONObject location(MessageInfo info) {
        V2TIMMessage message = info.getTimMessage();
        if (message == null || message.getCustomElem() == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
            return "custom_location".equals(json.optString("businessID")) ? json : null;
        } catch (JSONException e) {
            return null;
        }
    }

    private void refresh() {
        getAdapter().notifyDataSetChanged();
    }

    private class MessageAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout row = new FrameLayout(parent.getContext());
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            int pad = dp(8);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            TextView text = new TextView(parent.getContext());
            text.setPadding(pad, pad, pad, pad);
            row.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MessageInfo info = messages.get(position);
            TextView text = (TextView) ((FrameLayout) holder.itemView).getChildAt(0);
            boolean self = info.isSelf();
            ((FrameLayout.LayoutParams) text.getLayoutParams()).gravity = self ? Gravity.END : Gravity.START;
            Drawable bubble = self ? rightBubble : leftBubble;
            // Each row needs its own copy of the shared bubble drawable.
            text.setBackground(bubble != null && bubble.getConstantState() != null ? bubble.getConstantState().newDrawable() : bubble);
            text.setTextColor(self ? rightFontColor : leftFontColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSp);
            // Every message shows as one plain text bubble built from getExtra(), or from its text
            // and place for the app's location messages. TUIChat itself draws images, voice, files
            // and other message types in their own layouts, with avatars.
            text.setText(info.getExtra() != null ? info.getExtra().toString() : "");
            JSONObject location = location(info);
            holder.itemView.setOnClickListener(location == null ? null : v -> {
                Bundle param = new Bundle();
                param.putDouble("latitude", location.optDouble("latitude"));
                param.putDouble("longitude", location.optDouble("longitude"));
                param.putString("title", location.optString("location"));
                param.putString("subTitle", location.optString("locationDetail"));
                TUICore.startActivity("AmapLocationActivity", param);
            });
            if (location != null) {
                text.setText(location.optString("text") + location.optString("location"));
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        }
    }
}
