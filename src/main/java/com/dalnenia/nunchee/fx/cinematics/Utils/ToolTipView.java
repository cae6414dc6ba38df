/*
 * Shows a popup anchored to a view that lists selectable options from a NavDrawerSelectorAdapter,
 * with an arrow pointing at the anchor, and saves the chosen options when the popup is tapped.
 * Builder normalises and checks the gravity, then calls the private constructor, which arranges
 * the list and arrow according to that gravity. show() opens the window and registers a one-shot
 * pre-draw hook; onPreDraw then measures the anchor and content, positions them through container
 * padding and arrow margins, and records a pivot for the grow-in animation. A tap runs onClick,
 * and remove() stores the adapter's selected keys in FXUserOptions, shrinks the popup back toward
 * that pivot, and broadcasts a refresh.
 */
package com.dalnenia.nunchee.fx.cinematics.Utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.cinematics.Adapters.NavDrawerSelectorAdapter;
import com.dalnenia.nunchee.fx.cinematics.Model.Props.NavBarSelector.NavBarSelectorProps;
import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;

import java.util.HashMap;

public class ToolTipView implements ViewTreeObserver.OnPreDrawListener, View.OnClickListener {

    /**
     * Called on each tap of the popup area, before the selection is saved.
     */
    public interface OnToolTipClickedListener {
        void onToolTipClicked(ToolTipView toolTipView);
    }
    /**
     * Its callback runs as soon as a dismissal starts, not after the shrink animation ends.
     */
    public interface TooltipEvents {
        void onDismissListener();
    }

    /**
     * Milliseconds for both the grow-in and the shrink-out animations.
     */
    private static final long ANIMATION_DURATION = 300;
    private final View anchorView;
    private final int gravity;
    /**
     * Package-private so DismissPopupAnimationListener can close it.
     */
    final PopupWindow popupWindow;
    private final LinearLayout container;
    /**
     * Holds the RecyclerView that lists the adapter's options; onPreDraw uses its measured size
     * for placement.
     */
    private final RecyclerView text;
    private final CardView arrow;
    NavDrawerSelectorAdapter adapter;
    TooltipEvents tooltipEvents;
    /**
     * Written by onPreDraw and reused by dismissPopUp, so the popup shrinks back toward the point
     * it grew from; both stay 0 if dismissal comes before any pre-draw.
     */
    private float pivotX;
    private float pivotY;
    private PopupWindow.OnDismissListener dismissListener;
    private OnToolTipClickedListener listener;
    private final NavBarSelectorProps selectorProps;
    private FragmentManager fragmentManager;
    private final AppCompatActivity appCompatActivity;

    /**
     * Only Builder calls this, and Builder limits gravity to LEFT, TOP, RIGHT or BOTTOM, so the
     * switch below always adds the list to the container.
     */
    private ToolTipView(@NonNull final Context context, @NonNull final View anchor, final int gravity, @NonNull ToolTip tip,
                        NavDrawerSelectorAdapter adapter, NavBarSelectorProps props, TooltipEvents tooltipEvents,
                        FragmentManager fragmentManager, AppCompatActivity appCompatActivity) {

        anchorView = anchor;
        this.gravity = gravity;
        this.adapter = adapter;
        selectorProps = props;
        this.tooltipEvents = tooltipEvents;
        this.fragmentManager = fragmentManager;
        this.appCompatActivity = appCompatActivity;
        container = new LinearLayout(context);
        container.setOnClickListener(ToolTipView.this);
        // The layout's root must be a RecyclerView for this cast to succeed.
        text = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.selector_recyclerview, null);
        text.setPadding(tip.getLeftPadding(), tip.getTopPadding(), tip.getRightPadding(), tip.getBottomPadding());
        text.setLayoutManager(new LinearLayoutManager(context));
        text.setAdapter(adapter);
        text.setElevation(10);
        tip.getLines();


