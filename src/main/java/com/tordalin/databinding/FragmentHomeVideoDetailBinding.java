/*
 * Binds fragment_home_video_detail: a LinearLayoutPadding root with an inner LinearLayout, a name
 * TextView, a RecyclerView and a TitleViewNew header. Both inflate overloads inflate the layout
 * detached, attach it to parent when asked, and hand the root to bind. bind looks up the four
 * children by id in order. It returns a binding only if all are present, and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;

public final class FragmentHomeVideoDetailBinding implements ViewBinding {
  /**
   * This holds the root passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView mName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleViewNew mTitleView;

  private FragmentHomeVideoDetailBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull LinearLayout innerView, @NonNull TextView mName,
      @NonNull RecyclerView mRecyclerView, @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes are not turned into LayoutParams and
    // the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root, which bind casts, rather than parent.
    View root = inflater.inflate(R.layout.fragment_home_video_detail, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the absent view. For
    // example, with innerView and mName present but mRecyclerView missing, the message names
    // mRecyclerView and mTitleView is never searched.
    missingId: {
      id = R.id.innerView;
      LinearLayout innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutPadding only here, after every child lookup has succeeded.
      return new FragmentHomeVideoDetailBinding((LinearLayoutPadding) rootView, innerView, mName,
          mRecyclerView, mTitleView);
    }
    // getResourceName renders the failing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
