/*
 * Wraps the view_marquee_recyclerview layout, whose only view is its AutoPollRecyclerView root.
 * inflate creates the tree and passes it to bind. bind needs no child lookups: it casts the root
 * and stores it twice, as rootView and as apRvView, so both refer to the same object.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordalin.R;
import com.tordalin.widget.marquee.view.AutoPollRecyclerView;

public final class ViewMarqueeRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final AutoPollRecyclerView rootView;

  @NonNull
  public final AutoPollRecyclerView apRvView;

  private ViewMarqueeRecyclerviewBinding(@NonNull AutoPollRecyclerView rootView,
      @NonNull AutoPollRecyclerView apRvView) {
    this.rootView = rootView;
    this.apRvView = apRvView;
  }

  @Override
  @NonNull
  public AutoPollRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarqueeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarqueeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true. In that case parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_marquee_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarqueeRecyclerviewBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with the message rootView. Without it, the
    // failure would come later, from the cast or the constructor, with no such message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. Because it is the same object as
    // the root, apRvView needs no ID lookup.
    AutoPollRecyclerView apRvView = (AutoPollRecyclerView) rootView;

    return new ViewMarqueeRecyclerviewBinding((AutoPollRecyclerView) rootView, apRvView);
  }
}
