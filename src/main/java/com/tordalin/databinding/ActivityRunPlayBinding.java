/*
 * Inflates or wraps the activity_run_play layout and exposes its LinearLayoutPadding root plus
 * seventeen child views as final fields, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, and bind can also be called on a view tree inflated elsewhere.
 * bind looks each view up by ID and throws, naming the first absent ID, so a finished binding
 * never holds a null field. Every field is set once in the private constructor, tying the binding
 * to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;

public final class ActivityRunPlayBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutPadding rather than View so getRoot can hand back the concrete root
   * without callers casting.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final LinearLayout mDistanceLin;

  @NonNull
  public final TextView mDistanceTv;

  @NonNull
  public final TextView mFireTv;

  @NonNull
  public final ImageView mGoBtn;

  @NonNull
  public final LinearLayout mHeatLin;

  @NonNull
  public final ImageView mMusicSetBtn;

  @NonNull
  public final RoundCornerProgressBar mProgressBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView mSettingBtn;

  @NonNull
  public final LinearLayout mStepLin;

  @NonNull
  public final TextView mStepTv;

  @NonNull
  public final LinearLayout mTimeLin;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewTv;

  @NonNull
  public final TextView mTopTv;

  @NonNull
  public final TextView mTopView2;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityRunPlayBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull LinearLayout mDistanceLin, @NonNull TextView mDistanceTv, @NonNull TextView mFireTv,
      @NonNull ImageView mGoBtn, @NonNull LinearLayout mHeatLin, @NonNull ImageView mMusicSetBtn,
      @NonNull RoundCornerProgressBar mProgressBar, @NonNull RecyclerView mRecyclerView,
      @NonNull ImageView mSettingBtn, @NonNull LinearLayout mStepLin, @NonNull TextView mStepTv,
      @NonNull LinearLayout mTimeLin, @NonNull TextView mTimeTv,
      @NonNull ImageView mTitleViewBackImg, @NonNull TextView mTitleViewTv,
      @NonNull TextView mTopTv, @NonNull TextView mTopView2) {
    this.rootView = rootView;
    this.mDistanceLin = mDistanceLin;
    this.mDistanceTv = mDistanceTv;
    this.mFireTv = mFireTv;
    this.mGoBtn = mGoBtn;
    this.mHeatLin = mHeatLin;
    this.mMusicSetBtn = mMusicSetBtn;
    this.mProgressBar = mProgressBar;
    this.mRecyclerView = mRecyclerView;
    this.mSettingBtn = mSettingBtn;
    this.mStepLin = mStepLin;
    this.mStepTv = mStepTv;
    this.mTimeLin = mTimeLin;
    this.mTimeTv = mTimeTv;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewTv = mTitleViewTv;
    this.mTopTv = mTopTv;
    this.mTopView2 = mTopView2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutPadding and returns the same root instance
   * on every call.
   */
  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's XML layout parameters are not resolved against
   * any container and the returned view is detached.
   */
  @NonNull
  public static ActivityRunPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityRunPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout parameters, but
    // returns the layout root itself rather than the parent. That keeps the argument to bind the
    // right view; the root is attached by hand below only when asked.
    View root = inflater.inflate(R.layout.activity_run_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout. Its root must be a LinearLayoutPadding, or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityRunPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID of the
    // view that was missing. Lookups run in field order and stop at the first miss: if both
    // mFireTv and mGoBtn were absent, only mFireTv's ID reaches the exception message.
    missingId: {
      id = R.id.mDistanceLin;
      LinearLayout mDistanceLin = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceLin == null) {
        break missingId;
      }

      id = R.id.mDistanceTv;
      TextView mDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceTv == null) {
        break missingId;
      }

      id = R.id.mFireTv;
      TextView mFireTv = ViewBindings.findChildViewById(rootView, id);
      if (mFireTv == null) {
        break missingId;
      }

      id = R.id.mGoBtn;
      ImageView mGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGoBtn == null) {
        break missingId;
      }

      id = R.id.mHeatLin;
      LinearLayout mHeatLin = ViewBindings.findChildViewById(rootView, id);
      if (mHeatLin == null) {
        break missingId;
      }

      id = R.id.mMusicSetBtn;
      ImageView mMusicSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMusicSetBtn == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      RoundCornerProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSettingBtn;
      ImageView mSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSettingBtn == null) {
        break missingId;
      }

      id = R.id.mStepLin;
      LinearLayout mStepLin = ViewBindings.findChildViewById(rootView, id);
      if (mStepLin == null) {
        break missingId;
      }

      id = R.id.mStepTv;
      TextView mStepTv = ViewBindings.findChildViewById(rootView, id);
      if (mStepTv == null) {
        break missingId;
      }

      id = R.id.mTimeLin;
      LinearLayout mTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (mTimeLin == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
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

      id = R.id.mTopTv;
      TextView mTopTv = ViewBindings.findChildViewById(rootView, id);
      if (mTopTv == null) {
        break missingId;
      }

      id = R.id.mTopView2;
      TextView mTopView2 = ViewBindings.findChildViewById(rootView, id);
      if (mTopView2 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast relies on the layout's root
      // element being a LinearLayoutPadding.
      return new ActivityRunPlayBinding((LinearLayoutPadding) rootView, mDistanceLin, mDistanceTv,
          mFireTv, mGoBtn, mHeatLin, mMusicSetBtn, mProgressBar, mRecyclerView, mSettingBtn,
          mStepLin, mStepTv, mTimeLin, mTimeTv, mTitleViewBackImg, mTitleViewTv, mTopTv, mTopView2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and itself throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
