package com.dalnenia.nunchee.fx.core.Transitions;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PurchaseProductsExtras;

/**
 * This class contains all the constants and helper methods to send transition intents in FX Core.
 */
public class TransitionsIntents {

    /** Content selected transition.
     */
    public static final String CONTENT_SELECTED_TRANSITION = "com.dalnenia.nunchee.fx.ott.ContentSelected";

    /** Playlist detail transition.
     */
    public static final String PLAYLIST_DETAIL_TRANSITION = "com.dalnenia.nunchee.fx.playlists.PlaylistListSelected";

    /** The request code for dialogs.
     */
    public static final int DIALOG_REQUEST_CODE = 9001;

    /** An alternative dialog result code, including error
     */
    public static final int DIALOG_RESULT_CODE_ERROR = 0;

    /** An alternative dialog result code, including success
     */
    public static final int DIALOG_RESULT_CODE_SUCCESS = 1;

    /** An alternative dialog result code, including cancel
     */
    public static final int DIALOG_RESULT_CODE_CANCEL = 2;

    public static final String ACTIVITY_ID = "ACTIVITY_ID";

    public static final String ON_FINISH_TRIGGER_CLOSE_SCENE = "ON_FINISH_TRIGGER_CLOSE_SCENE";

    /**
     * Receivers match on the value "setResultModel", not on the constant's name.
     */
    public static final String SET_RESULT_MODEL_TO_ACTIVITY = "setResultModel";

    /**
     * This constant is the key to identify the sender actor.
     */
    public static final String ACTOR_ID = "actorSender";

    /**
     * Login expired transition.
     */
    public static final String LOGIN_EXPIRE_TRANSITION = "com.dalnenia.nunchee.fx.core.FXCoreLoginExpireNotification";

    /**
     * Login success transition.
     */
    public static final String LOGIN_SUCCESS_TRANSITION = "com.dalnenia.nunchee.fx.core.FXCoreLoginSuccessNotification";

    /**
     * This is the action sent by sendProductSubscriptionTransition.
     */
    public static final String PRODUCT_SUBSCRIPTION_TRANSITION = "com.dalnenia.nunchee.fx.commerce.FirstFinish";

    /**
     * Logout transition.
     */
    public static final String LOGOUT_TRANSITION = "com.dalnenia.nunchee.fx.core.FXCoreLogoutNotification";

    /**
     * Forgot password transition.
     */
    public static final String GO_TO_PASSWORD_RECOVERY = "com.dalnenia.nunchee.fx.core.FXCoreForgotPasswordNotification";

    /**
     * Register transition.
     */
    public static final String GO_TO_REGISTER = "com.dalnenia.nunchee.fx.core.FXCoreRegisterNotification";

    /**
     * Trivias authentication transition.
     */
    public static final String TRIVIAS_AUTHENTICATION = "DrawerProp.Item.TriviasAuthentication";
    /**
     * Trivias authentication finish
     */
    public static final String TRIVIAS_AUTHENTICATION_FINISH = "TriviasAuthenticationFinish";

    public static final String FULLSCREEN_LOADER_START = "FULLSCREEN_LOADER_START";

    public static final String FULLSCREEN_LOADER_STOP = "FULLSCREEN_LOADER_STOP";

    /**
     * This is the action sent by sendWatchlistItemProductRequiredTransition.
     */
    public static final String WATCHLIST_ITEM_PRODUCT_REQUIRED_TRANSITION = "com.dalnenia.nunchee.fx.core.FXWatchlistItemProductRequired";

    /**
     * Trivias list transition.
     */
    public static final String TRIVIAS_LIST = "DrawerProp.Item.TriviasList";

    /**
     * Trivias message dialog transition.
     */
    public static final String TRIVIAS_MESSAGE_DIALOG = "DrawerProp.Item.TriviasMessageAlert";

    /**
     * Trivias poll details transition.
     */
    public static final String TRIVIAS_POLLS_DETAILS = "com.dalnenia.nunchee.fx.quiz.showPoll";

