/*
 * Wraps the video_screen_empty_view layout, which has a RelativeLayout root and no child views
 * exposed. inflate creates the tree and passes it to bind. bind checks only that the root is
 * non-null before it casts it.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordalin.R;

public final class VideoScreenEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VideoScreenEmptyViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoScreenEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoScreenEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_screen_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoScreenEmptyViewBinding bind(@NonNull View rootView) {
    // The only check made here is this null check. The message is the fixed text rootView, not a
    // resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new VideoScreenEmptyViewBinding((RelativeLayout) rootView);
  }
}
