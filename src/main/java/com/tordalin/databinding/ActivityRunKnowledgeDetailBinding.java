/*
 * Binds the activity_run_knowledge_detail layout, whose root must be a RelativeLayout. It exposes
 * the root as mParent, plus three views found beneath it. inflate builds the view tree and passes
 * the root to bind. bind looks up each id in turn and throws at the first missing one, so every
 * field of a returned instance is set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordalin.R;
import com.tordalin.widget.TitleViewRun;

public final class ActivityRunKnowledgeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns both from one cast.
   */
  @NonNull
  public final RelativeLayout mParent;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TitleViewRun mTitleView;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Private, so bind is the only way to build one, after every view is found.
   */
  private ActivityRunKnowledgeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mParent, @NonNull TabLayout mTabLayout,
      @NonNull TitleViewRun mTitleView, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mParent = mParent;
    this.mTabLayout = mTabLayout;
    this.mTitleView = mTitleView;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than the parent.
    // The parent is used for layout params, and the root is attached by hand below. A null parent
    // with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.activity_run_knowledge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunKnowledgeDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout throws a ClassCastException
      // before any view is checked.
      RelativeLayout mParent = (RelativeLayout) rootView;

      // Checks run in this order. If mTabLayout and mViewPager are both missing, the message names
      // mTabLayout.
      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewRun mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new ActivityRunKnowledgeDetailBinding((RelativeLayout) rootView, mParent, mTabLayout,
          mTitleView, mViewPager);
    }
    // id holds whichever lookup failed, and getResourceName turns it into its full package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
