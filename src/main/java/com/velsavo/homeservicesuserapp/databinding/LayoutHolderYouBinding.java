/*
 * Wraps an inflated layout's root RelativeLayout and its two TextViews as fields, so callers skip
 * findViewById; inflate builds the view tree, then bind does the lookups and fails if either id is
 * absent.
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

public final class LayoutHolderYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChatText;

  @NonNull
  public final TextView tvTime;

  private LayoutHolderYouBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvChatText, @NonNull TextView tvTime) {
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
  public static LayoutHolderYouBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout params are not applied until the view is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolderYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards, so a null parent is fine
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.layout_holder_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolderYouBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // Lookups run in order, so if both views are missing only tv_chat_text is named in the
    // exception.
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

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new LayoutHolderYouBinding((RelativeLayout) rootView, tvChatText, tvTime);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
