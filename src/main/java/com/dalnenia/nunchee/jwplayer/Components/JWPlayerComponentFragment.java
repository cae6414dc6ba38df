/*
 * Runs a landscape, full-screen video player that resolves a video from the serialized extras
 * argument, asks the injected view model to load it, and plays it in one of three ways.
 * onViewCreated turns the extras into a video URL, keeps its last path segment as videoId, and
 * observes the view model's loading, subscription-required, video and error streams. A received
 * asset is wrapped in a PlayerTarget and re-posted on playerTargetLiveData. That observer either
 * loads a YouTube iframe or a raw embed snippet into a WebView added to rootView, or places a
 * JWPlayerFragment child in videoPlayerFL, and then logs an analytics event. Sneak-peek states
 * from the controller can open the purchase flow or remove the player, and configuration is a
 * static field shared by every instance.
 */
package com.dalnenia.nunchee.jwplayer.Components;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PurchaseProductsExtras;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset;
import com.dalnenia.nunchee.fx.core.datamodels.video.JWPlayerConfiguration;
import com.dalnenia.nunchee.fx.core.datamodels.video.VideoSneakPeek;
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.utils.Dialogs;
import com.dalnenia.nunchee.fx.core.utils.KtUtilsKt;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoPlayerViewModel;
import com.dalnenia.nunchee.fx.jwplayer.R;
import com.dalnenia.nunchee.jwplayer.view.JWPlayerFragment;
import com.dalnenia.nunchee.jwplayer.view.VideoSneakPeekController;
import com.dalnenia.nunchee.jwplayer.view.YouboraJwPlayerFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Also serves as the JWPlayerFragment holder, so the child player reports its first rendered frame
 * back through onFirstFrameLoaded.
 */
public class JWPlayerComponentFragment extends NuncheeFragment implements JWPlayerFragment.JWPLayerHolder {


    /**
     * Pairs an asset with the way it will be played; the int codes are read only by the switch in
     * bindViewModel, where any other value would match no case and show nothing.
     */
    private class PlayerTarget {
        static final int WEB_VIEW_PLAYER = 100;
        static final int JWPLAYER = 200;
        static final int EMBED_PLAYER = 300;

        @NonNull
        final VideoAsset videoAsset;
        final int playerType;


        private PlayerTarget(@NonNull VideoAsset videoAsset, int playerType) {
            this.videoAsset = videoAsset;
            this.playerType = playerType;
        }
    }



    private static final String TAG = "JWPlayerComponent";
    private static final String SERIALIZED_EXTRAS_KEY = "serialized";
    private static final String LICENSE_KEY = "license";
    private static final String CONFIGURATION_KEY = "configuration";
    /**
     * Static, so the value set by newInstance or onCreate is seen by every instance;
     * bindViewModel, closeActivity, retryVideoLoading and setJWPlayerFragment dereference it, so
     * it must be set before the view is created.
     */
    public static JWPlayerConfiguration configuration;
    private static final String YOUTUBE_REGEX = "((https|http)?\\:\\/\\/)?((www\\.)?(youtube\\.com|youtu\\.?be))\\/.+";

    /* ---> Members * ---> * ---> * --->  */
    public String license;
    /**
     * Either exactly 24 hex characters or a URI whose last path segment names the video;
     * handleDeeplink accepts both.
     */
    public String serializedExtras;
    private WebView web;
    private FrameLayout rootView;

    /**
     * Holds the subscriptions to error-dialog action streams; clearing them in onDestroyView stops
     * a late dialog action from finishing the activity.
     */
    private final CompositeDisposable  compositeDisposable = new CompositeDisposable();
    /**
     * Carries the classified asset from the view model's video observer to the player-setup
     * observer, both registered in bindViewModel.
     */
    private MutableLiveData<PlayerTarget> playerTargetLiveData = new MutableLiveData<>();
    /**
     * Reused by retryVideoLoading and by the sneak-peek analytics events.
     */
    private String videoId;

    /**
     * Only setJWPlayerFragment assigns this, so it stays null for web-view and embed targets and
     * removePlayer checks for that.
     */
    protected JWPlayerFragment jwPlayerFragment;

