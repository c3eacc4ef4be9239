/*
 * Binds the assist "destroy" fragment layout to eight final fields under a LinearLayoutPadding
 * root. They include three TextViews, a LinearLayout, an AssistEmptyView, a MagicIndicator, a
 * TitleViewNew and a ViewPager. inflate builds the layout and delegates to bind. bind finds each
 * child by ID in declaration order and passes them to the private constructor. The first child not
 * found makes bind throw NullPointerException, so no partial binding exists.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tordalin.R;
import com.tordalin.widget.AssistEmptyView;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentAssistDestroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final TextView mAssEmptyBtn;

  @NonNull
  public final TextView mAssEmptyContent;

  @NonNull
  public final TextView mAssEmptyTitle;

  @NonNull
  public final LinearLayout mDataView;

  @NonNull
  public final AssistEmptyView mEmptyView;

  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Three parameters are TextViews, so swapping them in bind's constructor call would compile but
   * bind the wrong views. The call's argument order must match this list.
   */
  private FragmentAssistDestroyBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull TextView mAssEmptyBtn, @NonNull TextView mAssEmptyContent,
      @NonNull TextView mAssEmptyTitle, @NonNull LinearLayout mDataView,
      @NonNull AssistEmptyView mEmptyView, @NonNull MagicIndicator mIndicator,
      @NonNull TitleViewNew mTitleView, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mAssEmptyBtn = mAssEmptyBtn;
    this.mAssEmptyContent = mAssEmptyContent;
    this.mAssEmptyTitle = mAssEmptyTitle;
    this.mDataView = mDataView;
    this.mEmptyView = mEmptyView;
    this.mIndicator = mIndicator;
    this.mTitleView = mTitleView;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentAssistDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root, which bind casts, rather than
    // parent. Passing parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.fragment_assist_destroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does no inflating; it takes any view whose subtree holds all eight IDs and whose own type
   * is LinearLayoutPadding.
   */
  @NonNull
  public static FragmentAssistDestroyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Worked case: if mAssEmptyContent is missing, mAssEmptyBtn was found and id holds
      // R.id.mAssEmptyContent at the break. The six later views are not searched.
      id = R.id.mAssEmptyBtn;
      TextView mAssEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAssEmptyBtn == null) {
        break missingId;
      }

      id = R.id.mAssEmptyContent;
      TextView mAssEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (mAssEmptyContent == null) {
        break missingId;
      }

      id = R.id.mAssEmptyTitle;
      TextView mAssEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mAssEmptyTitle == null) {
        break missingId;
      }

      id = R.id.mDataView;
      LinearLayout mDataView = ViewBindings.findChildViewById(rootView, id);
      if (mDataView == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      AssistEmptyView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      MagicIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A root of any type other than
      // LinearLayoutPadding throws ClassCastException here.
      return new FragmentAssistDestroyBinding((LinearLayoutPadding) rootView, mAssEmptyBtn,
          mAssEmptyContent, mAssEmptyTitle, mDataView, mEmptyView, mIndicator, mTitleView,
          mViewPager);
    }
    // The exception names the first missing ID in full resource form, such as
    // "com.tordalin:id/mViewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
