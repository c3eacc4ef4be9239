/*
 * Inflates the fragment_assist_share layout, whose root is a RelativeLayout, and binds two
 * AssistShareView children, a ShareImgView and a TitleViewNew. The inflate overloads produce the
 * view tree and pass it to bind. bind resolves each child by id and either builds the instance or
 * throws for the first missing one.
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
import com.tordalin.widget.AssistShareView;
import com.tordalin.widget.ShareImgView;
import com.tordalin.widget.TitleViewNew;

public final class FragmentAssistShareBinding implements ViewBinding {
  /**
   * This root is a RelativeLayout, unlike the LinearLayoutPadding roots of the other bindings
   * here, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AssistShareView mShareLayout;

  @NonNull
  public final AssistShareView mShareLayout2;

  @NonNull
  public final ShareImgView mShareView;

  @NonNull
  public final TitleViewNew mTitleView;

  /**
   * Private; bind is the only caller, so all five references are non-null.
   */
  private FragmentAssistShareBinding(@NonNull RelativeLayout rootView,
      @NonNull AssistShareView mShareLayout, @NonNull AssistShareView mShareLayout2,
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
  public static FragmentAssistShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added, so root stays the layout root. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_assist_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // mShareLayout and mShareLayout2 share a type but have distinct ids, so each is checked on
      // its own; whichever is absent first is reported.
      id = R.id.mShareLayout;
      AssistShareView mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.mShareLayout2;
      AssistShareView mShareLayout2 = ViewBindings.findChildViewById(rootView, id);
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

      // The cast fails with ClassCastException if the root element is not a RelativeLayout.
      return new FragmentAssistShareBinding((RelativeLayout) rootView, mShareLayout, mShareLayout2,
          mShareView, mTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
