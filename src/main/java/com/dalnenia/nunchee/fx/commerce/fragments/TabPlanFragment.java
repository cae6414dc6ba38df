/*
 * Shows one subscription product as a card. newInstance packs the position, product and
 * configuration into the fragment arguments, and onCreateView reads them back before building the
 * views. inflateViews fills the header, price, currency, billing interval and description from the
 * product. It then colours the background, header gradient, separator and border from the
 * configuration. Once the first layout has run, changeTextWidth steps the interval text size down
 * until getColumnWidth reports that the text fits inside the view width.
 */
package com.dalnenia.nunchee.fx.commerce.fragments;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalnenia.nunchee.fx.commerce.Constant;
import com.dalnenia.nunchee.fx.commerce.R;
import com.dalnenia.nunchee.fx.commerce.configuration.SecondFXCommerceConfiguration;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceGatewayPlan;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceProducts;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

import java.util.ArrayList;

public class TabPlanFragment extends Fragment {

  /**
   * These keys must match the ones newInstance writes, or onCreateView reads nothing back.
   */
  private static final String POSITION = "position";
  private static final String PRODUCT = "product";
  private static final String TAG = "FirstFragment";

  /**
   * This is a field because the layout listener reads it after inflateViews has returned.
   */
  TextView txtMonth;
  private View background;
  private SecondFXCommerceConfiguration mConfiguration;
  private int position;
  private FXCommerceProducts product;
  private View rootView;

