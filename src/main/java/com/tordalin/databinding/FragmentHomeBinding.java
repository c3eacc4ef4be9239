/*
 * Wraps the fragment_home layout, whose root is a RelativeLayout, and exposes a search ImageView,
 * a TabLayout and a ViewPager. The inflate overloads inflate the layout unattached, add it to
 * parent if asked, and then call bind. bind casts the root, looks up the three children in a fixed
 * order, and throws at the first one that is missing.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tordalin.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view under a second name; bind assigns it from the same cast as rootView.
   */
  @NonNull
  public final RelativeLayout mRefreshLayout;

  @NonNull
  public final ImageView mSearchBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRefreshLayout, @NonNull ImageView mSearchBtn,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.mSearchBtn = mSearchBtn;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into LayoutParams,
    // and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root rather than parent, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
    // ClassCastException even if every child exists.
    RelativeLayout mRefreshLayout = (RelativeLayout) rootView;

    int id;
    // The lookups run in order: mSearchBtn, tabLayout, viewPager. The first null breaks out with
    // id still set to that view's id. For example, a layout without tabLayout yields a message
    // naming id/tabLayout, and viewPager is never searched.
    missingId: {
      id = R.id.mSearchBtn;
      ImageView mSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, mRefreshLayout, mSearchBtn,
          tabLayout, viewPager);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
