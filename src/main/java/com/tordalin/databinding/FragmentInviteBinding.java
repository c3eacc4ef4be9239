/*
 * Binds the fragment_invite layout, a RelativeLayout root holding a Banner, a CircleIndicator3, a
 * share view and a title view, to typed final fields. Callers can inflate and bind in one step
 * through either inflate overload, or call bind on a view inflated elsewhere. bind finds each
 * child by id, in field order, and builds the instance only if all four exist. Otherwise it throws
 * a NullPointerException that names the first id it could not find.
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

import com.tordalin.R;
import com.tordalin.widget.ShareImgView;
import com.tordalin.widget.TitlePublicView;
import com.youth.banner.Banner;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ShareImgView mShareView;

  @NonNull
  public final TitlePublicView mTitleView;

  private FragmentInviteBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull CircleIndicator3 indicator, @NonNull ShareImgView mShareView,
      @NonNull TitlePublicView mTitleView) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.mShareView = mShareView;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, leaving the caller to add the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps the layout params from
    // the parent while making sure the root is in place before bind runs; a true flag with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A labeled block: each break leaves it early and skips the return, so control falls to the
    // exception with id set to the failed lookup.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mShareView;
      ShareImgView mShareView = ViewBindings.findChildViewById(rootView, id);
      if (mShareView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // Only this path returns; the root must itself be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new FragmentInviteBinding((RelativeLayout) rootView, banner, indicator, mShareView,
          mTitleView);
    }
    // For example, if banner and indicator exist but mShareView does not, id is R.id.mShareView
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
