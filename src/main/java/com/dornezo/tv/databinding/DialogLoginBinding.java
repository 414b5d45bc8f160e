/*
 * View binding for the dialog_login layout. inflate creates the view tree, and bind fetches two
 * edit fields and four text views by id, storing them together with the RelativeLayout root in
 * final fields. Unlike the activity bindings, it has no included layouts and no public field for
 * the root besides getRoot. A missing view makes bind throw a NullPointerException carrying that
 * view's resource name.
 */
package com.dornezo.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.tv.R;
import com.dornezo.tv.views.MyCustomEditText;
import com.dornezo.tv.views.MyCustomTextView;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyCustomEditText edtMobileNumber;

  @NonNull
  public final MyCustomEditText edtOtp;

  @NonNull
  public final MyCustomTextView txtButtonGetOtp;

  @NonNull
  public final MyCustomTextView txtButtonLogin;

  @NonNull
  public final MyCustomTextView txtResendOtp;

  @NonNull
  public final MyCustomTextView txtTitle;

  /**
   * The constructor is private, so every instance comes from bind with all six children present.
   */
  private DialogLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull MyCustomEditText edtMobileNumber, @NonNull MyCustomEditText edtOtp,
      @NonNull MyCustomTextView txtButtonGetOtp, @NonNull MyCustomTextView txtButtonLogin,
      @NonNull MyCustomTextView txtResendOtp, @NonNull MyCustomTextView txtTitle) {
    this.rootView = rootView;
    this.edtMobileNumber = edtMobileNumber;
    this.edtOtp = edtOtp;
    this.txtButtonGetOtp = txtButtonGetOtp;
    this.txtButtonLogin = txtButtonLogin;
    this.txtResendOtp = txtResendOtp;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the dialog's own root, and the parent, if any, is
    // used only for layout params.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was looked up last.
    int id;
    // Views are checked in declaration order. If edtMobileNumber and edtOtp exist but
    // txtButtonGetOtp does not, id holds R.id.txtButtonGetOtp when the block is left, and the
    // error names that view.
    missingId: {
      id = R.id.edtMobileNumber;
      MyCustomEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtOtp;
      MyCustomEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.txtButtonGetOtp;
      MyCustomTextView txtButtonGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonGetOtp == null) {
        break missingId;
      }

      id = R.id.txtButtonLogin;
      MyCustomTextView txtButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonLogin == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      MyCustomTextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MyCustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; any other type throws ClassCastException here,
      // even after all children were found.
      return new DialogLoginBinding((RelativeLayout) rootView, edtMobileNumber, edtOtp,
          txtButtonGetOtp, txtButtonLogin, txtResendOtp, txtTitle);
    }
    // The resource name has the form com.dornezo.tv:id/txtTitle, which is what the exception text
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
