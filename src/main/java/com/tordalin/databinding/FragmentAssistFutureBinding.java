/*
 * Binds the fragment_assist_future layout, a LinearLayoutPadding root with five descendants: a
 * LinearLayout, an AssistEmptyView, a MagicIndicator, a TitleViewNew and a ViewPager. Inflation
 * hands the tree to bind, which resolves each id in order. It either returns a binding with every
 * field set or throws naming the first id it could not find. Nothing here connects the indicator
 * to the pager; this class only holds the references.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class FragmentAssistFutureBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot as LinearLayoutPadding.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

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

  private FragmentAssistFutureBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull LinearLayout mDataView, @NonNull AssistEmptyView mEmptyView,
      @NonNull MagicIndicator mIndicator, @NonNull TitleViewNew mTitleView,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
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
  public static FragmentAssistFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attaching; the add happens below only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_assist_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistFutureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If mIndicator were absent, id would be R.id.mIndicator on exit; mDataView and mEmptyView
    // would already have been found, and mTitleView and mViewPager would never be searched.
    missingId: {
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
      // The id must resolve to an androidx ViewPager or a subclass, since the generic result is
      // cast on assignment.
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // A ClassCastException here means the root element is not a LinearLayoutPadding.
      return new FragmentAssistFutureBinding((LinearLayoutPadding) rootView, mDataView, mEmptyView,
          mIndicator, mTitleView, mViewPager);
    }
    // getResourceName yields the package-qualified name, so the message points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
