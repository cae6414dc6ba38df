/*
 * A RecyclerView view holder whose constructor looks up the title, subtitle, header image and
 * background image of the drawer header row by resource id and keeps the root view in itemView.
 * Static helpers test a half-open integer range and derive a height from the drawer_layout
 * dimension.
 */
package com.dalnenia.nunchee.fx.cinematics.Adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerHeader;
import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

@SuppressWarnings("unused")
public class DraweHeaderAdapter extends RecyclerView.ViewHolder {

    public final String TAG = "DraweHeaderAdapter";
    public FXTextView headerTitle;
    public FXTextView headerSubTitle;
    public ImageView headerImage;
    public ImageView backgroundImage;
    public RelativeLayout parent_container;
    View itemView;

    /**
     * The views are looked up once here, so binding code can set text and images through the
     * public fields without searching the layout again. A field stays null if the layout lacks
     * that id.
     */
    public DraweHeaderAdapter(View view, DrawerHeader drawerHeader, Context context) {
        super(view);

        headerTitle = (FXTextView) view.findViewById(R.id.item_drawer_header_title);

        headerSubTitle = (FXTextView) view.findViewById(R.id.item_drawer_header_subTitle);


        headerImage = (ImageView) view.findViewById(R.id.item_drawer_header_image);


        backgroundImage = (ImageView) view.findViewById(R.id.item_drawer_header_backgroundImage);
        this.itemView = view;

    }

    /**
     * Half-open range: between(0, 0, 5) is true and between(5, 0, 5) is false. An empty range such
     * as (3, 3) never matches.
     */
    public static boolean between(int i, int minValueInclusive, int maxValueExclusive) {
        return i >= minValueInclusive && i < maxValueExclusive;
    }


    /**
     * The context must be an Activity, or the cast throws ClassCastException. The result is half
     * of drawer_layout in pixels, so a 300px dimension gives 150.
     */
    public static float containerHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        float navigationHeight = context.getResources().getDimension(R.dimen.drawer_layout);
        /*
         * Half of the drawer layout dimension
         */
        float layoutHeight = (float) (navigationHeight / 2.0);
        return layoutHeight;
    }

    public static long getSectionInterval(int position, DrawerHeader sections) {
        return 0;
    }

    public static String getSectionName(int position, DrawerHeader sections) {
        return "";
    }

    public static DrawerHeader getSection(int id, DrawerHeader section) {
        return section;
    }
}
