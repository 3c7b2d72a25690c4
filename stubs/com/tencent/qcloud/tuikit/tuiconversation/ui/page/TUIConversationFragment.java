// Stand-in for TUIKit TUIConversation (com.tencent.liteav.tuikit:tuiconversation, not served by the
// registry): the conversation list, one plain row a conversation of the IM stand-in (peer, unread count,
// last text), reloaded when a message arrives; a tap opens the chat. Member names t/u are the ones the
// app's RecentContactsFragment calls.
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.ArrayList;
import java.util.List;

public class TUIConversationFragment extends Fragment {
    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private ListView listView;
    private ArrayAdapter<String> adapter;
    private int topOffset;
    /** A new message changes its conversation's row and unread count. */
    private final V2TIMAdvancedMsgListener incoming = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            reloadConversations();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        listView.setClipToPadding(false);
        listView.setPadding(0, topOffset, 0, 0);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String userID = conversations.get(position).getUserID();
            Bundle bundle = new Bundle();
            bundle.putString("chatId", userID);
            // The chat title passed here is the peer's user ID. TUIConversation passes the
            // conversation's display name (remark or nickname) instead.
            bundle.putString("chatName", userID);
            bundle.putInt("chatType", 1);
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        });
        return listView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(incoming);
        reloadConversations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(incoming);
        listView = null;
        adapter = null;
    }

    /** Reloads the conversations; "ImLoadDataFinish" (the count) tells the host the load ended. */
    public void reloadConversations() {
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                conversations.clear();
                conversations.addAll(result.getConversationList());
                LiveEventBus.get("ImLoadDataFinish", Integer.class).post(conversations.size());
                if (adapter == null) {
                    return;
                }
                adapter.clear();
                for (V2TIMConversation conversation : conversations) {
                    adapter.add(rowText(conversation));
                }
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("TUIConversation", "load failed: " + code + " " + desc);
                LiveEventBus.get("ImLoadDataFinish", Integer.class).post(0);
            }
        });
    }

    /** Moves the list's top down by this many pixels (room for a header above it). */
    public void setTopOffset(int offset) {
        topOffset = offset;
        if (listView != null) {
            listView.setPadding(0, offset, 0, 0);
        }
    }

    private static String rowText(V2TIMConversation conversation) {
        V2TIMMessage last = conversation.getLastMessage();
        String text = last != null && last.getTextElem() != null ? last.getTextElem().getText() : "";
        String unread = conversation.getUnreadCount() > 0 ? " (" + conversation.getUnreadCount() + ")" : "";
        return conversation.getUserID() + unread + "\n" + text;
    }
}
