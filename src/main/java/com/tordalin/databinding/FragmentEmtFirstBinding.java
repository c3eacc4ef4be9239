/*
 * Exposes the fragment_emt_first layout as an object whose final fields hold its required child
 * views, one of them as a nested binding. Both inflate overloads load the layout and pass its root
 * to bind. bind looks up every id in a fixed order and calls the private constructor only after
 * all of them are found, so a built instance never has a null field. A missing view ends bind with
 * a NullPointerException instead of a partly filled object.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitleView;

/**
 * 包含 LayoutEmtBgBinding
 *     TitleView
 */
public final class FragmentEmtFirstBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout; bind casts to it and throws ClassCastException for any
   * other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the wrapper made by LayoutEmtBgBinding.bind, not the raw view, so the background's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutEmtBgBinding mBg;

  @NonNull
  public final TextView mSaveBtn;

  @NonNull
  public final CardView mStartBtn;

  @NonNull
  public final TitleView mTitleView;

  private FragmentEmtFirstBinding(@NonNull RelativeLayout rootView, @NonNull LayoutEmtBgBinding mBg,
                                  @NonNull TextView mSaveBtn, @NonNull CardView mStartBtn,
                                  @NonNull TitleView mTitleView) {
    this.rootView = rootView;
    this.mBg = mBg;
    this.mSaveBtn = mSaveBtn;
    this.mStartBtn = mStartBtn;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmtFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmtFirstBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the layout's own root rather than the
    // parent, and bind always receives that root. A non-null parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_emt_first, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmtFirstBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any break skips the return and falls through to the throw. Lookup stops at the first gap: if
    // mSaveBtn and mStartBtn are both missing, only mSaveBtn is reported.
    missingId: {
      id = R.id.mBg;
      View mBg = ViewBindings.findChildViewById(rootView, id);
      if (mBg == null) {
        break missingId;
      }
      LayoutEmtBgBinding binding_mBg = LayoutEmtBgBinding.bind(mBg);

      id = R.id.mSaveBtn;
      TextView mSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSaveBtn == null) {
        break missingId;
      }

      id = R.id.mStartBtn;
      CardView mStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (mStartBtn == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      return new FragmentEmtFirstBinding((RelativeLayout) rootView, binding_mBg, mSaveBtn,
          mStartBtn, mTitleView);
    }
    // getResourceName gives the package:type/entry form of the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
