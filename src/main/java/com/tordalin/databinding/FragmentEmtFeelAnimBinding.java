/*
 * Wraps fragment_emt_feel_anim, whose root is the custom LinearLayoutPadding, in a typed holder
 * for one image and one name text. inflate builds the tree and passes the root to bind. bind finds
 * the image first and the text second, and on the first one it cannot find it throws, naming the
 * id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;

public final class FragmentEmtFeelAnimBinding implements ViewBinding {
  /**
   * Typed as the custom root class, so getRoot returns it without callers casting.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mNameTv;

  private FragmentEmtFeelAnimBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull ImageView mImageView, @NonNull TextView mNameTv) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mNameTv = mNameTv;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmtFeelAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmtFeelAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root even when a parent is given; the parent
    // only sets layout params.
    View root = inflater.inflate(R.layout.fragment_emt_feel_anim, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmtFeelAnimBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutPadding; other roots throw
      // ClassCastException.
      return new FragmentEmtFeelAnimBinding((LinearLayoutPadding) rootView, mImageView, mNameTv);
    }
    // If mImageView is absent, mNameTv is skipped and the message names mImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
