/*
 * Hands out Retrofit service proxies for the app's REST endpoints, all built from one HttpClient
 * taken from HttpClientHolder when the manager is constructed. Each accessor passes one of the
 * nested interfaces, or AuthAPI or SportsAPI, to createService and returns the result; the manager
 * keeps no other state and caches no proxies. The nested interfaces only declare requests:
 * annotations give the HTTP method and a path relative to the client's base URL, and parameters
 * fill path segments, query strings or the body. A caller gets a proxy, invokes a method to obtain
 * a Call, then executes or enqueues that Call.
 */
package com.dalnenia.nunchee.fx.core;

import android.content.Context;

import com.google.gson.JsonObject;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginModel;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.ReferrerResponse;
import com.dalnenia.nunchee.fx.core.datamodels.EPGModels.FXEPGResponseModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings.FXCarrierBillingPlans;
import com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings.FXCodeConfirmation.FXSMSCodeConfirmation;
import com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings.FXOrderConfirmation.FXOrderConfirmation;
import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject;
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXNewsModels.NewsModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTContentDetailModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistDetailModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.FXSearch.FXSearchQueryModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXSearch.FXSearchResultModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballDetailModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.Player.PlayerDetailModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.Team.TeamDetailModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TeamExtendedModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableModel;
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.datamodels.adversing.AdsModel;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceOrder;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommercePlan;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceProducts;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXVideoJsonModel;
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;
import com.dalnenia.nunchee.fx.core.remote.api.SportsAPI;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class FXServiceManager {


    /**
     * Set once in the constructor and shared by every accessor and by the deprecated
     * setupRestClient(Context).
     */
    private HttpClient httpClient;

    /**
     * Needs no arguments because the client comes from HttpClientHolder.INSTANCE, so every manager
     * works against whatever client that holder returns.
     */
    public FXServiceManager() {
        this.httpClient = HttpClientHolder.INSTANCE.injectHttpClient();
    }

    /**
     * Calls createService anew on every invocation, so callers that need the proxy repeatedly can
     * keep the returned reference.
     */
    public Ott getOTT() {

        return this.httpClient.createService(Ott.class);

    }

    /**
     * Returns the eventsCalls proxy, whose requests all target sport/events/.
     */
    public eventsCalls tokenCallsInstance() {

        return this.httpClient.createService(eventsCalls.class);

    }

    public NewsCalls newsCallsInstance() {

        return this.httpClient.createService(NewsCalls.class);

    }

    public TableCalls tableCallsInstance() {

        return this.httpClient.createService(TableCalls.class);

    }

    public Advertising advertisingInstance() {

        return this.httpClient.createService(Advertising.class);

    }

    public SportsDetails sportsDetailsInstance() {

        return this.httpClient.createService(SportsDetails.class);
    }

    public UserNonToken userNonTokenInstance() {

        return this.httpClient.createService(UserNonToken.class);

    }

    public CarrierBilling getCarrierBilling() {

        return this.httpClient.createService(CarrierBilling.class);

    }

    public SelectTeam selectNotificationsInstance() {

        return this.httpClient.createService(SelectTeam.class);

    }

    public User getUserCallsInstance() {

        return this.httpClient.createService(User.class);
    }

    public Cinematics getCinematicsInstance() {

        return this.httpClient.createService(Cinematics.class);
    }

    public TwitterCalls getTwitterCallsInstance() {

        return this.httpClient.createService(TwitterCalls.class);
    }

    public Search getSearchInstance() {

        return this.httpClient.createService(Search.class);
    }

    public Video getVIDEO() {

        return this.httpClient.createService(Video.class);
    }

    public Commerce getCOMMERCE() {

        return this.httpClient.createService(Commerce.class);
    }

    public AuthAPI getAuthApi() {
        return this.httpClient.createService(AuthAPI.class);
    }

    public SportsAPI getSportsAPI() {
        return this.httpClient.createService(SportsAPI.class);
    }

    /**
     * Ignores the context and returns the Retrofit held by the shared client, the same
     * configuration the accessors use.
     */
    @Deprecated
    public Retrofit setupRestClient(Context context) {
        return this.httpClient.getRetrofit();
    }

    /**
     * Has an empty body, like the two overloads after it, so calling it changes nothing; the
     * client is already set by the constructor.
     */
    @Deprecated
    public void setupRestClient(Context context, boolean nonToken) {
    }

    @Deprecated
    public void setupRestClient() {
    }

    @Deprecated
    public void setupNonTokenRestClient() {
    }

    /**
     * Without type the query goes to search/, with type to search/{type}/, and the third overload
     * adds page; type "news" with page 2 would request search/news/?page=2 with the model as the
     * request body.
     */
    public interface Search {

        @POST("search/")
        Call<FXResponse<FXSearchResultModel>> postSearch(@Body FXSearchQueryModel searchModel);

        @POST("search/{type}/")
        Call<FXResponse<FXSearchResultModel>> postSearch(@Body FXSearchQueryModel searchModel, @Path("type") String type);

        @POST("search/{type}/")
        Call<FXResponse<FXSearchResultModel>> postSearch(@Path("type") String type, @Body FXSearchQueryModel searchModel, @Query("page") int page);

    }


    public interface eventsCalls {


        /**
         * Sends no query parameters at all.
         */
        @GET("sport/events/")
        Call<FXResponse<FXDataObject<EventModel>>> getEventsBy();


        /**
         * Here sortBy, sortByDesc, fields and filterTeams are URL-encoded by Retrofit while args
         * entries and sections go as given; a null value omits its query, so null sortBy drops it,
         * but the primitive division always sends sections=true or sections=false.
         */
        @GET("sport/events/")
        Call<FXResponse<FXDataObject<EventModel>>> getEventsBy(@QueryMap(encoded = true) HashMap<String, String> args, @Query("sortBy") String sortBy, @Query("sortByDesc") String sortByDesc,
                                                               @Query("fields") String fields, @Query("filterTeams") String teams, @Query(value = "sections", encoded = true) boolean division);

        //get events paginated
        @GET("sport/events/")
        Call<FXResponse<FXDataObject<EventModel>>> getEventsBy(@Query("page") int page, @QueryMap(encoded = true) HashMap<String, String> args, @Query(value = "sortBy", encoded = true) String sortBy, @Query(value = "sortByDesc", encoded = true) String sortByDesc,
                                                               @Query(value = "fields", encoded = true) String fields, @Query(value = "sections", encoded = true) boolean division, @Query("filterTeams") String teams);

    }

    public interface NewsCalls {


        /**
         * Like the unpaged getNewsBy with page added first; the sort and fields values are
         * inserted without encoding, so they must already be URL-safe.
         */
        @GET("generic/news/")
        Call<FXResponse<FXDataObject<NewsModel>>> getNewsBy(@Query("page") int page, @QueryMap(encoded = true) HashMap<String, String> args, @Query(value = "sortBy", encoded = true) String sortBy, @Query(value = "sortByDesc", encoded = true) String sortByDesc,
                                                            @Query(value = "fields", encoded = true) String fields);

        /**
         * newsID is not marked encoded, so Retrofit escapes characters such as '/' and the id
         * stays a single path segment.
         */
        @GET("generic/news/{newsID}/")
        Call<FXResponse<NewsModel>> getNewsDetail(@Path("newsID") String newsID);


        @GET("generic/news/")
        Call<FXResponse<FXDataObject<NewsModel>>> getNewsBy(@QueryMap(encoded = true) HashMap<String, String> args, @Query(value = "sortBy", encoded = true) String sortBy, @Query(value = "sortByDesc", encoded = true) String sortByDesc, @Query(value = "fields", encoded = true) String fields);

        /**
         * Shares endpoint and parameters with the unpaged getNewsBy, so which news come back
         * depends only on the args and sort values passed.
         */
        @GET("generic/news/")
        Call<FXResponse<FXDataObject<NewsModel>>> getFeaturedNews(@QueryMap(encoded = true) HashMap<String, String> args, @Query(value = "sortBy", encoded = true) String sortBy, @Query(value = "sortByDesc", encoded = true) String sortByDesc,
                                                                  @Query(value = "fields", encoded = true) String fields);

    }


    /**
     * 'generic/tables/{tableID}' gets a table by ID
     * you can parse the table model from the response
     **/


    public interface TableCalls {

        @GET("generic/tables/{tableID}/")
        Call<FXResponse<TableModel>> getTables(@Path("tableID") String ID);

        /**
         * The path already carries paginate=false and Retrofit appends the args entries after it,
         * so a map {"a":"b"} gives generic/tables/?paginate=false&a=b.
         */
        @GET("generic/tables/?paginate=false")
        Call<FXResponse<FXDataObject<TableModel>>> getTables(@QueryMap(encoded = true) HashMap<String, String> args);



    }

    public interface Advertising {

        /**
         * The parameter named android fills filterBy-platforms and the one named news fills
         * filterBy-sections; both are URL-encoded.
         */
        @GET("ads/banners/")
        Call<FXResponse<FXDataObject<AdsModel>>> getAds(@Query("filterBy-platforms") String android, @Query("filterBy-sections") String news);


    }

    public interface SportsDetails {

        @GET("sport/events/{id}/")
        Call<FXResponse<EventModel>> getEvent(@Path("id") String ID);

        @GET("sport/events/{eventId}/details/")
        Call<FXResponse<FootballDetailModel>> getFootballDetail(@Path("eventId") String eventId);

        @GET("sport/tournaments/{tournamentId}/teams/{teamId}/details/")
        Call<FXResponse<TeamDetailModel>> getFootballTeamDetail(@Path("tournamentId") String tournamentId, @Path("teamId") String teamId);

        /**
         * The season overload puts a seasons segment between tournament and team: ids t, s and k
         * request sport/tournaments/t/seasons/s/teams/k/details/, and the player overloads below
         * follow the same pattern.
         */
        @GET("sport/tournaments/{tournamentId}/seasons/{seasonId}/teams/{teamId}/details/")
        Call<FXResponse<TeamDetailModel>> getFootballTeamDetail(@Path("tournamentId") String tournamentId, @Path("seasonId") String seasonId, @Path("teamId") String teamId);

        @GET("sport/tournaments/{tournamentId}/players/{playerId}/details/")
        Call<FXResponse<PlayerDetailModel>> getFootballPlayerDetail(@Path("tournamentId") String tournamentId, @Path("playerId") String playerId);

        @GET("sport/tournaments/{tournamentId}/seasons/{seasonId}/players/{playerId}/details/")
        Call<FXResponse<PlayerDetailModel>> getFootballPlayerDetail(@Path("tournamentId") String tournamentId, @Path("seasonId") String seasonId, @Path("playerId") String playerId);

    }


    public interface UserNonToken {


        //Login calls
        @POST("auth/users/register/user/")
        Call<FXResponse<LoginResponse>> postRegister(@Body LoginModel registerModel);

        @POST("auth/users/login/user")
        Call<FXResponse<LoginResponse>> postLogin(@Body LoginModel loginModel);

        @POST("auth/users/login/anonymous/")
        Call<FXResponse<LoginResponse>> postAnonymousLogin(@Body LoginModel loginModel);

        /**
         * Both password calls send an FXResponse object as the body, serialized by the client's
         * converter, and read the answer as a Boolean.
         */
        @POST("auth/users/password/recover/")
        Call<FXResponse<Boolean>> postPassword(@Body FXResponse body);

        @POST("auth/users/password/recover/change/")
        Call<FXResponse<Boolean>> postRecoverChangePassword(@Body FXResponse body);

        /**
         * The map itself is the body, so each entry becomes a field of the serialized object.
         */
        @POST("auth/users/login/sso/")
        Call<FXResponse<ReferrerResponse>> postReferrerLogin(@Body Map<String, String> parameters);


        //return the available plans with the non token client
        @GET("commerce/products/availables/")
        Call<FXResponse<FXCarrierBillingPlans>> getAvaliablePlans();

    }

    public interface CarrierBilling {

        //user calls carrier billing PIN
        @GET("auth/users/tcb/pin/")
        Call<FXResponse<FXSMSCodeConfirmation>> getSMSCodeConfirmation(@Query("service") String service);

        /**
         * Posts to the same commerce/orders/ endpoint as Commerce.postOrderReceipt, with an order
         * confirmation payload.
         */
        @POST("commerce/orders/")
        Call<FXResponse<Boolean>> setOrderConfirmation(@Body FXResponse<FXOrderConfirmation> body);

        /**
         * Same endpoint as UserNonToken.getAvaliablePlans and Commerce.getProducts; each interface
         * declares its own response type, and here the data stays a raw JsonObject.
         */
        @GET("commerce/products/availables/")
        Call<FXResponse<JsonObject>> getAvaliablePlans();

        @POST("auth/users/tcb/pinValidation/")
        Call<FXResponse<JsonObject>> setPinValidation(@Body JsonObject body);


        /**
         * Same endpoint as Commerce.allowedCreate, read as a Boolean.
         */
        @GET("commerce/orders/allowedCreate")
        Call<FXResponse<Boolean>> getIfUsarHasActivePlan();
    }


    public interface SelectTeam {

        /**
         * The fixed query paginate=false&fields=tournaments&exclude=true is part of the path, and
         * sortBy is appended after it without encoding.
         */
        @GET("sport/tournaments/?paginate=false&fields=tournaments&exclude=true")
        Call<FXResponse<FXDataObject<TournamentsModel>>> getTournaments(@Query(value = "sortBy", encoded = true) String sortBy);

        @GET("sport/tournaments/{tournamentID}/teams/?paginate=false")
        Call<FXResponse<FXDataObject<TeamExtendedModel>>> getTeamsByTournament(@Path("tournamentID") String tournamentID);

        /**
         * Reads the same auth/users/profile/ endpoint as User.getProfile, parsed into UserProfile
         * instead of a HashMap.
         */
        @GET("auth/users/profile/")
        Call<FXResponse<UserProfile>> getProfile();

    }

    @Deprecated
    public interface User {


        @GET("auth/token/check/")
        Call<FXResponse<Boolean>> checkToken();

        // Refresh Token
        @POST("auth/token/refresh/")
        Call<FXResponse<LoginResponse>> refreshToken();

        //Get profile data
        @GET("auth/users/profile/")
        Call<FXResponse<HashMap>> getProfile();


        //post the profile data
        @PATCH("auth/users/profile/")
        Call<FXResponse<HashMap>> patchProfile(@Body UserProfile user);

        //post the profile data
        @POST("auth/users/profile/")
        Call<FXResponse<HashMap>> putProfile(@Body UserProfile user);



    }

    public interface Cinematics {

        /**
         * Requests generic/cinematics/{PlatformID}/; the overload below adds apiKey as a further
         * path segment, and both return the payload as a JsonObject.
         */
        @GET("generic/cinematics/{PlatformID}/")
        Call<FXResponse<JsonObject>> getMovie(@Path("PlatformID") String PlatformID);

        @GET("generic/cinematics/{PlatformID}/{apiKey}/")
        Call<FXResponse<JsonObject>> getMovie(@Path("PlatformID") String PlatformID, @Path("apiKey") String apiKey);


    }

    public interface TwitterCalls {

        /**
         * The response is a bare Tweet array with no FXResponse wrapper, and the path resolves
         * against the shared client's base URL like every other request here.
         */
        @GET("search/tweets.json")
        Call<Tweet[]> searchByHashtag(@Query("q") String hashtag);


    }

    public interface Video {

        /**
         * The json flag is sent as json=true or json=false; format and quality are URL-encoded and
         * left out when null.
         */
        @GET("assets/videos/{id}/")
        Call<FXResponse<FXVideoJsonModel>> getVideo(@Path("id") String id, @Query("format") String format, @Query("quality") String quality, @Query("json") boolean type);


        @GET("assets/videos/{id}/check/")
        Call<FXResponse<Boolean>> checkVideo(@Path("id") String id);

    }

    public interface Commerce {

        @POST("commerce/orders/")
        Call<FXResponse<Boolean>> postOrderReceipt(@Body FXResponse<FXCommerceOrder> receipt);

        /**
         * Shares its endpoint with both getAvaliablePlans methods, here parsed as an FXDataObject
         * of products.
         */
        @GET("commerce/products/availables/")
        Call<FXResponse<FXDataObject<FXCommerceProducts>>> getProducts();

        @GET("commerce/orders/")
        Call<FXResponse<FXDataObject<FXCommercePlan>>> getOrder();

        @GET("commerce/orders/allowedCreate")
        Call<FXResponse<Boolean>> allowedCreate();

    }

    public interface Ott {

        /**
         * Returns the playlists as an array inside FXResponse rather than as an FXDataObject.
         */
        @GET("generic/playlists/")
        Call<FXResponse<OTTPlaylistModel[]>> getPlaylists();

        @GET("generic/playlists/{playlistsID}/")
        Call<FXResponse<OTTPlaylistModel>> getPlaylist(@Path("playlistsID") String playlistsID);

        /**
         * The path fixes limitItems=9999999 and options is appended after it; unlike the other
         * maps here, options is not marked encoded, so Retrofit escapes its keys and values.
         */
        @GET("ott/contents/{contentID}/details/?limitItems=9999999")
        Call<FXResponse<OTTContentDetailModel>> getContentDetail(@Path("contentID") String contentID, @QueryMap Map<String, String> options);

        /**
         * Sends page as a number, whereas getPlaylistDetails below sends paginate as true or
         * false; in both, args and the sort and fields values are inserted without encoding.
         */
        @GET("generic/playlists/{playlistsID}/details/")
        Call<FXResponse<OTTPlaylistDetailModel>> getPlaylistDetailsByPage(@Path("playlistsID") String playlistsID, @QueryMap(encoded = true) HashMap<String, String> args, @Query(value = "sortBy", encoded = true) String sortBy, @Query(value = "sortByDesc", encoded = true) String sortByDesc,
                                                                          @Query(value = "fields", encoded = true) String fields, @Query(value = "page", encoded = true) int page);

        @GET("generic/playlists/{playlistsID}/details/")
        Call<FXResponse<OTTPlaylistDetailModel>> getPlaylistDetails(@Path("playlistsID") String playlistsID, @QueryMap(encoded = true) HashMap<String, String> args, @Query(value = "sortBy", encoded = true) String sortBy, @Query(value = "sortByDesc", encoded = true) String sortByDesc,
                                                                    @Query(value = "fields", encoded = true) String fields, @Query(value = "paginate", encoded = true) boolean paginate);

        /**
         * end and round are URL-encoded query strings and are omitted when null.
         */
        @GET("ott/epg/{epgID}/details/")
        Call<FXResponse<FXEPGResponseModel>> getEPG(@Path("epgID") String EPGID, @Query("end") String end, @Query("round") String round);

    }
}