    @Inject
    FxRepository<FXUserOptions> userOptionsRepository;
    @Inject
    RxScheduler scheduler;
    @Inject
    UserReviewManager userReviewManager;
    @Inject
    FxAnalytics fxAnalytics;
    @Inject
    VideoPlayerViewModel videoPlayerViewModel;
    @Inject
    VideoSneakPeekController videoSneakPeekController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reloads the static configuration from the arguments, so it is set even when this
        // instance was not built by newInstance in the current process.
        Bundle bundle = getArguments();
        if(bundle != null){
            license = bundle.getString(LICENSE_KEY);
            serializedExtras = bundle.getString(SERIALIZED_EXTRAS_KEY);
            configuration = bundle.getParcelable(CONFIGURATION_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Activity activity = requireActivity();
        // Forces landscape, full screen and keep-screen-on on the host activity;
        // leaveLandscapeFullscreen later switches orientation and full screen back.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);



        // The root FrameLayout is the container both WebView players are added to, and
        // setJWPlayerFragment looks up videoPlayerFL inside this layout.
        rootView = (FrameLayout) inflater.inflate(R.layout.fragment_video_player, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = handleDeeplink(serializedExtras);
        videoId = Uri.parse(url).getLastPathSegment();
        // Observers are attached in bindViewModel before its last line calls
        // videoPlayerViewModel.onViewCreated, so no early result is missed.
        bindViewModel(videoId);
        bindVideoSneakPeekController();
    }

    private void bindViewModel(String id) {
        // Each target picks a player and a format label for analytics ("yt", "embed", "hls"); only
        // the two WebView paths ask for an app review here.
        playerTargetLiveData.observe(getViewLifecycleOwner(), playerTarget -> {
            switch (playerTarget.playerType) {
                case PlayerTarget.WEB_VIEW_PLAYER :
                    loadWebJWPlayer(rootView, playerTarget.videoAsset.getUrl());
                    trackWebViewPlayer(playerTarget);
                    userReviewManager.askForReviewOnPlayedMedia();
                    break;

                case PlayerTarget.EMBED_PLAYER:
                    loadEmbedPlayer(rootView, playerTarget.videoAsset);
                    trackEmbedPlayer(playerTarget);
                    userReviewManager.askForReviewOnPlayedMedia();
                    break;

                case PlayerTarget.JWPLAYER :
                    setJWPlayerFragment(playerTarget.videoAsset);
                    trackHLSPlayer(playerTarget);
                    break;
            }
        });

        videoPlayerViewModel
                .getLoadingLiveData()
                .observe(getViewLifecycleOwner(), event -> {
                    // getContentIfNotHandled gives null for an event already consumed, so a
                    // redelivered event neither starts nor stops the loading indicator again.
                    Boolean loading = event.getContentIfNotHandled();
                    if (loading != null) {
                        if (loading) {
                            TransitionsIntents.startLoading();
                        } else {
                            TransitionsIntents.stopLoading();
                        }
                    }
                });

        videoPlayerViewModel
                .getSubscriptionRequiredLiveData()
                .observe(getViewLifecycleOwner(), event -> {
                    List<String> products = event.getContentIfNotHandled();
                    if (products == null) {
                        return;
                    }
                    // Restores portrait first, finishes the activity only when the configuration
                    // asks, then hands the required product list to the purchase transition.
                    leaveLandscapeFullscreen();
                    closeActivity();
                    TransitionsIntents.sendProductRequiredTransition(new PurchaseProductsExtras(products));
                });

        videoPlayerViewModel
                .getVideoLiveData()
                .observe(getViewLifecycleOwner(), asset -> {
                    if (asset == null) {
                        return;
                    }
                    // The checks run in order: a URL matching YOUTUBE_REGEX wins even if the
                    // format is "embed"; otherwise the format "embed" selects the embed player;
                    // everything else, including a null URL, goes to JWPlayer.
                    if (asset.getUrl() != null && asset.getUrl().matches(YOUTUBE_REGEX)) {
                        playerTargetLiveData.postValue(new PlayerTarget(asset, PlayerTarget.WEB_VIEW_PLAYER));
                    } else if (asset.getFormat() != null && asset.getFormat().equals("embed")) {
                        playerTargetLiveData.postValue(new PlayerTarget(asset, PlayerTarget.EMBED_PLAYER));
                    } else {
                        playerTargetLiveData.postValue(new PlayerTarget(asset, PlayerTarget.JWPLAYER));
                    }
                });

        videoPlayerViewModel
                .getThrowableLiveData()
                .observe(getViewLifecycleOwner(), event -> {
                    Throwable throwable = event.getContentIfNotHandled();
                    if (throwable != null) {
                        // Portrait is restored at once, but the dialog waits 250 ms; isAdded is
                        // rechecked because the fragment may be detached by then. Any dialog
                        // action finishes the activity and reports the scene closed.
                        leaveLandscapeFullscreen();
                        // A Handler built without a Looper uses the current thread's looper, which
                        // is the main thread here because LiveData observers run there.
                        final Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            if (!isAdded()) {
                                return;
                            }
                            compositeDisposable.add(Dialogs
                                .createAndShowErrorDialog(requireContext(),
                                        getChildFragmentManager(),
                                        throwable,
                                        Utilities.NuncheeDialog.SupportedType.GENERIC)
                                .selectedDialogActionStream()
                                .subscribe(action -> {
                                    requireActivity().finish();
                                    TransitionsIntents.notifySceneClosed();
                                }));
                        }, 250);
                    }
                });
        // configuration must be non-null here; its disable-sneak-peek flag goes with the id so the
        // view model decides whether a preview is loaded.
        videoPlayerViewModel.onViewCreated(id, configuration.isDisableSneakPeek());

    }

