/*
 * Base screen for the login flows. The injected use cases, analytics and scheduler are handed to a
 * factory that builds a LoginViewModel, and the fragment then observes that view model's LiveData.
 * Those observers show or hide loading, react to a successful login, offer the policy dialog and
 * show errors. onViewCreated must create the view model before binding, since bindViewModel reads
 * loginViewModel. Subclasses supply the policy dialog content and may hook into onSuccessfulLogin.
 */
package com.dalnenia.nunchee.fx.core.components.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.dalnenia.nunchee.fx.core.EventsHandler.SessionHandler
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.login.config.PolicyDialogConfiguration
import com.dalnenia.nunchee.fx.core.components.login.policy.AcceptPolicyUseCase
import com.dalnenia.nunchee.fx.core.components.login.usecase.ExternalLoginUseCase
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginReferrerUseCase
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.views.PolicyDialog
import javax.inject.Inject

abstract class LoginFragment : NuncheeFragment() {
    
    @Inject lateinit var loginUseCase: LoginUseCase
    @Inject lateinit var externalLoginUseCase: ExternalLoginUseCase
    @Inject lateinit var loginReferrerUseCase: LoginReferrerUseCase
    @Inject lateinit var acceptPolicyUseCase: AcceptPolicyUseCase
    @Inject lateinit var fxAnalytics: FxAnalytics
    @Inject lateinit var scheduler: RxScheduler
    
    
    /**
     * Assigned in createLoginViewModel during onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var loginViewModel: LoginViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProgressDialog()
        createLoginViewModel()
        bindViewModel()
    }

    /**
     * Returning null means no dialog is shown when the view model asks for one, so acceptPolicy is
     * never triggered from this fragment.
     */
    abstract fun providePolicyDialogModel(): PolicyDialogConfiguration?

    private fun createLoginViewModel(){
        val viewModelFactory = LoginViewModelFactory(loginUseCase, externalLoginUseCase, loginReferrerUseCase, acceptPolicyUseCase, fxAnalytics, scheduler)
        // Scoping to this fragment keeps one view model across configuration changes, and the
        // factory only runs when none exists yet.
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    /**
     * Does nothing by default. It runs before SessionHandler.dispatchLoginSuccess, so an override
     * sees the login before the session event goes out.
     */
    open fun onSuccessfulLogin(){}
    
    private fun bindViewModel(){
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicate observers.
        loginViewModel.loadingLiveData.observeSingleShotEvent(viewLifecycleOwner) { show ->
            if (show) TransitionsIntents.startLoading() else TransitionsIntents.stopLoading()
        }
        loginViewModel.homeTransitionLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            onSuccessfulLogin()
            SessionHandler.dispatchLoginSuccess(context)
        }
        loginViewModel.displayAcceptPolicyDialogLiveData.nonNullObserve(viewLifecycleOwner){
            providePolicyDialogModel()?.let { policyDialogModel ->
                PolicyDialog(activity as AppCompatActivity,
                        PolicyDialog.PolicyAcceptance{ loginViewModel.acceptPolicy() },
                        policyDialogModel )
                        .showDialog()
            }
        }
        
        // StandardLoginFragment and its subclasses do not get this observer, so the base class
        // shows no error dialog for them.
        if (this !is StandardLoginFragment){
            loginViewModel.showErrorDialogLiveData.observeSingleShotEvent (viewLifecycleOwner) { throwable ->
                Dialogs.createAndShowErrorDialog(requireContext(), childFragmentManager, throwable, Utilities.NuncheeDialog.SupportedType.ALERT) }
        }
    }
}
