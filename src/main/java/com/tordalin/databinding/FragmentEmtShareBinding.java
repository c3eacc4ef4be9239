/*
 * Holds typed references to the views of the fragment_emt_share layout: a nested binding for the
 * included background layout plus four directly found views, two of them EmtShareView under
 * different IDs. The inflate overloads create the tree and hand it to bind. bind checks each ID in
 * a fixed order and builds the object only after all five are found; otherwise it throws, naming
 * the first missing ID.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.EmtShareView;
import com.tordalin.widget.ShareImgView;
import com.tordalin.widget.TitleViewNew;

public final class FragmentEmtShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutEmtBgBinding mBg;

  @NonNull
  public final EmtShareView mShareLayout;

  @NonNull
  public final EmtShareView mShareLayout2;

  @NonNull
  public final ShareImgView mShareView;

  @NonNull
  public final TitleViewNew mTitleView;

  private FragmentEmtShareBinding(@NonNull RelativeLayout rootView, @NonNull LayoutEmtBgBinding mBg,
      @NonNull EmtShareView mShareLayout, @NonNull EmtShareView mShareLayout2,
      @NonNull ShareImgView mShareView, @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mBg = mBg;
    this.mShareLayout = mShareLayout;
    this.mShareLayout2 = mShareLayout2;
    this.mShareView = mShareView;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmtShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmtShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added with addView
    // afterward, once it already carries layout params made from parent.
    View root = inflater.inflate(R.layout.fragment_emt_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmtShareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.mBg;
      View mBg = ViewBindings.findChildViewById(rootView, id);
      if (mBg == null) {
        break missingId;
      }
      LayoutEmtBgBinding binding_mBg = LayoutEmtBgBinding.bind(mBg);

      // mShareLayout and mShareLayout2 have the same type, so only their distinct IDs keep them
      // apart; swapping the IDs in the layout would swap the fields with no error.
      id = R.id.mShareLayout;
      EmtShareView mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.mShareLayout2;
      EmtShareView mShareLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout2 == null) {
        break missingId;
      }

      id = R.id.mShareView;
      ShareImgView mShareView = ViewBindings.findChildViewById(rootView, id);
      if (mShareView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      return new FragmentEmtShareBinding((RelativeLayout) rootView, binding_mBg, mShareLayout,
          mShareLayout2, mShareView, mTitleView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, a layout lacking mShareView fails with that name after mBg and both share layouts
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
