/*
 * Shows the full detail screen for one OTT content item, fetched by ID. onCreateView inflates and
 * wires the views, reads the actor ID, content ID or deep link and configuration from the
 * arguments or saved state, then getDetail enqueues the network request. A successful response
 * goes to setData, which fills categories, poster and play button and starts a Glide load of a
 * square image transcoded to a PaletteBitmap. That image callback, on success or failure, derives
 * imageColor, styles the overlay, app bar and toolbar, sets title and description, attaches the
 * provider bottom sheet and playlist child fragments, and hides the progress views. Afterwards the
 * app bar offset listener hides or reshows the bottom sheet and cross-fades the header block with
 * the compact toolbar while the user scrolls.
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ContentDetailsVariants;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.view.ToolbarHandler;
import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.FXServiceManager;
import com.dalnenia.nunchee.fx.core.NetworkCallback.FXNuncheeServicesCallback;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTContentDetailBelongCategoryModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTContentDetailModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistDetailModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistItemModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXPagination;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel;
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTConfiguration;
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTPlaylistItem;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXDescription;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText;
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.FXAnalytics;
import com.dalnenia.nunchee.fx.core.utils.LocalizedString;
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection;
import com.dalnenia.nunchee.fx.core.utils.PaletteBitmap;
import com.dalnenia.nunchee.fx.core.utils.PaletteBitmapTranscoder;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.core.views.textview.collapsible.Behavior;
import com.dalnenia.nunchee.fx.core.views.textview.collapsible.CollapsibleTextView;
import com.dalnenia.nunchee.fx.ott.Adapters.FXCollapsiblePlaylistAdapter;
import com.dalnenia.nunchee.fx.ott.Behaviors.FABBehavior;
import com.dalnenia.nunchee.fx.ott.Module.FxOttConfigurationExt;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ViewElements.CreateFABMenu;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ViewElements.FXOTTChannelsFragment;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ViewElements.FXOTTCollapsiblePlaylistFragment;
import com.dalnenia.nunchee.fx.core.views.FXVideoSelectionDialogFragment;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.OttPlaylist;
import com.dalnenia.nunchee.fx.ott.components.common.playlist.PlaylistCellType;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;
import com.dalnenia.nunchee.fx.ott.model.Configuration;
import com.dalnenia.nunchee.fx.ott.model.OttDetailConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Call;

/**
 * Acts as its own AppBarLayout offset listener, registered in inflateViews, so scroll position
 * drives the bottom sheet and toolbar swap.
 */
