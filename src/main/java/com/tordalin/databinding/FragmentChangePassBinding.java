/*
 * Binds the fragment_change_pass layout, rooted in a LinearLayout, to eight typed views. These are
 * two EditText fields, each with a matching LoginEditBgView and ImageView by suffix, plus a
 * LoginButtonBgView and a title view. The inflate overloads create the tree and pass it to bind.
 * bind searches the ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id that is missing.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LoginButtonBgView;
import com.tordalin.widget.LoginEditBgView;
import com.tordalin.widget.TitlePublicView;

public final class FragmentChangePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginButtonBgView mBtnConfirmBg;

  /**
   * Fields ending in 1 and 2 form two parallel sets; the binding does not link them, so callers
   * pair them by suffix, as in mEditPassword1 with mEditPasswordBg1 and mEditPasswordImg1.
   */
  @NonNull
  public final EditText mEditPassword1;

  @NonNull
  public final EditText mEditPassword2;

  @NonNull
  public final LoginEditBgView mEditPasswordBg1;

  @NonNull
  public final LoginEditBgView mEditPasswordBg2;

  @NonNull
  public final ImageView mEditPasswordImg1;

  @NonNull
  public final ImageView mEditPasswordImg2;

  @NonNull
  public final TitlePublicView mTitleView;

  private FragmentChangePassBinding(@NonNull LinearLayout rootView,
      @NonNull LoginButtonBgView mBtnConfirmBg, @NonNull EditText mEditPassword1,
      @NonNull EditText mEditPassword2, @NonNull LoginEditBgView mEditPasswordBg1,
      @NonNull LoginEditBgView mEditPasswordBg2, @NonNull ImageView mEditPasswordImg1,
      @NonNull ImageView mEditPasswordImg2, @NonNull TitlePublicView mTitleView) {
    this.rootView = rootView;
    this.mBtnConfirmBg = mBtnConfirmBg;
    this.mEditPassword1 = mEditPassword1;
    this.mEditPassword2 = mEditPassword2;
    this.mEditPasswordBg1 = mEditPasswordBg1;
    this.mEditPasswordBg2 = mEditPasswordBg2;
    this.mEditPasswordImg1 = mEditPasswordImg1;
    this.mEditPasswordImg2 = mEditPasswordImg2;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned and handed to bind; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_change_pass, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order. If mEditPassword2 and mEditPasswordImg1 are both absent,
      // the exception names mEditPassword2 because it is checked earlier.
      id = R.id.mBtnConfirmBg;
      LoginButtonBgView mBtnConfirmBg = ViewBindings.findChildViewById(rootView, id);
      if (mBtnConfirmBg == null) {
        break missingId;
      }

      id = R.id.mEditPassword1;
      EditText mEditPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (mEditPassword1 == null) {
        break missingId;
      }

      id = R.id.mEditPassword2;
      EditText mEditPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (mEditPassword2 == null) {
        break missingId;
      }

      id = R.id.mEditPasswordBg1;
      LoginEditBgView mEditPasswordBg1 = ViewBindings.findChildViewById(rootView, id);
      if (mEditPasswordBg1 == null) {
        break missingId;
      }

      id = R.id.mEditPasswordBg2;
      LoginEditBgView mEditPasswordBg2 = ViewBindings.findChildViewById(rootView, id);
      if (mEditPasswordBg2 == null) {
        break missingId;
      }

      id = R.id.mEditPasswordImg1;
      ImageView mEditPasswordImg1 = ViewBindings.findChildViewById(rootView, id);
      if (mEditPasswordImg1 == null) {
        break missingId;
      }

      id = R.id.mEditPasswordImg2;
      ImageView mEditPasswordImg2 = ViewBindings.findChildViewById(rootView, id);
      if (mEditPasswordImg2 == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentChangePassBinding((LinearLayout) rootView, mBtnConfirmBg, mEditPassword1,
          mEditPassword2, mEditPasswordBg1, mEditPasswordBg2, mEditPasswordImg1, mEditPasswordImg2,
          mTitleView);
    }
    // id still holds the failed lookup, expanded to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
