/*
 * Binds the seven required views of the activity_luck_birth layout (a RecyclerView, a
 * LinearLayout, an ImageView and several TextViews) to public final fields. Callers get an
 * instance from inflate, which builds the tree and can add it to a parent, or from bind on a tree
 * they already have. bind finds every view by id in a fixed order and throws on the first one it
 * cannot find, so no binding is returned with a null field.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ActivityLuckBirthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Declared as LinearLayout; the layout must use that class for this id, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mSelectBtn;

  @NonNull
  public final TextView mSelectTv;

  @NonNull
  public final TextView mSettingTv;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewTv;

  @NonNull
  public final TextView mTodayTv;

  /**
   * Private; instances come only from bind, after each of the seven views has been found.
   */
  private ActivityLuckBirthBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout mSelectBtn,
      @NonNull TextView mSelectTv, @NonNull TextView mSettingTv,
      @NonNull ImageView mTitleViewBackImg, @NonNull TextView mTitleViewTv,
      @NonNull TextView mTodayTv) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSelectBtn = mSelectBtn;
    this.mSelectTv = mSelectTv;
    this.mSettingTv = mSettingTv;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewTv = mTitleViewTv;
    this.mTodayTv = mTodayTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckBirthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and is not attached; the
    // caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_luck_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckBirthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so when a lookup returns null the break leaves id pointing
    // at that view for the message below.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSelectBtn;
      LinearLayout mSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSelectBtn == null) {
        break missingId;
      }

      id = R.id.mSelectTv;
      TextView mSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectTv == null) {
        break missingId;
      }

      id = R.id.mSettingTv;
      TextView mSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (mSettingTv == null) {
        break missingId;
      }

      id = R.id.mTitleViewBackImg;
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleViewTv;
      TextView mTitleViewTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewTv == null) {
        break missingId;
      }

      id = R.id.mTodayTv;
      TextView mTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (mTodayTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException even
      // though every child was found.
      return new ActivityLuckBirthBinding((RelativeLayout) rootView, mRecyclerView, mSelectBtn,
          mSelectTv, mSettingTv, mTitleViewBackImg, mTitleViewTv, mTodayTv);
    }
    // Names the first missing view in lookup order, for example
    // "com.tordalin:id/mRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the method either yields all seven views or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
