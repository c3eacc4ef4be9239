/*
 * Binds the activity_book layout, a RelativeLayout root holding a RelativeLayout, mTitleView, an
 * ImageView, toolbarBackImg, and a ViewPager. inflate creates the tree and passes it to bind,
 * which resolves the three children before building the binding.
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

import com.tordalin.R;

public final class ActivityBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mTitleView;

  @NonNull
  public final ImageView toolbarBackImg;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBookBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mTitleView,
      @NonNull ImageView toolbarBackImg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mTitleView = mTitleView;
    this.toolbarBackImg = toolbarBackImg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. addView does that when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so on a break it names the first absent child. With
    // viewPager missing, the first two lookups pass and the error names viewPager.
    missingId: {
      id = R.id.mTitleView;
      RelativeLayout mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.toolbarBackImg;
      ImageView toolbarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new ActivityBookBinding((RelativeLayout) rootView, mTitleView, toolbarBackImg,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
