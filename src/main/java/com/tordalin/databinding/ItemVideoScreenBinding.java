/*
 * Binds the item_video_screen layout: a LinearLayout root holding two TextViews and an ImageView
 * that callers read through public fields. inflate creates the view tree without attaching it,
 * optionally adds it to the parent, and then calls bind. bind resolves each child by id and fails
 * fast if any is absent.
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

public final class ItemVideoScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mPushTv;

  @NonNull
  public final ImageView mSelectImg;

  @NonNull
  public final TextView name;

  private ItemVideoScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView mPushTv,
      @NonNull ImageView mSelectImg, @NonNull TextView name) {
    this.rootView = rootView;
    this.mPushTv = mPushTv;
    this.mSelectImg = mSelectImg;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order mPushTv, mSelectImg, name, and id is updated before each
    // lookup, so when two are missing the error reports the earlier one, for example mPushTv
    // before name.
    missingId: {
      id = R.id.mPushTv;
      TextView mPushTv = ViewBindings.findChildViewById(rootView, id);
      if (mPushTv == null) {
        break missingId;
      }

      id = R.id.mSelectImg;
      ImageView mSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (mSelectImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemVideoScreenBinding((LinearLayout) rootView, mPushTv, mSelectImg, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
