/*
 * Loads the signed-in user's profile as soon as it is built. It hands the response to a list
 * adapter and to UserProfile, and exposes loading and empty flags for data binding. getProfile
 * checks connectivity, calls the API on the io scheduler and handles the callbacks on the main
 * thread. The success and error callbacks update the adapter and flags. onCleared disposes the
 * subscription captured in onSubscribe.
 */
package com.dalnenia.nunchee.fx.core.components.profile.viewmodel

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnenia.nunchee.fx.core.CoreComponents.ForgotPassword.NuncheeStyleText
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.NetworkCallback.NuncheeObserver
import com.dalnenia.nunchee.fx.core.components.profile.configuration.ProfileConfiguration
import com.dalnenia.nunchee.fx.core.components.profile.view.adapter.ProfileListAdapter
import com.dalnenia.nunchee.fx.core.datamodels.FXError
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Remote.ApiInstance
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ProfileViewModel : ViewModel() {

    /**
     * Assigned only in onSubscribe, so it stays uninitialized when the device was offline.
     */
    lateinit var disposable: Disposable
    /**
     * True while a request is running. It is cleared on completion, on error and in the offline
     * branch; isLoading is set only by the network callbacks.
     */
    val loadingVisibility: ObservableBoolean = ObservableBoolean(false)
    val isLoading = MutableLiveData<Boolean>()

    val isEmpty: ObservableBoolean = ObservableBoolean(false)
    val hasToShowPayButton: ObservableBoolean = ObservableBoolean(false)
    val postListAdapter: ProfileListAdapter = ProfileListAdapter()
    /**
     * Read when the success callback runs, not when the request starts. A value set after
     * construction but before the response arrives is therefore still passed to the adapter.
     */
    var configuration:ProfileConfiguration? = null

    /**
     * The load starts during construction, while configuration is still null.
     */
    init {
        getProfile()
    }

    fun getProfile() {
        loadingVisibility.set(true)
        if(NetworkConnection(FXCoreApplication.getAppContext()).isNetworkOnline()){
            // Observing on the main thread is required, because the callbacks set
            // MutableLiveData.value, which may only be called on the main thread.
            ApiInstance().userEndpoints.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NuncheeObserver<FXResponse<HashMap<Any, Any>>>() {
                    override fun onNuncheeSuccess(response: FXResponse<HashMap<Any, Any>>) {
                        Log.d(this.javaClass.simpleName, "success")

                        // The same response map fills the adapter and is also stored through
                        // UserProfile.setProfile.
                        postListAdapter.setData(response.data,configuration)
                        UserProfile.setProfile(response.data)
                    }

                    override fun onComplete() {
                        isLoading.value = false
                        loadingVisibility.set(false)
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    // A failed request is shown as an empty profile, and the loading flags are
                    // cleared here as well.
                    override fun onNuncheeError(error: FXError) {
                        Log.d(this.javaClass.simpleName, "error")
                        isEmpty.set(true)
                        isLoading.value = false
                        loadingVisibility.set(false)
                    }
                })
        }else {
            // When offline, no request is made and the empty state is shown at once.
            isEmpty.set(true)
            loadingVisibility.set(false)
        }
    }

    val profileAdapter: ProfileListAdapter
        get() = postListAdapter

    override fun onCleared() {
        super.onCleared()
        // No subscription exists when the profile was never requested (offline)
        if (::disposable.isInitialized && !disposable.isDisposed) disposable.dispose()

    }

    /**
     * Returns View.VISIBLE only when the style, its text and that text's content are all present.
     * A null at any level gives View.GONE.
     */
    fun hasToShowTitle(title: NuncheeStyleText?):Int{
        title?.let { nuncheeStyle ->
            nuncheeStyle.getText()?.let{ nuncheeText ->
                return if (nuncheeText.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
        return View.GONE
    }
}
