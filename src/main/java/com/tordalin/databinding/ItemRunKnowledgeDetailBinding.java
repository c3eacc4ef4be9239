/*
 * Wraps the item_run_knowledge_detail layout, whose RelativeLayout root, also exposed as
 * mInnerView, holds an ImageView, a ResizableImageView and a NestedScrollView, all required.
 * inflate creates the tree and hands it to bind. bind looks up the three children in order and
 * throws a NullPointerException naming the first one missing. Unlike the other bindings here,
 * getRoot and the root field are typed RelativeLayout.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.ResizableImageView;

public final class ItemRunKnowledgeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final ResizableImageView mBgImgBig;

  @NonNull
  public final RelativeLayout mInnerView;

  @NonNull
  public final NestedScrollView mScrollView;

  private ItemRunKnowledgeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mBgImg, @NonNull ResizableImageView mBgImgBig,
      @NonNull RelativeLayout mInnerView, @NonNull NestedScrollView mScrollView) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mBgImgBig = mBgImgBig;
    this.mInnerView = mInnerView;
    this.mScrollView = mScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater. Parent supplies layout parameters, and addView
    // attaches the root only when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_run_knowledge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunKnowledgeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order mBgImg, mBgImgBig, mScrollView decides which id is reported when several
      // views are missing.
      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mBgImgBig;
      // The result is assigned to the custom ResizableImageView type. A view with this id of
      // another class would fail the assignment with ClassCastException.
      ResizableImageView mBgImgBig = ViewBindings.findChildViewById(rootView, id);
      if (mBgImgBig == null) {
        break missingId;
      }

      // The root, cast to RelativeLayout. A root of any other type fails here after the first two
      // lookups have already succeeded.
      RelativeLayout mInnerView = (RelativeLayout) rootView;

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      return new ItemRunKnowledgeDetailBinding((RelativeLayout) rootView, mBgImg, mBgImgBig,
          mInnerView, mScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
