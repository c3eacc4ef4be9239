/*
 * Binds the achievement-share fragment layout to typed fields: a RelativeLayout root holding two
 * AchieveShareView children, a ShareImgView and a TitleViewNew. Both inflate overloads build the
 * layout and pass its root to bind. bind finds each child by ID and hands them all to the private
 * constructor, so a returned binding has every field filled. If any child is missing, bind throws
 * NullPointerException and no binding is returned.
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
import com.tordalin.widget.AchieveShareView;
import com.tordalin.widget.ShareImgView;
import com.tordalin.widget.TitleViewNew;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once there.
 */
public final class FragmentAchieveShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AchieveShareView mShareLayout;

  @NonNull
  public final AchieveShareView mShareLayout2;

  @NonNull
  public final ShareImgView mShareView;

  @NonNull
  public final TitleViewNew mTitleView;

  private FragmentAchieveShareBinding(@NonNull RelativeLayout rootView,
      @NonNull AchieveShareView mShareLayout, @NonNull AchieveShareView mShareLayout2,
      @NonNull ShareImgView mShareView, @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mShareLayout = mShareLayout;
    this.mShareLayout2 = mShareLayout2;
    this.mShareView = mShareView;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchieveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchieveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. attachToRoot false
    // makes the call return the inflated root itself, which bind needs, and attaching by hand
    // below keeps that return value.
    View root = inflater.inflate(R.layout.fragment_achieve_share, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchieveShareBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break leaves id naming the view that
      // failed. If mShareLayout2 is absent, the break at its check leaves id equal to
      // R.id.mShareLayout2.
      id = R.id.mShareLayout;
      AchieveShareView mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.mShareLayout2;
      AchieveShareView mShareLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout2 == null) {
        break missingId;
      }

      id = R.id.mShareView;
      ShareImgView mShareView = ViewBindings.findChildViewById(rootView, id);
      if (mShareView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new FragmentAchieveShareBinding((RelativeLayout) rootView, mShareLayout,
          mShareLayout2, mShareView, mTitleView);
    }
    // getResourceName gives the full "package:id/entry" form, e.g.
    // "com.tordalin:id/mTitleView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
