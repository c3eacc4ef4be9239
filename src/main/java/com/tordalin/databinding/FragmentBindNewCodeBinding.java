/*
 * Connects the fragment_bind_new_code layout to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up four required children by id and stops at
 * the first one that is absent. A returned binding therefore has every field set, each pointing at
 * a view inside the tree that getRoot returns.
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
import com.tordalin.widget.separatededittext.SeparatedEditText;

public final class FragmentBindNewCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeparatedEditText etCode;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvSendCode;

  private FragmentBindNewCodeBinding(@NonNull LinearLayout rootView,
      @NonNull SeparatedEditText etCode, @NonNull TitlePublicView mTitleView,
      @NonNull TextView tvPhoneDesc, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.mTitleView = mTitleView;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindNewCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindNewCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the inflater would otherwise return
    // parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_bind_new_code, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindNewCodeBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the first missing view; if
    // et_code and mTitleView resolve but tvPhoneDesc does not, id stays R.id.tvPhoneDesc and
    // tv_send_code is never searched.
    int id;
    missingId: {
      id = R.id.et_code;
      SeparatedEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.tvPhoneDesc;
      TextView tvPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new FragmentBindNewCodeBinding((LinearLayout) rootView, etCode, mTitleView,
          tvPhoneDesc, tvSendCode);
    }
    // Turns the numeric id back into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
