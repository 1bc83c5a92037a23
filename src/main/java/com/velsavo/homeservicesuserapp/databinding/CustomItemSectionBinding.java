/*
 * Binds the row layout that shows one section as an icon and a name, giving direct field access to
 * both views. Callers either inflate R.layout.custom_item_section through inflate or pass an
 * existing row view to bind. Both paths end in bind, which checks the icon id and then the name
 * id. It throws NullPointerException naming the first one not found.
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

/**
 * Holds final references to one row's views, so keeping the instance lets later updates skip
 * repeating the two lookups.
 */
public final class CustomItemSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSectionImgIcon;

  @NonNull
  public final TextView itemSectionTvName;

  private CustomItemSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSectionImgIcon, @NonNull TextView itemSectionTvName) {
    this.rootView = rootView;
    this.itemSectionImgIcon = itemSectionImgIcon;
    this.itemSectionTvName = itemSectionTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to parent while
    // still returning the root itself. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.custom_item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemSectionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_section_img_icon;
      ImageView itemSectionImgIcon = rootView.findViewById(id);
      if (itemSectionImgIcon == null) {
        break missingId;
      }

      id = R.id.item_section_tv_name;
      TextView itemSectionTvName = rootView.findViewById(id);
      if (itemSectionTvName == null) {
        break missingId;
      }

      // Reached only when both views exist. The root is cast to ConstraintLayout, and a root of
      // any other type throws ClassCastException.
      return new CustomItemSectionBinding((ConstraintLayout) rootView, itemSectionImgIcon,
          itemSectionTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
