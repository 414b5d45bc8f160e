/*
 * Holds a FrameLayout inflated from R.layout.layout_live_reaction together with its one required
 * AppCompatImageView child. inflate hands the new root to bind, which casts it, looks up
 * imageview_reaction_source and builds the binding. container is that same root object, not a
 * separate child.
 */
package com.dornezo.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.tv.R;

public final class LayoutLiveReactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imageviewReactionSource;

  private LayoutLiveReactionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView imageviewReactionSource) {
    this.rootView = rootView;
    this.container = container;
    this.imageviewReactionSource = imageviewReactionSource;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveReactionBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // even when the image view is present.
    FrameLayout container = (FrameLayout) rootView;

    // On a missing child view, id holds the id that was not found.
    int id;
    // With a single lookup, the block can only break on imageview_reaction_source, so the
    // exception below always names that id.
    missingId: {
      id = R.id.imageview_reaction_source;
      // The result is cast to AppCompatImageView at this assignment; a view with this id but
      // another class throws ClassCastException.
      AppCompatImageView imageviewReactionSource = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReactionSource == null) {
        break missingId;
      }

      return new LayoutLiveReactionBinding((FrameLayout) rootView, container,
          imageviewReactionSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