    /**
     * Called by the child JWPlayerFragment; only a VideoSneakPeek asset starts the sneak-peek
     * controller and its analytics event, and any other asset is ignored.
     */
    @Override
    public void onFirstFrameLoaded(@NonNull VideoAsset videoAsset) {
        if (videoAsset instanceof VideoSneakPeek){
            this.videoSneakPeekController.loadVideoSneakPeek((VideoSneakPeek) videoAsset);
            trackSneakPeekViewStarts();
        }
    }

    /**
     * The activity stays open when the configuration does not ask to close on transition or when
     * the fragment is no longer attached.
     */
    private void closeActivity() {
        if (!configuration.haveToClosePlayerAtTransition() || getActivity() == null) {
            return;
        }
        getActivity().finish();
    }


    private void bindVideoSneakPeekController() {
        // ShowPaywall restores portrait, may close the activity, opens the purchase flow with the
        // required products and logs a purchase view; EndStream only removes the JW player child
        // and leaves the activity open.
        videoSneakPeekController.getSneakPeekStateLiveData().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof VideoSneakPeekController.VideoSneakPeekUIState.ShowPaywall){
                leaveLandscapeFullscreen();
                List<String> products = ((VideoSneakPeekController.VideoSneakPeekUIState.ShowPaywall) state).getRequiredProducts();
                closeActivity();
                TransitionsIntents.sendProductRequiredTransition(new PurchaseProductsExtras(
                        products
                ));
                fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PURCHASE_PRODUCTS_VIEW.getLabel(), null);
            } else if (state instanceof VideoSneakPeekController.VideoSneakPeekUIState.EndStream){
                removePlayer();
                trackSneakPeekEnds();
            }
        });
    }

    private void trackSneakPeekViewStarts(){
        HashMap<String, String> params = new HashMap<>();
        params.put("video_id", videoId);
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.SNEAK_PEEK_VIEW.getLabel(), params);
    }

    private void trackSneakPeekEnds(){
        HashMap<String, String> params = new HashMap<>();
        params.put("video_id", videoId);
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.SNEAK_PEEK_ENDS.getLabel(), params);
    }

    private void removePlayer() {
        if(jwPlayerFragment!= null){
            // jwPlayerFragment is not cleared after removal, so a later call would remove the same
            // instance again.
            getChildFragmentManager().beginTransaction().remove(jwPlayerFragment).commit();
        }
    }

    private void trackWebViewPlayer(PlayerTarget target){
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.VIDEO_PLAYER_DATA.getLabel(), createPlayerDataParams(target, "yt"));
    }

    private void trackHLSPlayer(PlayerTarget target){
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.VIDEO_PLAYER_DATA.getLabel(), createPlayerDataParams(target, "hls"));
    }

    private void trackEmbedPlayer(PlayerTarget target){
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.VIDEO_PLAYER_DATA.getLabel(), createPlayerDataParams(target, "embed"));
    }

    /**
     * Shared by the three track methods, which differ only in the format label; a YouTube target
     * gives video_id, video_name and format "yt".
     */
    private HashMap<String, String> createPlayerDataParams(PlayerTarget target, String playerFormat){
        HashMap<String, String> params = new HashMap<>();
        params.put("video_id", target.videoAsset.getVideoId());
        params.put("video_name", target.videoAsset.getAssetTitle());
        params.put("format", playerFormat);
        return params;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadWebView(){
        web = new WebView(getActivity());
        web.setWebChromeClient(new WebChromeClient());
        web.setWebViewClient(new WebViewClient());
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web.getSettings().setLoadsImagesAutomatically(true);
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setAllowContentAccess(true);
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        web.getSettings().setAllowUniversalAccessFromFileURLs(false);
        web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setPluginState(WebSettings.PluginState.ON);
        web.getSettings().setBuiltInZoomControls(false);
        // Logs console output and shows JavaScript alerts as dialogs, confirming the JsResult
        // right away so the page does not wait on the alert.
        web.setWebChromeClient(new WebChromeClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d(TAG, "onConsoleMessage: " + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                Log.d(TAG, message);
                new AlertDialog.Builder(view.getContext())
                        .setMessage(message)
                        .setCancelable(true)
                        .show();
                result.confirm();
                return true;
            }
        });
        // Returning false lets the WebView load every navigation itself. The SSL handler leaves
        // the outcome to the base class and only adds a log line.
        web.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                Log.d(TAG, "shouldOverrideUrlLoading: ");
                return false;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                Log.d(TAG, "onReceivedSslError: " + sslError.toString());
            }
        });
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
    }

    public void loadWebJWPlayer(FrameLayout container, String videoAsset){
        Log.d(TAG, "loadWebJWPlayer: " + videoAsset);
        loadWebView();
        Uri videoUri = Uri.parse(videoAsset);
        String videoId = videoUri.getQueryParameter("v");
        if (videoId == null) {
            videoId = videoUri.getLastPathSegment();
        }
        String youtubeParams = "?autoplay=1&controls=1&fs=1&iv_load_policy=3&rel=0&showinfo=0&showsearch=0";
        String videoSrc = "https://www.youtube.com/embed/"+videoId+youtubeParams;
        String html = "<html><iframe width='100%' height='95%' src='"+videoSrc+"' frameborder='0' allow='accelerometer; autoplay; encrypted-media; gyroscope;' allowfullscreen='true'></iframe></html>";
        // The page is loaded without a base URL, so the iframe's src carries the absolute embed
        // URL with the fixed player parameters.
        web.loadData(html, "text/html", "utf-8");
        container.addView(web);
        // Layout params exist only once the view is added, so the size is set after addView; both
        // sides fill the container.
        ViewGroup.LayoutParams layoutParams = web.getLayoutParams();
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        web.setBackgroundColor(Color.BLACK);
        web.setVisibility(View.VISIBLE);
        web.onResume();
        web.resumeTimers();
        // Hides the loading indicator as soon as the view is attached, without waiting for the
        // page to finish.
        TransitionsIntents.stopLoading();
    }

    public void retryVideoLoading() {
        // Reloads the same videoId, passing true as the second argument along with the
        // configuration's disable-sneak-peek flag.
        videoPlayerViewModel.reloadVideo(videoId, true, configuration.isDisableSneakPeek());
    }


    protected void setJWPlayerFragment(@NonNull VideoAsset videoAsset) {
        // A detached fragment returns early, because getString and getChildFragmentManager need an
        // attached fragment; the license argument wins, falling back to the jwplayer_license
        // string resource.
        if(!isAdded()){ return; }
        String mLicense = license == null ? getString(R.string.jwplayer_license) : license;

        // The Youbora variant is used only when it is active and its account code is neither null
        // nor empty.
        if(configuration.isYouboraActive() && !TextUtils.isEmpty(configuration.getYouboraAccountCode())){
            jwPlayerFragment = YouboraJwPlayerFragment.Companion.newInstance(configuration, videoAsset, mLicense);
        } else {
            jwPlayerFragment = JWPlayerFragment.Companion.newInstance(configuration, videoAsset, mLicense);
        }

        // replace swaps out any child already in videoPlayerFL, so a second JWPLAYER target takes
        // the place of the first.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.videoPlayerFL, jwPlayerFragment)
                .commit();
    }


    protected void loadEmbedPlayer(FrameLayout container, VideoAsset videoAsset){
        // A null embed leaves the screen without any player.
        if(videoAsset.getEmbed() == null){ return; }

        loadWebView();
        String script = "";
        String url = "";
        if( videoAsset.getEmbed() .contains("<script") ) {
            int scriptEnd = videoAsset.getEmbed().indexOf("</script>");
            if (scriptEnd < 0) {
                scriptEnd = videoAsset.getEmbed().length();
            }
            script = videoAsset.getEmbed().substring(videoAsset.getEmbed().indexOf("<script"), scriptEnd);
            Pattern pattern = Pattern.compile("\\b(https).*(.js)\\b", Pattern.CASE_INSENSITIVE);
            Matcher m = pattern.matcher(script);
            if(m.find()){
                url = m.group();
            }
        }
        String html  = videoAsset.getEmbed();
        Document doc = Jsoup.parseBodyFragment(videoAsset.getEmbed());
        // With an iframe, it is stretched to fill the view, given autoplay and fullscreen
        // permissions and its inline style cleared; only the iframe and all script tags are kept,
        // and other markup is dropped. Without an iframe, the raw snippet gets a style rule that
        // caps div size to the view.
        Element body = doc.getElementsByTag("iframe").first();
        if(body != null){
            body.attr("width", "100%");
            body.attr("height", "100%");
            body.attr("frameborder", "0");
            body.attr("allow", "accelerometer; autoplay; encrypted-media; gyroscope;");
            body.attr("allowfullscreen", true);
            body.attr("style", "");
            Elements script2 = doc.getElementsByTag("script");
            html = body.outerHtml() + script2.outerHtml();
        } else {
            String style = "<style>div{max-height: 100%;max-width: 100%;}</style>";
             html = style+html;
        }

        // The script URL found above is used as the base URL for relative references in the
        // snippet.
        web.loadDataWithBaseURL(url, html, "text/html", "utf-8", null);
        container.addView(web);
        ViewGroup.LayoutParams layoutParams = web.getLayoutParams();
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        web.setBackgroundColor(Color.BLACK);
        web.setVisibility(View.VISIBLE);
        web.onResume();
        web.resumeTimers();
        TransitionsIntents.stopLoading();
    }

    @Override
    public void eventRefreshFragment() {
    }

    /**
     * Undoes the landscape and full-screen settings from onCreateView before leaving for the
     * purchase flow or showing an error.
     */
    private void leaveLandscapeFullscreen() {
        Activity activity = getActivity();
        if(activity != null){
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }
    /**
     * Adds video_id only when the id is non-empty, so a null or empty id yields an empty map.
     */
    private HashMap<String, String> createSimpleVideoIdParams(String videoId) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(videoId)) {
            params.put("video_id", videoId);
        }
        return params;
    }

    /**
     * Only value affects the result, which is the application's base URL + "assets/videos/" +
     * value.
     */
    public static String generateVideoUrl(Context context, String value , String param){
        return FXCoreApplication.getInstance().getBaseUrl() + "assets/videos/" + value;
    }

    private String handleDeeplink(final String uri) {
        Pattern pattern = Pattern.compile("^[0-9a-fA-F]{24}$");
        String body = null;
        if (uri == null)
            return body;
        Matcher matcher = pattern.matcher(uri);
        if (matcher.matches()){
            body = generateVideoUrl(getActivity(), uri, null);
        } else {
            try {
                Uri uri2 = Uri.parse(uri);
                Log.d("JWPlayer", Utilities.generateVideoUrl(getActivity(), uri2.getLastPathSegment(), null));
                body = generateVideoUrl(getActivity(), uri2.getLastPathSegment(), null);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return body;
    }

    /**
     * Releases the view's resources: the dialog subscriptions, the WebView and the sneak-peek
     * controller. Setting web to null keeps onDestroy from destroying it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
        if (web != null) {
            web.destroy();
            web = null;
        }
        videoSneakPeekController.dispose();
    }

    @Override
    public void onDestroy() {
        if (web != null) {
            web.destroy();
            web = null;
        }
        super.onDestroy();
        videoSneakPeekController.dispose();
    }

    /**
     * args is the same Bundle object given to setArguments, so the configuration put in after that
     * call still reaches onCreate; it is also assigned to the static field right away.
     */
    public static JWPlayerComponentFragment newInstance(FxBaseModuleConfiguration config, String actorId, String serializedExtras, String finishTrigger, String license) {

        JWPlayerComponentFragment fragment = new JWPlayerComponentFragment();
        Bundle args = new Bundle();
        args.putString(SERIALIZED_EXTRAS_KEY, serializedExtras);
        args.putString(LICENSE_KEY, license);
        fragment.setArguments(args);
        configuration = KtUtilsKt.getParsedOptionsJava(config, JWPlayerConfiguration.class);
        args.putParcelable(CONFIGURATION_KEY, configuration);

        return fragment;
    }
}
