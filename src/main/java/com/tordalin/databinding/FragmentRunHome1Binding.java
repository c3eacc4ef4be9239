/*
 * Holds typed references to the views of the fragment_run_home1 layout, so callers do not need
 * their own lookups. Callers enter through either inflate overload, which inflates the layout and
 * hands the root to bind, or call bind directly with a root that is already inflated. bind finds
 * each child by id in a fixed order and throws at the first one that is absent. Otherwise it
 * passes all of them to the private constructor, which stores them in final fields. The root must
 * be a LinearLayoutPadding, and getRoot and mRefreshLayout both expose that same object.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;

/**
 * Instances come only from bind, because the constructor is private. Each field is assigned once
 * and points at the same view for the whole life of the binding.
 */
public final class FragmentRunHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final ImageView mArrowLeft;

  @NonNull
  public final ImageView mArrowRight;

  @NonNull
  public final TextView mChangeBtn;

  @NonNull
  public final CardView mGoBtn;

  @NonNull
  public final ImageView mMusicSetBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * This is not a child. It is the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutPadding mRefreshLayout;

  @NonNull
  public final ImageView mSettingBtn;

  @NonNull
  public final LinearLayout mSettingLayout;

  @NonNull
  public final LinearLayout mTargetSetLayout;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTimeTv2;

  @NonNull
  public final TextView mTypeTv;

  private FragmentRunHome1Binding(@NonNull LinearLayoutPadding rootView,
      @NonNull ImageView mArrowLeft, @NonNull ImageView mArrowRight, @NonNull TextView mChangeBtn,
      @NonNull CardView mGoBtn, @NonNull ImageView mMusicSetBtn,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayoutPadding mRefreshLayout,
      @NonNull ImageView mSettingBtn, @NonNull LinearLayout mSettingLayout,
      @NonNull LinearLayout mTargetSetLayout, @NonNull TextView mTimeTv,
      @NonNull TextView mTimeTv2, @NonNull TextView mTypeTv) {
    this.rootView = rootView;
    this.mArrowLeft = mArrowLeft;
    this.mArrowRight = mArrowRight;
    this.mChangeBtn = mChangeBtn;
    this.mGoBtn = mGoBtn;
    this.mMusicSetBtn = mMusicSetBtn;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mSettingBtn = mSettingBtn;
    this.mSettingLayout = mSettingLayout;
    this.mTargetSetLayout = mTargetSetLayout;
    this.mTimeTv = mTimeTv;
    this.mTimeTv2 = mTimeTv2;
    this.mTypeTv = mTypeTv;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayoutPadding, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are generated for the root, so the layout_ attributes
    // in its XML are not applied until some container assigns them.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the root's layout parameters even if the root is not
   * attached to it.
   */
  @NonNull
  public static FragmentRunHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the inflater returns the layout's own root rather than
    // parent, and this method decides whether to attach.
    View root = inflater.inflate(R.layout.fragment_run_home1, parent, false);
    // Attaching needs a non-null parent: with true here and a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunHome1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Any break jumps past the return to the error path below, so reaching the constructor call
    // means all twelve lookups succeeded.
    missingId: {
      // The lookup order decides which id is reported when several are missing: if mArrowLeft and
      // mTypeTv are both absent, the message names only mArrowLeft.
      id = R.id.mArrowLeft;
      ImageView mArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (mArrowLeft == null) {
        break missingId;
      }

      id = R.id.mArrowRight;
      ImageView mArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (mArrowRight == null) {
        break missingId;
      }

      id = R.id.mChangeBtn;
      TextView mChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mChangeBtn == null) {
        break missingId;
      }

      id = R.id.mGoBtn;
      CardView mGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGoBtn == null) {
        break missingId;
      }

      id = R.id.mMusicSetBtn;
      ImageView mMusicSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMusicSetBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because this view is the root. A root of another
      // type throws ClassCastException here, but only after the six lookups above succeed. So a
      // wrong-type root that also lacks mArrowLeft is reported as a missing view instead.
      LinearLayoutPadding mRefreshLayout = (LinearLayoutPadding) rootView;

      id = R.id.mSettingBtn;
      ImageView mSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSettingBtn == null) {
        break missingId;
      }

      id = R.id.mSettingLayout;
      LinearLayout mSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSettingLayout == null) {
        break missingId;
      }

      id = R.id.mTargetSetLayout;
      LinearLayout mTargetSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTargetSetLayout == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTimeTv2;
      TextView mTimeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv2 == null) {
        break missingId;
      }

      id = R.id.mTypeTv;
      TextView mTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTypeTv == null) {
        break missingId;
      }

      return new FragmentRunHome1Binding((LinearLayoutPadding) rootView, mArrowLeft, mArrowRight,
          mChangeBtn, mGoBtn, mMusicSetBtn, mRecyclerView, mRefreshLayout, mSettingBtn,
          mSettingLayout, mTargetSetLayout, mTimeTv, mTimeTv2, mTypeTv);
    }
    // Reached only through break, with id holding the first lookup that returned null.
    // getResourceName gives the package:type/entry form, e.g. "com.tordalin:id/mTypeTv".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate callers get it without a throws clause, and the views
    // found before the failure are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
