/*
 * Gives typed references to the views of the activity_chat layout. Both inflate methods end in
 * bind, which looks up each required id in turn and either builds the binding with all views or
 * throws NullPointerException naming the first id it could not find. getRoot returns the layout's
 * root, which must be a ConstraintLayout.
 */
package com.velsavo.homeservicesuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velsavo.homeservicesuserapp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton btAttachment;

  @NonNull
  public final Button btSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvName;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageButton btAttachment, @NonNull Button btSend, @NonNull EditText etMessage,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvChat, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btAttachment = btAttachment;
    this.btSend = btSend;
    this.etMessage = etMessage;
    this.rlBottom = rlBottom;
    this.rvChat = rvChat;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller gets a standalone root, for
    // example to pass to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view by hand, because
    // LayoutInflater returns the parent instead of the inflated root when asked to attach, and
    // bind needs the root; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each break skips the return below and goes straight to the throw, so the block either
    // returns a complete binding or reports a missing view.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bt_attachment;
      ImageButton btAttachment = rootView.findViewById(id);
      if (btAttachment == null) {
        break missingId;
      }

      id = R.id.bt_send;
      Button btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root assumes activity_chat's top view is a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new ActivityChatBinding((ConstraintLayout) rootView, appBar, btAttachment, btSend,
          etMessage, rlBottom, rvChat, tvName);
    }
    // Turns the numeric id into its resource name so the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
