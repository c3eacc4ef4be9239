/*
 * Connects the item_run_circle layout to typed fields for a head image and three text views, plus
 * the root. inflate expands the layout without attaching it, adds it to the parent on request, and
 * then calls bind. bind resolves the four children in declaration order and throws on the first
 * one missing. The root LinearLayout is stored both as rootView and as innerView, so changes made
 * through either field affect the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemRunCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final ImageView mHeadImg;

  @NonNull
  public final TextView mLevelTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mNumTv;

  private ItemRunCircleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull ImageView mHeadImg, @NonNull TextView mLevelTv, @NonNull TextView mNameTv,
      @NonNull TextView mNumTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mHeadImg = mHeadImg;
    this.mLevelTv = mLevelTv;
    this.mNameTv = mNameTv;
    this.mNumTv = mNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, root is the item layout, and the optional addView
    // attaches that same view.
    View root = inflater.inflate(R.layout.item_run_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child is present.
      LinearLayout innerView = (LinearLayout) rootView;

      // Lookups run in the order mHeadImg, mLevelTv, mNameTv, mNumTv, and id is set before each
      // one so a failure can be traced back.
      id = R.id.mHeadImg;
      ImageView mHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mHeadImg == null) {
        break missingId;
      }

      id = R.id.mLevelTv;
      TextView mLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (mLevelTv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mNumTv;
      TextView mNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mNumTv == null) {
        break missingId;
      }

      // The binding is built only after all four lookups return non-null views, so none of its
      // fields is ever null.
      return new ItemRunCircleBinding((LinearLayout) rootView, innerView, mHeadImg, mLevelTv,
          mNameTv, mNumTv);
    }
    // id is the first absent child. For example, if mHeadImg and mLevelTv exist but mNameTv does
    // not, the message names mNameTv and mNumTv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
