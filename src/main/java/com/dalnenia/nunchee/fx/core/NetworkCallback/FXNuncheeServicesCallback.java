/*
 * Retrofit callback base that routes each reply to onSuccess or onError and applies app-wide
 * handling for session and payment error codes before onError runs. onResponse counts a reply as a
 * success only when the HTTP status is 2xx and the body carries no error. Otherwise it builds an
 * FXError from the body or the raw error body, fills empty texts and dispatches on the error code.
 * An expired token triggers refreshToken, which stores the new tokens and replays a clone of the
 * original call with this same callback, so subclasses see only the replayed result.
 * Session-ending errors go out as a local broadcast.
 */
package com.dalnenia.nunchee.fx.core.NetworkCallback;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.FXServiceManager;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText;
import com.dalnenia.nunchee.fx.core.datamodels.video.SneakPeekHandler;
import com.dalnenia.nunchee.fx.core.utils.LocalizedString;
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class FXNuncheeServicesCallback<T> implements Callback<FXResponse<T>> {

    private static final String TAG = "NuncheeCallback";

    /**
     * Compared against FXError.getCode(), except DeleteTokenErrorCode, which is compared against
     * the HTTP status. These fields are public and non-final, so any code can reassign them.
     */
    public static int NoAppVersionErrorCode = 40110;
    public static int AppDeprecatedErrorCode = 40111;
    public static int UpdateRequiredErrorCode = 40112;
    public static int DeleteTokenErrorCode = 401;
    public static int SessionLimitExceeded = 40199;
    public static int TokenDoesntExistsErrorCode = 4017;
    public static int ExpiredTokenErrorCode = 4018;
    public static int CarrierBillingRequired = 42215;
    public static int ProductAlreadyPurchased = 42217;
    static final int ERROR_AVAILABLE_FILTERED_BY_SIM = 4042;
    public static int RequestDataDoesntExist = 4041;
    /**
     * Derived from RequestDataDoesntExist: 4041 + 2 = 4043.
     */
    public static int PaymentRequired = RequestDataDoesntExist + 2;

    public abstract void onSuccess(Call<FXResponse<T>> call, FXResponse<T> response);

    public abstract void onError(Call<FXResponse<T>> call, FXError error);

    @Override
    public void onResponse(Call<FXResponse<T>> call, Response<FXResponse<T>> response) {
        // A 2xx reply whose body contains an error object is still treated as a failure.
        if(response.isSuccessful() && response.body().getError() == null){
            onSuccess(call,response.body());
        }
        else{
            // A 2xx reply carries its error in the body; otherwise starts as an empty FXError so
            // there is an object to fill in even if both parses fail.
            FXError error = response.isSuccessful() ? response.body().getError() : new FXError();
            ObjectMapper objectMapper = new ObjectMapper();

            // The error body can only be read once, so keep it for the fallback parse
            String errorBodyString = null;
            // For a 2xx reply Retrofit's errorBody() is null, so this block throws at once. The
            // fallback below then fails too, which leaves the body's own error in place.
            try {
                errorBodyString = response.errorBody().string();
                FXResponse errorReponse = objectMapper.readValue(errorBodyString,FXResponse.class);
                if (errorReponse.getError() != null) {
                    error = errorReponse.getError();
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // Fallback for error bodies that are a bare FXError rather than one wrapped in
                    // FXResponse.
                    error = objectMapper.readValue(errorBodyString,FXError.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Blank defaults let onError implementations and loginExpired read these fields
            // without null checks.
            if(error.getUserMessage() == null){
                error.setUserMessage(new NuncheeText(""));
            }
            if(error.getInfo() == null){
                error.setInfo(new NuncheeText(""));
            }
            if(error.getErrorDescription() == null){
                error.setErrorDescription("");
            }

            // Refreshes when the server reports an expired token, or when the HTTP status is 401
            // and no error code was parsed (code 0). Returning here skips onError; the outcome
            // arrives later through the replayed call.
            if(error.getCode() == ExpiredTokenErrorCode || (response.code() == DeleteTokenErrorCode && error.getCode() == 0)){
                refreshToken(call,this);
                return;
            }
            else if(error.getCode() == TokenDoesntExistsErrorCode){
                loginExpired();
            }
            else if(error.getCode() == SessionLimitExceeded){
                loginExpired(error);
            }
            else if(error.getCode() == NoAppVersionErrorCode || error.getCode() == AppDeprecatedErrorCode || error.getCode() == UpdateRequiredErrorCode){
                // No client-side handling for these codes
            }
            else if(error.getCode() == ProductAlreadyPurchased){
                // No client-side handling for this code
            }
            else if(error.getCode() == PaymentRequired){
                // A payment error first tries to show a sneak peek of the video. The
                // product-required transition fires only if no peek was shown, and onError still
                // runs afterwards.
                if(!SneakPeekHandler.showSneakPeekForVideo(error)){
                    TransitionsIntents.sendProductRequiredTransition();
                }
            }

            onError(call,error);
        }
    }

    /**
     * Needs a stored user with a refresh token and token type; without them the session is treated
     * as expired. When offline it returns with no retry and no call to onError, so the caller
     * hears nothing back for that request.
     */
    private void refreshToken(final Call<FXResponse<T>> oldCall, final FXNuncheeServicesCallback callback){
        UserData user = UserData.getUser(FXCoreApplication.getInstance());

        if(user == null || user.getRefreshToken() == null || user.getTokenType() == null){
            loginExpired();
            return;
        }

        NetworkConnection networkConnection = new NetworkConnection(FXCoreApplication.getInstance());
        if(!networkConnection.isNetworkOnline()){
            return;
        }

        FXServiceManager serviceManager = new FXServiceManager();
        serviceManager.setupRestClient(FXCoreApplication.getInstance(),true);

        // The refresh request uses this same callback class, so its own error replies pass through
        // onResponse first, and then onError below ends the session.
        serviceManager.getUserCallsInstance().refreshToken().enqueue(new FXNuncheeServicesCallback<LoginResponse>() {
            @Override
            public void onSuccess(Call<FXResponse<LoginResponse>> call, FXResponse<LoginResponse> response) {
                UserData userData = new UserData();
                userData.setAccessToken(response.getData().getAccessToken());
                userData.setExpiresIn(response.getData().getExpiresIn());
                userData.setRefreshToken(response.getData().getRefreshToken());
                userData.setTokenType(response.getData().getTokenType());
                userData.setUserId(response.getData().getUser().get_id());
                // The role is copied only when the rbac map has a "role" key; otherwise the stored
                // user gets none.
                if(response.getData().getUser().getRbac().containsKey("role")){
                    userData.setUserRole((String) response.getData().getUser().getRbac().get("role"));
                }

                // The new credentials and profile are stored before the original call is replayed.
                UserData.addUser(FXCoreApplication.getAppContext(),userData);
                UserProfile.setProfile(response.getData().getUser().getProfile());

                // A Retrofit Call can run only once, so a clone is enqueued. It reports to the
                // original callback, and its reply goes through onResponse again.
                oldCall.clone().enqueue(callback);
            }

            @Override
            public void onError(Call<FXResponse<LoginResponse>> call, FXError error) {
                loginExpired();
            }

            @Override
            public void onFailure(Call<FXResponse<LoginResponse>> call, Throwable t) {
                loginExpired();
            }
        });
    }

    private void loginExpired() {
        loginExpired(null);
    }

    /**
     * Sends the login-expired action through LocalBroadcastManager, so only receivers inside this
     * app get it. When an error is given, its localized user message travels under the "extras"
     * key.
     */
    private void loginExpired(FXError error) {
        Intent intent = new Intent("com.dalnenia.nunchee.fx.core.FXCoreLoginExpireNotification");
        if (error != null) {
            String errorMessage = LocalizedString.getLocalizedString(error.getUserMessage());
            intent.putExtra("extras", errorMessage);
        }
        LocalBroadcastManager.getInstance(FXCoreApplication.getAppContext()).sendBroadcast(intent);
    }

}
