// Stand-in for SmartRefreshHorizontal (com.scwang.smart.refresh.horizontal), written for this app from its calls; not the library's own code.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * SmartRefreshLayout (the served kernel) for content that scrolls sideways: when its ViewPager2 or
 * RecyclerView reaches the last page / right end and load-more is on (with auto load-more), the
 * kernel's load-more starts, so the OnLoadMoreListener runs and finishLoadMore() ends it.
 */
public class SmartRefreshHorizontal extends SmartRefreshLayout {
    public SmartRefreshHorizontal(Context context) {
        super(context);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) watch(getChildAt(i));
    }

    private void watch(View child) {
        if (child instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) child;
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    RecyclerView.Adapter<?> adapter = pager.getAdapter();
                    if (adapter != null && position >= adapter.getItemCount() - 1) loadMoreAtEnd();
                }
            });
        } else if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dx > 0 && !recyclerView.canScrollHorizontally(1)) loadMoreAtEnd();
                }
            });
        }
    }

    private void loadMoreAtEnd() {
        if (mEnableLoadMore && mEnableAutoLoadMore && !mFooterNoMoreData && mState == RefreshState.None) {
            autoLoadMore();
        }
    }
}