        int bgColor = tip.getBackgroundColor();
        float cornerRadius = tip.getCornerRadius();
        // A positive radius needs a shape drawable to round the corners; otherwise a plain color
        // fill is used.
        if (cornerRadius > 0) {

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(bgColor);
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawable.setCornerRadius(cornerRadius);
            text.setBackgroundDrawable(drawable);

        } else
            text.setBackgroundColor(bgColor);


        arrow = new CardView(context);
        // Child order sets the arrow's side: it follows the list for LEFT and TOP, so it ends up
        // nearest an anchor lying to the right or below, and precedes it for RIGHT and BOTTOM.
        switch (gravity) {

            case Gravity.LEFT:
                container.setOrientation(LinearLayout.HORIZONTAL);
                container.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                arrow.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_arrow_left));
                // Mirrors the left-pointing drawable so it points right, toward the anchor.
                arrow.setScaleX(-1f);
                container.addView(arrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case Gravity.TOP:
                container.setOrientation(LinearLayout.VERTICAL);
                container.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                arrow.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down));
                container.addView(arrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case Gravity.RIGHT:
                container.setOrientation(LinearLayout.HORIZONTAL);
                arrow.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_arrow_left));
                container.addView(arrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                container.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case Gravity.BOTTOM:
                container.setOrientation(LinearLayout.VERTICAL);
                arrow.setBackground(ContextCompat.getDrawable(context, R.drawable.championship_triangle));
                container.addView(arrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                container.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;

        }


        ((LinearLayout.LayoutParams) text.getLayoutParams()).setMargins(20, 0, 20, 0);
        // The window fills the whole area, so onPreDraw places the content inside it with
        // container padding, and a tap anywhere in it reaches onClick.
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // MULTIPLY blends the arrow drawable with the list's background color so both share one
        // tint.
        arrow.getBackground().setColorFilter(new PorterDuffColorFilter(bgColor, PorterDuff.Mode.MULTIPLY));

        arrow.setElevation(10);


    }


    public void setOnToolTipClickedListener(@Nullable OnToolTipClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the ToolTip.
     */
    public void show() {
        popupWindow.showAsDropDown(anchorView);
        // Added after showing so the hook fires on the window's first draw, when the list and
        // arrow already have measured sizes.
        container.getViewTreeObserver().addOnPreDrawListener(this);
    }

    /**
     * @return true if the ToolTip is visible
     */
    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Shows the ToolTip after the specified delay
     *
     * @param delayMillis Time in milliseconds to wait before the ToolTip is shown
     */
    public void showDelayed(long delayMillis) {
        // The Handler is not kept, so a posted show cannot be cancelled later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                show();
            }
        }, delayMillis);
    }

    /**
     * Commits the adapter's current selection and closes the popup. When a selection is required
     * and nothing is picked, it only shows a dialog and leaves the popup open.
     */
    public void remove() {

        if (selectorProps.isSelectionRequired()) {
            // A null selection map and an empty one both count as nothing picked.
            if (adapter.getSelectedOptions() != null && adapter.getSelectedOptions().size() > 0) {
                FXUserOptions savedOptions = FXUserOptions.getUserOptions();
                if (savedOptions != null && savedOptions.getUserOptionsHash() != null) {
                    // An existing entry for this key is replaced. The stored value is the selected
                    // map's keys as a String[], in that map's iteration order.
                    if (savedOptions.getUserOptionsHash().containsKey(selectorProps.getPreferenceKey())) {
                        savedOptions.getUserOptionsHash().remove(selectorProps.getPreferenceKey());
                        String[] selectedPreferences = adapter.getSelectedOptions().keySet().toArray(new String[adapter.getSelectedOptions().size()]);
                        savedOptions.getUserOptionsHash().put(selectorProps.getPreferenceKey(), selectedPreferences);
                        FXUserOptions.addUserOptions(savedOptions);
                        dismissPopUp();
                        dispatchRefresh();
                    } else {
                        String[] selectedPreferences = adapter.getSelectedOptions().keySet().toArray(new String[adapter.getSelectedOptions().size()]);
                        savedOptions.getUserOptionsHash().put(selectorProps.getPreferenceKey(), selectedPreferences);
                        FXUserOptions.addUserOptions(savedOptions);
                        dismissPopUp();
                        dispatchRefresh();
                    }
                } else {
                    // With no saved options, or no map inside them, a fresh FXUserOptions holding
                    // an empty HashMap is created and saved.
                    savedOptions = new FXUserOptions();
                    savedOptions.setUserOptions(new HashMap<>());
                    savedOptions.getUserOptionsHash().remove(selectorProps.getPreferenceKey());
                    String[] selectedPreferences = adapter.getSelectedOptions().keySet().toArray(new String[adapter.getSelectedOptions().size()]);
                    savedOptions.getUserOptionsHash().put(selectorProps.getPreferenceKey(), selectedPreferences);
                    FXUserOptions.addUserOptions(savedOptions);
                    dismissPopUp();
                    dispatchRefresh();

                }
            } else {

                // The dialog's button only closes the dialog; the popup stays up and nothing is
                // saved.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(appCompatActivity);
                dialogBuilder.setMessage(appCompatActivity.getString(R.string.dialog_nav_selection_minimum_selection));
                dialogBuilder.setCancelable(true);
                dialogBuilder.setPositiveButton(
                        appCompatActivity.getString(R.string.dialog_error_positiveButton),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog1 = dialogBuilder.create();
                alertDialog1.show();
            }
        } else {

            // Without the requirement, an empty selection is saved as an empty array. The selected
            // map itself must be non-null, because keySet() is called on it without a check.
            FXUserOptions savedOptions = FXUserOptions.getUserOptions();
            if (savedOptions != null && savedOptions.getUserOptionsHash() != null) {
                if (savedOptions.getUserOptionsHash().containsKey(selectorProps.getPreferenceKey())) {
                    savedOptions.getUserOptionsHash().remove(selectorProps.getPreferenceKey());
                    String[] selectedPreferences = adapter.getSelectedOptions().keySet().toArray(new String[adapter.getSelectedOptions().size()]);
                    savedOptions.getUserOptionsHash().put(selectorProps.getPreferenceKey(), selectedPreferences);
                    FXUserOptions.addUserOptions(savedOptions);
                    dismissPopUp();
                    dispatchRefresh();
                } else {
                    String[] selectedPreferences = adapter.getSelectedOptions().keySet().toArray(new String[adapter.getSelectedOptions().size()]);
                    savedOptions.getUserOptionsHash().put(selectorProps.getPreferenceKey(), selectedPreferences);
                    FXUserOptions.addUserOptions(savedOptions);
                    dismissPopUp();
                    dispatchRefresh();
                }
            } else {
                savedOptions = new FXUserOptions();
                savedOptions.setUserOptions(new HashMap<>());
                String[] selectedPreferences = adapter.getSelectedOptions().keySet().toArray(new String[adapter.getSelectedOptions().size()]);
                savedOptions.getUserOptionsHash().put(selectorProps.getPreferenceKey(), selectedPreferences);
                FXUserOptions.addUserOptions(savedOptions);
                dismissPopUp();
                dispatchRefresh();

            }
        }

    }

    /**
     * Shrinks the content toward the recorded pivot and dismisses the window when the animator
     * ends. tooltipEvents must be non-null, and it is notified at once rather than after the 300
     * ms.
     */
    private void dismissPopUp() {

        container.setPivotX(pivotX);
        container.setPivotY(pivotY);

        container.animate()
                .setDuration(ANIMATION_DURATION)
                .alpha(0f)
                .scaleX(0f)
                .scaleY(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {

                        popupWindow.dismiss();
                    }
                });
        tooltipEvents.onDismissListener();
    }

    /**
     * Sent after each successful save, as a local broadcast with no extras.
     */
    private void dispatchRefresh() {
        Intent intent = new Intent("com.dalnenia.nunchee.fx.core.FXModuleViewControlerShouldRefresh");
        LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent);
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so placement and the grow-in animation run once per show().
        container.getViewTreeObserver().removeOnPreDrawListener(this);

        Context context = container.getContext();
        // Without an Activity there are no window metrics, so placement is skipped; returning
        // false still cancels this frame.
        if (!(context instanceof Activity))
            return false;

        // Get screen's height and width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = ((Activity) context).getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;


        // Visible display frame of the anchor's window
        Rect anchorRect = new Rect();
        anchorView.getWindowVisibleDisplayFrame(anchorRect);
        // The visible frame's top is subtracted twice from the in-window y below; for example, top
        // 63 and window y 400 give anchorY 274.
        int anchorRelX = anchorRect.top;

        int[] anchorRelPos = new int[2];
        anchorView.getLocationInWindow(anchorRelPos);
        int anchorX = anchorRelPos[0];
        int anchorY = anchorRelPos[1] - anchorRelX * 2;


        int anchorWidth = anchorView.getWidth();
        int anchorHeight = anchorView.getHeight();


        // Pre-draw runs after layout, so these are the measured sizes.
        int textWidth = text.getWidth();
        int textHeight = text.getHeight();


        int arrowWidth = arrow.getWidth();
        int arrowHeight = arrow.getHeight();


        int popupWidth, popupHeight, popupX, popupY;
        int arrowX;
        int anchorCenterX, anchorCenterY;

        switch (gravity) {
            case Gravity.LEFT:
            case Gravity.RIGHT:
            default:
                popupWidth = textWidth + arrowWidth;
                popupHeight = Math.max(textHeight, arrowHeight);

                if (gravity == Gravity.LEFT) {
                    // Right to left
                    popupX = Math.max(0, anchorX - popupWidth);
                    // For LEFT, the right padding keeps screenWidth minus anchorX clear, and the
                    // list's minimum width fills the gap up to the arrow. With screen 1080,
                    // anchorX 700, list 400 and arrow 40, popupX is 260, arrowX is 380 and the
                    // minimum width is 400.
                    arrowX = screenWidth - anchorX;
                    text.setMinimumWidth(screenWidth - arrowX - popupX - arrowWidth);
                } else {
                    // Left to right
                    popupX = anchorX + anchorWidth;
                    // RIGHT needs no right padding, since the popup starts at the anchor's right
                    // edge.
                    arrowX = 0;
                }

                // Centers the popup vertically on the anchor, then clamps it on screen; max(0)
                // runs last, so a popup taller than the screen keeps to the top. For example,
                // anchorY 274, anchor height 100 and popup height 200 give popupY 224.
                anchorCenterY = anchorY + (anchorHeight / 2);
                popupY = anchorCenterY - (popupHeight / 2);
                if (popupY + popupHeight > screenHeight)
                    popupY = screenHeight - popupHeight;
                popupY = Math.max(0, popupY);

                // Padding, not window position, moves the content inside the full-size window.
                // Left and top padding place it, and right padding keeps LEFT-gravity content
                // clear of the anchor.
                container.setPadding(popupX, popupY, arrowX, 0);

                ViewGroup.MarginLayoutParams arrowParams = (ViewGroup.MarginLayoutParams) arrow.getLayoutParams();
                // Aligns the arrow's center with the anchor's: 324 - 224 - 40/2 = 80 in the
                // example above.
                arrowParams.topMargin = anchorCenterY - popupY - (arrowHeight / 2);
                arrow.setLayoutParams(arrowParams);

                // The pivot sits on the edge facing the anchor, so the popup grows out of it.
                pivotX = (gravity == Gravity.LEFT) ? anchorX : popupX;
                pivotY = anchorCenterY;
                break;

            case Gravity.TOP:
            case Gravity.BOTTOM:
                popupWidth = Math.max(textWidth, arrowWidth);

                if (gravity == Gravity.TOP) {
                    // Bottom to top
                    popupHeight = textHeight + arrowHeight;
                    popupY = anchorY - popupHeight;
                } else {
                    // Top to bottom
                    popupHeight = anchorHeight;
                    popupY = anchorY + popupHeight;
                }

                anchorCenterX = anchorX + (anchorWidth / 2);
                // Same centering and clamping, done horizontally: screen 1080, anchorX 900, anchor
                // width 100 and popup width 400 give center 950 and popupX 750, clamped to 680.
                popupX = anchorCenterX - (popupWidth / 2);
                if (popupX + popupWidth > screenWidth)
                    popupX = screenWidth - popupWidth;
                popupX = Math.max(0, popupX);

                // Only the horizontal offset goes into padding here; popupY is used only for the
                // pivot below.
                container.setPadding(popupX, 5, 0, 0);

                ViewGroup.MarginLayoutParams arrowParams2 = (ViewGroup.MarginLayoutParams) arrow.getLayoutParams();
                // Keeps the arrow under the anchor's center even after clamping: 950 - 680 - 40/2
                // = 250 for a 40 px arrow.
                arrowParams2.leftMargin = anchorCenterX - popupX - (arrowWidth / 2);
                arrow.setLayoutParams(arrowParams2);

                pivotX = anchorCenterX;
                pivotY = (gravity == Gravity.TOP) ? anchorY : popupY;
                break;
        }

        // Starts fully transparent and collapsed at the pivot, so the first frame drawn already
        // shows the animation's starting state.
        container.setAlpha(0.0f);
        container.setPivotX(pivotX);
        container.setPivotY(pivotY);
        container.setScaleX(0.0f);
        container.setScaleY(0.0f);

        container.animate()
                .setDuration(ANIMATION_DURATION)
                .alpha(1.0f)
                .scaleX(1.0f)
                .scaleY(1.0f);

        // Returning false cancels the current frame, so the new padding and scale take effect
        // before anything is drawn.
        return false;
    }

    @Override
    public void onClick(View v) {
        if (listener != null)
            listener.onToolTipClicked(this);
        // Runs after the listener on every tap; it either saves and closes, or only shows the
        // minimum-selection dialog.
        remove();
    }


    /*
     * A builder for the ToolTip
     */
    public static class Builder {

        private final Context context;
        /**
         * BOTTOM unless withGravity is called.
         */
        private int gravity = Gravity.BOTTOM;
        private View anchorView;
        private ToolTip toolTip;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder withAnchor(@NonNull View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder withToolTip(@NonNull ToolTip toolTip) {
            this.toolTip = toolTip;
            return this;
        }

        public Builder withGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public ToolTipView build(NavDrawerSelectorAdapter adapter, NavBarSelectorProps props, FragmentManager fragmentManager, TooltipEvents events, AppCompatActivity activity) {

            // Add support for START and END gravity
            if (gravity == Gravity.START || gravity == Gravity.END) {
                // START and END resolve by the anchor's layout direction. In left-to-right
                // layouts, masking with HORIZONTAL_GRAVITY_MASK turns START into LEFT and END into
                // RIGHT. The anchor must already be set for this.
                if (anchorView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
                    gravity = (gravity == Gravity.START) ? Gravity.RIGHT : Gravity.LEFT;
                else
                    gravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            }

            // Currently supported gravities
            if (gravity != Gravity.BOTTOM &&
                    gravity != Gravity.TOP &&
                    gravity != Gravity.LEFT &&
                    gravity != Gravity.RIGHT) {
                // Any other value, such as CENTER or a combination like TOP | LEFT, is rejected.
                throw new IllegalArgumentException("Unsupported gravity - " + gravity);
            }

            // withToolTip must have been called, because the constructor reads padding, color and
            // radius from the tip.
            return new ToolTipView(context, anchorView, gravity, toolTip, adapter, props, events, fragmentManager, activity);
        }
    }


}
