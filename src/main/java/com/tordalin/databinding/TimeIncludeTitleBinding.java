/*
 * Gives typed access to the back image, right image and title text in the time_include_title
 * layout, so callers do not look views up by id again and again. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each child by id and returns one holder whose
 * fields never change. bind can also be called on a tree that was inflated somewhere else.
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

public final class TimeIncludeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarBackImg;

  @NonNull
  public final ImageView toolbarRightImg;

  @NonNull
  public final TextView toolbarTitle;

  private TimeIncludeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolbarBackImg, @NonNull ImageView toolbarRightImg,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBackImg = toolbarBackImg;
    this.toolbarRightImg = toolbarRightImg;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in only so the root's layout attributes are resolved against it.
    // Attaching is always done separately, so attachToParent true with a null parent throws when
    // addView is called.
    View root = inflater.inflate(R.layout.time_include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeIncludeTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss the block is left and that id is reported.
    int id;
    missingId: {
      id = R.id.toolbarBackImg;
      // findChildViewById searches below the root, not the root itself. A null result leaves the
      // block while id still names the view that was not found.
      ImageView toolbarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImg == null) {
        break missingId;
      }

      id = R.id.toolbarRightImg;
      ImageView toolbarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightImg == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new TimeIncludeTitleBinding((LinearLayout) rootView, toolbarBackImg, toolbarRightImg,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if toolbarRightImg is absent, id still holds R.id.toolbarRightImg, and
    // getResourceName turns it into the package-qualified entry name used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
