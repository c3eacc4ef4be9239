/*
 * Binds the luck_birth_item layout: a LinearLayout root and four required children, one image and
 * three text views. inflate builds the tree and passes it to bind. bind looks the children up in a
 * fixed order and either returns an instance holding all of them or throws a NullPointerException
 * naming the first one it could not find.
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

public final class LuckBirthItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBirthImg;

  @NonNull
  public final TextView mBirthTv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mNameTv;

  private LuckBirthItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBirthImg,
      @NonNull TextView mBirthTv, @NonNull TextView mContentTv, @NonNull TextView mNameTv) {
    this.rootView = rootView;
    this.mBirthImg = mBirthImg;
    this.mBirthTv = mBirthTv;
    this.mContentTv = mContentTv;
    this.mNameTv = mNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckBirthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckBirthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. The explicit addView makes attachment depend only
    // on attachToParent, and passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.luck_birth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckBirthItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup lets the message name the failing view. For example, a
    // layout without mContentTv stops at the third check and reports that id, even if mNameTv is
    // missing too.
    missingId: {
      id = R.id.mBirthImg;
      ImageView mBirthImg = ViewBindings.findChildViewById(rootView, id);
      if (mBirthImg == null) {
        break missingId;
      }

      id = R.id.mBirthTv;
      TextView mBirthTv = ViewBindings.findChildViewById(rootView, id);
      if (mBirthTv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException, after all the
      // lookups have succeeded.
      return new LuckBirthItemBinding((LinearLayout) rootView, mBirthImg, mBirthTv, mContentTv,
          mNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
