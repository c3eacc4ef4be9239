/*
 * Binds the activity_run_setting_together layout, rooted in a LinearLayoutPadding, to a
 * NestedScrollView, a TitleViewRun, two ResizableImageViews and a MagicIndicator. Both inflate
 * overloads inflate the layout detached and add it to the parent only on request, then call bind.
 * bind casts the root first, then resolves the five children in order. It builds the instance if
 * all five are found, or it throws a NullPointerException naming the first one that is absent.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.ResizableImageView;
import com.tordalin.widget.TitleViewRun;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRunSettingTogetherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  /**
   * This field refers to the root view itself, so it is the same object as rootView and as the
   * result of getRoot.
   */
  @NonNull
  public final LinearLayoutPadding mParent;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TitleViewRun mTitleView;

  @NonNull
  public final ResizableImageView mView1;

  @NonNull
  public final ResizableImageView mView2;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The constructor is private, so an instance exists only once bind has found all five children.
   */
  private ActivityRunSettingTogetherBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull LinearLayoutPadding mParent, @NonNull NestedScrollView mScrollView,
      @NonNull TitleViewRun mTitleView, @NonNull ResizableImageView mView1,
      @NonNull ResizableImageView mView2, @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.mParent = mParent;
    this.mScrollView = mScrollView;
    this.mTitleView = mTitleView;
    this.mView1 = mView1;
    this.mView2 = mView2;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunSettingTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses a null parent and no attaching, so the returned root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunSettingTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only supplies layout params, and the addView
    // below attaches when the flag is true, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_run_setting_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunSettingTogetherBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing child view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, while id is still unassigned. A root of the wrong type
      // fails at once with ClassCastException, and no view id is reported.
      LinearLayoutPadding mParent = (LinearLayoutPadding) rootView;

      // The lookups stop at the first null. If mScrollView is found but both image views are
      // absent, id is R.id.mView1 at the break.
      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewRun mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mView1;
      ResizableImageView mView1 = ViewBindings.findChildViewById(rootView, id);
      if (mView1 == null) {
        break missingId;
      }

      id = R.id.mView2;
      ResizableImageView mView2 = ViewBindings.findChildViewById(rootView, id);
      if (mView2 == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Casting the root again cannot fail here, because the same cast already succeeded at the
      // top of the block.
      return new ActivityRunSettingTogetherBinding((LinearLayoutPadding) rootView, mParent,
          mScrollView, mTitleView, mView1, mView2, magicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, "Missing required view with ID: com.tordalin:id/mView2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
