/*
 * Binds custom_dkplayer_layout_error_view, a FrameLayout root with two TextViews, message and
 * statusBtn. inflate creates the tree, and bind finds both by id, throwing with the name of the
 * first one missing.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class CustomDkplayerLayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * The field is camel case, but bind fills it from the id status_btn, so a search of the layout
   * for statusBtn will not find it.
   */
  @NonNull
  public final TextView statusBtn;

  private CustomDkplayerLayoutErrorViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView message, @NonNull TextView statusBtn) {
    this.rootView = rootView;
    this.message = message;
    this.statusBtn = statusBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDkplayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDkplayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added below so that bind receives it rather
    // than parent.
    View root = inflater.inflate(R.layout.custom_dkplayer_layout_error_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDkplayerLayoutErrorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // message is checked before status_btn, so a layout without either reports message.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new CustomDkplayerLayoutErrorViewBinding((FrameLayout) rootView, message, statusBtn);
    }
    // For a missing status button, the message ends in id/status_btn, the resource name, not the
    // field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
