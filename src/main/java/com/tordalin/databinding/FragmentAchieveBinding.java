/*
 * Binds the views of the fragment_achieve layout to typed, final fields, so callers reach each of
 * its 36 child views without lookups of their own. Either inflate overload inflates the layout and
 * passes the resulting root to bind. bind can also be called on a root that was inflated
 * elsewhere. bind resolves every id in a fixed order and stops at the first one it cannot find, so
 * an instance exists only when all the views are present. The root must be a LinearLayoutPadding,
 * because bind casts it to that type.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.AchieveTextView;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding lets generic code fetch the root through getRoot. Apart from that, the
 * public fields are the only way to reach the views, and none of them can be reassigned after
 * construction.
 */
public final class FragmentAchieveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * LinearLayoutPadding type rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  /**
   * Every public view field is non-null by construction: bind builds an instance only after each
   * lookup has succeeded, so callers can use these fields without null checks.
   */
  @NonNull
  public final ImageView mBabyImg;

  @NonNull
  public final TextView mBabyName;

  @NonNull
  public final TextView mBabyTv;

  @NonNull
  public final ImageView mBangImg;

  @NonNull
  public final TextView mBangNameTv;

  @NonNull
  public final TextView mBangNumTv;

  @NonNull
  public final TextView mBangTimeTv;

  @NonNull
  public final ImageView mBreathImg;

  @NonNull
  public final TextView mBreathNameTv;

  /**
   * Declared as the custom AchieveTextView, so the element with this id in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final AchieveTextView mBreathTv;

  @NonNull
  public final CardView mCardBaby;

  @NonNull
  public final CardView mCardBreath;

  @NonNull
  public final CardView mCardEmt;

  /**
   * mCardSelf and mCardWeek are LinearLayouts, while the other card fields are CardViews. Each
   * field's type has to match the element the layout declares under that id.
   */
  @NonNull
  public final LinearLayout mCardSelf;

  @NonNull
  public final LinearLayout mCardWeek;

  @NonNull
  public final ImageView mEmtImg;

  @NonNull
  public final TextView mEmtNameTv;

  @NonNull
  public final TextView mEmtTv;

  @NonNull
  public final ImageView mMusicImg;

  @NonNull
  public final TextView mMusicNameTv;

  @NonNull
  public final AchieveTextView mMusicTv;

  @NonNull
  public final ImageView mNightImg;

  @NonNull
  public final TextView mNightNameTv;

  @NonNull
  public final AchieveTextView mNightTv;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ImageView mRunImg;

  @NonNull
  public final TextView mRunNameTv;

  @NonNull
  public final AchieveTextView mRunTv;

  @NonNull
  public final ImageView mShareBtn;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final TextView mTodayTimeTv;

  @NonNull
  public final TextView mTotalDayTv;

  @NonNull
  public final TextView mTotalTimeTv;

  @NonNull
  public final ImageView mYogaImg;

  @NonNull
  public final TextView mYogaNameTv;

  @NonNull
  public final AchieveTextView mYogaTv;

  private FragmentAchieveBinding(@NonNull LinearLayoutPadding rootView, @NonNull ImageView mBabyImg,
      @NonNull TextView mBabyName, @NonNull TextView mBabyTv, @NonNull ImageView mBangImg,
      @NonNull TextView mBangNameTv, @NonNull TextView mBangNumTv, @NonNull TextView mBangTimeTv,
      @NonNull ImageView mBreathImg, @NonNull TextView mBreathNameTv, @NonNull AchieveTextView mBreathTv,
      @NonNull CardView mCardBaby, @NonNull CardView mCardBreath, @NonNull CardView mCardEmt,
      @NonNull LinearLayout mCardSelf, @NonNull LinearLayout mCardWeek, @NonNull ImageView mEmtImg,
      @NonNull TextView mEmtNameTv, @NonNull TextView mEmtTv, @NonNull ImageView mMusicImg,
      @NonNull TextView mMusicNameTv, @NonNull AchieveTextView mMusicTv, @NonNull ImageView mNightImg,
      @NonNull TextView mNightNameTv, @NonNull AchieveTextView mNightTv,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull ImageView mRunImg,
      @NonNull TextView mRunNameTv, @NonNull AchieveTextView mRunTv, @NonNull ImageView mShareBtn,
      @NonNull TitleViewNew mTitleView, @NonNull TextView mTodayTimeTv,
      @NonNull TextView mTotalDayTv, @NonNull TextView mTotalTimeTv, @NonNull ImageView mYogaImg,
      @NonNull TextView mYogaNameTv, @NonNull AchieveTextView mYogaTv) {
    // Each argument is stored as given: no copy is made and nothing is checked, so the fields
    // refer to the live views in the inflated tree.
    this.rootView = rootView;
    this.mBabyImg = mBabyImg;
    this.mBabyName = mBabyName;
    this.mBabyTv = mBabyTv;
    this.mBangImg = mBangImg;
    this.mBangNameTv = mBangNameTv;
    this.mBangNumTv = mBangNumTv;
    this.mBangTimeTv = mBangTimeTv;
    this.mBreathImg = mBreathImg;
    this.mBreathNameTv = mBreathNameTv;
    this.mBreathTv = mBreathTv;
    this.mCardBaby = mCardBaby;
    this.mCardBreath = mCardBreath;
    this.mCardEmt = mCardEmt;
    this.mCardSelf = mCardSelf;
    this.mCardWeek = mCardWeek;
    this.mEmtImg = mEmtImg;
    this.mEmtNameTv = mEmtNameTv;
    this.mEmtTv = mEmtTv;
    this.mMusicImg = mMusicImg;
    this.mMusicNameTv = mMusicNameTv;
    this.mMusicTv = mMusicTv;
    this.mNightImg = mNightImg;
    this.mNightNameTv = mNightNameTv;
    this.mNightTv = mNightTv;
    this.mRefreshLayout = mRefreshLayout;
    this.mRunImg = mRunImg;
    this.mRunNameTv = mRunNameTv;
    this.mRunTv = mRunTv;
    this.mShareBtn = mShareBtn;
    this.mTitleView = mTitleView;
    this.mTodayTimeTv = mTodayTimeTv;
    this.mTotalDayTv = mTotalDayTv;
    this.mTotalTimeTv = mTotalTimeTv;
    this.mYogaImg = mYogaImg;
    this.mYogaNameTv = mYogaNameTv;
    this.mYogaTv = mYogaTv;
  }

  /**
   * Returns the same object that was passed to bind, narrowing ViewBinding's View return type to
   * LinearLayoutPadding.
   */
  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML produce no
   * LayoutParams. The caller provides LayoutParams when it adds the root to a container.
   */
  @NonNull
  public static FragmentAchieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the LayoutParams for the inflated root even if
   * attachToParent is false. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, and bind
    // needs that root as its argument. Attachment, if requested, happens on the following lines
    // instead.
    View root = inflater.inflate(R.layout.fragment_achieve, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException before any
    // binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if bind throws, the root stays in parent.
    return bind(root);
  }

  /**
   * Looks up each required view among the descendants of rootView, in the fixed order below, and
   * builds the binding from them. Example: if only mBangImg is absent, the four earlier lookups
   * succeed, the fifth breaks out with id still equal to R.id.mBangImg, and the ids after it are
   * never searched.
   */
  @NonNull
  public static FragmentAchieveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: every break lands just past its closing brace, where the error is raised,
    // while a full pass returns from inside the block. The code after the block therefore runs
    // only on failure.
    missingId: {
      // id is assigned before each lookup and left unchanged when the lookup fails. That is how
      // the code after the block knows which view was missing.
      id = R.id.mBabyImg;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when no view carries this id.
      ImageView mBabyImg = ViewBindings.findChildViewById(rootView, id);
      if (mBabyImg == null) {
        break missingId;
      }

      id = R.id.mBabyName;
      TextView mBabyName = ViewBindings.findChildViewById(rootView, id);
      if (mBabyName == null) {
        break missingId;
      }

      id = R.id.mBabyTv;
      TextView mBabyTv = ViewBindings.findChildViewById(rootView, id);
      if (mBabyTv == null) {
        break missingId;
      }

      id = R.id.mBangImg;
      ImageView mBangImg = ViewBindings.findChildViewById(rootView, id);
      if (mBangImg == null) {
        break missingId;
      }

      id = R.id.mBangNameTv;
      TextView mBangNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mBangNameTv == null) {
        break missingId;
      }

      id = R.id.mBangNumTv;
      TextView mBangNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mBangNumTv == null) {
        break missingId;
      }

      id = R.id.mBangTimeTv;
      TextView mBangTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mBangTimeTv == null) {
        break missingId;
      }

      id = R.id.mBreathImg;
      ImageView mBreathImg = ViewBindings.findChildViewById(rootView, id);
      if (mBreathImg == null) {
        break missingId;
      }

      id = R.id.mBreathNameTv;
      TextView mBreathNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mBreathNameTv == null) {
        break missingId;
      }

      id = R.id.mBreathTv;
      // The result is assigned to an AchieveTextView local. If the layout has a view of another
      // class under this id, the assignment throws ClassCastException instead of reaching the
      // missing-view error.
      AchieveTextView mBreathTv = ViewBindings.findChildViewById(rootView, id);
      if (mBreathTv == null) {
        break missingId;
      }

      id = R.id.mCardBaby;
      CardView mCardBaby = ViewBindings.findChildViewById(rootView, id);
      if (mCardBaby == null) {
        break missingId;
      }

      id = R.id.mCardBreath;
      CardView mCardBreath = ViewBindings.findChildViewById(rootView, id);
      if (mCardBreath == null) {
        break missingId;
      }

      id = R.id.mCardEmt;
      CardView mCardEmt = ViewBindings.findChildViewById(rootView, id);
      if (mCardEmt == null) {
        break missingId;
      }

      id = R.id.mCardSelf;
      LinearLayout mCardSelf = ViewBindings.findChildViewById(rootView, id);
      if (mCardSelf == null) {
        break missingId;
      }

      id = R.id.mCardWeek;
      LinearLayout mCardWeek = ViewBindings.findChildViewById(rootView, id);
      if (mCardWeek == null) {
        break missingId;
      }

      id = R.id.mEmtImg;
      ImageView mEmtImg = ViewBindings.findChildViewById(rootView, id);
      if (mEmtImg == null) {
        break missingId;
      }

      id = R.id.mEmtNameTv;
      TextView mEmtNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmtNameTv == null) {
        break missingId;
      }

      id = R.id.mEmtTv;
      TextView mEmtTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmtTv == null) {
        break missingId;
      }

      id = R.id.mMusicImg;
      ImageView mMusicImg = ViewBindings.findChildViewById(rootView, id);
      if (mMusicImg == null) {
        break missingId;
      }

      id = R.id.mMusicNameTv;
      TextView mMusicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mMusicNameTv == null) {
        break missingId;
      }

      id = R.id.mMusicTv;
      AchieveTextView mMusicTv = ViewBindings.findChildViewById(rootView, id);
      if (mMusicTv == null) {
        break missingId;
      }

      id = R.id.mNightImg;
      ImageView mNightImg = ViewBindings.findChildViewById(rootView, id);
      if (mNightImg == null) {
        break missingId;
      }

      id = R.id.mNightNameTv;
      TextView mNightNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNightNameTv == null) {
        break missingId;
      }

      id = R.id.mNightTv;
      AchieveTextView mNightTv = ViewBindings.findChildViewById(rootView, id);
      if (mNightTv == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRunImg;
      ImageView mRunImg = ViewBindings.findChildViewById(rootView, id);
      if (mRunImg == null) {
        break missingId;
      }

      id = R.id.mRunNameTv;
      TextView mRunNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mRunNameTv == null) {
        break missingId;
      }

      id = R.id.mRunTv;
      AchieveTextView mRunTv = ViewBindings.findChildViewById(rootView, id);
      if (mRunTv == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      ImageView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTodayTimeTv;
      TextView mTodayTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTodayTimeTv == null) {
        break missingId;
      }

      id = R.id.mTotalDayTv;
      TextView mTotalDayTv = ViewBindings.findChildViewById(rootView, id);
      if (mTotalDayTv == null) {
        break missingId;
      }

      id = R.id.mTotalTimeTv;
      TextView mTotalTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTotalTimeTv == null) {
        break missingId;
      }

      id = R.id.mYogaImg;
      ImageView mYogaImg = ViewBindings.findChildViewById(rootView, id);
      if (mYogaImg == null) {
        break missingId;
      }

      id = R.id.mYogaNameTv;
      TextView mYogaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mYogaNameTv == null) {
        break missingId;
      }

      id = R.id.mYogaTv;
      AchieveTextView mYogaTv = ViewBindings.findChildViewById(rootView, id);
      if (mYogaTv == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayoutPadding. Any other root type throws
      // ClassCastException here, even though all 36 child views were found.
      return new FragmentAchieveBinding((LinearLayoutPadding) rootView, mBabyImg, mBabyName, mBabyTv,
          mBangImg, mBangNameTv, mBangNumTv, mBangTimeTv, mBreathImg, mBreathNameTv, mBreathTv,
          mCardBaby, mCardBreath, mCardEmt, mCardSelf, mCardWeek, mEmtImg, mEmtNameTv, mEmtTv,
          mMusicImg, mMusicNameTv, mMusicTv, mNightImg, mNightNameTv, mNightTv, mRefreshLayout,
          mRunImg, mRunNameTv, mRunTv, mShareBtn, mTitleView, mTodayTimeTv, mTotalDayTv,
          mTotalTimeTv, mYogaImg, mYogaNameTv, mYogaTv);
    }
    // Turns the numeric id into its name, e.g. "com.tordalin:id/mShareBtn", so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a layout that lacks any one of the required ids never
    // yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
