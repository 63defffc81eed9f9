/*
 * Opens and closes a LinearLayout by animating the height in its layout params. isExpand records
 * the target state. expand measures the content and animates from the current height to that
 * value, collapse animates to 0, and an open panel is left at wrap_content. Only one animator runs
 * at a time, because each new move or reset cancels the previous one first.
 */
package com.bridavan.fishregimentMerchant.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A panel that opens to the height of its content and closes to nothing, animated.
 */
public class UMExpandLayout extends LinearLayout {

    private static final long DURATION = 300;
    /**
     * Starts true, so a panel that has not been initialised counts as open.
     */
    private boolean isExpand = true;
    private ValueAnimator animator;

    public UMExpandLayout(Context context) {
        super(context);
    }

    public UMExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the panel open or closed at once. */
    public void initExpand(boolean isExpand) {
        this.isExpand = isExpand;
        cancelAnimation();
        setViewHeight(isExpand ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
    }

    /** To call after the content changed: an open panel takes the new content's height. */
    public void reSetViewDimensions() {
        if (isExpand) {
            cancelAnimation();
            setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void expand() {
        isExpand = true;
        animateHeight(getHeight(), measureContentHeight());
    }

    public void collapse() {
        isExpand = false;
        animateHeight(getHeight(), 0);
    }

    private int measureContentHeight() {
        int width = getWidth();
        // Before the first layout getWidth is 0, so the parent's width inside its padding is used
        // instead.
        if (width == 0 && getParent() instanceof View) {
            View parent = (View) getParent();
            width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        }
        // An exact width with an unspecified height measures the content at its full height, not
        // at the height the panel has now.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    private void animateHeight(int from, int to) {
        cancelAnimation();
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setViewHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Open ends on wrap_content, so later content changes still fit.
                if (isExpand) {
                    setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel because cancel still calls onAnimationEnd, which
            // would otherwise snap the panel to wrap_content partway through a move.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void setViewHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Before the view has layout params, for example before it is added to a parent, the
        // height is left alone.
        if (params == null) {
            return;
        }
        params.height = height;
        setLayoutParams(params);
    }
}
