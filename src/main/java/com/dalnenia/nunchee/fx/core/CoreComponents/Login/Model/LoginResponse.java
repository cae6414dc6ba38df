/*
 * Holds what a login returns (access and refresh tokens, expiry, token type, the user, and sign-in
 * action and provider strings), and Jackson skips any JSON properties it has no field for. Android
 * can pass it between components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and CREATOR rebuilds an instance through the protected Parcel constructor, which reads
 * them back in that same order.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponse implements Parcelable {

    String accessToken;
    String refreshToken;
    /**
     * Kept as text; nothing in this class parses it into a number or a time.
     */
    String expiresIn;
    String tokenType;
    LoginUserModel user;
    String signInAction;
    String signInProvider;


    /**
     * Parameter order differs from field order: signInAction and signInProvider come before user,
     * so positional callers must follow this signature.
     */
    public LoginResponse(String accessToken, String refreshToken, String expiresIn, String tokenType, String signInAction, String signInProvider, LoginUserModel user) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.signInAction = signInAction;
        this.signInProvider = signInProvider;
        this.user = user;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public LoginUserModel getUser() {
        return user;
    }

    public void setUser(LoginUserModel user) {
        this.user = user;
    }

    /**
     * Neither sign-in field has a setter, so after construction or unparcelling they cannot be
     * changed.
     */
    public String getSignInAction() {
        return signInAction;
    }

    public String getSignInProvider() {
        return signInProvider;
    }

    /**
     * Compares only the four token strings and the user. Two responses that differ only in
     * signInAction or signInProvider are equal. Each check counts two nulls as a match and a
     * single null as a mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LoginResponse that = (LoginResponse) o;

        if (accessToken != null ? !accessToken.equals(that.accessToken) : that.accessToken != null)
            return false;
        if (refreshToken != null ? !refreshToken.equals(that.refreshToken) : that.refreshToken != null)
            return false;
        if (expiresIn != null ? !expiresIn.equals(that.expiresIn) : that.expiresIn != null)
            return false;
        if (tokenType != null ? !tokenType.equals(that.tokenType) : that.tokenType != null)
            return false;
        return user != null ? user.equals(that.user) : that.user == null;

    }

    /**
     * Hashes the same five fields that equals compares, in a fixed order, so equal objects give
     * equal hashes. A null field adds 0, so an instance with every compared field null hashes to
     * 0.
     */
    @Override
    public int hashCode() {
        int result = accessToken != null ? accessToken.hashCode() : 0;
        result = 31 * result + (refreshToken != null ? refreshToken.hashCode() : 0);
        result = 31 * result + (expiresIn != null ? expiresIn.hashCode() : 0);
        result = 31 * result + (tokenType != null ? tokenType.hashCode() : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        return result;
    }

    /**
     * No file descriptors are written by writeToParcel, so there are no special contents to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor: four strings, then the
     * user, then signInAction and signInProvider.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessToken);
        dest.writeString(this.refreshToken);
        dest.writeString(this.expiresIn);
        dest.writeString(this.tokenType);
        // writeParcelable records the object's class before its contents and writes a marker for
        // null, so a missing user survives the round trip.
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.signInAction);
        dest.writeString(this.signInProvider);
    }

    protected LoginResponse(Parcel in) {
        this.accessToken = in.readString();
        this.refreshToken = in.readString();
        this.expiresIn = in.readString();
        this.tokenType = in.readString();
        // The LoginUserModel class loader is needed so readParcelable can find the class named in
        // the parcel.
        this.user = in.readParcelable(LoginUserModel.class.getClassLoader());
        this.signInAction = in.readString();
        this.signInProvider = in.readString();
    }

    /**
     * The Parcelable framework looks up this static field by name. newArray returns an array of
     * nulls for the framework to fill.
     */
    public static final Parcelable.Creator<LoginResponse> CREATOR = new Parcelable.Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel source) {
            return new LoginResponse(source);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };
}
