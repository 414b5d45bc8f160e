/*
 * View binding for the item_chat_room_other layout. inflate creates one item view, and bind looks
 * up thirteen children by id: image, audio and text parts plus a guideline. It keeps them with the
 * ConstraintLayout root in final fields. Each child is required, so bind throws a
 * NullPointerException naming the first id it cannot find. The field names follow the ids, except
 * layoutOther, which is bound from the id layout_other.
 */
package com.dornezo.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.tv.R;
import com.dornezo.tv.views.CircleImageView;
import com.dornezo.tv.views.MyCustomTextView;

public final class ItemChatRoomOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audPlaceLeftPlay;

  @NonNull
  public final ProgressBar audProgressLeft;

  /**
   * A Guideline is a helper view of ConstraintLayout, yet it is required here like the others, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatImageView imgAudio;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * Bound from R.id.layout_other; the underscore id is turned into this camel-case field name.
   */
  @NonNull
  public final ConstraintLayout layoutOther;

  @NonNull
  public final ConstraintLayout lyAudioMessage;

  @NonNull
  public final ConstraintLayout lyImageMessage;

  @NonNull
  public final MyCustomTextView txtAudioTime;

  @NonNull
  public final MyCustomTextView txtContent;

  @NonNull
  public final MyCustomTextView txtName;

  @NonNull
  public final MyCustomTextView txtName2;

  /**
   * The constructor is private, so every instance comes from bind with all thirteen children
   * already found.
   */
  private ItemChatRoomOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audPlaceLeftPlay, @NonNull ProgressBar audProgressLeft,
      @NonNull Guideline guideline3, @NonNull ImageView img, @NonNull AppCompatImageView imgAudio,
      @NonNull CircleImageView imgProfile, @NonNull ConstraintLayout layoutOther,
      @NonNull ConstraintLayout lyAudioMessage, @NonNull ConstraintLayout lyImageMessage,
      @NonNull MyCustomTextView txtAudioTime, @NonNull MyCustomTextView txtContent,
      @NonNull MyCustomTextView txtName, @NonNull MyCustomTextView txtName2) {
    this.rootView = rootView;
    this.audPlaceLeftPlay = audPlaceLeftPlay;
    this.audProgressLeft = audProgressLeft;
    this.guideline3 = guideline3;
    this.img = img;
    this.imgAudio = imgAudio;
    this.imgProfile = imgProfile;
    this.layoutOther = layoutOther;
    this.lyAudioMessage = lyAudioMessage;
    this.lyImageMessage = lyImageMessage;
    this.txtAudioTime = txtAudioTime;
    this.txtContent = txtContent;
    this.txtName = txtName;
    this.txtName2 = txtName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot is false, so when this item view is
    // handed to a list container, attachToParent should stay false and let the container attach
    // it.
    View root = inflater.inflate(R.layout.item_chat_room_other, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomOtherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was looked up last.
    int id;
    // The order of lookups decides which id is reported. For example, with audPlaceLeftPlay and
    // audProgressLeft present but guideline3 absent, the block is left with id equal to
    // R.id.guideline3.
    missingId: {
      id = R.id.audPlaceLeftPlay;
      ImageView audPlaceLeftPlay = ViewBindings.findChildViewById(rootView, id);
      if (audPlaceLeftPlay == null) {
        break missingId;
      }

      id = R.id.audProgressLeft;
      ProgressBar audProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (audProgressLeft == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgAudio;
      AppCompatImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The id here is layout_other, not layoutOther, so a search for the field name in the layout
      // file finds nothing.
      id = R.id.layout_other;
      ConstraintLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.lyAudioMessage;
      ConstraintLayout lyAudioMessage = ViewBindings.findChildViewById(rootView, id);
      if (lyAudioMessage == null) {
        break missingId;
      }

      id = R.id.lyImageMessage;
      ConstraintLayout lyImageMessage = ViewBindings.findChildViewById(rootView, id);
      if (lyImageMessage == null) {
        break missingId;
      }

      id = R.id.txtAudioTime;
      MyCustomTextView txtAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioTime == null) {
        break missingId;
      }

      id = R.id.txtContent;
      MyCustomTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtName;
      MyCustomTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtName2;
      MyCustomTextView txtName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtName2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after every child was found; a
      // root of another type throws ClassCastException here.
      return new ItemChatRoomOtherBinding((ConstraintLayout) rootView, audPlaceLeftPlay,
          audProgressLeft, guideline3, img, imgAudio, imgProfile, layoutOther, lyAudioMessage,
          lyImageMessage, txtAudioTime, txtContent, txtName, txtName2);
    }
    // getResourceName gives a full name such as com.dornezo.tv:id/txtName2 for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
