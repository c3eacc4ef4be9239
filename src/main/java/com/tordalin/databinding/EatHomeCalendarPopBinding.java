/*
 * Wraps the eat_home_calendar_pop layout, whose root is a ShapeLinearLayout, and exposes two arrow
 * images, four text views, a RecyclerView and a ViewPager2 as final fields. inflate builds the
 * tree and hands its root to bind. bind finds each child by id, throws a NullPointerException
 * naming the first id not found, and only then calls the private constructor.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class EatHomeCalendarPopBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView mArrowLeft;

  @NonNull
  public final ImageView mArrowRight;

  @NonNull
  public final TextView mBackTodayBtn;

  @NonNull
  public final TextView mCancelBtn;

  @NonNull
  public final TextView mMonthTv;

  @NonNull
  public final RecyclerView mRecyclerViewTop;

  /**
   * Not a child view: bind assigns the root itself here, so mShapeLin and getRoot() return the
   * same object, and changes through either one affect the whole tree.
   */
  @NonNull
  public final ShapeLinearLayout mShapeLin;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TextView mYearTv;

  private EatHomeCalendarPopBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView mArrowLeft, @NonNull ImageView mArrowRight,
      @NonNull TextView mBackTodayBtn, @NonNull TextView mCancelBtn, @NonNull TextView mMonthTv,
      @NonNull RecyclerView mRecyclerViewTop, @NonNull ShapeLinearLayout mShapeLin,
      @NonNull ViewPager2 mViewPager, @NonNull TextView mYearTv) {
    this.rootView = rootView;
    this.mArrowLeft = mArrowLeft;
    this.mArrowRight = mArrowRight;
    this.mBackTodayBtn = mBackTodayBtn;
    this.mCancelBtn = mCancelBtn;
    this.mMonthTv = mMonthTv;
    this.mRecyclerViewTop = mRecyclerViewTop;
    this.mShapeLin = mShapeLin;
    this.mViewPager = mViewPager;
    this.mYearTv = mYearTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatHomeCalendarPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatHomeCalendarPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; when attachToParent is true, the add is done on the next
    // lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.eat_home_calendar_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatHomeCalendarPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight views are looked up by id and the ninth field comes from the root, so the failure
    // message can name any of the eight but never mShapeLin.
    missingId: {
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

      id = R.id.mBackTodayBtn;
      TextView mBackTodayBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackTodayBtn == null) {
        break missingId;
      }

      id = R.id.mCancelBtn;
      TextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mMonthTv;
      TextView mMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (mMonthTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewTop;
      // Here mRecyclerViewTop is a RecyclerView, so a layout that puts another view class under
      // this id fails with ClassCastException, not the missing-view error.
      RecyclerView mRecyclerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewTop == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a ShapeLinearLayout throws
      // ClassCastException once the first six views were found, before mViewPager and mYearTv are
      // checked.
      ShapeLinearLayout mShapeLin = (ShapeLinearLayout) rootView;

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mYearTv;
      TextView mYearTv = ViewBindings.findChildViewById(rootView, id);
      if (mYearTv == null) {
        break missingId;
      }

      return new EatHomeCalendarPopBinding((ShapeLinearLayout) rootView, mArrowLeft, mArrowRight,
          mBackTodayBtn, mCancelBtn, mMonthTv, mRecyclerViewTop, mShapeLin, mViewPager, mYearTv);
    }
    // id still holds the lookup that returned null, for example R.id.mYearTv when only that view
    // is absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
