/*
 * Gives typed references to the views of activity_register: five city buttons, two gender buttons,
 * a register button, two TextViews, two ImageViews and two LinearLayouts, held inside a ScrollView
 * root. inflate creates the layout and calls bind, which looks up all fourteen views by id in a
 * fixed order. It builds the binding only when every view is found; otherwise it throws
 * NullPointerException naming the first id that was missing. getRoot returns the ScrollView, so
 * the layout's top element must be a ScrollView.
 */
package com.velsavo.homeservicesuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velsavo.homeservicesuserapp.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a ScrollView, so getRoot returns that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCityBaghdad;

  @NonNull
  public final Button btnCityBasra;

  @NonNull
  public final Button btnCityMosul;

  @NonNull
  public final Button btnCityMuthanna;

  @NonNull
  public final Button btnCityNajaf;

  @NonNull
  public final Button btnGenderFeminine;

  @NonNull
  public final Button btnGenderMale;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Button registerBtnNewUser;

  @NonNull
  public final TextView registerTvGender;

  @NonNull
  public final TextView registerTvShowCity;

  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull Button btnCityBaghdad,
      @NonNull Button btnCityBasra, @NonNull Button btnCityMosul, @NonNull Button btnCityMuthanna,
      @NonNull Button btnCityNajaf, @NonNull Button btnGenderFeminine, @NonNull Button btnGenderMale,
      @NonNull ImageView imageView, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull Button registerBtnNewUser,
      @NonNull TextView registerTvGender, @NonNull TextView registerTvShowCity) {
    this.rootView = rootView;
    this.btnCityBaghdad = btnCityBaghdad;
    this.btnCityBasra = btnCityBasra;
    this.btnCityMosul = btnCityMosul;
    this.btnCityMuthanna = btnCityMuthanna;
    this.btnCityNajaf = btnCityNajaf;
    this.btnGenderFeminine = btnGenderFeminine;
    this.btnGenderMale = btnGenderMale;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.registerBtnNewUser = registerBtnNewUser;
    this.registerTvGender = registerTvGender;
    this.registerTvShowCity = registerTvShowCity;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and without attaching it, leaving the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's root; when attachToParent
    // is true the root is added to the parent below, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that could not be found.
    int id;
    // Each of the fourteen lookups below breaks out to the throw on null, so later views are never
    // looked up once one is missing; e.g. if btn_city_mosul and imageView are both absent, only
    // btn_city_mosul is reported.
    missingId: {
      id = R.id.btn_city_baghdad;
      Button btnCityBaghdad = rootView.findViewById(id);
      if (btnCityBaghdad == null) {
        break missingId;
      }

      id = R.id.btn_city_basra;
      Button btnCityBasra = rootView.findViewById(id);
      if (btnCityBasra == null) {
        break missingId;
      }

      id = R.id.btn_city_mosul;
      Button btnCityMosul = rootView.findViewById(id);
      if (btnCityMosul == null) {
        break missingId;
      }

      id = R.id.btn_city_muthanna;
      Button btnCityMuthanna = rootView.findViewById(id);
      if (btnCityMuthanna == null) {
        break missingId;
      }

      id = R.id.btn_city_najaf;
      Button btnCityNajaf = rootView.findViewById(id);
      if (btnCityNajaf == null) {
        break missingId;
      }

      id = R.id.btn_gender_feminine;
      Button btnGenderFeminine = rootView.findViewById(id);
      if (btnGenderFeminine == null) {
        break missingId;
      }

      id = R.id.btn_gender_male;
      Button btnGenderMale = rootView.findViewById(id);
      if (btnGenderMale == null) {
        break missingId;
      }

      // These ids keep their layout names as they stand, so renaming the views in
      // activity_register also changes the field names and the names in any error message.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.register_btn_new_user;
      Button registerBtnNewUser = rootView.findViewById(id);
      if (registerBtnNewUser == null) {
        break missingId;
      }

      id = R.id.register_tv_gender;
      TextView registerTvGender = rootView.findViewById(id);
      if (registerTvGender == null) {
        break missingId;
      }

      id = R.id.register_tv_show_city;
      TextView registerTvShowCity = rootView.findViewById(id);
      if (registerTvShowCity == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the root must be a ScrollView or this
      // cast throws ClassCastException.
      return new ActivityRegisterBinding((ScrollView) rootView, btnCityBaghdad, btnCityBasra,
          btnCityMosul, btnCityMuthanna, btnCityNajaf, btnGenderFeminine, btnGenderMale, imageView,
          imageView3, linearLayout2, linearLayout3, registerBtnNewUser, registerTvGender,
          registerTvShowCity);
    }
    // Converts the failed id to its full resource name, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
