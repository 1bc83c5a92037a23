/*
 * Binds the row layout that pairs a service icon with its name, exposing both as fields after a
 * one-time lookup. inflate builds the tree from R.layout.custom_item_services and passes its root
 * to bind, which can also take an existing view. bind checks item_services_img_icon first and
 * item_services_tv_name second. It throws NullPointerException naming the first id it cannot find,
 * so a layout lacking both reports only the icon.
 */
package com.velsavo.homeservicesuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velsavo.homeservicesuserapp.R;

public final class CustomItemServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemServicesImgIcon;

  @NonNull
  public final TextView itemServicesTvName;

  private CustomItemServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemServicesImgIcon, @NonNull TextView itemServicesTvName) {
    this.rootView = rootView;
    this.itemServicesImgIcon = itemServicesImgIcon;
    this.itemServicesTvName = itemServicesTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind, which is the view to place in a
    // container.
    return rootView;
  }

  @NonNull
  public static CustomItemServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the row's own root. Attaching, when
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_item_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemServicesBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_services_img_icon;
      ImageView itemServicesImgIcon = rootView.findViewById(id);
      if (itemServicesImgIcon == null) {
        break missingId;
      }

      id = R.id.item_services_tv_name;
      TextView itemServicesTvName = rootView.findViewById(id);
      if (itemServicesTvName == null) {
        break missingId;
      }

      return new CustomItemServicesBinding((ConstraintLayout) rootView, itemServicesImgIcon,
          itemServicesTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
