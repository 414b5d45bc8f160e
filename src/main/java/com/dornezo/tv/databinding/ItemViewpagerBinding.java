/*
 * Holds twenty-four views from R.layout.item_viewpager: five ConstraintLayouts including the root,
 * one MyCustomConstraintLayout, one Guideline, two ShapeableImageViews, fourteen MyCustomTextViews
 * and one plain View. Either inflate overload loads the layout and passes its root to bind. bind
 * resolves twenty-three children by id in a fixed order and hands them, with the root, to the
 * private constructor. rootLayout is not looked up: it is the root itself, so rootLayout and
 * getRoot() return the same ConstraintLayout. The first missing id stops bind with a
 * NullPointerException that names it.
 */
package com.dornezo.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.tv.R;
import com.dornezo.tv.views.MyCustomConstraintLayout;
import com.dornezo.tv.views.MyCustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding only keeps references. All fields are final and set once by the constructor, and
 * nothing here sets text, images or listeners on any view.
 */
public final class ItemViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout61;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ShapeableImageView imgLeftTeam;

  @NonNull
  public final ShapeableImageView imgRightTeam;

  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final MyCustomConstraintLayout mDataLayout;

  @NonNull
  public final MyCustomTextView rateBox;

  @NonNull
  public final MyCustomTextView rateBox1;

  /**
   * Not a separate child. bind assigns it from the cast root, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyCustomTextView txtDate;

  @NonNull
  public final MyCustomTextView txtFavTeam;

  @NonNull
  public final MyCustomTextView txtLeftSideTeam;

  @NonNull
  public final MyCustomTextView txtLeftSideTeamShort;

  @NonNull
  public final MyCustomTextView txtMatchStatus;

  @NonNull
  public final MyCustomTextView txtResult;

  @NonNull
  public final MyCustomTextView txtRightSideTeam;

  @NonNull
  public final MyCustomTextView txtRightSideTeamShort;

  @NonNull
  public final MyCustomTextView txtScoreA;

  @NonNull
  public final MyCustomTextView txtScoreB;

  @NonNull
  public final MyCustomTextView txtSeriesName;

  @NonNull
  public final MyCustomTextView txtVs;

  /**
   * Declared as plain View, so any view class carrying the id view4 satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View view4;

  /**
   * Argument order must match the call in bind exactly. Fourteen parameters share the type
   * MyCustomTextView, so a swapped pair would still compile and silently bind the wrong views.
   */
  private ItemViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout61,
      @NonNull ConstraintLayout constraintLayout7, @NonNull Guideline guideline5,
      @NonNull ShapeableImageView imgLeftTeam, @NonNull ShapeableImageView imgRightTeam,
      @NonNull ConstraintLayout layTitle, @NonNull MyCustomConstraintLayout mDataLayout,
      @NonNull MyCustomTextView rateBox, @NonNull MyCustomTextView rateBox1,
      @NonNull ConstraintLayout rootLayout, @NonNull MyCustomTextView txtDate,
      @NonNull MyCustomTextView txtFavTeam, @NonNull MyCustomTextView txtLeftSideTeam,
      @NonNull MyCustomTextView txtLeftSideTeamShort, @NonNull MyCustomTextView txtMatchStatus,
      @NonNull MyCustomTextView txtResult, @NonNull MyCustomTextView txtRightSideTeam,
      @NonNull MyCustomTextView txtRightSideTeamShort, @NonNull MyCustomTextView txtScoreA,
      @NonNull MyCustomTextView txtScoreB, @NonNull MyCustomTextView txtSeriesName,
      @NonNull MyCustomTextView txtVs, @NonNull View view4) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout61 = constraintLayout61;
    this.constraintLayout7 = constraintLayout7;
    this.guideline5 = guideline5;
    this.imgLeftTeam = imgLeftTeam;
    this.imgRightTeam = imgRightTeam;
    this.layTitle = layTitle;
    this.mDataLayout = mDataLayout;
    this.rateBox = rateBox;
    this.rateBox1 = rateBox1;
    this.rootLayout = rootLayout;
    this.txtDate = txtDate;
    this.txtFavTeam = txtFavTeam;
    this.txtLeftSideTeam = txtLeftSideTeam;
    this.txtLeftSideTeamShort = txtLeftSideTeamShort;
    this.txtMatchStatus = txtMatchStatus;
    this.txtResult = txtResult;
    this.txtRightSideTeam = txtRightSideTeam;
    this.txtRightSideTeamShort = txtRightSideTeamShort;
    this.txtScoreA = txtScoreA;
    this.txtScoreB = txtScoreB;
    this.txtSeriesName = txtSeriesName;
    this.txtVs = txtVs;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only provides layout parameters; the view is added
    // to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_viewpager, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both rateBox and txtVs are
    // absent, only rateBox appears in the exception.
    missingId: {
      id = R.id.constraintLayout6;
      // findChildViewById is generic, so its result is cast to ConstraintLayout at this
      // assignment. A view with this id but another class throws ClassCastException rather than
      // breaking out of the block.
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout61;
      ConstraintLayout constraintLayout61 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout61 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imgLeftTeam;
      ShapeableImageView imgLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftTeam == null) {
        break missingId;
      }

      id = R.id.imgRightTeam;
      ShapeableImageView imgRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgRightTeam == null) {
        break missingId;
      }

      id = R.id.layTitle;
      ConstraintLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.mDataLayout;
      // The target type here is MyCustomConstraintLayout, so a plain ConstraintLayout with id
      // mDataLayout fails the cast at this assignment.
      MyCustomConstraintLayout mDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDataLayout == null) {
        break missingId;
      }

      id = R.id.rateBox;
      MyCustomTextView rateBox = ViewBindings.findChildViewById(rootView, id);
      if (rateBox == null) {
        break missingId;
      }

      id = R.id.rateBox1;
      MyCustomTextView rateBox1 = ViewBindings.findChildViewById(rootView, id);
      if (rateBox1 == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after the first ten children are found but before txtDate is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txtDate;
      MyCustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFavTeam;
      MyCustomTextView txtFavTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtFavTeam == null) {
        break missingId;
      }

      id = R.id.txtLeftSideTeam;
      MyCustomTextView txtLeftSideTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftSideTeam == null) {
        break missingId;
      }

      id = R.id.txtLeftSideTeamShort;
      MyCustomTextView txtLeftSideTeamShort = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftSideTeamShort == null) {
        break missingId;
      }

      id = R.id.txtMatchStatus;
      MyCustomTextView txtMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchStatus == null) {
        break missingId;
      }

      id = R.id.txtResult;
      MyCustomTextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtRightSideTeam;
      MyCustomTextView txtRightSideTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtRightSideTeam == null) {
        break missingId;
      }

      id = R.id.txtRightSideTeamShort;
      MyCustomTextView txtRightSideTeamShort = ViewBindings.findChildViewById(rootView, id);
      if (txtRightSideTeamShort == null) {
        break missingId;
      }

      id = R.id.txtScoreA;
      MyCustomTextView txtScoreA = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreA == null) {
        break missingId;
      }

      id = R.id.txtScoreB;
      MyCustomTextView txtScoreB = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreB == null) {
        break missingId;
      }

      id = R.id.txtSeriesName;
      MyCustomTextView txtSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesName == null) {
        break missingId;
      }

      id = R.id.txtVs;
      MyCustomTextView txtVs = ViewBindings.findChildViewById(rootView, id);
      if (txtVs == null) {
        break missingId;
      }

      id = R.id.view4;
      // With View as the target type, this lookup can fail only by the id being absent, never by a
      // cast.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter, while the same object also arrives as
      // rootLayout, so both fields point to one view.
      return new ItemViewpagerBinding((ConstraintLayout) rootView, constraintLayout6,
          constraintLayout61, constraintLayout7, guideline5, imgLeftTeam, imgRightTeam, layTitle,
          mDataLayout, rateBox, rateBox1, rootLayout, txtDate, txtFavTeam, txtLeftSideTeam,
          txtLeftSideTeamShort, txtMatchStatus, txtResult, txtRightSideTeam, txtRightSideTeamShort,
          txtScoreA, txtScoreB, txtSeriesName, txtVs, view4);
    }
    // Only reached through a break, so id still holds the missing view's id; the message ends with
    // its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
