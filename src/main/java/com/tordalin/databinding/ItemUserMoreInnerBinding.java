/*
 * Holds typed references to the views of the item_user_more_inner layout: a RelativeLayout root,
 * also exposed as innerView, plus an ImageView, a CardView and a TextView found by id beneath it.
 * A caller gets an instance either from inflate, which builds the layout and then delegates to
 * bind, or from bind on a view tree it already has. bind checks each required child in a fixed
 * order and throws as soon as one is absent, so a returned binding has every field set.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemUserMoreInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout innerView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final TextView mNameTv;

  private ItemUserMoreInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerView, @NonNull ImageView mBgImg, @NonNull CardView mCardView,
      @NonNull TextView mNameTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mBgImg = mBgImg;
    this.mCardView = mCardView;
    this.mNameTv = mNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMoreInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMoreInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // the attach decision is left to the next step; when attachToParent is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.item_user_more_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMoreInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout innerView = (RelativeLayout) rootView;

    int id;
    // id always holds the last id tried, so breaking out reports the first missing view; for
    // example, if mBgImg is found but mCardView is not, the exception names the mCardView
    // resource.
    missingId: {
      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      return new ItemUserMoreInnerBinding((RelativeLayout) rootView, innerView, mBgImg, mCardView,
          mNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