    /**
     * Trivias quiz details transition.
     */
    public static final String TRIVIAS_QUIZ_DETAILS = "com.dalnenia.nunchee.fx.quiz.showQuiz";

    /**
     * Trivias quiz message transition.
     */
    public static final String TRIVIAS_QUIZ_MESSAGE = "com.dalnenia.nunchee.fx.quiz.message";

    /**
     * Trivias quiz ranking transition.
     */
    public static final String TRIVIAS_QUIZ_RANKING = "com.dalnenia.nunchee.fx.quiz.quizRanking";

    public static final String REFRESH = "com.dalnenia.nunchee.fx.core.FXModuleViewControlerShouldRefresh";

    /**
     * The value differs from REFRESH only by its "backView" suffix, so the two are separate
     * actions and one never triggers the other's receivers.
     */
    public static final String REFRESH_BACK_VIEW = "com.dalnenia.nunchee.fx.core.FXModuleViewControlerShouldRefreshbackView";


    /**
     * TEAM ITEM selected transition.
     */

    public static final String TEAM_SELECTED_TRANSITION = "com.dalnenia.nunchee.fx.sportsdetails.FXTeamSelected";

    public static final String FOLLOW_TEAMS_TRANSITION = "com.dalnenia.nunchee.fx.sportsdetails.FollowTeam";

    public static final String FAVORITE_TEAM_TRANSITION = "com.dalnenia.nunchee.fx.sportsdetails.FavoriteTeam";


    /**
     * PLAYER ITEM selected transition.
     */

    public static final String PLAYER_SELECTED_TRANSITION = "com.dalnenia.nunchee.fx.sportsdetails.FXPlayerSelected";

    /**
     * Teminos y condiciones transition.
     */
    public static final String TERMINOS_CONDICIONES = "DrawerProp.Item.TerminosCondiciones";


    /**
     * Team selection finished transition.
     */

    public static final String FINISH_TRIGGER_TEAM_SELECTED = "com.dalnenia.nunchee.fx.core.TeamSelectionFinish";

    /**
     * Tournament selection finished transition.
     */

    public static final String FINISH_TRIGGER_TOURNAMENT_SELECTION = "com.dalnenia.nunchee.fx.core.TournamentSelectionFinish";

    /**
     * Push selection finished transition.
     */

    public static final String FINISH_TRIGGER_PUSH_SELECTED = "com.dalnenia.nunchee.fx.core.PushSelectionFinish";


    /**
     * Tournament detail transition.
     */

    public static final String TOURNAMENT_DETAIL_TRANSITION = "com.dalnenia.nunchee.fx.core.TournamentDetail";


    /**
     * MEDIA selected transition.
     */

    public static final String MEDIA_SELECTED_TRANSITION = "com.dalnenia.nunchee.fx.core.FXModuleViewControlerMediaSelected";

    /**
     * Entity selected transition.
     */

    public static final String ENTITY_SELECTED_TRANSITION = "com.dalnenia.nunchee.fx.core.FXModuleViewControlerEntitySelected";

    /**
     * Media Playlist selected transition.
     */
    public static final String MEDIA_PLAYLIST_SELECTED_TRANSITION = "com.dalnenia.nunchee.fx.core.FXModuleViewControllerMediaListSelected";

    /**
     * Product required
     *
     */
    public static final String PRODUCT_REQUIRED_TRANSITION = "com.dalnenia.nunchee.fx.core.FXProductRequired";

    /**
     * Payment product list
     */
    public static final String PAYMENT_PRODUCT_LIST_TRANSITION = "com.dalnenia.nunchee.fx.payment.list";

    /**
     * Telefonica Chile carrier billing payment
     */
    public static final String PAYMENT_PRODUCT_TELEFONICA_CL_CB = "com.dalnenia.nunchee.fx.payment.cl.telefonica.carrierbilling";

    /**
     * This constant is the key for the deep link extra.
     */
    public static final String DEEP_LINK = "deepLink";

    /**
     * This constant is the key for the extras payload of an intent.
     */
    public static final String EXTRAS = "extras";

    public static final String ON_ACTIVITY_RESULT = "ON_ACTIVITY_RESULT";

