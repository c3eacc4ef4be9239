/*
 * Binds the fragment_emt_together layout, whose root is a RelativeLayout, to eight typed fields: a
 * padded linear container, a nested background binding, three TextViews, an image, a RecyclerView
 * and a title view. The inflate methods produce the view tree and always finish in bind. bind
 * resolves each ID in declaration order, wraps the included background view in its own binding,
 * and constructs the object only when every lookup succeeded. If any ID is absent it throws a
 * NullPointerException naming the first one missing, so callers never see a partly filled binding.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;

public final class FragmentEmtTogetherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutPadding content;

  @NonNull
  public final LayoutEmtBgBinding mBg;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mHeadImg;

  @NonNull
  public final TextView mMoreBtn;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleViewNew mTitleView;

  private FragmentEmtTogetherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutPadding content, @NonNull LayoutEmtBgBinding mBg,
      @NonNull TextView mContentTv, @NonNull ImageView mHeadImg, @NonNull TextView mMoreBtn,
      @NonNull TextView mNameTv, @NonNull RecyclerView mRecyclerView,
      @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.content = content;
    this.mBg = mBg;
    this.mContentTv = mContentTv;
    this.mHeadImg = mHeadImg;
    this.mMoreBtn = mMoreBtn;
    this.mNameTv = mNameTv;
    this.mRecyclerView = mRecyclerView;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmtTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmtTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emt_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmtTogetherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order. If both content and mTitleView were missing, the error would
      // name content because it is checked first.
      id = R.id.content;
      LinearLayoutPadding content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mBg;
      View mBg = ViewBindings.findChildViewById(rootView, id);
      if (mBg == null) {
        break missingId;
      }
      // The raw included view is not kept; only the wrapping binding reaches the field, through
      // mBg.
      LayoutEmtBgBinding binding_mBg = LayoutEmtBgBinding.bind(mBg);

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mHeadImg;
      ImageView mHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mHeadImg == null) {
        break missingId;
      }

      id = R.id.mMoreBtn;
      TextView mMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMoreBtn == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Three TextViews sit side by side
      // here, so a swap would compile and wire the wrong views.
      return new FragmentEmtTogetherBinding((RelativeLayout) rootView, content, binding_mBg,
          mContentTv, mHeadImg, mMoreBtn, mNameTv, mRecyclerView, mTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
