/*
 * Binds the luck_time_popup layout, exposing an ImageView, a RecyclerView and the LinearLayout
 * root. bind finds the two children by id in order and throws on the first one missing. The root
 * is stored both as rootView and as mShapeLin, so those two fields hold one object.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class LuckTimePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView here, while the field of the same name in LuckBirthPopupBinding is a TextView.
   * Both use the id R.id.mCancelBtn, and each is checked against its own layout, so the view type
   * must match per layout.
   */
  @NonNull
  public final ImageView mCancelBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout mShapeLin;

  private LuckTimePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCancelBtn,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout mShapeLin) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mRecyclerView = mRecyclerView;
    this.mShapeLin = mShapeLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckTimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.luck_time_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckTimePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mCancelBtn;
      ImageView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Not a lookup: the root itself is reused, so this step can fail only with
      // ClassCastException, never through the missing-view path.
      LinearLayout mShapeLin = (LinearLayout) rootView;

      return new LuckTimePopupBinding((LinearLayout) rootView, mCancelBtn, mRecyclerView,
          mShapeLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
