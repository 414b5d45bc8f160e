/*
 * Holds a LinearLayout from R.layout.layout_toolbar containing an AppCompatImageView, an androidx
 * Toolbar and a MyCustomTextView. inflate passes the inflated root to bind. bind finds the three
 * children by id in that order and builds the binding, failing with a NullPointerException on the
 * first missing one. toolbarParent is the root itself rather than a child lookup.
 */
package com.dornezo.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.tv.R;
import com.dornezo.tv.views.MyCustomTextView;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarParent;

  @NonNull
  public final MyCustomTextView txtTitle;

  private LayoutToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgLogo, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarParent, @NonNull MyCustomTextView txtTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.toolbar = toolbar;
    this.toolbarParent = toolbarParent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters; attaching is done
    // below and only on request.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The target type is androidx.appcompat.widget.Toolbar, so a framework
      // android.widget.Toolbar with this id would throw ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast after imgLogo and toolbar are found. A root that is not a LinearLayout
      // therefore fails with ClassCastException before txtTitle is checked.
      LinearLayout toolbarParent = (LinearLayout) rootView;

      id = R.id.txtTitle;
      MyCustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((LinearLayout) rootView, imgLogo, toolbar, toolbarParent,
          txtTitle);
    }
    // Reached only through a break, so id names the first missing child, such as txtTitle when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
