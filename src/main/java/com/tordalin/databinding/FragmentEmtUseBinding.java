/*
 * Binds the fragment_emt_use layout to five typed fields: a marquee recycler view, a title
 * TextView, a nested binding for the included title layout, a MagicIndicator and a ViewPager. Both
 * inflate overloads end in bind. bind resolves the IDs in a fixed order and builds the object only
 * when all are present; otherwise it throws a NullPointerException with the first missing ID.
 * Callers use the public fields directly and use getRoot to place the tree.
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
import androidx.viewpager.widget.ViewPager;

import com.tordalin.R;
import com.tordalin.widget.marquee.view.MarqueeRecyclerViews;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentEmtUseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarqueeRecyclerViews mMarqueeView;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Unlike mTitleTv, this field holds a binding object for the included layout rather than a View.
   */
  @NonNull
  public final EmtHappyTitleBinding mTitleView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentEmtUseBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeRecyclerViews mMarqueeView, @NonNull TextView mTitleTv,
      @NonNull EmtHappyTitleBinding mTitleView, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mMarqueeView = mMarqueeView;
    this.mTitleTv = mTitleTv;
    this.mTitleView = mTitleView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmtUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no layout params from a container until some caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmtUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emt_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmtUseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.mMarqueeView;
      MarqueeRecyclerViews mMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (mMarqueeView == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Found as a plain View because the included layout's root type is handled by
      // EmtHappyTitleBinding.bind, which receives it next.
      id = R.id.mTitleView;
      View mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }
      EmtHappyTitleBinding binding_mTitleView = EmtHappyTitleBinding.bind(mTitleView);

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views. mTitleView receives the nested
      // binding, not the view found under the mTitleView ID.
      return new FragmentEmtUseBinding((RelativeLayout) rootView, mMarqueeView, mTitleTv,
          binding_mTitleView, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
