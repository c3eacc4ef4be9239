/*
 * Binds the assist_custom_empty_view layout, a LinearLayout with an image and a text view. inflate
 * creates the tree and delegates to bind, which requires both children and throws
 * NullPointerException naming the first one absent.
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

public final class AssistCustomEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyRemind;

  private AssistCustomEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImg, @NonNull TextView emptyRemind) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyRemind = emptyRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistCustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistCustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the inflater returns the inflated root itself rather than the
    // parent; the addView below does any attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.assist_custom_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistCustomEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With emptyImg present but emptyRemind missing, id still holds R.id.emptyRemind when the
    // break is taken, so the message reports that view.
    missingId: {
      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.emptyRemind;
      TextView emptyRemind = ViewBindings.findChildViewById(rootView, id);
      if (emptyRemind == null) {
        break missingId;
      }

      return new AssistCustomEmptyViewBinding((LinearLayout) rootView, emptyImg, emptyRemind);
    }
    // The resource name is looked up only on failure, so the successful path does no resource
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
