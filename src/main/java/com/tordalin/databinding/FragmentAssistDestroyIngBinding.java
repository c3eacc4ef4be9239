/*
 * Binds the fragment_assist_destroy_ing layout, a LinearLayout root holding one VideoView from the
 * doikki player library, through the same inflate-then-bind path as the other bindings. There is
 * only one lookup, so bind either returns a binding with both views set or throws naming
 * mVideoView.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class FragmentAssistDestroyIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView mVideoView;

  private FragmentAssistDestroyIngBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView mVideoView) {
    this.rootView = rootView;
    this.mVideoView = mVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistDestroyIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistDestroyIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; attaching is done by addView when requested,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assist_destroy_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistDestroyIngBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With a single lookup, reaching the throw below always means R.id.mVideoView was not found
    // among the root's descendants.
    missingId: {
      id = R.id.mVideoView;
      VideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root element is not a LinearLayout.
      return new FragmentAssistDestroyIngBinding((LinearLayout) rootView, mVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
