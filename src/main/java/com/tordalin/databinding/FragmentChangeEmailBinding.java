/*
 * Binds the fragment_change_email layout, rooted in a LinearLayout, to five typed views: an
 * EditText, two custom background views, an ImageView and a title view. inflate creates the tree
 * and passes it to bind. bind resolves each id in a fixed order and returns the binding, or throws
 * naming the first id it did not find.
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

public final class FragmentChangeEmailBinding implements ViewBinding {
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

  private FragmentChangeEmailBinding(@NonNull LinearLayout rootView,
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
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // First in the search order, so it is the id named when it is missing along with any later
      // view.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout; this runs
      // only after all five lookups succeed.
      return new FragmentChangeEmailBinding((LinearLayout) rootView, mBtnConfirmBg, mEditEmail,
          mEditEmailBg, mEditEmailImg, mTitleView);
    }
    // Turns the failed id into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
