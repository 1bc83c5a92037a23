/*
 * Gives typed references to the TextViews of the activity_emergency_numbers layout, seven of them
 * besides the root. inflate creates the layout and hands the root to bind, which finds each view
 * by id in a fixed order; if all are present it builds the binding, and otherwise it throws
 * NullPointerException naming the first missing id. The root is cast to ConstraintLayout, so the
 * layout must use that as its top element.
 */
package com.velsavo.homeservicesuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velsavo.homeservicesuserapp.R;

public final class ActivityEmergencyNumbersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCityBabylon;

  @NonNull
  public final TextView tvCityBaghdad;

  @NonNull
  public final TextView tvCityBasra;

  @NonNull
  public final TextView tvCityKarbala;

  @NonNull
  public final TextView tvCityKirkuk;

  @NonNull
  public final TextView tvCityMuthanna;

  @NonNull
  public final TextView tvCountUser;

  private ActivityEmergencyNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCityBabylon, @NonNull TextView tvCityBaghdad,
      @NonNull TextView tvCityBasra, @NonNull TextView tvCityKarbala,
      @NonNull TextView tvCityKirkuk, @NonNull TextView tvCityMuthanna,
      @NonNull TextView tvCountUser) {
    this.rootView = rootView;
    this.tvCityBabylon = tvCityBabylon;
    this.tvCityBaghdad = tvCityBaghdad;
    this.tvCityBasra = tvCityBasra;
    this.tvCityKarbala = tvCityKarbala;
    this.tvCityKirkuk = tvCityKirkuk;
    this.tvCityMuthanna = tvCityMuthanna;
    this.tvCountUser = tvCountUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned for bind; when
    // attachToParent is true it is added to the parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_emergency_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyNumbersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first failure; e.g. if tv_city_basra and
    // tv_count_user are both absent, the message names only tv_city_basra.
    missingId: {
      id = R.id.tv_city_babylon;
      TextView tvCityBabylon = rootView.findViewById(id);
      if (tvCityBabylon == null) {
        break missingId;
      }

      id = R.id.tv_city_baghdad;
      TextView tvCityBaghdad = rootView.findViewById(id);
      if (tvCityBaghdad == null) {
        break missingId;
      }

      id = R.id.tv_city_basra;
      TextView tvCityBasra = rootView.findViewById(id);
      if (tvCityBasra == null) {
        break missingId;
      }

      id = R.id.tv_city_karbala;
      TextView tvCityKarbala = rootView.findViewById(id);
      if (tvCityKarbala == null) {
        break missingId;
      }

      id = R.id.tv_city_kirkuk;
      TextView tvCityKirkuk = rootView.findViewById(id);
      if (tvCityKirkuk == null) {
        break missingId;
      }

      id = R.id.tv_city_muthanna;
      TextView tvCityMuthanna = rootView.findViewById(id);
      if (tvCityMuthanna == null) {
        break missingId;
      }

      id = R.id.tv_count_user;
      TextView tvCountUser = rootView.findViewById(id);
      if (tvCountUser == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view, which is what lets the fields be
      // marked NonNull.
      return new ActivityEmergencyNumbersBinding((ConstraintLayout) rootView, tvCityBabylon,
          tvCityBaghdad, tvCityBasra, tvCityKarbala, tvCityKirkuk, tvCityMuthanna, tvCountUser);
    }
    // The resource name of the failed id, so the message shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
