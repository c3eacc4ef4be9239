/*
 * Binds the fragment_capsule_use layout to four child views plus a nested binding for the view
 * with id mTitleView. bind finds each id in order; for mTitleView it passes the found view to
 * EmtHappyTitleBinding.bind, so that layout's children are resolved as part of this call. Any
 * missing id ends the search with a NullPointerException naming it. Views inside the nested layout
 * are reached through mTitleView, not through this class.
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

public final class FragmentCapsuleUseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarqueeRecyclerViews mMarqueeView;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Holds a binding object, not a view; its source is the view found under id mTitleView.
   */
  @NonNull
  public final EmtHappyTitleBinding mTitleView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCapsuleUseBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentCapsuleUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapsuleUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_capsule_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapsuleUseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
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

      id = R.id.mTitleView;
      // Kept as a plain View because it is only handed on to the nested bind.
      View mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }
      // Runs before magicIndicator and viewPager are looked up, so anything the nested bind throws
      // comes out ahead of a missing-id error for those two.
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

      // The root cast is reached only after every lookup and the nested bind have finished.
      return new FragmentCapsuleUseBinding((RelativeLayout) rootView, mMarqueeView, mTitleTv,
          binding_mTitleView, magicIndicator, viewPager);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
