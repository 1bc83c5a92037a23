/*
 * Binds the update-app dialog layout, exposing its cancel and update buttons, message text, image
 * and two frame containers as fields. Both inflate overloads build the tree from
 * R.layout.fragment_update_app_dialog and end in bind, which also accepts a view that is already
 * inflated. bind checks six ids in order and throws NullPointerException with the resource name of
 * the first one missing. Otherwise it casts the root to ConstraintLayout and passes all six views
 * to the private constructor.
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
 * Its fields match the confirmation dialog binding except for btnUpDate and tvUpDateMessage. The
 * two classes share no common type beyond ViewBinding, so code that handles both must treat them
 * separately.
 */
public final class FragmentUpdateAppDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnUpDate;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView tvUpDateMessage;

  private FragmentUpdateAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnUpDate,
      @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4,
      @NonNull ImageView imageView5, @NonNull TextView tvUpDateMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpDate = btnUpDate;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.imageView5 = imageView5;
    this.tvUpDateMessage = tvUpDateMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root here, and the dialog root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // A missing btn_up_date is reported only if btn_cancel was found first, since the block
      // exits at the first null.
      id = R.id.btn_up_date;
      AppCompatButton btnUpDate = rootView.findViewById(id);
      if (btnUpDate == null) {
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

      id = R.id.tv_up_date_message;
      TextView tvUpDateMessage = rootView.findViewById(id);
      if (tvUpDateMessage == null) {
        break missingId;
      }

      return new FragmentUpdateAppDialogBinding((ConstraintLayout) rootView, btnCancel, btnUpDate,
          frameLayout3, frameLayout4, imageView5, tvUpDateMessage);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. This
    // line is reached only after a break, so id holds the id that was just looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
