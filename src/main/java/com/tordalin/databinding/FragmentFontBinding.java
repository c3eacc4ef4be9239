/*
 * Binds the fragment_font layout, under a LinearLayout root, to a FontResizeView, a
 * TitlePublicView and a save TextView. Inflation always ends in bind, which looks up the three IDs
 * in that order. It returns a filled binding or throws a NullPointerException naming the first
 * absent ID.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;
import com.ljx.view.FontResizeView;

public final class FragmentFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontResizeView mFontView;

  @NonNull
  public final TitlePublicView mTitleView;

  /**
   * The save control is held as a TextView; any view under the save ID that is not a TextView
   * makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final TextView save;

  private FragmentFontBinding(@NonNull LinearLayout rootView, @NonNull FontResizeView mFontView,
      @NonNull TitlePublicView mTitleView, @NonNull TextView save) {
    this.rootView = rootView;
    this.mFontView = mFontView;
    this.mTitleView = mTitleView;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches the root afterward when asked,
    // and bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.mFontView;
      FontResizeView mFontView = ViewBindings.findChildViewById(rootView, id);
      if (mFontView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views, so every field of the new binding is
      // non-null.
      return new FragmentFontBinding((LinearLayout) rootView, mFontView, mTitleView, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
