// Stand-in for GalleryLayoutManager (cn.xz.mylibrary), written for this app from its calls; not the library's own code.
package cn.xz.mylibrary;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-row (or one-column) gallery: items snap to the centre of the RecyclerView, padding lets
 * the first and last items reach the centre, an ItemTransformer restyles each item by its
 * distance from the centre, and the listener is told the centred item each time scrolling stops
 * (and once after the first layout).
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /** Restyles an item; fraction is its centre's distance from the middle in item sizes (negative before it). */
    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    /** Told the centred item: its view, the position selected before, and its own position. */
    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int previousPosition, int position);
    }

    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private int selectedPosition = RecyclerView.NO_POSITION;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /** Makes this the RecyclerView's layout manager and centres its items. */
    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        recyclerView.setClipToPadding(false);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                transformItems();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) reportSelected();
            }
        });
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Scrolls until the item at {@code position} is centred. */
    @Override
    public void smoothScrollToPosition(RecyclerView rv, RecyclerView.State state, int position) {
        if (position < 0 || position >= state.getItemCount()) return;
        LinearSmoothScroller scroller = new LinearSmoothScroller(rv.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (recyclerView == null || getChildCount() == 0) return;
        View first = getChildAt(0);
        int itemSize = getOrientation() == HORIZONTAL ? first.getWidth() : first.getHeight();
        int size = getOrientation() == HORIZONTAL ? getWidth() : getHeight();
        int pad = Math.max(0, (size - itemSize) / 2);
        boolean changed = getOrientation() == HORIZONTAL
                ? recyclerView.getPaddingLeft() != pad || recyclerView.getPaddingRight() != pad
                : recyclerView.getPaddingTop() != pad || recyclerView.getPaddingBottom() != pad;
        if (changed) {
            if (getOrientation() == HORIZONTAL) recyclerView.setPadding(pad, recyclerView.getPaddingTop(), pad, recyclerView.getPaddingBottom());
            else recyclerView.setPadding(recyclerView.getPaddingLeft(), pad, recyclerView.getPaddingRight(), pad);
            // Lay out again with the new padding, the selected (at first the first) item centred.
            int target = selectedPosition != RecyclerView.NO_POSITION ? selectedPosition : 0;
            recyclerView.post(() -> scrollToPositionWithOffset(target, 0));
            return;
        }
        transformItems();
        if (selectedPosition == RecyclerView.NO_POSITION) recyclerView.post(this::reportSelected);
    }

    private float centre() {
        return getOrientation() == HORIZONTAL
                ? getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f
                : getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private float fraction(View child) {
        float childCentre;
        float size;
        if (getOrientation() == HORIZONTAL) {
            childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            size = child.getWidth();
        } else {
            childCentre = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            size = child.getHeight();
        }
        if (size <= 0f) return 0f;
        return Math.max(-1f, Math.min(1f, (childCentre - centre()) / size));
    }

    private void transformItems() {
        if (itemTransformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformItem(this, child, fraction(child));
        }
    }

    private void reportSelected() {
        View centred = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(fraction(child));
            if (distance < best) {
                best = distance;
                centred = child;
            }
        }
        if (centred == null) return;
        int position = getPosition(centred);
        int previous = selectedPosition;
        selectedPosition = position;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(recyclerView, centred, previous, position);
        }
    }
}
