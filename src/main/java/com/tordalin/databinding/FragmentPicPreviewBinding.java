/*
 * Holds typed references to the seven id-bearing views of the fragment_pic_preview layout, whose
 * root is a RelativeLayout. inflate creates the view tree and passes its root to bind. bind looks
 * up each view by id under that root and builds the binding only if all seven are found; otherwise
 * it throws NullPointerException with the missing id's resource name. No field refers to the root
 * except the one behind getRoot.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tordalin.R;
import com.tordalin.widget.PicLoadBtnView;
import com.tordalin.widget.TitleSecViewNew;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

/**
 * A view binding for {@link RelativeLayout} which encloses all the top-level
 * view objects of the accompanying layout. To access any child view that has
 * an associated ID use the public member variable with the name of that ID.
 */
public final class FragmentPicPreviewBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; unlike the VIP bindings, no public field also points to the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mBtnView;

  @NonNull
  public final PicLoadBtnView mLoadView;

  @NonNull
  public final TextView mOpenVipBtn;

  @NonNull
  public final SmartRefreshHorizontal mRefreshLayout;

  @NonNull
  public final TitleSecViewNew mTitleView;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final RelativeLayout mVipView;

  /**
   * Private, so every instance comes from bind and all fields are non-null.
   */
  private FragmentPicPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mBtnView, @NonNull PicLoadBtnView mLoadView,
      @NonNull TextView mOpenVipBtn, @NonNull SmartRefreshHorizontal mRefreshLayout,
      @NonNull TitleSecViewNew mTitleView, @NonNull ViewPager2 mViewPager,
      @NonNull RelativeLayout mVipView) {
    this.rootView = rootView;
    this.mBtnView = mBtnView;
    this.mLoadView = mLoadView;
    this.mOpenVipBtn = mOpenVipBtn;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitleView = mTitleView;
    this.mViewPager = mViewPager;
    this.mVipView = mVipView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the returned root detached and without
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root itself; with true it would return
    // parent, and bind would be given the wrong view.
    View root = inflater.inflate(R.layout.fragment_pic_preview, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The first lookup that returns null leaves its id in id and breaks out of the block; the code
    // after the block reports it.
    missingId: {
      id = R.id.mBtnView;
      RelativeLayout mBtnView = ViewBindings.findChildViewById(rootView, id);
      if (mBtnView == null) {
        break missingId;
      }

      id = R.id.mLoadView;
      PicLoadBtnView mLoadView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadView == null) {
        break missingId;
      }

      id = R.id.mOpenVipBtn;
      TextView mOpenVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOpenVipBtn == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // Type comes from the local variable: a view with this id that is not a
      // SmartRefreshHorizontal throws ClassCastException instead of returning null.
      SmartRefreshHorizontal mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleSecViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mVipView;
      RelativeLayout mVipView = ViewBindings.findChildViewById(rootView, id);
      if (mVipView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a RelativeLayout, even
      // after every child was found.
      return new FragmentPicPreviewBinding((RelativeLayout) rootView, mBtnView, mLoadView,
          mOpenVipBtn, mRefreshLayout, mTitleView, mViewPager, mVipView);
    }
    // Runs only after a break, turning the failed id into its package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
