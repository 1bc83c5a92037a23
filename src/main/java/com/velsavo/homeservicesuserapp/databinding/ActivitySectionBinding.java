/*
 * Gives typed references to the chat floating action button, the app bar and the RecyclerView of
 * activity_section. inflate creates the layout and passes its root to bind, which looks up the
 * three ids in order and returns the binding only if all are present; a missing view throws
 * NullPointerException naming that id. The root is cast to ConstraintLayout, so the layout must
 * use one as its top element.
 */
package com.velsavo.homeservicesuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velsavo.homeservicesuserapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final AppBarLayout sectionAppBar;

  @NonNull
  public final RecyclerView sectionRvSection;

  private ActivitySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabChat, @NonNull AppBarLayout sectionAppBar,
      @NonNull RecyclerView sectionRvSection) {
    this.rootView = rootView;
    this.fabChat = fabChat;
    this.sectionAppBar = sectionAppBar;
    this.sectionRvSection = sectionRvSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root, not the parent; the root is
    // then added to the parent only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below and stop at the first null, so only the first missing
    // view is reported.
    missingId: {
      // Looks up the id fab_chat, the same id activity_main's binding uses for its button, within
      // this layout's root only.
      id = R.id.fab_chat;
      FloatingActionButton fabChat = rootView.findViewById(id);
      if (fabChat == null) {
        break missingId;
      }

      id = R.id.section_app_bar;
      AppBarLayout sectionAppBar = rootView.findViewById(id);
      if (sectionAppBar == null) {
        break missingId;
      }

      id = R.id.section_rv_section;
      RecyclerView sectionRvSection = rootView.findViewById(id);
      if (sectionRvSection == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivitySectionBinding((ConstraintLayout) rootView, fabChat, sectionAppBar,
          sectionRvSection);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
