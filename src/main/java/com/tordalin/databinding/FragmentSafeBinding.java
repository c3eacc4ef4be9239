/*
 * Binds the fragment_safe layout: a LinearLayout root holding three LinearLayout rows and a
 * TitlePublicView. inflate builds the root and calls bind, which finds the four children by id in
 * order and throws at the first one that is absent. Otherwise the private constructor stores them
 * in final fields that callers read directly.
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

import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;

/**
 * Field names are camel-case forms of the snake-case ids, such as llCancelUser for ll_cancel_user.
 * The R.id names used in bind are the ones the layout has to contain.
 */
public final class FragmentSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancelUser;

  @NonNull
  public final LinearLayout llChangePassWord;

  @NonNull
  public final LinearLayout llSafe;

  @NonNull
  public final TitlePublicView mTitleView;

  private FragmentSafeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCancelUser,
      @NonNull LinearLayout llChangePassWord, @NonNull LinearLayout llSafe,
      @NonNull TitlePublicView mTitleView) {
    this.rootView = rootView;
    this.llCancelUser = llCancelUser;
    this.llChangePassWord = llChangePassWord;
    this.llSafe = llSafe;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned. Attaching happens only below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // A break skips the return, so only a root that contains all four views reaches the
    // constructor.
    missingId: {
      id = R.id.ll_cancel_user;
      LinearLayout llCancelUser = ViewBindings.findChildViewById(rootView, id);
      if (llCancelUser == null) {
        break missingId;
      }

      id = R.id.ll_change_pass_word;
      LinearLayout llChangePassWord = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassWord == null) {
        break missingId;
      }

      id = R.id.ll_safe;
      LinearLayout llSafe = ViewBindings.findChildViewById(rootView, id);
      if (llSafe == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It runs after all four lookups, so a
      // wrong-type root that also lacks a view reports the missing view instead.
      return new FragmentSafeBinding((LinearLayout) rootView, llCancelUser, llChangePassWord,
          llSafe, mTitleView);
    }
    // A missing ll_safe, for example, gives "Missing required view with ID:
    // com.tordalin:id/ll_safe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
