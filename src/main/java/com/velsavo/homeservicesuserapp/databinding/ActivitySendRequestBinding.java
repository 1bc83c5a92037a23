/*
 * Holds direct references to the 22 views of the send-request screen so callers read fields
 * instead of repeating findViewById. Control enters through one of the two inflate methods, which
 * build the tree from R.layout.activity_send_request and hand its root to bind. Callers can also
 * call bind directly on a tree that already exists. bind looks up each id in a fixed order, stops
 * at the first one not found and throws, and otherwise passes every view to the private
 * constructor. The object keeps no state beyond the final fields set there, so it stays tied to
 * the one view tree it was built from.
 */
package com.velsavo.homeservicesuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velsavo.homeservicesuserapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind because the constructor is private, and both inflate overloads end
 * in bind.
 */
public final class ActivitySendRequestBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot as the ConstraintLayout
   * that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final TextInputLayout inputLayoutFullName;

  @NonNull
  public final TextInputLayout inputLayoutMobile;

  @NonNull
  public final TextInputLayout inputLayoutProblem;

  /**
   * The eight city radio buttons are held as separate fields with no grouping in this class, so
   * any exclusive selection between them has to come from outside it.
   */
  @NonNull
  public final RadioButton rbCityBabylon;

  @NonNull
  public final RadioButton rbCityBaghdad;

  @NonNull
  public final RadioButton rbCityBasra;

  @NonNull
  public final RadioButton rbCityDiwaniyah;

  @NonNull
  public final RadioButton rbCityKarbala;

  @NonNull
  public final RadioButton rbCityKirkuk;

  @NonNull
  public final RadioButton rbCityMosul;

  @NonNull
  public final RadioButton rbCityMuthanna;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final MaterialButton sendRequestBtnLocation;

  @NonNull
  public final MaterialButton sendRequestBtnSendRequest;

  @NonNull
  public final TextInputEditText sendRequestEtDiscountCode;

  @NonNull
  public final TextInputEditText sendRequestEtFullName;

  @NonNull
  public final TextInputEditText sendRequestEtMobile;

  @NonNull
  public final TextInputEditText sendRequestEtProblem;

  @NonNull
  public final TextView sendRequestTvSection;

  @NonNull
  public final TextView sendRequestTvShowCity;

  private ActivitySendRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FloatingActionButton fabChat,
      @NonNull TextInputLayout inputLayoutFullName, @NonNull TextInputLayout inputLayoutMobile,
      @NonNull TextInputLayout inputLayoutProblem, @NonNull RadioButton rbCityBabylon,
      @NonNull RadioButton rbCityBaghdad, @NonNull RadioButton rbCityBasra,
      @NonNull RadioButton rbCityDiwaniyah, @NonNull RadioButton rbCityKarbala,
      @NonNull RadioButton rbCityKirkuk, @NonNull RadioButton rbCityMosul,
      @NonNull RadioButton rbCityMuthanna, @NonNull ScrollView scrollView2,
      @NonNull MaterialButton sendRequestBtnLocation,
      @NonNull MaterialButton sendRequestBtnSendRequest,
      @NonNull TextInputEditText sendRequestEtDiscountCode,
      @NonNull TextInputEditText sendRequestEtFullName, @NonNull TextInputEditText sendRequestEtMobile,
      @NonNull TextInputEditText sendRequestEtProblem, @NonNull TextView sendRequestTvSection,
      @NonNull TextView sendRequestTvShowCity) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fabChat = fabChat;
    this.inputLayoutFullName = inputLayoutFullName;
    this.inputLayoutMobile = inputLayoutMobile;
    this.inputLayoutProblem = inputLayoutProblem;
    this.rbCityBabylon = rbCityBabylon;
    this.rbCityBaghdad = rbCityBaghdad;
    this.rbCityBasra = rbCityBasra;
    this.rbCityDiwaniyah = rbCityDiwaniyah;
    this.rbCityKarbala = rbCityKarbala;
    this.rbCityKirkuk = rbCityKirkuk;
    this.rbCityMosul = rbCityMosul;
    this.rbCityMuthanna = rbCityMuthanna;
    this.scrollView2 = scrollView2;
    this.sendRequestBtnLocation = sendRequestBtnLocation;
    this.sendRequestBtnSendRequest = sendRequestBtnSendRequest;
    this.sendRequestEtDiscountCode = sendRequestEtDiscountCode;
    this.sendRequestEtFullName = sendRequestEtFullName;
    this.sendRequestEtMobile = sendRequestEtMobile;
    this.sendRequestEtProblem = sendRequestEtProblem;
    this.sendRequestTvSection = sendRequestTvSection;
    this.sendRequestTvShowCity = sendRequestTvShowCity;
  }

  /**
   * Returns the root of the bound tree, for example to pass to setContentView. It is the same
   * object that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the root, so its layout_width and
   * layout_height are dropped until whoever adds it supplies params.
   */
  @NonNull
  public static ActivitySendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout's root. Passing parent still gives the root layout
    // params that fit it.
    View root = inflater.inflate(R.layout.activity_send_request, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. findViewById searches rootView and all of its
   * descendants. rootView must be the layout's outermost ConstraintLayout, since the cast at the
   * end throws ClassCastException for any other view type.
   */
  @NonNull
  public static ActivitySendRequestBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The label and the String local further down share the name missingId without clashing, as
    // Java keeps labels and variables apart. A new lookup needs its own id assignment before its
    // findViewById, so that a failure reports the right name.
    missingId: {
      // Lookups run in this order, so when several ids are missing, app_bar is reported ahead of
      // any later one.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fab_chat;
      FloatingActionButton fabChat = rootView.findViewById(id);
      if (fabChat == null) {
        break missingId;
      }

      id = R.id.inputLayout_full_name;
      TextInputLayout inputLayoutFullName = rootView.findViewById(id);
      if (inputLayoutFullName == null) {
        break missingId;
      }

      id = R.id.inputLayout_mobile;
      TextInputLayout inputLayoutMobile = rootView.findViewById(id);
      if (inputLayoutMobile == null) {
        break missingId;
      }

      id = R.id.inputLayout_problem;
      TextInputLayout inputLayoutProblem = rootView.findViewById(id);
      if (inputLayoutProblem == null) {
        break missingId;
      }

      id = R.id.rb_city_babylon;
      RadioButton rbCityBabylon = rootView.findViewById(id);
      if (rbCityBabylon == null) {
        break missingId;
      }

      id = R.id.rb_city_baghdad;
      RadioButton rbCityBaghdad = rootView.findViewById(id);
      if (rbCityBaghdad == null) {
        break missingId;
      }

      id = R.id.rb_city_basra;
      RadioButton rbCityBasra = rootView.findViewById(id);
      if (rbCityBasra == null) {
        break missingId;
      }

      id = R.id.rb_city_diwaniyah;
      RadioButton rbCityDiwaniyah = rootView.findViewById(id);
      if (rbCityDiwaniyah == null) {
        break missingId;
      }

      id = R.id.rb_city_karbala;
      RadioButton rbCityKarbala = rootView.findViewById(id);
      if (rbCityKarbala == null) {
        break missingId;
      }

      id = R.id.rb_city_kirkuk;
      RadioButton rbCityKirkuk = rootView.findViewById(id);
      if (rbCityKirkuk == null) {
        break missingId;
      }

      id = R.id.rb_city_mosul;
      RadioButton rbCityMosul = rootView.findViewById(id);
      if (rbCityMosul == null) {
        break missingId;
      }

      id = R.id.rb_city_muthanna;
      RadioButton rbCityMuthanna = rootView.findViewById(id);
      if (rbCityMuthanna == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.send_request_btn_location;
      MaterialButton sendRequestBtnLocation = rootView.findViewById(id);
      if (sendRequestBtnLocation == null) {
        break missingId;
      }

      id = R.id.send_request_btn_send_request;
      MaterialButton sendRequestBtnSendRequest = rootView.findViewById(id);
      if (sendRequestBtnSendRequest == null) {
        break missingId;
      }

      id = R.id.send_request_et_discount_code;
      TextInputEditText sendRequestEtDiscountCode = rootView.findViewById(id);
      if (sendRequestEtDiscountCode == null) {
        break missingId;
      }

      id = R.id.send_request_et_full_name;
      TextInputEditText sendRequestEtFullName = rootView.findViewById(id);
      if (sendRequestEtFullName == null) {
        break missingId;
      }

      id = R.id.send_request_et_mobile;
      TextInputEditText sendRequestEtMobile = rootView.findViewById(id);
      if (sendRequestEtMobile == null) {
        break missingId;
      }

      id = R.id.send_request_et_problem;
      TextInputEditText sendRequestEtProblem = rootView.findViewById(id);
      if (sendRequestEtProblem == null) {
        break missingId;
      }

      id = R.id.send_request_tv_section;
      TextView sendRequestTvSection = rootView.findViewById(id);
      if (sendRequestTvSection == null) {
        break missingId;
      }

      id = R.id.send_request_tv_show_city;
      TextView sendRequestTvShowCity = rootView.findViewById(id);
      if (sendRequestTvShowCity == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast of rootView happens here, after the
      // lookups, so a root of the wrong type that still holds every id fails with
      // ClassCastException rather than the NullPointerException below.
      return new ActivitySendRequestBinding((ConstraintLayout) rootView, appBar, fabChat,
          inputLayoutFullName, inputLayoutMobile, inputLayoutProblem, rbCityBabylon, rbCityBaghdad,
          rbCityBasra, rbCityDiwaniyah, rbCityKarbala, rbCityKirkuk, rbCityMosul, rbCityMuthanna,
          scrollView2, sendRequestBtnLocation, sendRequestBtnSendRequest, sendRequestEtDiscountCode,
          sendRequestEtFullName, sendRequestEtMobile, sendRequestEtProblem, sendRequestTvSection,
          sendRequestTvShowCity);
    }
    // Reached only through a break, so id is the first missing id in check order, and later
    // missing views are not reported. getResourceName gives the full name, for example
    // "com.velsavo.homeservicesuserapp:id/fab_chat".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers get no compile-time prompt to handle it. A
    // layout lacking any one of the 22 ids fails on every bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
