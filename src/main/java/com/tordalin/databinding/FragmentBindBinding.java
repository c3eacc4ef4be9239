/*
 * Binds the fragment_bind layout, whose root is a LinearLayout, to seven typed child references:
 * three LinearLayouts, a TitlePublicView and three TextViews. Construction follows one path:
 * inflate, then bind. bind checks every ID in turn and calls the private constructor only when all
 * seven are found. A missing view instead ends bind with a NullPointerException carrying its
 * resource name.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;

public final class FragmentBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindEmail;

  @NonNull
  public final LinearLayout llBindTel;

  @NonNull
  public final LinearLayout llBindWechat;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final TextView mTvEmail;

  @NonNull
  public final TextView mTvTel;

  @NonNull
  public final TextView mTvWeChat;

  /**
   * Private; bind is the single caller and passes only non-null views.
   */
  private FragmentBindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBindEmail,
      @NonNull LinearLayout llBindTel, @NonNull LinearLayout llBindWechat,
      @NonNull TitlePublicView mTitleView, @NonNull TextView mTvEmail, @NonNull TextView mTvTel,
      @NonNull TextView mTvWeChat) {
    this.rootView = rootView;
    this.llBindEmail = llBindEmail;
    this.llBindTel = llBindTel;
    this.llBindWechat = llBindWechat;
    this.mTitleView = mTitleView;
    this.mTvEmail = mTvEmail;
    this.mTvTel = mTvTel;
    this.mTvWeChat = mTvWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast, with no further lookup.
    return rootView;
  }

  @NonNull
  public static FragmentBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by hand afterwards so bind always
    // gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is ll_bind_email while the field is llBindEmail, so the two spellings
      // differ; the same holds for the tel and wechat entries.
      id = R.id.ll_bind_email;
      LinearLayout llBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (llBindEmail == null) {
        break missingId;
      }

      id = R.id.ll_bind_tel;
      LinearLayout llBindTel = ViewBindings.findChildViewById(rootView, id);
      if (llBindTel == null) {
        break missingId;
      }

      id = R.id.ll_bind_wechat;
      LinearLayout llBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (llBindWechat == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvEmail;
      TextView mTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmail == null) {
        break missingId;
      }

      id = R.id.mTvTel;
      TextView mTvTel = ViewBindings.findChildViewById(rootView, id);
      if (mTvTel == null) {
        break missingId;
      }

      id = R.id.mTvWeChat;
      TextView mTvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeChat == null) {
        break missingId;
      }

      // The root must be a LinearLayout; with another root type this cast throws
      // ClassCastException even though all seven children were found.
      return new FragmentBindBinding((LinearLayout) rootView, llBindEmail, llBindTel, llBindWechat,
          mTitleView, mTvEmail, mTvTel, mTvWeChat);
    }
    // For example, if the first five lookups succeed and mTvTel is missing, id holds R.id.mTvTel,
    // and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
