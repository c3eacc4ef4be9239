/*
 * Wraps the dialog_input_text_msg layout: a RelativeLayout root holding a message EditText, a
 * confirm image, a comment area, an input container and a text view. bind looks up five children
 * by id in order and fails on the first missing one with a NullPointerException naming it. The
 * sixth view, rlOutsideView, is taken straight from the root instead of by id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class DialogInputTextMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final LinearLayout rlInputdlgView;

  /**
   * Refers to the same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout rlOutsideView;

  @NonNull
  public final TextView tvTest;

  private DialogInputTextMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputMessage, @NonNull ImageView ivConfirm,
      @NonNull RelativeLayout rlComment, @NonNull LinearLayout rlInputdlgView,
      @NonNull RelativeLayout rlOutsideView, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.etInputMessage = etInputMessage;
    this.ivConfirm = ivConfirm;
    this.rlComment = rlComment;
    this.rlInputdlgView = rlInputdlgView;
    this.rlOutsideView = rlOutsideView;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input_message;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      // The view under this id is assigned to a LinearLayout, so a view of another type fails here
      // with ClassCastException.
      id = R.id.rl_inputdlg_view;
      LinearLayout rlInputdlgView = ViewBindings.findChildViewById(rootView, id);
      if (rlInputdlgView == null) {
        break missingId;
      }

      // The root itself serves as this view, so there is no null check and id still holds the
      // previous lookup. A root that is not a RelativeLayout fails here with ClassCastException
      // before tv_test is checked.
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and rlOutsideView return the same
      // view.
      return new DialogInputTextMsgBinding((RelativeLayout) rootView, etInputMessage, ivConfirm,
          rlComment, rlInputdlgView, rlOutsideView, tvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