  /**
   * The system recreates fragments through this no-argument constructor, so state must come from
   * the arguments set in newInstance.
   */
  public TabPlanFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Locks the host activity to portrait every time this view is created, not just this fragment.
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    Bundle bundle = this.getArguments();
    // Without arguments, product and mConfiguration stay null and inflateViews throws at
    // product.getName(), so always create the fragment through newInstance.
    if (bundle != null) {
      position = bundle.getInt(POSITION);
      product = bundle.getParcelable(PRODUCT);
      mConfiguration = bundle.getParcelable(Constant.CONFIGURATION);
    }
    inflateViews(inflater, container);
    return rootView;
  }

  private void inflateViews(LayoutInflater inflater, ViewGroup container){
    // Passes false for attach because the fragment returns rootView and the container attaches it
    // itself.
    rootView = inflater.inflate(R.layout.fragment_tab_plan, container, false);
    TextView paywallTextHeader = (TextView) rootView.findViewById(R.id.txt_regular_time);
    TextView txtPrice = (TextView) rootView.findViewById(R.id.txt_price);
    TextView txtCurrency = (TextView) rootView.findViewById(R.id.txt_currency);
    TextView txtDescription = (TextView) rootView.findViewById(R.id.txt_description);
    txtMonth = (TextView) rootView.findViewById(R.id.txt_month);
    background = (View) rootView.findViewById(R.id.background);

    paywallTextHeader.setText(Utilities.getStringFromHash(product.getName()));

    // Each pass overwrites the same three views, so only the last gateway's price, currency and
    // interval stay on screen. An empty gateway list leaves the layout's default text.
    for (FXCommerceGatewayPlan plan : product.getGateways()) {
      txtPrice.setText(plan.getPrice().getAmount()+"");
      txtCurrency.setText(plan.getPrice().getCurrency());
      Log.e(TAG,"/"+plan.getInterval().getValue()+" "+Utilities.getStringFromHash(plan.getInterval().getPeriodLocalizable()));
      // The text is "/" + interval value + space + the string returned for the period key, for
      // example "/1 " followed by that string.
      txtMonth.setText("/"+plan.getInterval().getValue()+" "+Utilities.getStringFromHash(plan.getInterval().getPeriodLocalizable()));
    }

    // The view width is only known after layout, so fitting runs once in a layout callback.
    txtMonth.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override public void onGlobalLayout() {
                // Removes the listener before resizing, because setTextSize triggers another
                // layout that would otherwise run this callback again.
                txtMonth.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                changeTextWidth(txtMonth,24,8);
              }
            });

    // Concatenating with "" turns a null result into the text "null" instead of failing.
    txtDescription.setText(""+Utilities.getStringFromHash(product.getDescription().getShortDescription()));
    //setBackground cards colors & borders
    this.background.setBackgroundColor(Color.parseColor(mConfiguration.getBackgroundColor(getContext())));
    setBackgroundHeader();
    setBackgroundUnseleted();
  }

  public static TabPlanFragment newInstance(SecondFXCommerceConfiguration configuration, int position, FXCommerceProducts product) {
    TabPlanFragment fragment = new TabPlanFragment();
    Bundle args = new Bundle();
    args.putInt(POSITION, position);
    args.putParcelable(PRODUCT, product);
    args.putParcelable(Constant.CONFIGURATION,configuration);
    fragment.setArguments(args);
    return fragment;
  }

  private void setBackgroundHeader() {
    View headerBackground = rootView.findViewById(R.id.layout_header_color);
    Drawable gradientBackgroundHeader = getContext().getResources().getDrawable(R.drawable.header_topconers_background);
    // The drawable must be a layer list that contains a GradientDrawable with this layer id;
    // otherwise the cast or the lookup fails.
    GradientDrawable gradientDrawable = (GradientDrawable)((LayerDrawable)gradientBackgroundHeader).findDrawableByLayerId(R.id.header_background_layer_gradient);
    // The gradient runs from the dark primary colour on the left to the primary colour on the
    // right.
    gradientDrawable.setColors(new int[] {Color.parseColor(mConfiguration.getPrimaryDarkColor(getContext())), Color.parseColor(mConfiguration.getPrimaryColor(getContext()))});
    gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
    headerBackground.setBackground(gradientBackgroundHeader);
  }

  private void setBackgroundUnseleted(){
    View separator = rootView.findViewById(R.id.view_separator);
    separator.setBackgroundColor(Color.parseColor(mConfiguration.getPrimaryDarkColor(getContext())));
    View backgroundBorder = rootView.findViewById(R.id.view_border_background);
    Drawable borderBackground = getContext().getResources().getDrawable(R.drawable.round_background_border);
    GradientDrawable borderSecondBackground = (GradientDrawable)((LayerDrawable)borderBackground).findDrawableByLayerId(R.id.background_layer);
    // The border stroke is 3 pixels wide, in the same dark primary colour as the separator.
    borderSecondBackground.setStroke(3, Color.parseColor(mConfiguration.getPrimaryDarkColor(getContext())));
    backgroundBorder.setBackground(borderBackground);
  }

  // Shrinks the text size in steps of 2 from max down to above min until the text fits the view width.
  public void changeTextWidth(TextView textView, int max, int min) {

    // For max 24 and min 8 this builds 24, 22, ..., 10, which is nine sizes. The min itself is
    // never used because the loop requires val > min.
    ArrayList<Integer> valList = new ArrayList<Integer>();
    int val = max;
    while(val > min) {
      valList.add(val);
      val = val - 2;
    }
    String text = textView.getText().toString();
    int length = text.length();
    int i = 0;

    // Each step measures the current text and applies the next size only while it is at least as
    // wide as the view. The first size applied is max itself, which can be larger than the
    // starting size. If the text never fits, it ends at the smallest size, 10 in the example
    // above.
    while(i< valList.size() && getColumnWidth(textView,length) >= (textView.getWidth())){
      textView.setTextSize(valList.get(i));
      i++;
    }
  }

  /**
   * Returns the pixel width of the tight glyph bounds of the whole current text, measured with the
   * view's own Paint. That paint reflects the latest setTextSize.
   */
  public int getColumnWidth(TextView textView,int length) {
    Rect bounds = new Rect();
    String text1 = new String(textView.getText().toString());
    Paint textPaint = textView.getPaint();
    textPaint.getTextBounds(text1, 0, text1.length(), bounds);
    int width = bounds.width();
    return width;
  }
}