    public static final String ON_ACTIVITY_RESULT_EXTRAS = "ON_ACTIVITY_RESULT_EXTRAS";

    /**
     * Dismiss all dialogs transition.
     */
    public static final String DISMISS_ALL_DIALOGS = "DISMISS_ALL_DIALOGS";


    public static final String CHECK_TOKEN_FAILED = "CHECK_TOKEN_FAILED";


    /**
     * News item selected transition.
     */
    public static final String NEWS_SELECTED_TRANSITION = "com.dalnenia.nunchee.fx.news.FXNewsListItemSelected";

    /**
     * Sends an intent with no extras through LocalBroadcastManager, so only receivers registered
     * in this app process for FULLSCREEN_LOADER_START get it. Each start is meant to be matched by
     * a later stopLoading call.
     */
    public static void startLoading() {
        Intent intent = new Intent(FULLSCREEN_LOADER_START);
        LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * Counterpart of startLoading. Receivers tell the two apart only by the action string, so
     * FULLSCREEN_LOADER_START and FULLSCREEN_LOADER_STOP must keep distinct values.
     */
    public static void stopLoading() {
        Intent intent = new Intent(FULLSCREEN_LOADER_STOP);
        LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * This method sends a transition to notify that the scene was closed.
     */
    public static void notifySceneClosed() {
        // This action is a literal with no matching constant here, so receivers have to register
        // for exactly "SceneClosed".
        Intent intent = new Intent("SceneClosed");
        LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * This method broadcasts an intent with an action of FX Product required.
     */
    public static void sendProductRequiredTransition() {
        // Passing null means the EXTRAS extra is left off entirely, so receivers must handle the
        // key being absent.
        sendProductRequiredTransition(null);
    }

    /**
     * This method broadcasts an intent with an action of FX Product required.
     */
    public static void sendProductRequiredTransition(PurchaseProductsExtras purchaseProductsExtras) {

        Intent intent = new Intent(PRODUCT_REQUIRED_TRANSITION);
        if(purchaseProductsExtras != null) {
            // The payload travels as a JSON string under EXTRAS, not as a Parcelable. Receivers
            // have to read it with getStringExtra and parse it back into PurchaseProductsExtras
            // with Gson.
            String purchaseProductsExtrasString = new Gson().toJson(purchaseProductsExtras);
            intent.putExtra(EXTRAS, purchaseProductsExtrasString);
        }
        // LocalBroadcastManager delivers only inside this process, and only to receivers
        // registered for PRODUCT_REQUIRED_TRANSITION.
        LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * This method broadcasts an intent with an action of FX Watchlist Item Product required.
     */
    public static void sendWatchlistItemProductRequiredTransition() {
        // Passing null means the broadcast carries no EXTRAS extra.
        sendWatchlistItemProductRequiredTransition(null);
    }

    /**
     * This method broadcasts an intent with an action of FX Watchlist Item Product required.
     */
    public static void sendWatchlistItemProductRequiredTransition(PurchaseProductsExtras purchaseProductsExtras) {

        // This follows the same JSON-under-EXTRAS format as sendProductRequiredTransition but uses
        // its own action. Receivers of PRODUCT_REQUIRED_TRANSITION never see it.
        Intent intent = new Intent(WATCHLIST_ITEM_PRODUCT_REQUIRED_TRANSITION);
        if(purchaseProductsExtras != null) {
            String purchaseProductsExtrasString = new Gson().toJson(purchaseProductsExtras);
            intent.putExtra(EXTRAS, purchaseProductsExtrasString);
        }
        LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * Broadcasts PRODUCT_SUBSCRIPTION_TRANSITION with no extras, so receivers get only the action.
     */
    public static void sendProductSubscriptionTransition() {

        Intent intent = new Intent(PRODUCT_SUBSCRIPTION_TRANSITION);
        LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * Broadcasts GO_TO_PASSWORD_RECOVERY with no extras.
     */
    public static void sendPasswordRecoveryTransition() {

        Intent intent = new Intent(GO_TO_PASSWORD_RECOVERY);
        LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent);
    }

}