public class FullDetail extends NuncheeFragment implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Log tag used by setData and by the image callback.
     */
    private static final String TAG = "OTTContentDetail";

    private View rootView;
    private FXTextView title;
    private FXTextView subtitle;
    private FXTextView descriptionTV;
    private ImageView play;
    private ImageView smallPosterIV;

    private CollapsingToolbarLayout collapsingToolbar;
    private FloatingActionMenu fab_menu;
    private FrameLayout playlistFrame, shadow,castView;
    /**
     * Holds the content once setData runs and is null before then. onOffsetChanged reads it only
     * after bottomSheet is set, which happens later in the same response flow.
     */
    private OTTContentDetailModel detail;
    /**
     * Assigned only in setProviders. setFloatingButtons runs earlier from inflateViews, so the
     * like button model is built while this is still null.
     */
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    private AppBarLayout appbarLayout;
    private RelativeLayout progressOverlay;
    private ImageView mainImage;
    private LinearLayout mainImageOverlay;
    private Toolbar contentDetailTB;
    private ImageView toolbarPosterIV;
    private TextView toolbarTitleTV;
    private View headerDataHolderV;

    /**
     * Records whether the compact toolbar is currently faded in, so handleToolbarAnimation starts
     * its animations only when the scroll crosses the threshold, not on every offset callback.
     */
    private boolean isToolbarVisible = false;
    private String actorID;
    /**
     * Content ID sent to getContentDetail. getBundle may replace a deep link here with the bare
     * 24-character ID taken from it.
     */
    private String serializedExtras;
    private String finishTrigger;
    private View bottomSheet;
    /**
     * Background color shared by setTheme, the image callbacks and setPlaylistView. It is 0 until
     * an image callback assigns it, so the first setTheme call from inflateViews works with that
     * default.
     */
    private int imageColor;
    /**
     * Relations appended in setPlaylistView. setProviders reads its size to choose the bottom
     * sheet peek height.
     */
    private ArrayList<OTTPlaylistDetailModel> playlist = new ArrayList<>();
    /**
     * Comes from the arguments or saved state. Some methods check it for null, but getDetail,
     * handleShareIcon, handleDescriptionTextView, setPlaylistView and getRelationsCellType call it
     * directly, so it must be supplied.
     */
    private OttDetailConfiguration configuration;

    private View progressMainView;
    private ProgressBar progress;

    /**
     * Injected analytics, used only on the successful image path to log the detail view event.
     */
    @Inject
    FxAnalytics fxAnalytics;

    Pattern deepLinkPattern = Pattern.compile("contents/[0-9a-fA-F]{24}/details");
    /**
     * matches() requires the whole string to be exactly 24 hex characters, which is the form
     * getDetail is given after getBundle.
     */
    Pattern simpleIdPattern = Pattern.compile("[0-9a-fA-F]{24}");

    /**
     * After recreation the fields are restored and the detail is requested again, and the loader
     * and analytics calls below are skipped.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views must exist before getDetail, because its callbacks and every set* method write
        // into them.
        inflateViews(inflater,container);
        if (savedInstanceState != null) {
            try {
                // Saved state skips the deep-link parsing in getBundle. The saved ID was already
                // normalized when the fragment was first created.
                restoreInstance(savedInstanceState);
                getDetail(serializedExtras);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                getBundle(getArguments());
                // The configuration is only known after getBundle. The showProgress call inside
                // inflateViews ran while it was still null, so the fullscreen loader has to be
                // started here.
                if(configuration!=null&& configuration.getUseFullscreenLoader()){
                    TransitionsIntents.startLoading();
                }
                getDetail(serializedExtras);

                // Logs the ID after any deep-link normalization, because getBundle has already
                // rewritten serializedExtras.
                FXAnalytics.trackAppEvent("ContentView", "Content", serializedExtras);
            } catch (IOException e) {
                TransitionsIntents.startLoading();
                e.printStackTrace();
            }
        }

        return rootView;
    }

    /**
     * Order matters here. Views are looked up first, then the FAB behavior is set, then setTheme
     * and showProgress run. On a fresh creation configuration is still null at this point, so both
     * take their non-light and in-fragment branches.
     */
    private void inflateViews(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_ott_content_detail_full, container, false);
        progressMainView = rootView.findViewById(R.id.view_progress_mainView);
        title = rootView.findViewById(R.id.ott_contentDetail_light_title);
        // Title width is the screen width minus 200dp in pixels. For example, if
        // convertDpToPixel(200f) gives 600 on a 1080-pixel-wide screen, the title is 480 pixels
        // wide.
        title.setWidth((int) (Utilities.getScreenWidth() - Utilities.convertDpToPixel(200f)));
        subtitle = rootView.findViewById(R.id.ott_contentDetail_light_subtitle);
        smallPosterIV = rootView.findViewById(R.id.animatedImage);
        appbarLayout = rootView.findViewById(R.id.ott_contentDetail_light_appBar);
        mainImage = rootView.findViewById(R.id.fragment_ott_contentDetail_mainImage);
        mainImageOverlay = rootView.findViewById(R.id.fragment_ott_contentDetail_mainImageOverlay);
        contentDetailTB = rootView.findViewById(R.id.contentDetailTB);
        toolbarPosterIV = rootView.findViewById(R.id.toolbarPosterIV);
        toolbarTitleTV = rootView.findViewById(R.id.toolbarTitleTV);
        // Shows the square placeholder in the header until setMainBackgroundImage replaces it.
        Glide.with(FXCoreApplication.getAppContext())
                .load(R.drawable.square1x1)
                .centerCrop()
                .error(R.drawable.square1x1)
                .into(mainImage);
        headerDataHolderV = rootView.findViewById(R.id.headerDataHolderLL);
        descriptionTV = rootView.findViewById(R.id.item_ott_content_detail_twitter_description2);
        shadow = rootView.findViewById(R.id.fragment_ott_content_detail_shadow);
        play = rootView.findViewById(R.id.fragment_ott_contentDetail_play);
        fab_menu = rootView.findViewById(R.id.ott_contentDetail_light_fabMenu);
        appbarLayout.addOnOffsetChangedListener(this);
        castView = rootView.findViewById(R.id.ott_contentDetail_light_frameCast);
        collapsingToolbar = rootView.findViewById(R.id.ott_contentDetail_light_collapsingToolbar);
        progress = rootView.findViewById(R.id.progress);
        progressOverlay = rootView.findViewById(R.id.progress_overlay);
        playlistFrame = rootView.findViewById(R.id.ott_contentDetail_light_frame);
        // This is the only call, and it passes false, so the menu ends up GONE even though its
        // behavior and toggle listener are configured.
        setFloatingButtons(false);
        setTheme();
        showProgress(true);
    }

    /**
     * Making progressMainView clickable lets it take the touches that would otherwise reach the
     * content underneath while loading. It is called with false only from the two image callbacks,
     * so a failed or offline request leaves it showing.
     */
    private void showProgress(boolean isShown) {
        if (isShown) {
            progressMainView.setVisibility(View.VISIBLE);
            progressMainView.setClickable(true);
            // With the fullscreen loader, the global loader replaces the inline spinner and only
            // the overlay is shown locally. Otherwise the overlay and the progress bar appear
            // together.
            if(configuration!=null&& configuration.getUseFullscreenLoader()){
                TransitionsIntents.startLoading();
                progressOverlay.setVisibility(View.VISIBLE);
            }else {
                progressOverlay.setVisibility(View.VISIBLE);
                progress.setVisibility(View.VISIBLE);
            }
        } else {
            progressMainView.setClickable(false);
            progressMainView.setVisibility(View.GONE);
            if(configuration!=null&& configuration.getUseFullscreenLoader()){
                TransitionsIntents.stopLoading();
                progressOverlay.setVisibility(View.GONE);
            }else{
                progressOverlay.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Recolors text and backgrounds from the current imageColor. It is called again after each
     * image callback, so the last call reflects the palette color.
     */
    private void setTheme() {
        int textColorByColor = NuncheeThemes.getTextColorByColor(imageColor);
        descriptionTV.setTextColor(textColorByColor);
        descriptionTV.setLinkTextColor(textColorByColor);
        // A null configuration, a null theme, or any theme other than "light" falls into this
        // branch. The two branches differ only in whether the overlay color gets the 0.95 alpha.
        if (configuration == null || configuration.getTheme() == null || !configuration.getTheme().equalsIgnoreCase("light")) {
            progressOverlay.setBackgroundColor(Utilities.getColorWithAlpha(Utilities.getColor(20005), 0.95f));
            rootView.setBackgroundColor(imageColor);
            playlistFrame.setBackgroundColor(imageColor);
            title.setTextColor(NuncheeThemes.getTextColorByColor(imageColor));
        } else {
            progressOverlay.setBackgroundColor(Utilities.getColor(20005));
            rootView.setBackgroundColor(imageColor);
            playlistFrame.setBackgroundColor(imageColor);
            title.setTextColor(NuncheeThemes.getTextColorByColor(imageColor));
        }

    }

    private void setFloatingButtons(boolean hasPlaylist) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) fab_menu.getLayoutParams();
        // The FAB behavior gets fixed layout numbers plus two positions computed from the screen
        // width.
        params.setBehavior(new FABBehavior(getContext(), 330,
                200, 2, 50,
                50, 300,
                300, Utilities.convertPixelToDp(Utilities.getScreenWidth()) - Utilities.convertDpToPixel(25), Utilities.convertPixelToDp(Utilities.getScreenWidth()) - Utilities.convertDpToPixel(25)
                , true));
        fab_menu.requestLayout();

        ArrayList<CreateFABMenu.FABModel> buttonsList = new ArrayList<>();
        GenericImage image = new GenericImage();

        CreateFABMenu.FABModel fabLike = new CreateFABMenu().new FABModel(0, Utilities.getColor(20002), image, mBottomSheetBehavior);
        CreateFABMenu.FABModel fabShare = new CreateFABMenu().new FABModel(1, Utilities.getColor(20002), image, null);
        buttonsList.add(fabLike);
        buttonsList.add(fabShare);

        // The shadow view follows the menu state: it fades in when the menu opens and is hidden
        // when it closes.
        fab_menu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                if (opened) {
                    startAlphaAnimation(shadow, 400, View.VISIBLE, false);
                    shadow.setVisibility(View.VISIBLE);
                } else {
                    startAlphaAnimation(shadow, 400, View.GONE, false);
                    shadow.setVisibility(View.GONE);
                }

            }
        });

        if (hasPlaylist)
            fab_menu.setVisibility(View.VISIBLE);
        else
            fab_menu.setVisibility(View.GONE);
    }

    /**
     * Checks connectivity first and shows a no-internet snackbar without sending a request if
     * offline. Otherwise it sends the ID plus configuration extra params. The error and failure
     * callbacks only show a retry snackbar and never call showProgress(false).
     */
    private void getDetail(String extras) {
        if (new NetworkConnection(getActivity()).isNetworkOnline()) {
            FXServiceManager serviceManager = new FXServiceManager();
            serviceManager.setupRestClient(getContext());

            serviceManager.getOTT().getContentDetail(extras,FxOttConfigurationExt.mapQueryParams(configuration.getExtraParams()))
                    .enqueue(new FXNuncheeServicesCallback<OTTContentDetailModel>() {
                        @Override
                        public void onSuccess(Call<FXResponse<OTTContentDetailModel>> call, FXResponse<OTTContentDetailModel> response) {
                            // The response can arrive after the fragment has been detached.
                            // Without both checks, setData would touch views and requireActivity
                            // with no host.
                            if(getActivity()!=null)
                            if (FullDetail.this != null && FullDetail.this.isAdded()) {
                                setData(response);
                                // Runs after setData, using the same response data, so the share
                                // menu item is added only once the content is known.
                                handleShareIcon(response.getData());
                            }
                        }

                        @Override
                        public void onError(Call<FXResponse<OTTContentDetailModel>> call, FXError errorResponse) {
                            Utilities.snackbarRetry(rootView, errorResponse);
                        }

                        @Override
                        public void onFailure(Call<FXResponse<OTTContentDetailModel>> call, Throwable t) {
                            Utilities.snackbarRetry(rootView, null);
                            t.printStackTrace();
                        }
                    });
        } else {
            Utilities.snackbarNoInternet(rootView);
        }
    }

    /**
     * Adds a share menu item only when the configuration allows sharing, the content is shareable,
     * and its share URL is non-null and non-empty. Only a SceneCompatActivity host can take the
     * item.
     */
    private void handleShareIcon(OTTContentDetailModel ottContentDetailModel) {
        if (configuration.getShareable() && ottContentDetailModel.isShareable() && ottContentDetailModel.getShareUrl() != null && !ottContentDetailModel.getShareUrl().isEmpty()) {
            FragmentActivity activity = requireActivity();
            if (activity instanceof SceneCompatActivity) {
                ToolbarHandler.MenuItem item = new ToolbarHandler.MenuItem(
                        "Share",
                        19,
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {

                                // The localized title becomes both the chooser title and the
                                // subject, while the share URL is the plain-text body.
                                String contentTitle = LocalizedString.getLocalizedString(ottContentDetailModel.getTitle());
                                ShareCompat.IntentBuilder.from(requireActivity())
                                        .setType("text/plain")
                                        .setText(ottContentDetailModel.getShareUrl())
                                        .setChooserTitle(contentTitle)
                                        .setSubject(contentTitle)
                                        .startChooser();

                                return null;
                            }
                        }
                );
                ((SceneCompatActivity) activity).appendMenuItem(item);
            }
        }
    }

    /**
     * Joins the category names with " - ". For example, names Drama and Comedy produce "Drama -
     * Comedy", and a missing or empty category array leaves the subtitle as an empty string.
     */
    private void setCategories(OTTContentDetailModel detail) {
        String categories = "";
        if (detail.get__belong() != null && detail.get__belong().getCategory() != null && detail.get__belong().getCategory().length > 0) {
            for (OTTContentDetailBelongCategoryModel ci : detail.get__belong().getCategory()) {
                if (categories.length() > 0)
                    categories += " - ";
                categories += Utilities.getStringFromHash(ci.getName());
            }
        }
        subtitle.setText(categories);
        // INVISIBLE keeps the subtitle's space in the layout. With a null configuration, the
        // existing visibility is left as it is.
        if (configuration != null)
            subtitle.setVisibility(configuration.getShowSubtitleTags() ? View.VISIBLE : View.INVISIBLE);
    }

    private void setPosterImage(OTTContentDetailModel detail) {
        loadMainImage(smallPosterIV, detail.getImages());
        smallPosterIV.setVisibility(View.VISIBLE);
        descriptionTV.setVisibility(View.VISIBLE);
    }

    /**
     * Looks for a "poster" image. When none is found, the ID and ratio passed on stay null,
     * together with the poster2x3 drawable.
     */
    private void loadMainImage(ImageView poster, FXImageModel[] images) {
        FXImageModel regular = Utilities.findImage(images, "poster", true);
        String imageId = null;
        String ratio = null;
        if (regular != null) {
            imageId = regular.get_id();
            ratio = regular.getType();
        }
        Utilities.loadImage(requireActivity(), poster, imageId, R.drawable.poster2x3, ratio);
    }

    /**
     * Assumes getVideos() returns an array, since its length is read directly. With no videos the
     * play button is hidden and gets no listener.
     */
    private void setVideos(OTTContentDetailModel detail) {

        if (detail.getVideos().length > 0) {
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the count again when tapped. Two or more videos open a selection
                    // dialog with the title, and exactly one dispatches a play request for its ID.
                    if (detail.getVideos().length > 1) {
                        FXVideoSelectionDialogFragment dialogFragment =
                                FXVideoSelectionDialogFragment.newInstance(detail.getVideos(), Utilities.getStringFromHash(detail.getTitle()));
                        dialogFragment.show(getChildFragmentManager(), "BSDialog");
                    } else if (detail.getVideos().length == 1) {
                        EventsHandler.dispatchVideoPlayRequest(getContext(), detail.getVideos()[0].getId());
                    }
                }

            });

        } else {
            play.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only when the content lists at least one provider. It puts the channels fragment into
     * the bottom sheet and sizes the peek height: 45dp when there are neither playlist entries nor
     * relations, 75dp otherwise.
     */
    private void setProviders(OTTContentDetailModel detail) {
        if (detail.get__belong() != null && detail.get__belong().getProvider() != null && detail.get__belong().getProvider().length > 0) {

            FragmentManager childFragmentManager = getChildFragmentManager();
            Log.d("contentDetail", "setData: has providers");
            //Bottom sheet
            bottomSheet = rootView.findViewById(R.id.bottom_sheet);
            FXOTTChannelsFragment ottChannels =
                    FXOTTChannelsFragment.newInstance(detail.get__belong().getProvider(), toLegacyVersion(configuration), actorID);
            childFragmentManager.beginTransaction().replace(R.id.bottom_sheet, ottChannels).commit();
            // BottomSheetBehavior.from throws if the view is not a CoordinatorLayout child with a
            // bottom sheet behavior, so the layout's bottom_sheet view must be set up that way.
            mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // playlist is filled by setPlaylistView, which the image callback runs after this
            // method. So the relations of this detail are counted along with what playlist holds.
            if (this.playlist.size() == 0 && (detail.getRelations() == null || detail.getRelations().length == 0)) {
                mBottomSheetBehavior.setPeekHeight((int) Utilities.convertDpToPixel(45));
            } else {
                mBottomSheetBehavior.setPeekHeight((int) Utilities.convertDpToPixel(75));
            }
            mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });

            // Shown here once. After that, onOffsetChanged hides and reshows it as the app bar
            // moves.
            bottomSheet.setVisibility(View.VISIBLE);
        }
    }

    private void setData(FXResponse<OTTContentDetailModel> detail) {
        Log.d(TAG, "setData: content ID : " + detail.getData().get_id());

        // Stored first so that later steps and onOffsetChanged see the current content.
        this.detail = detail.getData();
        setCategories(detail.getData());
        setPosterImage(detail.getData());
        setVideos(detail.getData());
        setTheme();

        // The header image load finishes later in its callback, which does the rest of the setup.
        // The steps above only fill what does not depend on the image color.
        setMainBackgroundImage(detail);

        // Expands the app bar so the header, not the compact toolbar, is visible when the data
        // appears.
        this.appbarLayout.setExpanded(true);
    }

    /**
     * Title text color comes from the bgColor passed in. The palette's dominant color, if a
     * palette is given, replaces bgColor only for the gradient used as the toolbar background and
     * the collapsing scrim.
     */
    private void setupToolbar(OTTContentDetailModel detail,@ColorInt int bgColor, Palette palette) {

        toolbarTitleTV.setText(LocalizedString.getLocalizedString(detail.getTitle()));
        toolbarTitleTV.setTextColor(NuncheeThemes.getTextColorByColor(bgColor));

        loadMainImage(toolbarPosterIV, detail.getImages());

        if (palette != null)
            bgColor = palette.getDominantColor(bgColor);

        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x00000FFF, bgColor});

        contentDetailTB.setBackground(gradient);
        collapsingToolbar.setContentScrim(gradient);
    }

    /**
     * Requests a "square" image, passing a null model to Glide when none exists. The image is
     * transcoded to a PaletteBitmap so the callback gets the bitmap and its palette together.
     */
    private void setMainBackgroundImage(FXResponse<OTTContentDetailModel> detail) {

        FXImageModel image = Utilities.findImage(detail.getData().getImages(), "square", false);

        // The load is bound to the application context, not the fragment lifecycle. That is why
        // each callback first checks for an attached activity.
        Glide.with(FXCoreApplication.getAppContext())
                .load(image == null ? null : Utilities.imageUrlGenerator(FXCoreApplication.getAppContext(), image.get_id(), image.getType(), 1f))
                .asBitmap()
                .transcode(new PaletteBitmapTranscoder(FXCoreApplication.getAppContext()), PaletteBitmap.class)
                .placeholder(R.drawable.square1x1)
                .centerCrop()
                .error(R.drawable.square1x1)
                .into(new ImageViewTarget<PaletteBitmap>(mainImage) {
                    @Override
                    protected void setResource(PaletteBitmap resource) {
                        if(getActivity()!=null)
                            if (FullDetail.this != null && FullDetail.this.isAdded()) {
                                if (resource instanceof PaletteBitmap) {
                                    final PaletteBitmap paletteBitmap = (PaletteBitmap) resource;
                                    mainImage.setImageBitmap(paletteBitmap.bitmap);
                                    //Set solid coloured background for light themed items
                                    if(configuration!=null&&configuration.getTheme()!=null
                                            &&configuration.getTheme().equalsIgnoreCase("light")){
                                        imageColor = paletteBitmap.palette.getDarkVibrantColor(0);
                                        if(imageColor == 0) imageColor = paletteBitmap.palette.getDarkMutedColor(Utilities.getColor(20005));
                                        collapsingToolbar.setBackgroundColor(imageColor);
                                    } else {
                                        imageColor = paletteBitmap.palette.getDarkMutedColor(0);
                                        if(imageColor == 0) imageColor = paletteBitmap.palette.getDarkVibrantColor(Utilities.getColor(20005));
                                    }
                                    // Any color with HSL lightness above 0.4 becomes black. For
                                    // example, a swatch with lightness 0.55 yields Color.BLACK,
                                    // and every later use of imageColor gets black.
                                    if (getLightness(imageColor) > 0.4f){
                                        Log.d(TAG, "setResource: "+getLightness(Color.BLACK));
                                        imageColor = Color.BLACK;
                                    }
                                    ((ImageView) this.getView()).setImageBitmap(paletteBitmap.bitmap);
                                    int transparentColor = ContextCompat.getColor(FXCoreApplication.getAppContext(), R.color.colorTransparent);
                                    // GradientDrawable spaces its eight colors evenly from top to
                                    // bottom. The top five stops are transparent, through about
                                    // 57% of the height, then the color at 50% alpha at 5/7, at
                                    // 83% at 6/7, and fully opaque at the bottom.
                                    GradientDrawable gradient = new GradientDrawable(
                                            GradientDrawable.Orientation.TOP_BOTTOM,
                                            new int[]{transparentColor, transparentColor, transparentColor, transparentColor, transparentColor,
                                            Utilities.getColorWithAlpha(imageColor,0.5f),
                                            Utilities.getColorWithAlpha(imageColor,0.83f),
                                            imageColor});
                                    gradient.setCornerRadius(0);
                                    if (mainImageOverlay != null) {
                                        mainImageOverlay.setBackground(gradient);
                                    }
                                    // Passes the palette so the toolbar gradient can use the
                                    // dominant color, not only imageColor.
                                    setupToolbar(detail.getData(),imageColor, paletteBitmap.palette);
                                }
                                // Runs only on the successful image path, so a failed load never
                                // attaches the provider bottom sheet.
                                setProviders(detail.getData());

                                appbarLayout.setBackgroundColor(Utilities.getColorWithAlpha(imageColor,0.95f));

                                title.setText(Utilities.getStringFromHash(detail.getData().getTitle()));
                                title.setTextColor(NuncheeThemes.getTextColorByColor(imageColor));
                                FXDescription fxDescription = detail.getData().getDescription();
                                if (fxDescription != null) {
                                    handleDescriptionTextView(fxDescription);
                                }
                                // Section headers in the playlist take their background from the
                                // final imageColor, after the lightness check.
                                setPlaylistView(detail, imageColor);
                                setTheme();

                                // One of only two places that hide the progress. The other is
                                // onLoadFailed.
                                showProgress(false);
                                if(detail.getData()!=null) {
                                    fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.OTT_VIEW_DETAIL.getLabel(), createOttParams(detail.getData().get_id()));
                                }
                            }

                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        if(getActivity()!=null)
                            if (FullDetail.this != null && FullDetail.this.isAdded()) {

                                // The ImageViewTarget superclass puts the error drawable into
                                // mainImage.
                                super.onLoadFailed(e, errorDrawable);
                                GradientDrawable gradient = new GradientDrawable(
                                        GradientDrawable.Orientation.TOP_BOTTOM,
                                        new int[]{Utilities.getColorWithAlpha(
                                                Utilities.getColor(20004),
                                                0.5f),
                                                Utilities.getColorWithAlpha(Utilities.getColor(20004), 0.95f)});
                                gradient.setCornerRadius(0);
                                mainImageOverlay.setBackground(gradient);

                                appbarLayout.setBackgroundColor(Utilities.getColorWithAlpha(
                                        Utilities.getColor(20004), 0.95f));
                                descriptionTV.setTextColor(Utilities.getColorWithAlpha(NuncheeThemes.getTextColorByColor(Utilities.getColor(20004)), 0.5f));
                                // Assigned before setupToolbar and setTheme so both use the
                                // fallback color.
                                imageColor = Utilities.getColor(20004);
                                title.setText(Utilities.getStringFromHash(detail.getData().getTitle()));
                                FXDescription fxDescription = detail.getData().getDescription();
                                if (fxDescription != null) {
                                    handleDescriptionTextView(fxDescription);
                                }
                                setupToolbar(detail.getData(), imageColor, null);
                                setPlaylistView(detail, Utilities.getColorWithAlpha(
                                        Utilities.getColor(20004), 0.95f));
                                setTheme();

                                showProgress(false);

                            }
                    }
                });

    }

    /**
     * Prefers the short description, then the plain one, then an empty string. Three layouts
     * follow: no config shows the full text; a config without expand text shows at most
     * maxNumberOfLines with an end ellipsis; expand text turns the view into a collapsible one,
     * with a collapse action only when collapse text is set.
     */
    private void handleDescriptionTextView(FXDescription description) {
        NuncheeText text = null;
        if (description.getShortDescription() != null)
            text = description.getShortDescription();
        else if (description.getPlainDescription() != null)
            text = description.getPlainDescription();

        String descriptionText = (text == null ? "" : LocalizedString.getLocalizedString(text));
        Configuration.CollapsibleDescriptionConfig descriptionConfig =
                configuration.getCollapsibleDescriptionConfig();

        if(descriptionConfig==null){
            descriptionTV.setText(descriptionText);
        }else{
            if(descriptionConfig.getExpandActionText()==null){
                descriptionTV.setText(descriptionText);
                descriptionTV.setMaxLines(descriptionConfig.getMaxNumberOfLines());
                descriptionTV.setEllipsize(TextUtils.TruncateAt.END);
            }else {
                CollapsibleTextView.asCollapsible(
                        descriptionTV,
                        descriptionText,
                        new Behavior(
                                descriptionConfig.getMaxNumberOfLines(),
                                new Behavior.Action.Expand(LocalizedString.getLocalizedString(descriptionConfig.getExpandActionText())),
                                descriptionConfig.getCollapseActionText() == null ?
                                        null :
                                        new Behavior.Action.Collapse(LocalizedString.getLocalizedString(descriptionConfig.getCollapseActionText())),
                                null
                        )
                );
            }
        }
    }

    /**
     * Builds two lists for child fragments. Cast and relations, each as a section header followed
     * by content pairs, go to playlistItems, or the cast goes to castItems in view-pager mode. For
     * example, without view pager, with staff and two relations of three items each and a
     * non-horizontal cell type, playlistItems holds the cast header at index 0, the hcast pair, a
     * header at index 2 and three items, then a header at index 6 and three items: ten entries.
     */
    private void setPlaylistView(FXResponse<OTTContentDetailModel> detail, @ColorInt int bgColor) {

        if(getActivity()!=null)
            if(!getActivity().isFinishing())
                if (FullDetail.this != null && FullDetail.this.isAdded()) {
                    FragmentManager fragmentManager = getChildFragmentManager();

                    // Adds to the same list that setProviders checked earlier in the callback.
                    if (detail.getData().getRelations() != null)
                        Collections.addAll(playlist, detail.getData().getRelations());

                    ArrayList<Object> playlistItems = new ArrayList<>();
                    ArrayList<Object> castItems = new ArrayList<>();
                    ArrayList<SectionModel> sectionModels = new ArrayList<>();

                    // With neither relations nor staff, no playlist or cast fragment is attached
                    // and castView keeps its visibility.
                    if (this.playlist.size() > 0 || (detail.getData().getStaff() != null && detail.getData().getStaff().length > 0)) {
                        OTTPlaylistItemModel[] items;
                        if (detail.getData().getStaff() != null && detail.getData().getStaff().length > 0) {
                            SectionModel sectionModel = new SectionModel();
                            sectionModel.setIndex(0);
                            HashMap<String, String> headerTitle = new HashMap<>();
                            headerTitle.put("original", getString(R.string.ott_cast));
                            sectionModel.setTitle(headerTitle);

                            // The mask drops the alpha byte before formatting. For example,
                            // bgColor 0xF2123456 becomes "#123456", so the 0.95 alpha passed from
                            // onLoadFailed does not reach the section colors.
                            sectionModel.setBackgroundColor(String.format("#%06X", (0xFFFFFF & bgColor)));
                            sectionModel.setTextColor(String.format("#%06X", (0xFFFFFF & NuncheeThemes.getTextColorByColor(bgColor))));
                            sectionModel.setNumberOfElements(1);

                            if (configuration.getViewPager()) {
                                castItems.add(sectionModel);
                                castItems.add(new Pair<>("hcast", detail.getData().getStaff()));
                            } else {
                                playlistItems.add(sectionModel);
                                playlistItems.add(new Pair<>("hcast", detail.getData().getStaff()));
                            }
                        }

                        String cellType = getRelationsCellType().getCellTypeCode();

                        for (OTTPlaylistDetailModel itemDetail : playlist) {
                            SectionModel sectionModel = new SectionModel();
                            // The index is the header's position in playlistItems at the moment it
                            // is added. See the 2 and 6 in the example above.
                            sectionModel.setIndex(playlistItems.size());
                            sectionModel.setTitle(itemDetail.getTitle());
                            sectionModel.setBackgroundColor(String.format("#%06X", (0xFFFFFF & bgColor)));
                            sectionModel.setNumberOfElements(1);
                            sectionModel.setTextColor(String.format("#%06X", (0xFFFFFF & NuncheeThemes.getTextColorByColor(bgColor))));


                            // In view-pager mode headers are kept only in sectionModels and not
                            // placed in the item list.
                            if (!configuration.getViewPager()) {
                                playlistItems.add(sectionModel);
                            }
                            sectionModels.add(sectionModel);

                            try {
                                // Whatever getItems returns is serialized to JSON and read back as
                                // an OTTPlaylistItemModel array, giving a typed array for both
                                // layouts below.
                                ObjectMapper oMapper = new ObjectMapper();

                                String jsonItems = oMapper.writeValueAsString(itemDetail.getItems());
                                items = oMapper.readValue(jsonItems, OTTPlaylistItemModel[].class);

                                // Horizontal cells and view-pager mode wrap all items in one
                                // OttPlaylist pair per relation. Otherwise each item gets its own
                                // pair.
                                if (FXCollapsiblePlaylistAdapter.isHorizontal(cellType) || configuration.getViewPager()) {

                                    OttPlaylist ottPlaylist = new OttPlaylist(
                                            new FXPagination(),
                                            detail.getData().get_id(),
                                            detail.getData().getType(),
                                            new NuncheeText(itemDetail.getTitle()),
                                            FXOTTPlaylistItem.Companion.emptyObject(),
                                            Arrays.asList(items)
                                    );

                                    playlistItems.add(new Pair<>(cellType, ottPlaylist));
                                } else {

                                    for (int i = 0; i < items.length; i++) {
                                        playlistItems.add(new Pair<>(cellType, items[i]));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // castItems is filled only in view-pager mode when staff exist. The cast
                        // fragment is then always created with view-pager false.
                        if (castItems.size() > 0) {
                            castView.setVisibility(View.VISIBLE);
                            FXOTTCollapsiblePlaylistFragment fragment =
                                    FXOTTCollapsiblePlaylistFragment
                                            .newInstance(castItems,
                                                    toLegacyVersion(configuration),
                                                    actorID,
                                                    bgColor,
                                                    false,
                                                    sectionModels);

                            fragmentManager.beginTransaction()
                                    .replace(R.id.ott_contentDetail_light_frameCast,
                                            fragment)
                                    .commit();
                        } else {
                            castView.setVisibility(View.GONE);
                        }
                        // The main frame is replaced on each call that gets past the checks above,
                        // with the current view-pager flag and section list.
                        if(getActivity()!=null) {
                            fragmentManager.beginTransaction()
                                    .replace(R.id.ott_contentDetail_light_frame, FXOTTCollapsiblePlaylistFragment
                                            .newInstance(playlistItems,
                                                    toLegacyVersion(configuration),
                                                    actorID,
                                                    bgColor,
                                                    configuration.getViewPager(),
                                                    sectionModels))
                                    .commit();
                        }
                    }
                }
    }

    /**
     * Picks the cell type in this order: view pager forces VerticalBackdrop, then the default cell
     * type, then the relations cell type, then HorizontalPoster.
     */
    private PlaylistCellType getRelationsCellType() {
        if (configuration.getViewPager()) {
            return PlaylistCellType.VerticalBackdrop;
        } else if (configuration.getDefaultCellType() != null) {
            return PlaylistCellType.fromCellTypeCode(configuration.getDefaultCellType());
        } else if (configuration.getRelationsCellType() != null) {
            return PlaylistCellType.fromCellTypeCode(configuration.getRelationsCellType());
        } else {
            return PlaylistCellType.HorizontalPoster;
        }
    }

    /**
     * Converts between configuration classes by a Gson JSON round trip. Fields whose JSON names
     * match are copied, and the rest keep the defaults of FXOTTConfiguration. A new copy is made
     * on each call.
     */
    private FXOTTConfiguration toLegacyVersion(OttDetailConfiguration configuration) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(configuration), FXOTTConfiguration.class);
    }

    /**
     * Returns the HSL lightness, from 0 for black to 1 for white, using only the RGB channels. The
     * alpha of the color is ignored.
     */
    public float getLightness(int color){
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        float[] hsl = new float[3];
        ColorUtils.RGBToHSL(r, g, b, hsl);
        return hsl[2];
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(offset) / (float) maxScroll;

        if (bottomSheet != null) {
            if (percentage > 0.5 && bottomSheet.getVisibility() == View.VISIBLE) {
                bottomSheet.setVisibility(View.GONE);
            } else if (percentage <= 0 && bottomSheet.getVisibility() == View.GONE && detail.get__belong().getProvider() != null && detail.get__belong().getProvider().length > 0) {
                bottomSheet.setVisibility(View.VISIBLE);
            }
        }

        handleToolbarAnimation(percentage, maxScroll);
    }

    /**
     * The threshold is set so the toolbar appears once the remaining scroll is less than its
     * height. For example, a 168-pixel toolbar and a 600-pixel range give a ratio of 0.28, so the
     * swap happens above 0.72.
     */
    private void handleToolbarAnimation(float percentage, float maxScroll) {
        float ratioOfToolbarSize = contentDetailTB.getMeasuredHeight() / maxScroll;
        if (percentage > 1 - ratioOfToolbarSize) {
            if (!isToolbarVisible) {
                isToolbarVisible = true;
                // The header fades out over 250 ms while the toolbar fades in over 500 ms.
                // Scrolling back reverses which view fades quickly.
                startAlphaAnimation(headerDataHolderV, 250, View.INVISIBLE, true);
                startAlphaAnimation(contentDetailTB, 500, View.VISIBLE, true);
            }
        } else {
            if (isToolbarVisible) {
                isToolbarVisible = false;
                startAlphaAnimation(contentDetailTB, 250, View.INVISIBLE, true);
                startAlphaAnimation(headerDataHolderV, 500, View.VISIBLE, true);
            }
        }
    }

    /**
     * VISIBLE fades from 0 to 1, and any other target fades from 1 to 0. fillAfter keeps the final
     * alpha. Only a GONE target changes the view's visibility, at the end. INVISIBLE relies on the
     * kept alpha, and the helper never sets VISIBLE itself.
     */
    public static void startAlphaAnimation(final View v, long duration, final int visibility, boolean fillAfter) {
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE)
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);

        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(fillAfter);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (visibility == View.GONE){
                    v.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        v.startAnimation(alphaAnimation);
    }

    @Override
    public void eventRefreshFragment() {
    }

    /**
     * Reads the same keys newInstance writes. A value that is not already a bare ID but contains
     * the deep-link path is cut down to its ID.
     */
    private void getBundle(Bundle bundle) throws IOException {
        if (bundle != null) {
            this.actorID = bundle.getString("actorID");
            this.serializedExtras = bundle.getString("serializedExtras");
            this.finishTrigger = bundle.getString("finishTrigger");
            this.configuration = bundle.getParcelable("configuration");
            if(!simpleIdPattern.matcher(serializedExtras).matches()&&deepLinkPattern.matcher(serializedExtras).find()){
                //handle strip the id from deep link
                try {
                   // This works only when the ID is the second path segment. For example,
                   // contents/ID/details with no scheme gives the segments contents, ID, details.
                   // A longer path leaves the value unchanged, and too few segments throws into
                   // the catch below.
                   List<String> pathSegments = Uri.parse(serializedExtras).getPathSegments();
                   if(pathSegments!=null&&
                           pathSegments.get(1)!=null&&
                           simpleIdPattern.matcher(pathSegments.get(1)).matches()){
                       this.serializedExtras = pathSegments.get(1);
                   }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same keys as onSaveInstanceState. No deep-link parsing is needed here because the saved ID
     * was already normalized.
     */
    private void restoreInstance(Bundle bundle) throws IOException {
        if (bundle != null) {
            this.actorID = bundle.getString("actorID");
            this.serializedExtras = bundle.getString("serializedExtras");
            this.finishTrigger = bundle.getString("finishTrigger");
            this.configuration = bundle.getParcelable("configuration");
        }
    }

    /**
     * These keys must stay identical to those in restoreInstance, getBundle and newInstance, or a
     * recreated fragment loses its ID and configuration.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("actorID", this.actorID);
        outState.putString("serializedExtras", this.serializedExtras);
        outState.putString("finishTrigger", this.finishTrigger);
        outState.putParcelable("configuration", this.configuration);
    }

    /**
     * Builds the single ott_id parameter sent with the view-detail analytics event.
     */
    private HashMap<String, String> createOttParams(@NonNull String itemId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ott_id", itemId);
        return params;
    }

    /**
     * Stores the arguments under the keys getBundle reads. Content arrives later through
     * onCreateView.
     */
    public static FullDetail newInstance(OttDetailConfiguration configuration, String actorID, String serializedExtras, String finishTrigger) {
        FullDetail instance = new FullDetail();
        Bundle args = new Bundle();
        args.putString("actorID", actorID);
        args.putString("serializedExtras", serializedExtras);
        args.putString("finishTrigger", finishTrigger);
        args.putParcelable("configuration", configuration);
        instance.setArguments(args);
        return instance;
    }
}
