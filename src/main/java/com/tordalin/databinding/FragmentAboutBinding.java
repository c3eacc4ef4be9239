/*
 * Binds the fragment_about layout, a LinearLayout root with ten required children: five
 * LinearLayout rows, three text views, an image and a TitlePublicView from the app's widget
 * package. inflate builds the tree and hands it to bind. bind finds the children in field order
 * and either returns the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSecret;

  @NonNull
  public final LinearLayout llServe;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView versionName;

  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView email,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llPhone, @NonNull LinearLayout llSecret,
      @NonNull LinearLayout llServe, @NonNull LinearLayout llVersion,
      @NonNull ImageView mImageView, @NonNull TitlePublicView mTitleView,
      @NonNull TextView phoneNum, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.email = email;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.llSecret = llSecret;
    this.llServe = llServe;
    this.llVersion = llVersion;
    this.mImageView = mImageView;
    this.mTitleView = mTitleView;
    this.phoneNum = phoneNum;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation so the value passed to bind is always the inflated
    // root. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // Row ids use underscores in the resource (ll_email) while the fields use camel case
      // (llEmail). The id constant, not the field name, is what appears in the error message.
      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_secret;
      LinearLayout llSecret = ViewBindings.findChildViewById(rootView, id);
      if (llSecret == null) {
        break missingId;
      }

      id = R.id.ll_serve;
      LinearLayout llServe = ViewBindings.findChildViewById(rootView, id);
      if (llServe == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      // TitlePublicView is looked up like any platform view. If the view with this id is of
      // another class, the assignment throws ClassCastException rather than the missing-id error.
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      // Last of ten lookups; it runs only if the nine before it succeeded, so when several ids are
      // missing only the earliest is reported, starting with email.
      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout,
      // after all ten children have already been found.
      return new FragmentAboutBinding((LinearLayout) rootView, email, llEmail, llPhone, llSecret,
          llServe, llVersion, mImageView, mTitleView, phoneNum, versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
