/*
 * Displays a person's name, id and list of orders. newInstance parses a JSON configuration into
 * the fragment arguments, and onCreate requires it before any view callback runs. That
 * configuration drives the labels, the styles and the empty state. After the view is created,
 * bindViewModel gets the view model, observes its model, loading and error streams, and then asks
 * it to load. Each model emission restyles the header and either fills the RecyclerView or hides
 * it and shows the empty-result view.
 */
package com.dalnenia.nunchee.fx.commerce.fragments.orders

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dalnenia.nunchee.fx.commerce.configuration.OrdersRecordConfiguration
import com.dalnenia.nunchee.fx.commerce.databinding.FragmentOrdersRecordBinding
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.themes.applyStyle
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.getLocalizedString
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.views.emptyresult.EmptyResultViewData
import java.io.IOException
import javax.inject.Inject

class OrdersRecordFragment : NuncheeFragment() {

    private var _binding: FragmentOrdersRecordBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var configuration: OrdersRecordConfiguration

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory
    private lateinit var ordersRecordViewModel: OrdersRecordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws if the fragment was built without an arguments bundle. A bundle
        // without the key reaches the IllegalStateException below, so configuration is always set
        // once onCreate returns.
        val parsedParcelable: OrdersRecordConfiguration? = arguments!!.getParcelable(
            CONFIGURATION_KEY
        )
        if (parsedParcelable != null) {
            configuration = parsedParcelable
        }else{
            throw IllegalStateException("missing argument of class ${OrdersRecordConfiguration::class.java}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOrdersRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
    }

    private fun bindViewModel() {
        // The view model is scoped to this fragment, so it outlives the view; a recreated view
        // re-registers observers and starts another load.
        ordersRecordViewModel = ViewModelProviders.of(this, globalViewModelFactory)[OrdersRecordViewModel::class.java]
        // setupViews runs on every emission, so labels and styles are rewritten before each
        // model's values are applied.
        val ordersRecordModelObserver = { ordersRecordModel: OrdersRecordViewModel.OrdersRecordModel ->
            setupViews()
            handleOrdersRecord(ordersRecordModel)
        }
        ordersRecordViewModel.ordersRecordModel.observe(viewLifecycleOwner, ordersRecordModelObserver)


        // The loading stream is observed with an empty handler, so its events change nothing on
        // screen.
        ordersRecordViewModel.loadingLiveData.observeSingleShotEvent(this) { }

        // Shows a generic error dialog and, because of take(1), reacts only to the first action
        // chosen in it.
        val throwableObserver = { throwable: Throwable ->
            Dialogs.createAndShowErrorDialog(
                requireContext(), childFragmentManager, throwable, Utilities.NuncheeDialog.SupportedType.GENERIC
            )
                .selectedDialogActionStream()
                .take(1)
                .subscribe {
                    // Network errors retry the load, anything else closes the scene
                    when (throwable) {
                        is IOException -> {
                            // Restarts the load; the observers stay attached, so the new result or
                            // error flows through them again.
                            ordersRecordViewModel.onViewCreated()
                        }
                        else -> {
                            // Non-network failures end the screen: the scene is reported closed
                            // before the hosting activity finishes.
                            TransitionsIntents.notifySceneClosed()
                            requireActivity().finish()
                        }
                    }
                }
            Unit
        }
        ordersRecordViewModel.throwableLiveData.observeSingleShotEvent(this, throwableObserver)
        // Called last so every observer is registered before loading starts.
        ordersRecordViewModel.onViewCreated()
    }

    private fun setupViews() {
        with(binding) {
            userTitleTV.text = configuration.userNameText.getLocalizedString()
            userTitleTV.applyStyle(
                "FONT_REGULAR_BOLD",
                "H5",
            )
            userValueTV.applyStyle(
                "FONT_REGULAR",
                "H5",
            )
            userIdTitleTV.text = configuration.userIdText.getLocalizedString()
            userIdTitleTV.applyStyle(
                "FONT_REGULAR_BOLD",
                "H5",
            )
            userIdValueTV.applyStyle(
                "FONT_REGULAR",
                "H5",
            )
            ordersRecordTitleTV.text = configuration.titleText.getLocalizedString()
            ordersRecordTitleTV.applyStyle(
                "FONT_REGULAR_BOLD",
                "H3",
            )
        }
    }

    private fun handleOrdersRecord(ordersRecordModel: OrdersRecordViewModel.OrdersRecordModel){
        binding.apply {
            // A null name hides both the title label and the value; the id below follows the same
            // rule.
            if (ordersRecordModel.fullName == null) {
                userTitleTV.visibility = View.GONE
                userValueTV.visibility = View.GONE
            } else {
                userValueTV.text = ordersRecordModel.fullName
            }
            if (ordersRecordModel.id == null) {
                userIdTitleTV.visibility = View.GONE
                userIdValueTV.visibility = View.GONE
            } else {
                userIdValueTV.text = ordersRecordModel.id
            }
            // Decides between the list and the empty state. For example, an empty orders list
            // takes the else branch and shows the empty-result view.
            val result = ordersRecordModel.orders.isNotEmpty()
            if (result) {
                // The adapter receives the whole list together with the configuration.
                ordersRV.adapter = OrdersRecordAdapter(ordersRecordModel.orders, configuration)
                ordersRV.layoutManager = LinearLayoutManager(requireContext())
                val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                // If the drawable cannot be loaded, the let block is skipped and the decoration
                // keeps its default divider.
                ContextCompat.getDrawable(
                    requireContext(), com.dalnenia.nunchee.fx.commerce.R.drawable.shape_vertical_list_divider
                )?.let { divider.setDrawable(it) }
                ordersRV.addItemDecoration(divider)
            } else {
                ordersRV.visibility = View.GONE
                // The empty state uses the configuration's text and icon with a fixed black
                // colour.
                emptyResultV.with(
                    EmptyResultViewData(
                        configuration.emptyText,
                        configuration.emptyIcon,
                        Color.BLACK
                    )
                )
                emptyResultV.show()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment instance itself may live on.
        _binding = null
    }

    companion object {
        private const val CONFIGURATION_KEY = "configuration_key"

        @JvmStatic
        fun newInstance(configJson: String) = OrdersRecordFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable(
                        CONFIGURATION_KEY,
                        Gson().fromJson(
                            configJson,
                            OrdersRecordConfiguration::class.java
                        )
                    )
                }
            }
    }
}
