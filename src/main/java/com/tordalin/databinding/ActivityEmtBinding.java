/*
 * Binds the activity_emt layout to its RelativeLayout root and a single required ImageView,
 * mBgImgAll, failing fast if that view is absent.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ActivityEmtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBgImgAll;

  private ActivityEmtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBgImgAll) {
    this.rootView = rootView;
    this.mBgImgAll = mBgImgAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_emt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmtBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; `id` then names that view.
    int id;
    missingId: {
      // This is the only lookup, so any failure message names mBgImgAll.
      id = R.id.mBgImgAll;
      ImageView mBgImgAll = ViewBindings.findChildViewById(rootView, id);
      if (mBgImgAll == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityEmtBinding((RelativeLayout) rootView, mBgImgAll);
    }
    // Turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
