/*
 * Binds the fragment_assist_future_share layout, whose RelativeLayout root holds two
 * AssistFutureShareView instances, a ShareImgView and a TitleViewNew. inflate builds the layout,
 * optionally adds it to a parent, and passes the root to bind. bind finds the four children by id
 * in order, gives them to the private constructor, and throws an exception naming the first id it
 * cannot find.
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
import com.tordalin.widget.AssistFutureShareView;
import com.tordalin.widget.ShareImgView;
import com.tordalin.widget.TitleViewNew;

public final class FragmentAssistFutureShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Two fields of the same custom type are kept apart only by their ids, so swapping the ids in
   * the layout would swap these references with no error.
   */
  @NonNull
  public final AssistFutureShareView mShareLayout;

  @NonNull
  public final AssistFutureShareView mShareLayout2;

  @NonNull
  public final ShareImgView mShareView;

  @NonNull
  public final TitleViewNew mTitleView;

  /**
   * Private; only bind creates instances, after all four lookups returned views.
   */
  private FragmentAssistFutureShareBinding(@NonNull RelativeLayout rootView,
      @NonNull AssistFutureShareView mShareLayout, @NonNull AssistFutureShareView mShareLayout2,
      @NonNull ShareImgView mShareView, @NonNull TitleViewNew mTitleView) {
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
  public static FragmentAssistFutureShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistFutureShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate step, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_assist_future_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistFutureShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups search the root's descendants, not the root itself, and stop at the first absent
      // id. For example, if mShareLayout2 is missing, id is R.id.mShareLayout2 and mShareView is
      // never looked up.
      id = R.id.mShareLayout;
      AssistFutureShareView mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.mShareLayout2;
      AssistFutureShareView mShareLayout2 = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast requires a RelativeLayout at the top of the layout, or it throws
      // ClassCastException.
      return new FragmentAssistFutureShareBinding((RelativeLayout) rootView, mShareLayout,
          mShareLayout2, mShareView, mTitleView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
