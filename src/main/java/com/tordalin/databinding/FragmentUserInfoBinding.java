/*
 * Gives typed, non-null access to 34 child views of the fragment_user_info layout, so callers do
 * not have to look them up themselves. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each child id in a fixed order. On the first id it cannot find, it throws a
 * NullPointerException naming that id. It builds an instance only when every lookup succeeds.
 * getRoot then returns the LinearLayout root so the caller can place the tree.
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
import com.tordalin.widget.TitlePublicView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is exposed only through getRoot, and every public field below was
   * found beneath it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The arrowN image views. Like every public field here, each is required: a layout without one
   * makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final ImageView arrow6;

  @NonNull
  public final ImageView arrow7;

  @NonNull
  public final ImageView arrow8;

  @NonNull
  public final ImageView arrow9;

  /**
   * The xEdit and xLin fields come in pairs with the same prefix. bind checks each id on its own,
   * so a layout that keeps one view of a pair but drops the other still fails.
   */
  @NonNull
  public final EditText cityEdit;

  @NonNull
  public final RelativeLayout cityLin;

  @NonNull
  public final EditText copEdit;

  @NonNull
  public final RelativeLayout copLin;

  @NonNull
  public final EditText dateEdit;

  @NonNull
  public final RelativeLayout dateLin;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final RelativeLayout emailLin;

  /**
   * Typed as the imported CircleImageView. The result of findChildViewById is assigned to that
   * type, so the view with this id must be that class or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final EditText jobEdit;

  @NonNull
  public final RelativeLayout jobLin;

  /**
   * Held as TitlePublicView from the app's widget package. The same type rule as ivAvatar applies
   * to the view carrying this id.
   */
  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final RelativeLayout nameLin;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final RelativeLayout phoneLin;

  /**
   * The textN labels. bind looks them up after all the Edit and Lin ids, so a missing label is
   * reported only when every earlier id was found.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final EditText wxEdit;

  @NonNull
  public final RelativeLayout wxLin;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check. Arguments follow the field declaration order, which bind must match when it
   * calls this.
   */
  private FragmentUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull ImageView arrow4, @NonNull ImageView arrow5,
      @NonNull ImageView arrow6, @NonNull ImageView arrow7, @NonNull ImageView arrow8,
      @NonNull ImageView arrow9, @NonNull EditText cityEdit, @NonNull RelativeLayout cityLin,
      @NonNull EditText copEdit, @NonNull RelativeLayout copLin, @NonNull EditText dateEdit,
      @NonNull RelativeLayout dateLin, @NonNull EditText emailEdit, @NonNull RelativeLayout emailLin,
      @NonNull CircleImageView ivAvatar, @NonNull EditText jobEdit, @NonNull RelativeLayout jobLin,
      @NonNull TitlePublicView mTitleView, @NonNull EditText nameEdit,
      @NonNull RelativeLayout nameLin, @NonNull EditText phoneEdit,
      @NonNull RelativeLayout phoneLin, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9,
      @NonNull EditText wxEdit, @NonNull RelativeLayout wxLin) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.arrow6 = arrow6;
    this.arrow7 = arrow7;
    this.arrow8 = arrow8;
    this.arrow9 = arrow9;
    this.cityEdit = cityEdit;
    this.cityLin = cityLin;
    this.copEdit = copEdit;
    this.copLin = copLin;
    this.dateEdit = dateEdit;
    this.dateLin = dateLin;
    this.emailEdit = emailEdit;
    this.emailLin = emailLin;
    this.ivAvatar = ivAvatar;
    this.jobEdit = jobEdit;
    this.jobLin = jobLin;
    this.mTitleView = mTitleView;
    this.nameEdit = nameEdit;
    this.nameLin = nameLin;
    this.phoneEdit = phoneEdit;
    this.phoneLin = phoneLin;
    this.text1 = text1;
    this.text2 = text2;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.wxEdit = wxEdit;
    this.wxLin = wxLin;
  }

  /**
   * Returns exactly the view bind received, already cast to LinearLayout, with no further lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is attached nowhere.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent is still passed
    // so LayoutInflater can build layout params for the root, and attaching happens below so that
    // the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation does not check the ids, so a layout lacking a required view fails in bind, not in
    // the inflater.
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate, but that root must be a LinearLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The block ends with a return, so control reaches the lines after it only through one of the
    // breaks, with id naming the view that failed.
    missingId: {
      id = R.id.arrow1;
      // findChildViewById searches beneath rootView. A null result means no view with this id is
      // there, and no later lookup is attempted.
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow5;
      ImageView arrow5 = ViewBindings.findChildViewById(rootView, id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.arrow6;
      ImageView arrow6 = ViewBindings.findChildViewById(rootView, id);
      if (arrow6 == null) {
        break missingId;
      }

      id = R.id.arrow7;
      ImageView arrow7 = ViewBindings.findChildViewById(rootView, id);
      if (arrow7 == null) {
        break missingId;
      }

      id = R.id.arrow8;
      ImageView arrow8 = ViewBindings.findChildViewById(rootView, id);
      if (arrow8 == null) {
        break missingId;
      }

      id = R.id.arrow9;
      ImageView arrow9 = ViewBindings.findChildViewById(rootView, id);
      if (arrow9 == null) {
        break missingId;
      }

      id = R.id.cityEdit;
      EditText cityEdit = ViewBindings.findChildViewById(rootView, id);
      if (cityEdit == null) {
        break missingId;
      }

      id = R.id.cityLin;
      RelativeLayout cityLin = ViewBindings.findChildViewById(rootView, id);
      if (cityLin == null) {
        break missingId;
      }

      id = R.id.copEdit;
      EditText copEdit = ViewBindings.findChildViewById(rootView, id);
      if (copEdit == null) {
        break missingId;
      }

      id = R.id.copLin;
      RelativeLayout copLin = ViewBindings.findChildViewById(rootView, id);
      if (copLin == null) {
        break missingId;
      }

      id = R.id.dateEdit;
      EditText dateEdit = ViewBindings.findChildViewById(rootView, id);
      if (dateEdit == null) {
        break missingId;
      }

      id = R.id.dateLin;
      RelativeLayout dateLin = ViewBindings.findChildViewById(rootView, id);
      if (dateLin == null) {
        break missingId;
      }

      id = R.id.emailEdit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.emailLin;
      RelativeLayout emailLin = ViewBindings.findChildViewById(rootView, id);
      if (emailLin == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.jobEdit;
      EditText jobEdit = ViewBindings.findChildViewById(rootView, id);
      if (jobEdit == null) {
        break missingId;
      }

      id = R.id.jobLin;
      RelativeLayout jobLin = ViewBindings.findChildViewById(rootView, id);
      if (jobLin == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameLin;
      RelativeLayout nameLin = ViewBindings.findChildViewById(rootView, id);
      if (nameLin == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phoneLin;
      RelativeLayout phoneLin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLin == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.wxEdit;
      EditText wxEdit = ViewBindings.findChildViewById(rootView, id);
      if (wxEdit == null) {
        break missingId;
      }

      id = R.id.wxLin;
      RelativeLayout wxLin = ViewBindings.findChildViewById(rootView, id);
      if (wxLin == null) {
        break missingId;
      }

      // Nothing checks the root's type before this cast, so a root of another ViewGroup type
      // throws ClassCastException here even though every child was found.
      return new FragmentUserInfoBinding((LinearLayout) rootView, arrow1, arrow2, arrow4, arrow5,
          arrow6, arrow7, arrow8, arrow9, cityEdit, cityLin, copEdit, copLin, dateEdit, dateLin,
          emailEdit, emailLin, ivAvatar, jobEdit, jobLin, mTitleView, nameEdit, nameLin, phoneEdit,
          phoneLin, text1, text2, text4, text5, text6, text7, text8, text9, wxEdit, wxLin);
    }
    // Example: if arrow1 is found but arrow2 is not, id still holds the arrow2 id, and
    // getResourceName turns it into a readable name of the form package:id/arrow2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is named, even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
