/*
 * Collects the eleven required children of the date_edit_view layout into final fields over a
 * LinearLayout root: LinearLayouts, an ImageView, two date views, an EditText, a RecyclerView, two
 * TextViews and a SwitchView. inflate builds the tree and always ends in bind, and bind may also
 * be given an existing tree. bind resolves the children in a fixed order and builds the holder
 * only when all are found, throwing on the first absent one.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.switchbutton.SwitchView;
import com.tordalin.R;
import com.tordalin.widget.PerfectEditDateView;
import com.tordalin.widget.PerfectEditDateView2;

public final class DateEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addBtn;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final PerfectEditDateView dateView;

  @NonNull
  public final PerfectEditDateView2 dateView2;

  @NonNull
  public final LinearLayout finishTimeBtn;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDate2;

  @NonNull
  public final SwitchView switchBtn;

  /**
   * Reached only from bind once all eleven lookups have succeeded; arguments follow the field
   * order, so adding a view means changing the fields, this signature and the call in bind
   * together.
   */
  private DateEditViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addBtn,
      @NonNull ImageView checkBtn, @NonNull LinearLayout content,
      @NonNull PerfectEditDateView dateView, @NonNull PerfectEditDateView2 dateView2,
      @NonNull LinearLayout finishTimeBtn, @NonNull EditText mEditText,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView startDate,
      @NonNull TextView startDate2, @NonNull SwitchView switchBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.checkBtn = checkBtn;
    this.content = content;
    this.dateView = dateView;
    this.dateView2 = dateView2;
    this.finishTimeBtn = finishTimeBtn;
    this.mEditText = mEditText;
    this.mRecyclerView = mRecyclerView;
    this.startDate = startDate;
    this.startDate2 = startDate2;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, which leaves the root
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if any, only supplies layout params; addView below
    // performs the attach, and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.date_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateEditViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Order matters only for reporting: if addBtn through finishTimeBtn are found but mEditText is
    // not, id is left as R.id.mEditText, the message names it, and mRecyclerView onward are
    // skipped.
    missingId: {
      id = R.id.addBtn;
      LinearLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.checkBtn;
      ImageView checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dateView;
      PerfectEditDateView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.dateView2;
      PerfectEditDateView2 dateView2 = ViewBindings.findChildViewById(rootView, id);
      if (dateView2 == null) {
        break missingId;
      }

      id = R.id.finishTimeBtn;
      LinearLayout finishTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishTimeBtn == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDate2;
      TextView startDate2 = ViewBindings.findChildViewById(rootView, id);
      if (startDate2 == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // The cast needs the root of date_edit_view to be a LinearLayout, or it throws
      // ClassCastException.
      return new DateEditViewBinding((LinearLayout) rootView, addBtn, checkBtn, content, dateView,
          dateView2, finishTimeBtn, mEditText, mRecyclerView, startDate, startDate2, switchBtn);
    }
    // getResourceName turns the recorded id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
