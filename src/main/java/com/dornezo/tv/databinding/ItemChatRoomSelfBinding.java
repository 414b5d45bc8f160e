/*
 * Holds an inflated chat-room row whose root is a ConstraintLayout and exposes its four required
 * child views as final fields. Either inflate overload loads R.layout.item_chat_room_self and
 * hands the new root to bind. bind looks up each child by id and builds the holder through the
 * private constructor, so bind is the only path that creates an instance. bind stops with a
 * NullPointerException naming the first id it cannot find, and with a ClassCastException if the
 * root or a child has another type.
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
import com.dornezo.tv.views.MyCustomTextView;

public final class ItemChatRoomSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout layoutOther;

  @NonNull
  public final MyCustomTextView txtContentSelf;

  @NonNull
  public final MyCustomTextView txtNameSelf;

  private ItemChatRoomSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull ConstraintLayout layoutOther,
      @NonNull MyCustomTextView txtContentSelf, @NonNull MyCustomTextView txtNameSelf) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.layoutOther = layoutOther;
    this.txtContentSelf = txtContentSelf;
    this.txtNameSelf = txtNameSelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters for the new
    // root; attaching is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.item_chat_room_self, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, since the view is added to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomSelfBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in this fixed order and stop at the first miss: if both layout_other and
    // txtNameSelf are absent, only layout_other is reported.
    missingId: {
      id = R.id.guideline3;
      // findChildViewById is generic, so its result is cast to Guideline at this assignment; a
      // view with this id but another class throws ClassCastException instead of breaking out.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.layout_other;
      ConstraintLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.txtContentSelf;
      MyCustomTextView txtContentSelf = ViewBindings.findChildViewById(rootView, id);
      if (txtContentSelf == null) {
        break missingId;
      }

      id = R.id.txtNameSelf;
      MyCustomTextView txtNameSelf = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSelf == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a root of the wrong type.
      return new ItemChatRoomSelfBinding((ConstraintLayout) rootView, guideline3, layoutOther,
          txtContentSelf, txtNameSelf);
    }
    // getResourceName turns the int id into its full resource name in package:type/entry form, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
