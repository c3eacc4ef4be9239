/*
 * Binds the fragment_assist_destroy_share layout, a RelativeLayout root holding four custom views:
 * two AssistDestroyShareView instances, a ShareImgView and a TitleViewNew. Inflation feeds bind,
 * which looks up the four ids in order. It builds the binding only when all four are present;
 * otherwise it throws with the name of the first missing id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.AssistDestroyShareView;
import com.tordalin.widget.ShareImgView;
import com.tordalin.widget.TitleViewNew;

public final class FragmentAssistDestroyShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * mShareLayout and mShareLayout2 share a type but come from separate ids, so each refers to its
   * own view in the layout.
   */
  @NonNull
  public final AssistDestroyShareView mShareLayout;

  @NonNull
  public final AssistDestroyShareView mShareLayout2;

  @NonNull
  public final ShareImgView mShareView;

  @NonNull
  public final TitleViewNew mTitleView;

  private FragmentAssistDestroyShareBinding(@NonNull RelativeLayout rootView,
      @NonNull AssistDestroyShareView mShareLayout,
      @NonNull AssistDestroyShareView mShareLayout2, @NonNull ShareImgView mShareView,
      @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mShareLayout = mShareLayout;
    this.mShareLayout2 = mShareLayout2;
    this.mShareView = mShareView;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistDestroyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistDestroyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here, so the tree is added by addView below; requesting attachment with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.fragment_assist_destroy_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistDestroyShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order decides the message. With both share layouts present but mShareView absent, id is
    // R.id.mShareView on exit, and mTitleView is not searched.
    missingId: {
      id = R.id.mShareLayout;
      AssistDestroyShareView mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.mShareLayout2;
      AssistDestroyShareView mShareLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout2 == null) {
        break missingId;
      }

      id = R.id.mShareView;
      ShareImgView mShareView = ViewBindings.findChildViewById(rootView, id);
      if (mShareView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new FragmentAssistDestroyShareBinding((RelativeLayout) rootView, mShareLayout,
          mShareLayout2, mShareView, mTitleView);
    }
    // The resource name lookup turns the remembered id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
