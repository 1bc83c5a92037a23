/*
 * Binds the confirmation dialog layout, giving field access to its two buttons, message text,
 * image and two frame containers. inflate creates the tree from
 * R.layout.fragment_confirm_request_dialog and passes the root to bind, which may also be called
 * on a view inflated elsewhere. bind looks up six ids in a fixed order and throws
 * NullPointerException naming the first absent one. Only when all six are found does it cast the
 * root to ConstraintLayout and build the binding. The instance keeps no state besides the final
 * view references set in the constructor.
 */
package com.velsavo.homeservicesuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velsavo.homeservicesuserapp.R;

/**
 * Several ids here, such as btn_cancel and frameLayout3, are also used by the update-app dialog
 * layout. R.id values are shared across an app's layouts, so both bindings look up the same
 * integers, each within its own tree.
 */
public final class FragmentConfirmRequestDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirmation;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView tvMessage;

  private FragmentConfirmRequestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirmation,
      @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4,
      @NonNull ImageView imageView5, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirmation = btnConfirmation;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.imageView5 = imageView5;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the dialog root with layout params based on
    // parent. addView below attaches it only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_request_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmRequestDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The check order decides which id is reported: with both btn_cancel and tv_message absent,
    // the message names btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirmation;
      AppCompatButton btnConfirmation = rootView.findViewById(id);
      if (btnConfirmation == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = rootView.findViewById(id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = rootView.findViewById(id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FragmentConfirmRequestDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirmation, frameLayout3, frameLayout4, imageView5, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
