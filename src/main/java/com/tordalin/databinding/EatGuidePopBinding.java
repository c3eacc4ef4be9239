/*
 * Wraps the view tree of the eat_guide_pop layout and exposes its views as final typed fields. The
 * root is a RelativeLayout, and the views include two images, four progress bars with four labels,
 * four step buttons with four step rows, a ViewPager2 and several text and layout views. Callers
 * either call inflate, which inflates the layout and hands the root to bind, or call bind on a
 * tree they already have. bind is the only caller of the private constructor, so an instance
 * exists only after every listed view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds only the references taken at bind time and never creates, changes or replaces a view
 * afterwards, so each field keeps pointing at the same view for the object's lifetime.
 */
public final class EatGuidePopBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it with its concrete RelativeLayout
   * type; bind obtains it by casting the passed view, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout mCameraBtn;

  /**
   * mProgress1 to mProgress4 are bars from the round-corner progress bar library; nothing in this
   * class links a bar to the label with the same number, so any pairing is left to callers.
   */
  @NonNull
  public final RoundCornerProgressBar mProgress1;

  @NonNull
  public final RoundCornerProgressBar mProgress2;

  @NonNull
  public final RoundCornerProgressBar mProgress3;

  @NonNull
  public final RoundCornerProgressBar mProgress4;

  @NonNull
  public final TextView mProgressTv1;

  @NonNull
  public final TextView mProgressTv2;

  @NonNull
  public final TextView mProgressTv3;

  @NonNull
  public final TextView mProgressTv4;

  /**
   * Typed as a TextView here, while the calendar binding uses the same field name for a
   * RecyclerView, so code written against one of the two fields cannot be reused for the other.
   */
  @NonNull
  public final TextView mRecyclerViewTop;

  @NonNull
  public final ShapeLinearLayout mShapeLin;

  @NonNull
  public final ShapeTextView mStepBtn1;

  @NonNull
  public final ShapeTextView mStepBtn2;

  @NonNull
  public final ShapeTextView mStepBtn3;

  @NonNull
  public final ShapeTextView mStepBtn4;

  @NonNull
  public final LinearLayout mStepLin1;

  /**
   * Unlike the other three step rows this one is typed as the app's LinearLayoutPadding, so the
   * view with this id must be that class or a subclass, or bind fails with ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final LinearLayoutPadding mStepLin2;

  @NonNull
  public final LinearLayout mStepLin3;

  @NonNull
  public final LinearLayout mStepLin4;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ShapeLinearLayout mTitleTvLine;

  /**
   * Only the reference is stored; no adapter or page state is set anywhere in this class.
   */
  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final LinearLayout mWriteBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView2;

  /**
   * Private and called only from bind after all 28 lookups succeeded, so every public field is
   * non-null; it stores references and touches no view.
   */
  private EatGuidePopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull LinearLayout mCameraBtn,
      @NonNull RoundCornerProgressBar mProgress1, @NonNull RoundCornerProgressBar mProgress2,
      @NonNull RoundCornerProgressBar mProgress3, @NonNull RoundCornerProgressBar mProgress4,
      @NonNull TextView mProgressTv1, @NonNull TextView mProgressTv2, @NonNull TextView mProgressTv3,
      @NonNull TextView mProgressTv4, @NonNull TextView mRecyclerViewTop,
      @NonNull ShapeLinearLayout mShapeLin, @NonNull ShapeTextView mStepBtn1,
      @NonNull ShapeTextView mStepBtn2, @NonNull ShapeTextView mStepBtn3,
      @NonNull ShapeTextView mStepBtn4, @NonNull LinearLayout mStepLin1,
      @NonNull LinearLayoutPadding mStepLin2, @NonNull LinearLayout mStepLin3,
      @NonNull LinearLayout mStepLin4, @NonNull TextView mTitleTv,
      @NonNull ShapeLinearLayout mTitleTvLine, @NonNull ViewPager2 mViewPager,
      @NonNull LinearLayout mWriteBtn, @NonNull TextView textView, @NonNull TextView textView0,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.mCameraBtn = mCameraBtn;
    this.mProgress1 = mProgress1;
    this.mProgress2 = mProgress2;
    this.mProgress3 = mProgress3;
    this.mProgress4 = mProgress4;
    this.mProgressTv1 = mProgressTv1;
    this.mProgressTv2 = mProgressTv2;
    this.mProgressTv3 = mProgressTv3;
    this.mProgressTv4 = mProgressTv4;
    this.mRecyclerViewTop = mRecyclerViewTop;
    this.mShapeLin = mShapeLin;
    this.mStepBtn1 = mStepBtn1;
    this.mStepBtn2 = mStepBtn2;
    this.mStepBtn3 = mStepBtn3;
    this.mStepBtn4 = mStepBtn4;
    this.mStepLin1 = mStepLin1;
    this.mStepLin2 = mStepLin2;
    this.mStepLin3 = mStepLin3;
    this.mStepLin4 = mStepLin4;
    this.mTitleTv = mTitleTv;
    this.mTitleTvLine = mTitleTvLine;
    this.mViewPager = mViewPager;
    this.mWriteBtn = mWriteBtn;
    this.textView = textView;
    this.textView0 = textView0;
    this.textView2 = textView2;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the tree gets no parent-derived
   * layout params and the caller must attach getRoot() itself.
   */
  @NonNull
  public static EatGuidePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatGuidePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given, layout params are still
    // built from it, while the actual add happens below.
    View root = inflater.inflate(R.layout.eat_guide_pop, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The add happens before bind, so a missing view is reported after the tree is already inside
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 28 child views in field order and either returns a binding holding all of them or
   * throws, never a partly filled object.
   */
  @NonNull
  public static EatGuidePopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that was not found.
    // For example, if only mProgress3 is absent, the five lookups before it succeed, id becomes
    // R.id.mProgress3, the block is left, and the message ends with a name of the form
    // package:id/mProgress3. Later ids are never checked.
    missingId: {
      id = R.id.imageView;
      // findChildViewById returns whatever type the variable declares. A view found with the right
      // id but an unrelated class therefore throws ClassCastException here rather than the
      // missing-view error.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mCameraBtn;
      LinearLayout mCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCameraBtn == null) {
        break missingId;
      }

      id = R.id.mProgress1;
      RoundCornerProgressBar mProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (mProgress1 == null) {
        break missingId;
      }

      id = R.id.mProgress2;
      RoundCornerProgressBar mProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (mProgress2 == null) {
        break missingId;
      }

      id = R.id.mProgress3;
      RoundCornerProgressBar mProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (mProgress3 == null) {
        break missingId;
      }

      id = R.id.mProgress4;
      RoundCornerProgressBar mProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (mProgress4 == null) {
        break missingId;
      }

      id = R.id.mProgressTv1;
      TextView mProgressTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTv1 == null) {
        break missingId;
      }

      id = R.id.mProgressTv2;
      TextView mProgressTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTv2 == null) {
        break missingId;
      }

      id = R.id.mProgressTv3;
      TextView mProgressTv3 = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTv3 == null) {
        break missingId;
      }

      id = R.id.mProgressTv4;
      TextView mProgressTv4 = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTv4 == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewTop;
      TextView mRecyclerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewTop == null) {
        break missingId;
      }

      id = R.id.mShapeLin;
      ShapeLinearLayout mShapeLin = ViewBindings.findChildViewById(rootView, id);
      if (mShapeLin == null) {
        break missingId;
      }

      id = R.id.mStepBtn1;
      ShapeTextView mStepBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (mStepBtn1 == null) {
        break missingId;
      }

      id = R.id.mStepBtn2;
      ShapeTextView mStepBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (mStepBtn2 == null) {
        break missingId;
      }

      id = R.id.mStepBtn3;
      ShapeTextView mStepBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (mStepBtn3 == null) {
        break missingId;
      }

      id = R.id.mStepBtn4;
      ShapeTextView mStepBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (mStepBtn4 == null) {
        break missingId;
      }

      id = R.id.mStepLin1;
      LinearLayout mStepLin1 = ViewBindings.findChildViewById(rootView, id);
      if (mStepLin1 == null) {
        break missingId;
      }

      id = R.id.mStepLin2;
      LinearLayoutPadding mStepLin2 = ViewBindings.findChildViewById(rootView, id);
      if (mStepLin2 == null) {
        break missingId;
      }

      id = R.id.mStepLin3;
      LinearLayout mStepLin3 = ViewBindings.findChildViewById(rootView, id);
      if (mStepLin3 == null) {
        break missingId;
      }

      id = R.id.mStepLin4;
      LinearLayout mStepLin4 = ViewBindings.findChildViewById(rootView, id);
      if (mStepLin4 == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTitleTvLine;
      ShapeLinearLayout mTitleTvLine = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTvLine == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mWriteBtn;
      LinearLayout mWriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (mWriteBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of the wrong class shows up as
      // ClassCastException only when all 28 children exist.
      return new EatGuidePopBinding((RelativeLayout) rootView, imageView, imageView2, mCameraBtn,
          mProgress1, mProgress2, mProgress3, mProgress4, mProgressTv1, mProgressTv2, mProgressTv3,
          mProgressTv4, mRecyclerViewTop, mShapeLin, mStepBtn1, mStepBtn2, mStepBtn3, mStepBtn4,
          mStepLin1, mStepLin2, mStepLin3, mStepLin4, mTitleTv, mTitleTvLine, mViewPager, mWriteBtn,
          textView, textView0, textView2);
    }
    // Reached only through a break. getResourceName turns the integer id into its resource name
    // for a readable message, and throwing instead of returning null keeps bind's @NonNull result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
