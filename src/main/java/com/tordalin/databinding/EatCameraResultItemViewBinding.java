/*
 * Binds the eat_camera_result_item_view layout to typed fields. inflate builds the view tree from
 * the layout resource, optionally attaches it to a parent, and hands the root to bind. bind finds
 * each required child by id and throws if any is absent. The result keeps final references to the
 * root LinearLayout and its three children, so callers read them directly instead of calling
 * findViewById again.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class EatCameraResultItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout mFoodInfo;

  @NonNull
  public final TextView mHeatTv;

  @NonNull
  public final TextView mNameTv;

  private EatCameraResultItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout mFoodInfo, @NonNull TextView mHeatTv, @NonNull TextView mNameTv) {
    this.rootView = rootView;
    this.mFoodInfo = mFoodInfo;
    this.mHeatTv = mHeatTv;
    this.mNameTv = mNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatCameraResultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatCameraResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.eat_camera_result_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatCameraResultItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mFoodInfo;
      // findChildViewById searches the root's descendants and yields null when no view has the id,
      // which leaves the block through the break.
      ShapeLinearLayout mFoodInfo = ViewBindings.findChildViewById(rootView, id);
      if (mFoodInfo == null) {
        break missingId;
      }

      id = R.id.mHeatTv;
      TextView mHeatTv = ViewBindings.findChildViewById(rootView, id);
      if (mHeatTv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      return new EatCameraResultItemViewBinding((LinearLayout) rootView, mFoodInfo, mHeatTv,
          mNameTv);
    }
    // id still holds the last id tried: if only the heat text view is absent, mFoodInfo was found,
    // and the message names the mHeatTv entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
