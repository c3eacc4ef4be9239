package com.tordalin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.tordalin.databinding.TitleViewNewBinding;
import com.tordalin.utils.TouchDelegateUtils;
import com.tordalin.utils.notchtools.helper.NotchStatusBarUtils;

/**
 * Title bar: back image, title text and an optional right image, shaped like TitleSecViewNew.
 * Notch padding is not applied automatically; callers opt in through paddingSmart. Written in Java
 * because callers use both property (leftImg) and getter (getLeftImg()) syntax.
 */
public class TitleViewNew extends LinearLayout {

    private TitleViewNewBinding binding;

    public TitleViewNew(Context context) {
        super(context);
        initView(context, null);
    }

    public TitleViewNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TitleViewNew(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        binding = TitleViewNewBinding.inflate(LayoutInflater.from(context), this, true);
        // A title the layout gives (android:text), for pages whose code sets none.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        binding.mTitleViewTv.setText(a.getText(0));
        a.recycle();
        TouchDelegateUtils.INSTANCE.addDefaultScreenArea(binding.mTitleViewBackImg, 40, 40, 40, 40);
        TouchDelegateUtils.INSTANCE.addDefaultScreenArea(binding.mTitleViewRightImg, 40, 40, 40, 40);
    }

    @NonNull
    public TitleViewNewBinding getBinding() {
        return binding;
    }

    @NonNull
    public ImageView getLeftImg() {
        return binding.mTitleViewBackImg;
    }

    @NonNull
    public ImageView getRightImg() {
        return binding.mTitleViewRightImg;
    }

    @NonNull
    public TextView getTitleView() {
        return binding.mTitleViewTv;
    }

    @Nullable
    public String getTitle() {
        return binding.mTitleViewTv.getText().toString();
    }

    /**
     * Null leaves the current title unchanged.
     */
    public void setTitle(@Nullable String res) {
        if (res != null) {
            binding.mTitleViewTv.setText(res);
        }
    }

    public void setTitle(@StringRes int res) {
        binding.mTitleViewTv.setText(res);
    }

    /**
     * Padding goes on mTitleLayout. Call it only where this bar sits under the status bar.
     */
    public void paddingSmart() {
        NotchStatusBarUtils.INSTANCE.setPaddingSmart(getContext(), binding.mTitleLayout);
    }
}
