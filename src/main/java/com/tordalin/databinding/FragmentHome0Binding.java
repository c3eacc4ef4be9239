/*
 * Binds R.layout.fragment_home0, whose root is a SmartRefreshLayout, to twenty-seven typed view
 * references. inflate builds the tree, and bind fetches twenty-six descendants by ID and reuses
 * the root as the twenty-seventh, then hands everything to the private constructor. The refresh
 * layout is reachable both through getRoot and through mRefreshLayout, which hold the same object.
 * bind throws as soon as one ID is not found, so a built object has every field non-null, and a
 * root of another class fails a cast with ClassCastException.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHome0Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final LinearLayout mBtnAll1;

  @NonNull
  public final LinearLayout mBtnAll2;

  @NonNull
  public final LinearLayout mBtnAll3;

  @NonNull
  public final TextView mConchBtn;

  @NonNull
  public final TextView mConchContent;

  @NonNull
  public final ImageView mConchImg;

  @NonNull
  public final CardView mConchLin;

  /**
   * Typed as plain View, so the lookup in bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View mConchPoint;

  @NonNull
  public final TextView mConchTitle;

  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final RecyclerView mRecyclerView3;

  /**
   * Holds the root itself, not a descendant.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView mRunBtn;

  @NonNull
  public final TextView mRunContent;

  @NonNull
  public final ImageView mRunImg;

  @NonNull
  public final CardView mRunLin;

  @NonNull
  public final TextView mRunTitle;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final LinearLayout mTopView;

  @NonNull
  public final ShapeLinearLayout mYiShiBtn;

  @NonNull
  public final LinearLayout mYiShiContentLin;

  @NonNull
  public final TextView mYiShiContentTv;

  @NonNull
  public final ImageView mYiShiImg;

  @NonNull
  public final LinearLayout mYiShiLin;

  @NonNull
  public final ShapeTextView mYiShiTv;

  /**
   * Private, so only bind creates instances. It receives the root twice, as rootView and as
   * mRefreshLayout, and just stores each reference.
   */
  private FragmentHome0Binding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView mBgImg,
      @NonNull LinearLayout mBtnAll1, @NonNull LinearLayout mBtnAll2,
      @NonNull LinearLayout mBtnAll3, @NonNull TextView mConchBtn,
      @NonNull TextView mConchContent, @NonNull ImageView mConchImg, @NonNull CardView mConchLin,
      @NonNull View mConchPoint, @NonNull TextView mConchTitle,
      @NonNull RecyclerView mRecyclerView1, @NonNull RecyclerView mRecyclerView2,
      @NonNull RecyclerView mRecyclerView3, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull TextView mRunBtn, @NonNull TextView mRunContent, @NonNull ImageView mRunImg,
      @NonNull CardView mRunLin, @NonNull TextView mRunTitle,
      @NonNull NestedScrollView mScrollView, @NonNull LinearLayout mTopView,
      @NonNull ShapeLinearLayout mYiShiBtn, @NonNull LinearLayout mYiShiContentLin,
      @NonNull TextView mYiShiContentTv, @NonNull ImageView mYiShiImg,
      @NonNull LinearLayout mYiShiLin, @NonNull ShapeTextView mYiShiTv) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mBtnAll1 = mBtnAll1;
    this.mBtnAll2 = mBtnAll2;
    this.mBtnAll3 = mBtnAll3;
    this.mConchBtn = mConchBtn;
    this.mConchContent = mConchContent;
    this.mConchImg = mConchImg;
    this.mConchLin = mConchLin;
    this.mConchPoint = mConchPoint;
    this.mConchTitle = mConchTitle;
    this.mRecyclerView1 = mRecyclerView1;
    this.mRecyclerView2 = mRecyclerView2;
    this.mRecyclerView3 = mRecyclerView3;
    this.mRefreshLayout = mRefreshLayout;
    this.mRunBtn = mRunBtn;
    this.mRunContent = mRunContent;
    this.mRunImg = mRunImg;
    this.mRunLin = mRunLin;
    this.mRunTitle = mRunTitle;
    this.mScrollView = mScrollView;
    this.mTopView = mTopView;
    this.mYiShiBtn = mYiShiBtn;
    this.mYiShiContentLin = mYiShiContentLin;
    this.mYiShiContentTv = mYiShiContentTv;
    this.mYiShiImg = mYiShiImg;
    this.mYiShiLin = mYiShiLin;
    this.mYiShiTv = mYiShiTv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the same object as mRefreshLayout, so settings made through either reference apply
    // to one view.
    return rootView;
  }

  @NonNull
  public static FragmentHome0Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the binding can add the root itself below, while parent,
    // when given, still supplies layout params for the root. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_home0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome0Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each failed one breaks out of this block with id left at
    // that ID. The throw therefore reports only the first missing view, and later IDs are never
    // looked up.
    missingId: {
      id = R.id.mBgImg;
      // findChildViewById skips the root and searches its descendants. The result is cast to
      // ImageView here, so a view of another class under this ID throws ClassCastException rather
      // than the missing-view error.
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mBtnAll1;
      LinearLayout mBtnAll1 = ViewBindings.findChildViewById(rootView, id);
      if (mBtnAll1 == null) {
        break missingId;
      }

      id = R.id.mBtnAll2;
      LinearLayout mBtnAll2 = ViewBindings.findChildViewById(rootView, id);
      if (mBtnAll2 == null) {
        break missingId;
      }

      id = R.id.mBtnAll3;
      LinearLayout mBtnAll3 = ViewBindings.findChildViewById(rootView, id);
      if (mBtnAll3 == null) {
        break missingId;
      }

      id = R.id.mConchBtn;
      TextView mConchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConchBtn == null) {
        break missingId;
      }

      id = R.id.mConchContent;
      TextView mConchContent = ViewBindings.findChildViewById(rootView, id);
      if (mConchContent == null) {
        break missingId;
      }

      id = R.id.mConchImg;
      ImageView mConchImg = ViewBindings.findChildViewById(rootView, id);
      if (mConchImg == null) {
        break missingId;
      }

      id = R.id.mConchLin;
      CardView mConchLin = ViewBindings.findChildViewById(rootView, id);
      if (mConchLin == null) {
        break missingId;
      }

      id = R.id.mConchPoint;
      // As a plain View, this check only tests that some view carries the ID.
      View mConchPoint = ViewBindings.findChildViewById(rootView, id);
      if (mConchPoint == null) {
        break missingId;
      }

      id = R.id.mConchTitle;
      TextView mConchTitle = ViewBindings.findChildViewById(rootView, id);
      if (mConchTitle == null) {
        break missingId;
      }

      id = R.id.mRecyclerView1;
      RecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView3;
      RecyclerView mRecyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView3 == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the refresh layout, being the root, is
      // taken by casting rootView. This runs after the first twelve lookups, so a root of the
      // wrong class is only detected once they have passed.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.mRunBtn;
      TextView mRunBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRunBtn == null) {
        break missingId;
      }

      id = R.id.mRunContent;
      TextView mRunContent = ViewBindings.findChildViewById(rootView, id);
      if (mRunContent == null) {
        break missingId;
      }

      id = R.id.mRunImg;
      ImageView mRunImg = ViewBindings.findChildViewById(rootView, id);
      if (mRunImg == null) {
        break missingId;
      }

      id = R.id.mRunLin;
      CardView mRunLin = ViewBindings.findChildViewById(rootView, id);
      if (mRunLin == null) {
        break missingId;
      }

      id = R.id.mRunTitle;
      TextView mRunTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRunTitle == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTopView;
      LinearLayout mTopView = ViewBindings.findChildViewById(rootView, id);
      if (mTopView == null) {
        break missingId;
      }

      id = R.id.mYiShiBtn;
      ShapeLinearLayout mYiShiBtn = ViewBindings.findChildViewById(rootView, id);
      if (mYiShiBtn == null) {
        break missingId;
      }

      id = R.id.mYiShiContentLin;
      LinearLayout mYiShiContentLin = ViewBindings.findChildViewById(rootView, id);
      if (mYiShiContentLin == null) {
        break missingId;
      }

      id = R.id.mYiShiContentTv;
      TextView mYiShiContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mYiShiContentTv == null) {
        break missingId;
      }

      id = R.id.mYiShiImg;
      ImageView mYiShiImg = ViewBindings.findChildViewById(rootView, id);
      if (mYiShiImg == null) {
        break missingId;
      }

      id = R.id.mYiShiLin;
      LinearLayout mYiShiLin = ViewBindings.findChildViewById(rootView, id);
      if (mYiShiLin == null) {
        break missingId;
      }

      id = R.id.mYiShiTv;
      ShapeTextView mYiShiTv = ViewBindings.findChildViewById(rootView, id);
      if (mYiShiTv == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned non-null; the same rootView object goes
      // in as both the root and mRefreshLayout.
      return new FragmentHome0Binding((SmartRefreshLayout) rootView, mBgImg, mBtnAll1, mBtnAll2,
          mBtnAll3, mConchBtn, mConchContent, mConchImg, mConchLin, mConchPoint, mConchTitle,
          mRecyclerView1, mRecyclerView2, mRecyclerView3, mRefreshLayout, mRunBtn, mRunContent,
          mRunImg, mRunLin, mRunTitle, mScrollView, mTopView, mYiShiBtn, mYiShiContentLin,
          mYiShiContentTv, mYiShiImg, mYiShiLin, mYiShiTv);
    }
    // Example: a layout lacking mRunBtn passes the first twelve lookups and the cast, then breaks
    // out with id equal to R.id.mRunBtn. getResourceName gives the package:type/entry name, so the
    // message ends in id/mRunBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
