/*
 * View binding for the activity_match layout. inflate builds the view tree from the layout
 * resource, and bind finds a data container and a RecyclerView by id, plus three included layouts
 * that it wraps in their own bindings. The root is held twice: as the private field returned by
 * getRoot and as the public field main. bind stops at the first missing id and throws a
 * NullPointerException naming it.
 */
package com.dornezo.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.tv.R;

public final class ActivityMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoInternetBinding lyNoInternet;

  @NonNull
  public final ProgressViewLayoutBinding lyProgress;

  @NonNull
  public final ConstraintLayout mDataLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LayoutToolbarBinding mToolBar;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The constructor is private; bind is the only caller and passes references it has already
   * checked for null.
   */
  private ActivityMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoInternetBinding lyNoInternet, @NonNull ProgressViewLayoutBinding lyProgress,
      @NonNull ConstraintLayout mDataLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull LayoutToolbarBinding mToolBar, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mDataLayout = mDataLayout;
    this.mRecyclerView = mRecyclerView;
    this.mToolBar = mToolBar;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here; attaching happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was looked up last.
    int id;
    // For example, if lyNoInternet and lyProgress are found but mDataLayout is not, the block is
    // left with id equal to R.id.mDataLayout, and the two included-layout bindings already built
    // are discarded.
    missingId: {
      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_lyNoInternet = LayoutNoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressViewLayoutBinding binding_lyProgress = ProgressViewLayoutBinding.bind(lyProgress);

      id = R.id.mDataLayout;
      ConstraintLayout mDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDataLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      View mToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mToolBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_mToolBar = LayoutToolbarBinding.bind(mToolBar);

      // main is the root cast to ConstraintLayout rather than a child found by id, so it is the
      // same object getRoot() returns.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityMatchBinding((ConstraintLayout) rootView, binding_lyNoInternet,
          binding_lyProgress, mDataLayout, mRecyclerView, binding_mToolBar, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example com.dornezo.tv:id/mRecyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
