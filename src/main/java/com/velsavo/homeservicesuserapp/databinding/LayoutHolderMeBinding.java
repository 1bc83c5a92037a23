/*
 * Binds layout_holder_me, holding its tv_chat_text and tv_time views and its RelativeLayout root.
 * inflate builds the tree and calls bind, which looks up the text view first and the time view
 * second. bind throws NullPointerException naming the first absent id, and otherwise casts the
 * root to RelativeLayout.
 */
package com.velsavo.homeservicesuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velsavo.homeservicesuserapp.R;

/**
 * Unlike the other bindings shown, the root here is a RelativeLayout, so getRoot returns that type
 * and the cast in bind requires it.
 */
public final class LayoutHolderMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChatText;

  @NonNull
  public final TextView tvTime;

  private LayoutHolderMeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvChatText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvChatText = tvChatText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHolderMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolderMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root, not parent, comes back. A true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_holder_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolderMeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_chat_text;
      TextView tvChatText = rootView.findViewById(id);
      if (tvChatText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when both text views were found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutHolderMeBinding((RelativeLayout) rootView, tvChatText, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
