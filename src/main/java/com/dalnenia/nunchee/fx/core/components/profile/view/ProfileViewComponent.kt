/*
 * Fragment that shows a profile list. newInstance packs its inputs into the arguments, and
 * onCreate reads them back and rebuilds the ProfileConfiguration. onCreateView gets the
 * ProfileViewModel, binds it together with that configuration, and registers the fragment as the
 * adapter's progress and message listener. onViewCreated then adds a vertical layout manager and
 * applies colours, where configured colours override the theme ones. The configuration must be
 * read in onCreate before onCreateView uses it.
 */
package com.dalnenia.nunchee.fx.core.components.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fasterxml.jackson.databind.ObjectMapper
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.components.profile.configuration.ProfileConfiguration
import com.dalnenia.nunchee.fx.core.components.profile.local.MessageInterface
import com.dalnenia.nunchee.fx.core.components.profile.local.ProgressInterface
import com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileViewModel
import com.dalnenia.nunchee.fx.core.databinding.ComponentViewProfileBinding
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.BindingAdapters
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment
import com.dalnenia.nunchee.fx.core.views.NuncheeProgress

class ProfileViewComponent : NuncheeBaseFragment(), ProgressInterface, MessageInterface {

    /**
     * Set from the arguments in onCreate; each stays null when its key is absent.
     */
    private var module: String? = null
    private var actorId: String? = null
    private var finishTrigger: String? = null
    private var intentFilter: String? = null
    private var serializedExtras: String? = null

    /**
     * Null when no base config was given; setupViews then keeps the theme colours.
     */
    private var configuration: ProfileConfiguration? = null
    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: ComponentViewProfileBinding
    private lateinit var listViewModel: ProfileViewModel

    /**
     * Built on the first progress call and reused afterwards, so the fragment holds at most one
     * dialog.
     */
    var progressDialog: AlertDialog? = null

    companion object {
        @JvmStatic
        fun newInstance(
            module: String,
            configuration: FxBaseModuleConfiguration?,
            actorId: String?,
            serializedExtras: String?,
            intentFilter: String?,
            finishTrigger: String?
        ): ProfileViewComponent {

            // Converts the generic base configuration into a ProfileConfiguration
            val objectMapper = ObjectMapper()
            // Round-trips the base config through JSON to map it onto ProfileConfiguration (onCreate
            // reads the JSON back). A null config serializes as "null" and reads back as null,
            // which the null checks in setupViews handle.
            val configurationString = objectMapper.writeValueAsString(configuration?.baseConfig)

            // Values go in the arguments, which a fragment recreated after a rotation or a process
            // restore gets back; onCreate reads them.
            return ProfileViewComponent().apply {
                arguments = Bundle().apply {
                    putString(MODULE, module)
                    putString(CONFIGURATION, configurationString)
                    putString(ACTOR_ID, actorId)
                    putString(SERIALIZED_EXTRAS, serializedExtras)
                    putString(INTENT_FILTER, intentFilter)
                    putString(FINISH_TRIGGER, finishTrigger)
                }
            }
        }

        /**
         * Argument key under which the module name is stored.
         */
        private const val MODULE = "module"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment was built without newInstance there are no arguments, and every field
        // stays null.
        arguments?.let {
            module = it.getString(MODULE)
            configuration = ObjectMapper().readValue(it.getString(CONFIGURATION), ProfileConfiguration::class.java)
            actorId = it.getString(ACTOR_ID)
            serializedExtras = it.getString(SERIALIZED_EXTRAS)
            intentFilter = it.getString(INTENT_FILTER)
            finishTrigger = it.getString(FINISH_TRIGGER)
        }
    }

    /**
     * Calling progress(true) twice shows the dialog once. progress(false) dismisses it but keeps
     * the instance for the next call.
     */
    override fun progress(show: Boolean) {
        progressDialog = progressDialog ?: createProgressDialog { cancelable = false }
        progressDialog?.let {
            when (show) {
                true -> if (!it.isShowing) it.show()
                false -> it.dismiss()
            }
        }
    }

    override fun message(message: NuncheeText) {
        message.apply {
            // Within apply, this@apply is the message. with(BindingAdapters) brings its
            // showSnackBar extension into scope, called on this fragment.
            with(BindingAdapters) { this@ProfileViewComponent.showSnackBar(this@apply) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is created before the binding, because the binding takes it.
        // initViewModel also passes on the configuration that onCreate set.
        listViewModel = initViewModel()
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate<ComponentViewProfileBinding>(inflater, R.layout.component_view_profile, container, false)
        binding.viewModel = listViewModel
        binding.configuration = configuration

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter(binding)
        setupViews()
    }

    override fun eventRefreshFragment() {

    }

    private fun setupViews() {

        // The theme colour goes on first as the default and is replaced below when the
        // configuration has a backgroundColor.
        binding.root.setBackgroundColor(NuncheeThemes.getColor(20005))

        configuration?.let {config ->
            config.backgroundColor?.let { backgroundColor ->
                binding.root.setBackgroundColor(backgroundColor.colorInt)

            }
        }

        // The list works the same way: the theme colour first, then layerColor from the
        // configuration if set.
        binding.profileRecyclerView.setBackgroundColor(NuncheeThemes.getColor(20005))

        configuration?.let {config ->
            config.layerColor?.let { layerColor ->
                binding.profileRecyclerView.setBackgroundColor(layerColor.colorInt)
            }
        }
    }

    private fun setAdapter(binding: ComponentViewProfileBinding) {
        // Vertical and not reversed, so the first item is at the top.
        val manager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        binding.profileRecyclerView.layoutManager = manager
    }

    private fun initViewModel(): ProfileViewModel {
        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes. Its configuration and listeners are set again on each call.
        val vm = ViewModelProviders.of(this).get(ProfileViewModel::class.java)

        vm.configuration = configuration
        vm.postListAdapter.addMessageListener(this)
        vm.postListAdapter.addProgressListener(this)

        return vm
    }

    /**
     * context!! throws if the fragment is not attached when progress first needs the dialog.
     */
    private fun createProgressDialog(func: (NuncheeProgress.() -> Unit)) = NuncheeProgress(this.context!!).apply(func).create()

}
