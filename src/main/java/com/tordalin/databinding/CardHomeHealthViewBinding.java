/*
 * Binds the card_home_health_view layout, whose root is a LinearLayout, to final typed fields.
 * inflate builds the tree and calls bind. bind finds each required id in order and constructs the
 * holder, or throws with the resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class CardHomeHealthViewBinding implements ViewBinding {
  /**
   * Shared with mContentView: bind passes the one root object into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final CardView mCardView;

  /**
   * Obtained by casting the root, so it equals getRoot() and needs no id of its own.
   */
  @NonNull
  public final LinearLayout mContentView;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final ImageView mTagImg;

  @NonNull
  public final TextView mTitleTv;

  private CardHomeHealthViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBgImg,
      @NonNull CardView mCardView, @NonNull LinearLayout mContentView, @NonNull TextView mCountTv,
      @NonNull ImageView mTagImg, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mCardView = mCardView;
    this.mContentView = mContentView;
    this.mCountTv = mCountTv;
    this.mTagImg = mTagImg;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeHealthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the root is returned for bind. The parent, if given, only
    // determines the layout-param type.
    View root = inflater.inflate(R.layout.card_home_health_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeHealthViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was not found. For
    // example, a layout lacking mCountTv reports mCountTv even if mTagImg is also absent.
    missingId: {
      id = R.id.mBgImg;
      // Returns null when no view under the root has this id; a match of the wrong class throws
      // ClassCastException instead.
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout mContentView = (LinearLayout) rootView;

      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mTagImg;
      ImageView mTagImg = ViewBindings.findChildViewById(rootView, id);
      if (mTagImg == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // All lookups succeeded, so every argument is non-null.
      return new CardHomeHealthViewBinding((LinearLayout) rootView, mBgImg, mCardView, mContentView,
          mCountTv, mTagImg, mTitleTv);
    }
    // Maps the failed numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
