/*
 * Wraps the inflated fragment_home_video_suggest_detail layout in an object that holds typed
 * references to its root and four child views. Both inflate overloads end in bind, and a view that
 * is already inflated can be passed to bind directly. bind looks up each child by id once, so
 * later code reads these final fields instead of searching the view tree again. If any required
 * child is absent, bind throws at once with a message naming the first absent id.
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

public final class FragmentHomeVideoSuggestDetailBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, and only after bind has found every view non-null.
   */
  private FragmentHomeVideoSuggestDetailBinding(@NonNull LinearLayoutPadding rootView,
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
  public static FragmentHomeVideoSuggestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached from any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoSuggestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_video_suggest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoSuggestDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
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

      // The cast needs the view passed to bind to be a LinearLayoutPadding; any other root type
      // throws ClassCastException here, after all four lookups succeed.
      return new FragmentHomeVideoSuggestDetailBinding((LinearLayoutPadding) rootView, innerView,
          mName, mRecyclerView, mTitleView);
    }
    // Reached only through a break, so id still holds the lookup that returned null: if mName is
    // absent, id is R.id.mName, and the message names that resource even when later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
