/*
 * Fills the drawer footer row when it is built: the constructor writes the app label and the
 * installed version name, shows the user's friendly id when the stored profile has one, and hides
 * the build variant line outside debug builds. Texts are coloured with Utilities.getColor(20004).
 */
package com.dalnenia.nunchee.fx.cinematics.Adapters;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerHeader;
import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

public class DrawerFooterAdapter extends RecyclerView.ViewHolder {

    public FXTextView appVersion;
    public FXTextView poweredBy;
    public FXTextView appName;
    public FXTextView userID, buildVariant;
    View itemView;

    public DrawerFooterAdapter(View view) {
        super(view);

        appName = (FXTextView) view.findViewById(R.id.item_drawer_footer_appName);
        appVersion = (FXTextView) view.findViewById(R.id.item_drawer_footer_version);
        poweredBy = (FXTextView) view.findViewById(R.id.item_drawer_footer_poweredBy);
        userID = (FXTextView) view.findViewById(R.id.item_drawer_footer_userID);

        // If the package lookup fails, the error is only printed and appVersion keeps whatever
        // text the layout gave it.
        String version;
        try {
            version = FXCoreApplication.getAppContext().getPackageManager()
                    .getPackageInfo(FXCoreApplication.getAppContext().getPackageName(), 0).versionName;
            appVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // buildVariant is looked up in both branches because the colour call below uses it either
        // way. INVISIBLE keeps its space in the layout, unlike GONE.
        if (Utilities.isDebug()) {
            buildVariant = (FXTextView) view.findViewById(R.id.item_drawer_footer_buildVariant);

        } else {
            buildVariant = (FXTextView) view.findViewById(R.id.item_drawer_footer_buildVariant);
            buildVariant.setVisibility(View.INVISIBLE);
        }

        poweredBy.setTextColor(Utilities.getColor(20004));
        appVersion.setTextColor(Utilities.getColor(20004));
        buildVariant.setTextColor(Utilities.getColor(20004));

        appName.setText(getApplicationName(FXCoreApplication.getAppContext()));
        appName.setTextColor(Utilities.getColor(20004));
        UserProfile userProfile = UserProfile.getProfile();
        // All three checks guard the lookup, and when any fails userID keeps its layout text. The
        // value must be a floating-point number for %.0f, which drops the fraction with half-up
        // rounding, so 1234.0 shows as the user_id string followed by " 1234", and 12.5 shows as
        // "13".
        if (userProfile != null && userProfile.getData() != null && userProfile.getData().containsKey("friendlyId")) {
            userID.setText(FXCoreApplication.getInstance().getString(R.string.user_id) + " " + String.format("%.0f", userProfile.getData().get("friendlyId")));
        }


        this.itemView = view;
    }

    /**
     * Reads the application label through the package manager, so a label resource resolves to the
     * text for the current locale.
     */
    public static String getApplicationName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static boolean between(int i, int minValueInclusive, int maxValueExclusive) {
        return i >= minValueInclusive && i < maxValueExclusive;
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
