/*
 * Shows Chat messages in a RecyclerView with two row layouts: a message whose sender equals the
 * mobile string passed to the constructor uses the "me" binding, and any other message uses the
 * "you" binding. getItemViewType picks the type from the sender, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts the holder back and copies the message text and
 * time into it. The list is kept by reference, not copied.
 */
package com.velsavo.homeservicesuserapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavo.homeservicesuserapp.databinding.LayoutHolderMeBinding;
import com.velsavo.homeservicesuserapp.databinding.LayoutHolderYouBinding;
import com.velsavo.homeservicesuserapp.moduls.Chat;

import java.util.ArrayList;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for the user's own messages; every other message gets type 0.
     */
    private static final int ME = 1;
    Context context;
    ArrayList<Chat> chatArrayList;
    String mobile;

    public ChatAdapter(Context context, String mobile, ArrayList<Chat> chatArrayList) {
        this.context = context;
        this.chatArrayList = chatArrayList;
        this.mobile = mobile;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ME) {
            LayoutHolderMeBinding binding = LayoutHolderMeBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new ChatMeViewHolder(binding);
        } else {
            LayoutHolderYouBinding binding = LayoutHolderYouBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new ChatYouViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Chat chat = chatArrayList.get(position);
        // The cast holds because RecyclerView built this holder for the type now returned for the
        // same position; if the item at this position changes without the adapter being notified,
        // the types can differ and the cast throws ClassCastException.
        if (this.getItemViewType(position) == ME) {
            ChatMeViewHolder meHolder = (ChatMeViewHolder) holder;
            meHolder.binding.tvChatText.setText(chat.getMessage());
            meHolder.binding.tvTime.setText(chat.getTime());
        }
        else {
            ChatYouViewHolder youHolder = (ChatYouViewHolder) holder;
            youHolder.binding.tvChatText.setText(chat.getMessage());
            youHolder.binding.tvTime.setText(chat.getTime());
        }
    }

    @Override
    public int getItemCount() {
        return chatArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null sender throws NullPointerException here, and a null mobile makes every row type
        // 0; e.g. mobile "0770" with sender "0770" gives ME (1), and sender "0771" gives 0.
        if (chatArrayList.get(position).getSender().equals(mobile))
            return ME;
        else
            return 0;
    }

    class ChatMeViewHolder extends RecyclerView.ViewHolder {
        LayoutHolderMeBinding binding;

        public ChatMeViewHolder(LayoutHolderMeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class ChatYouViewHolder extends RecyclerView.ViewHolder {
        LayoutHolderYouBinding binding;

        public ChatYouViewHolder(LayoutHolderYouBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
