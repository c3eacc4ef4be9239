/*
 * Maps the fragment_bing_email layout to five typed views: a LoginButtonBgView, an EditText, a
 * LoginEditBgView, an ImageView and a TitlePublicView. Callers either use inflate, which builds
 * the tree and passes its root to bind, or call bind directly on a tree they already inflated.
 * Either way, bind checks every child before it constructs the binding, so the fields are all
 * non-null.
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

public final class FragmentBingEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginButtonBgView mBtnConfirmBg;

  @NonNull
  public final EditText mEditEmail;

  @NonNull
  public final LoginEditBgView mEditEmailBg;

  @NonNull
  public final ImageView mEditEmailImg;

  @NonNull
  public final TitlePublicView mTitleView;

  private FragmentBingEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LoginButtonBgView mBtnConfirmBg, @NonNull EditText mEditEmail,
      @NonNull LoginEditBgView mEditEmailBg, @NonNull ImageView mEditEmailImg,
      @NonNull TitlePublicView mTitleView) {
    this.rootView = rootView;
    this.mBtnConfirmBg = mBtnConfirmBg;
    this.mEditEmail = mEditEmail;
    this.mEditEmailBg = mEditEmailBg;
    this.mEditEmailImg = mEditEmailImg;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, which suits a caller that adds the root itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root; attaching, if asked, happens in
    // the next step.
    View root = inflater.inflate(R.layout.fragment_bing_email, parent, false);
    // Requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBingEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the first missing view,
    // for example R.id.mEditEmailBg when the button and EditText were found but that view was not.
    int id;
    missingId: {
      id = R.id.mBtnConfirmBg;
      LoginButtonBgView mBtnConfirmBg = ViewBindings.findChildViewById(rootView, id);
      if (mBtnConfirmBg == null) {
        break missingId;
      }

      id = R.id.mEditEmail;
      EditText mEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (mEditEmail == null) {
        break missingId;
      }

      id = R.id.mEditEmailBg;
      LoginEditBgView mEditEmailBg = ViewBindings.findChildViewById(rootView, id);
      if (mEditEmailBg == null) {
        break missingId;
      }

      id = R.id.mEditEmailImg;
      ImageView mEditEmailImg = ViewBindings.findChildViewById(rootView, id);
      if (mEditEmailImg == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentBingEmailBinding((LinearLayout) rootView, mBtnConfirmBg, mEditEmail,
          mEditEmailBg, mEditEmailImg, mTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the readable name used in the thrown message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
