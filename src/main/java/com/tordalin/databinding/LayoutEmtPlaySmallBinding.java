/*
 * Binds the layout_emt_play_small layout. inflate builds the tree and passes it to bind, which
 * looks up four required children (a text view, an image view, a LinearLayout and a RecyclerView)
 * and stores them with the LinearLayout root. The first child not found ends binding with a
 * NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class LayoutEmtPlaySmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCountTimeTv;

  @NonNull
  public final ImageView mPauseBtn;

  @NonNull
  public final LinearLayout mPlayContent;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Refers to the root itself, not to a child; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout view;

  private LayoutEmtPlaySmallBinding(@NonNull LinearLayout rootView, @NonNull TextView mCountTimeTv,
      @NonNull ImageView mPauseBtn, @NonNull LinearLayout mPlayContent,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.mCountTimeTv = mCountTimeTv;
    this.mPauseBtn = mPauseBtn;
    this.mPlayContent = mPlayContent;
    this.mRecyclerView = mRecyclerView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmtPlaySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmtPlaySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true. In that
    // case parent has to be non-null; a null parent is fine otherwise.
    View root = inflater.inflate(R.layout.layout_emt_play_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmtPlaySmallBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the labeled block can report which
    // one failed. A success returns from inside the block, so that code runs only on a miss.
    missingId: {
      id = R.id.mCountTimeTv;
      TextView mCountTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTimeTv == null) {
        break missingId;
      }

      id = R.id.mPauseBtn;
      ImageView mPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPauseBtn == null) {
        break missingId;
      }

      id = R.id.mPlayContent;
      LinearLayout mPlayContent = ViewBindings.findChildViewById(rootView, id);
      if (mPlayContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a LinearLayout.
      LinearLayout view = (LinearLayout) rootView;

      return new LayoutEmtPlaySmallBinding((LinearLayout) rootView, mCountTimeTv, mPauseBtn,
          mPlayContent, mRecyclerView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
