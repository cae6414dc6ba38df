/*
 * Keeps a row of tab views in step with a ViewPager. setViewPager detaches the listener from any
 * earlier pager, builds one tab per adapter page and attaches an InternalViewPagerListener. That
 * listener passes the page position and scroll offset to TabStrip, which draws the line, and to
 * scrollToTab, which scrolls the strip, then forwards each event to the caller's listener. The
 * custom tab layout and even distribution are read only while tabs are built, so their setters
 * must be called before setViewPager; content descriptions may also be set afterwards.
 */
package com.dalnenia.nunchee.fx.core.TabAdapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrollable strip of tabs bound to a ViewPager: one tab per page, titled by the adapter's page
 * titles, with a line under the selected tab that follows the pager while it scrolls. Tapping a
 * tab selects its page. Tabs use a custom layout when setCustomTabView is called, a plain
 * TextView otherwise.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Height of the selection line in dp, converted to pixels by dp() on every draw.
     */
    private static final int INDICATOR_HEIGHT_DP = 3;
    private static final int TAB_PADDING_DP = 12;

    private final TabStrip tabStrip;
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private boolean distributeEvenly;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
    /**
     * Kept so setViewPager can remove it from the old pager; otherwise the old pager would keep
     * moving this strip.
     */
    private InternalViewPagerListener pagerListener;
    /**
     * Keyed by 1-based tab number, so the tab at child index i reads its description under i + 1.
     */
    private final SparseArray<String> contentDescriptions = new SparseArray<>();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the visible width when the tabs are narrower than it, which gives
        // distributeEvenly a full width to share.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Colors of the selection line, used in turn by tab position.
     */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * When true, the tabs share the strip width equally.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Listener told of the bound pager's page changes.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPagerPageChangeListener = listener;
    }

    /**
     * Inflates layoutResId for each tab and writes the title into its textViewId.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    /**
     * The accessibility description of tab i (1 for the first tab), set now or when tabs are built.
     */
    public void setContentDescription(int i, String description) {
        contentDescriptions.put(i, description);
        // Tabs are 0-based children, so description 1 belongs to child 0. Before tabs exist
        // getChildAt gives null, and the description waits in the map for populateTabStrip.
        View tab = tabStrip.getChildAt(i - 1);
        if (tab != null) {
            tab.setContentDescription(description);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        tabStrip.removeAllViews();
        if (this.viewPager != null && pagerListener != null) {
            this.viewPager.removeOnPageChangeListener(pagerListener);
            pagerListener = null;
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            pagerListener = new InternalViewPagerListener();
            viewPager.addOnPageChangeListener(pagerListener);
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;
            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                View title = tabView.findViewById(tabViewTextViewId);
                // If textViewId does not name a TextView, the inflated root serves as the title
                // when it is a TextView; otherwise the tab shows no title.
                if (title instanceof TextView) {
                    tabTitleView = (TextView) title;
                } else if (tabView instanceof TextView) {
                    tabTitleView = (TextView) tabView;
                }
            }
            if (tabView == null) {
                tabTitleView = new TextView(getContext());
                tabTitleView.setGravity(Gravity.CENTER);
                int padding = dp(TAB_PADDING_DP);
                tabTitleView.setPadding(padding, padding, padding, padding);
                tabView = tabTitleView;
            }
            if (distributeEvenly) {
                // Width 0 with weight 1 gives each tab an equal share of the strip: with three
                // tabs, each takes one third.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                tabView.setLayoutParams(lp);
            }
            if (tabTitleView != null) {
                CharSequence title = adapter.getPageTitle(i);
                tabTitleView.setText(title != null ? title : "");
            }
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            String description = contentDescriptions.get(i + 1);
            if (description != null) {
                tabView.setContentDescription(description);
            }
            tabStrip.addView(tabView);
            // Marks the tab of the page that is current when tabs are built; later changes come
            // from onPageSelected.
            tabView.setSelected(i == viewPager.getCurrentItem());
        }
        tabStrip.onViewPagerPageChanged(viewPager.getCurrentItem(), 0f);
    }

    private void scrollToTab(int tabIndex, float positionOffset) {
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // The strip scrolls so that the tab's left edge, moved by the pager's offset times the
            // tab width, sits at the strip's left edge. A tab at left 200 px that is 100 px wide,
            // with offset 0.5, scrolls to 250.
            int targetScrollX = selectedChild.getLeft() + Math.round(positionOffset * selectedChild.getWidth());
            scrollTo(targetScrollX, 0);
        }
    }

    private int dp(int value) {
        // Rounded to whole pixels: 3 dp at density 2.5 is 7.5, which becomes 8.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position < tabStrip.getChildCount()) {
                tabStrip.onViewPagerPageChanged(position, positionOffset);
                scrollToTab(position, positionOffset);
            }
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Read by onPageSelected: while the pager is not idle, onPageScrolled is already
            // moving the line and the scroll, so onPageSelected moves them itself only when idle.
            scrollState = state;
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(position == i);
            }
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    /**
     * The row of tabs; draws the selection line under the selected tab, sliding toward the next
     * one by the pager's scroll offset.
     */
    private class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        /**
         * Starts white, and the setter replaces null or empty arrays with white, so the array is
         * not empty and the modulo in onDraw has a nonzero divisor.
         */
        private int[] indicatorColors = {Color.WHITE};
        /**
         * Index of the page at the left of the pager's viewport; selectionOffset is how far, from
         * 0 to 1, the pager has moved toward the next page.
         */
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; without this the line would not be drawn.
            setWillNotDraw(false);
        }

        void setSelectedIndicatorColors(int... colors) {
            indicatorColors = colors != null && colors.length > 0 ? colors : new int[]{Color.WHITE};
            invalidate();
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (getChildCount() == 0) {
                return;
            }
            // Clamped to the last tab in case the position is past the built tabs.
            View selected = getChildAt(Math.min(selectedPosition, getChildCount() - 1));
            int left = selected.getLeft();
            int right = selected.getRight();
            if (selectionOffset > 0f && selectedPosition < getChildCount() - 1) {
                View next = getChildAt(selectedPosition + 1);
                // Blends the edges of the two tabs linearly. At offset 0.25, moving from a tab at
                // 0–100 toward one at 100–300, the line spans 25–150.
                left = (int) (selectionOffset * next.getLeft() + (1f - selectionOffset) * left);
                right = (int) (selectionOffset * next.getRight() + (1f - selectionOffset) * right);
            }
            // Colors cycle by position: with two colors, tabs 0, 2 and 4 use the first.
            indicatorPaint.setColor(indicatorColors[selectedPosition % indicatorColors.length]);
            int height = getHeight();
            canvas.drawRect(left, height - dp(INDICATOR_HEIGHT_DP), right, height, indicatorPaint);
        }
    }
}
