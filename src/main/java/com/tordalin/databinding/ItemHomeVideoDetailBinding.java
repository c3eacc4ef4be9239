/*
 * Inflates or wraps item_home_video_detail and keeps typed references to its LinearLayout root and
 * a CardVideoView child. inflate builds the tree without attaching it, adds it to the parent only
 * on request, and returns bind's result. bind locates the card by id and either builds the binding
 * with non-null fields or throws naming the missing id.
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
import com.tordalin.widget.CardVideoView;

public final class ItemHomeVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardVideoView mCardView;

  private ItemHomeVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerView, @NonNull CardVideoView mCardView) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mCardView = mCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only shapes the layout params; the view joins the
    // parent only through the addView below.
    View root = inflater.inflate(R.layout.item_home_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoDetailBinding bind(@NonNull View rootView) {
    // innerView is not a separate child: it is the root cast to LinearLayout, identical to what
    // getRoot() returns.
    LinearLayout innerView = (LinearLayout) rootView;

    CardVideoView mCardView = ViewBindings.findChildViewById(rootView, R.id.mCardView);
    if (mCardView == null) {
      // The exception names the missing view by its resource name rather than its raw int id.
      String missingId = rootView.getResources().getResourceName(R.id.mCardView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHomeVideoDetailBinding((LinearLayout) rootView, innerView, mCardView);
  }
}
