/*
 * View binding for the activity_main layout. inflate builds the view tree from the layout
 * resource, and bind looks up each required child by id. It wraps the three included layouts in
 * their own bindings and keeps every reference in a final field. Callers use inflate, or bind on a
 * view that is already inflated, and then read the fields or getRoot; each field stays tied to
 * that one tree. bind throws a NullPointerException naming the first id it cannot find, so the
 * layout and these fields have to change together.
 */
package com.dornezo.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.tv.R;
import com.dornezo.tv.ui.liveReaction.LiveReactionView;
import com.dornezo.tv.views.MyCustomConstraintLayout;
import com.dornezo.tv.views.MyCustomEditText;
import com.dornezo.tv.views.MyCustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the top view of the inflated tree, and bind also stores the same object in the public
   * field main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomEditText edtChat;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ConstraintLayout linNewMsg;

  @NonNull
  public final LiveReactionView liveReactionView;

  /**
   * Holds the binding of an included layout, built from the view found under R.id.lyNoInternet;
   * lyProgress and mToolBar are held the same way.
   */
  @NonNull
  public final LayoutNoInternetBinding lyNoInternet;

  @NonNull
  public final ProgressViewLayoutBinding lyProgress;

  @NonNull
  public final MyCustomConstraintLayout lyTV;

  @NonNull
  public final ConstraintLayout mLayoutChat;

  @NonNull
  public final ConstraintLayout mLayoutLike;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LayoutToolbarBinding mToolBar;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayoutLive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyCustomTextView txtTitle;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * reference for null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull MyCustomEditText edtChat,
      @NonNull FloatingActionButton fab, @NonNull ImageView imgSend,
      @NonNull ConstraintLayout linNewMsg, @NonNull LiveReactionView liveReactionView,
      @NonNull LayoutNoInternetBinding lyNoInternet, @NonNull ProgressViewLayoutBinding lyProgress,
      @NonNull MyCustomConstraintLayout lyTV, @NonNull ConstraintLayout mLayoutChat,
      @NonNull ConstraintLayout mLayoutLike, @NonNull RecyclerView mRecyclerView,
      @NonNull LayoutToolbarBinding mToolBar, @NonNull View mViewLine,
      @NonNull ConstraintLayout main,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayoutLive,
      @NonNull ProgressBar progressBar, @NonNull MyCustomTextView txtTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.edtChat = edtChat;
    this.fab = fab;
    this.imgSend = imgSend;
    this.linNewMsg = linNewMsg;
    this.liveReactionView = liveReactionView;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.lyTV = lyTV;
    this.mLayoutChat = mLayoutChat;
    this.mLayoutLike = mLayoutLike;
    this.mRecyclerView = mRecyclerView;
    this.mToolBar = mToolBar;
    this.mViewLine = mViewLine;
    this.main = main;
    this.myCustomConstraintLayoutLive = myCustomConstraintLayoutLive;
    this.progressBar = progressBar;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. attachToRoot
    // is false, which makes inflate return the layout's own root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was looked up last.
    int id;
    // Lookups run in a fixed order and id is set before each one. For example, if edtChat is found
    // but fab is not, the block is left with id equal to R.id.fab, and none of the later views are
    // searched.
    missingId: {
      id = R.id.edtChat;
      MyCustomEditText edtChat = ViewBindings.findChildViewById(rootView, id);
      if (edtChat == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imgSend;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.linNewMsg;
      ConstraintLayout linNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (linNewMsg == null) {
        break missingId;
      }

      id = R.id.liveReactionView;
      LiveReactionView liveReactionView = ViewBindings.findChildViewById(rootView, id);
      if (liveReactionView == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // Wraps the found container in the included layout's own binding, which exposes the views
      // inside that include.
      LayoutNoInternetBinding binding_lyNoInternet = LayoutNoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressViewLayoutBinding binding_lyProgress = ProgressViewLayoutBinding.bind(lyProgress);

      id = R.id.lyTV;
      MyCustomConstraintLayout lyTV = ViewBindings.findChildViewById(rootView, id);
      if (lyTV == null) {
        break missingId;
      }

      id = R.id.mLayoutChat;
      ConstraintLayout mLayoutChat = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutChat == null) {
        break missingId;
      }

      id = R.id.mLayoutLike;
      ConstraintLayout mLayoutLike = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutLike == null) {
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

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // The root is not looked up by id. main is the root itself cast to ConstraintLayout, so main
      // and getRoot() are the same object, and a root of any other type throws ClassCastException
      // here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myCustomConstraintLayoutLive;
      MyCustomConstraintLayout myCustomConstraintLayoutLive = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayoutLive == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MyCustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This is reached only after every lookup has succeeded, and the argument order must match
      // the constructor's parameter order.
      return new ActivityMainBinding((ConstraintLayout) rootView, edtChat, fab, imgSend, linNewMsg,
          liveReactionView, binding_lyNoInternet, binding_lyProgress, lyTV, mLayoutChat,
          mLayoutLike, mRecyclerView, binding_mToolBar, mViewLine, main,
          myCustomConstraintLayoutLive, progressBar, txtTitle, webView);
    }
    // getResourceName returns the full name, such as com.dornezo.tv:id/webView, which goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
