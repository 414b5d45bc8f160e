/*
 * Holds a RelativeLayout inflated from R.layout.layout_no_internet and its four required children:
 * a MyCustomButton, an ImageView and two MyCustomTextViews. inflate passes the new root to bind,
 * which finds each child by id. bind stops at the first missing child with a NullPointerException
 * naming it, and otherwise builds the binding through the private constructor. noInternetLayout is
 * the root itself, so it and getRoot() return one object.
 */
package com.dornezo.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.tv.R;
import com.dornezo.tv.views.MyCustomButton;
import com.dornezo.tv.views.MyCustomTextView;

public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyCustomButton btnRetry;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final RelativeLayout noInternetLayout;

  @NonNull
  public final MyCustomTextView txtMsg;

  @NonNull
  public final MyCustomTextView txtTitle;

  private LayoutNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull MyCustomButton btnRetry, @NonNull ImageView imgNodata,
      @NonNull RelativeLayout noInternetLayout, @NonNull MyCustomTextView txtMsg,
      @NonNull MyCustomTextView txtTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgNodata = imgNodata;
    this.noInternetLayout = noInternetLayout;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters; the root is added
    // to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run as btnRetry, imgNodata, txtMsg, txtTitle and stop at the first miss. If both
    // btnRetry and txtTitle are absent, only btnRetry is named.
    missingId: {
      id = R.id.btnRetry;
      // findChildViewById is generic, so the result is cast to MyCustomButton at this assignment;
      // a plain Button with this id throws ClassCastException instead of being reported as
      // missing.
      MyCustomButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imgNodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a RelativeLayout throws
      // ClassCastException only once btnRetry and imgNodata have been found.
      RelativeLayout noInternetLayout = (RelativeLayout) rootView;

      id = R.id.txtMsg;
      MyCustomTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MyCustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutNoInternetBinding((RelativeLayout) rootView, btnRetry, imgNodata,
          noInternetLayout, txtMsg, txtTitle);
    }
    // id still holds the id of the lookup that broke out, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
