/*
 * Binds the font_popup layout, a LinearLayout root holding three LinearLayout entries and a text
 * view, to final fields. bind checks mBtn1, mBtn2, mBtn3 and mBtnCancel in that order and stops at
 * the first absent one, reporting its resource name in a NullPointerException. inflate builds the
 * tree first and then calls bind.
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

public final class FontPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBtn1;

  @NonNull
  public final LinearLayout mBtn2;

  @NonNull
  public final LinearLayout mBtn3;

  @NonNull
  public final TextView mBtnCancel;

  private FontPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mBtn1,
      @NonNull LinearLayout mBtn2, @NonNull LinearLayout mBtn3, @NonNull TextView mBtnCancel) {
    this.rootView = rootView;
    this.mBtn1 = mBtn1;
    this.mBtn2 = mBtn2;
    this.mBtn3 = mBtn3;
    this.mBtnCancel = mBtnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. inflate returns the new root because attachToRoot
    // is false, and addView runs only when requested.
    View root = inflater.inflate(R.layout.font_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mBtn1;
      // The three entries are typed as LinearLayout, so a view with this id of another class
      // throws ClassCastException on assignment instead of the missing-view error.
      LinearLayout mBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (mBtn1 == null) {
        break missingId;
      }

      id = R.id.mBtn2;
      LinearLayout mBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (mBtn2 == null) {
        break missingId;
      }

      id = R.id.mBtn3;
      LinearLayout mBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (mBtn3 == null) {
        break missingId;
      }

      // Example: with mBtn1 to mBtn3 present and mBtnCancel missing, id is left at R.id.mBtnCancel
      // and the message ends in id/mBtnCancel.
      id = R.id.mBtnCancel;
      TextView mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      return new FontPopupBinding((LinearLayout) rootView, mBtn1, mBtn2, mBtn3, mBtnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
