/*
 * Binds the fragment_change_phone layout to typed fields: a LinearLayout root holding a title view
 * and two text views. Callers either inflate the layout through an inflate overload or pass an
 * already inflated root to bind. Both routes end in bind, which finds every child by ID and is the
 * only place an instance is built, through the private constructor.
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

public final class FragmentChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentSubmit;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final TextView phoneNum;

  private FragmentChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentSubmit, @NonNull TitlePublicView mTitleView,
      @NonNull TextView phoneNum) {
    this.rootView = rootView;
    this.commentSubmit = commentSubmit;
    this.mTitleView = mTitleView;
    this.phoneNum = phoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params here. The next step attaches the root by hand, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.comment_submit;
      TextView commentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (commentSubmit == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new FragmentChangePhoneBinding((LinearLayout) rootView, commentSubmit, mTitleView,
          phoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
