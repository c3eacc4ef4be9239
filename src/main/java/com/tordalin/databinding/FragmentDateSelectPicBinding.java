/*
 * Wraps fragment_date_select_pic in a typed holder for a camera button, a picture button, a
 * loading text view, a recycler list and an included title bar. inflate builds the tree from the
 * layout and hands it to bind, and bind can also be used on an existing tree. bind looks up the
 * five children in a fixed order and builds the holder only after all are found, so every public
 * field is set once and stays final. Any absent id ends the lookups and raises an exception naming
 * that id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LoadingTextView;

public final class FragmentDateSelectPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraBtn;

  @NonNull
  public final LoadingTextView loadView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The included title layout is exposed through its own binding rather than as a view.
   */
  @NonNull
  public final PublicIncludeTitle2Binding mTitleView;

  @NonNull
  public final TextView picBtn;

  /**
   * Reached only from bind, after each argument has been checked non-null.
   */
  private FragmentDateSelectPicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cameraBtn, @NonNull LoadingTextView loadView,
      @NonNull RecyclerView mRecyclerView, @NonNull PublicIncludeTitle2Binding mTitleView,
      @NonNull TextView picBtn) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.loadView = loadView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleView = mTitleView;
    this.picBtn = picBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater generates no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root rather than the parent, which
    // bind needs; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_date_select_pic, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateSelectPicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookup order is cameraBtn, loadView, mRecyclerView, mTitleView, picBtn; the first null in
    // that order decides which id is reported.
    missingId: {
      id = R.id.cameraBtn;
      TextView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadingTextView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      View mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }
      // The nested binding is created before picBtn is checked, so a missing picBtn discards it.
      PublicIncludeTitle2Binding binding_mTitleView = PublicIncludeTitle2Binding.bind(mTitleView);

      id = R.id.picBtn;
      TextView picBtn = ViewBindings.findChildViewById(rootView, id);
      if (picBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new FragmentDateSelectPicBinding((LinearLayout) rootView, cameraBtn, loadView,
          mRecyclerView, binding_mTitleView, picBtn);
    }
    // For example, with cameraBtn and loadView present but mRecyclerView absent, id is
    // R.id.mRecyclerView when control arrives here, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
