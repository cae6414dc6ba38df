/*
 * Builds a registration form whose fields come from a view model at run time, then validates the
 * form and submits it. On success it records analytics and finishes the login. The fragment is
 * created through newInstance, which converts the generic module configuration into a
 * RegisterComponentConfiguration. onViewCreated then styles the background and card, creates the
 * register button, wires the view model and attaches the click handler, in that order. Each field
 * view is tagged with its field name plus its index in formFields, and that tag is how validation,
 * prefill and request building find the view again. Register results come back through LiveData
 * into onRegisterByEmail, which may show a policy dialog and patch the profile before calling
 * onRegisterSucceeded.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.View

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginUserModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.UserPassModel
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Configuration.RegisterComponentConfiguration
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Model.Field
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Model.RegisterAttribute
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Model.SelectOption
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.ViewModel.RegisterViewModel
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.ViewModel.RegisterViewModelFactory
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.EmailRegisterUseCase
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.GetFacebookRegisterDataUseCase
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.ProviderRegisterUseCase
import com.dalnenia.nunchee.fx.core.CoreComponents.mappers.toPolicyDialogConfiguration
import com.dalnenia.nunchee.fx.core.EventsHandler.SessionHandler
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.FXServiceManager
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.databinding.ComponentRegisterFragmentBinding
import com.dalnenia.nunchee.fx.core.datamodels.FXError
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.getLocalizedString
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.views.NuncheeButton
import com.dalnenia.nunchee.fx.core.views.NuncheeEditTextView
import com.dalnenia.nunchee.fx.core.views.PolicyDialog
import io.customer.sdk.CustomerIO
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hosts the dynamic register form; it gets its inputs from properties set in newInstance and from
 * injected use cases, and its views exist only between onCreateView and onDestroyView.
 */
class RegisterComponentFragment : NuncheeFragment() {
    companion object {
        /**
         * Creates the fragment and stores its launch values; the configuration is built by writing
         * baseConfig to JSON with Jackson and reading that JSON back as a
         * RegisterComponentConfiguration.
         */
        fun newInstance(serializedExtras: String?,
                        actorId: String?,
                        configuration: FxBaseModuleConfiguration?,
                        intentFilter: String?,
                        finishTrigger: String?): RegisterComponentFragment {
            val fragment = RegisterComponentFragment()
            val objectMapper = ObjectMapper()
            fragment.serializedExtras = serializedExtras
            fragment.actorId = actorId
            fragment.configuration = objectMapper.readValue(
                    objectMapper.writeValueAsString(configuration?.baseConfig),
                    RegisterComponentConfiguration::class.java)
            fragment.intentFilter = intentFilter
            fragment.finishTrigger = finishTrigger
            return fragment
        }
    }


    @Inject
    lateinit var fxAnalytics: FxAnalytics

    /**
     * Backing field for binding; set in onCreateView and cleared in onDestroyView so the fragment
     * does not keep the view hierarchy after it is destroyed.
     */
    private var _binding : ComponentRegisterFragmentBinding? = null
    /**
     * Non-null accessor; it throws if read outside the view lifetime, for example from a callback
     * that arrives after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in applyTitleAndButtons only when the configuration has an okButton; the click
     * handler, the enable check and the layout step in the field observer all need that to have
     * happened first.
     */
    private lateinit var registerBT: NuncheeButton
    /**
     * Set by newInstance; most methods dereference it with !!, so the fragment expects a non-null
     * configuration.
     */
    var configuration: RegisterComponentConfiguration? = null
    var wasRegisterButtonTapped = false
    var serializedExtras: String? = null
    var actorId: String? = null
    var intentFilter: String? = null
    var finishTrigger: String? = null

    @Inject
    lateinit var getFacebookRegisterDataUseCase: GetFacebookRegisterDataUseCase

    @Inject
    lateinit var emailRegisterUseCase: EmailRegisterUseCase

    @Inject
    lateinit var providerRegisterUseCase: ProviderRegisterUseCase


    lateinit var viewModel: RegisterViewModel
    /**
     * Assigned when the view model delivers addFormFields; validation and request building iterate
     * it by index, and that index matches the suffix of each view tag.
     */
    lateinit var formFields: List<Field>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ComponentRegisterFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * Order matters: setViews creates registerBT, and both initViewModel's field observer and
     * onClickRegisterButton use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ONBOARDING_REGISTER.label)
        setBackground()
        setViews()
        initViewModel()
        onClickRegisterButton()
    }

    /**
     * Enables the register button only when every NuncheeEditTextView in the container has text;
     * selects and checkboxes are ignored here and are checked only on submit.
     */
    private fun checkFieldsForEmptyValues() {
        var emptyFieldExist = false

        // Stops at the first empty edit text, since one empty field is enough to disable the
        // button.
        for (i in 0 until binding.componentRegisterFieldsContainer.childCount) {
            val view = binding.componentRegisterFieldsContainer.getChildAt(i)
            if (view is NuncheeEditTextView) {
                if (view.textView.text.toString().isNotEmpty()) continue
                emptyFieldExist = true
                break
            }
        }

        if (!emptyFieldExist) {
            // All edit texts have text, so the button takes okButton's hex color.
            registerBT.setButtonWithHexColor(configuration?.okButton?.color?.colorHex)
        } else {
            // Masking with 0xFFFFFF drops the alpha byte so the color prints as six hex digits;
            // for example 0xFF9E9E9E becomes "#9E9E9E".
            val disabledColor = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(requireContext(),
                    R.color.disableButton))
            registerBT.setButtonWithHexColor(disabledColor)
        }
        registerBT.isEnabled = !emptyFieldExist
    }

    /**
     * Attached to every edit text in createEditTextField, so each text change runs the empty-field
     * check again.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkFieldsForEmptyValues()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Both flags are dereferenced with !!, so the configuration must provide them. If either is
     * true, the card gets the configured fields color or the theme color; otherwise the card is
     * made clear.
     */
    private fun setViews() {
        if (configuration?.showFieldsBackground!!
            || configuration?.useOverlay!!) {
            if (configuration?.fieldsBackgroundColor?.colorInt != null) {
                binding.componentRegisterCardView.setCardBackgroundColor(configuration?.fieldsBackgroundColor?.colorInt!!)
            } else {
                binding.componentRegisterCardView.setCardBackgroundColor(NuncheeThemes.getColor(20005))
            }
        } else {
            binding.componentRegisterCardView.setCardBackgroundColor(Utilities.getColor("clear"))
            binding.componentRegisterCardView.setBackgroundColor(Utilities.getColor("clear"))
        }
        applyTitleAndButtons()
    }

    /**
     * Sets the title text and color and builds the register button from okButton; the button is
     * only configured here, and the addFormFields observer adds it to the field container later.
     */
    private fun applyTitleAndButtons() {
        configuration?.title?.let { binding.componentRegisterTitle.text  = it.getText() }
        configuration?.okButton?.let {
            registerBT = NuncheeButton(requireContext())
            configuration?.textRegisterButton?.let { registerBT.setText(it.getText()) }
           // okButton's own text is set after textRegisterButton, so it wins when both exist.
           it.text?.let { registerBT.setText(it.getText()) }
           registerBT.makeRoundCorners(it.isRoundCorners)
           // Any configured color first makes the button clear; checkFieldsForEmptyValues paints
           // the real fill color on each text change.
           it.color?.let { registerBT.setButtonColor("clear")}
           it.textColor?.let {
               // A present textColor must carry a colorInt because of the !!.
               registerBT.setTextColor(it.colorInt!!)
           }
            it.textStyle?.let { NuncheeThemes.applyStyle(registerBT.textView,it.fontType,it.fontSizes)}
        }
        // The title font style is applied only when titleColor has a colorInt.
        configuration?.titleColor?.let {
            it.colorInt?.let { it1 ->
                binding.componentRegisterTitle.setTextColor(it1)
                NuncheeThemes.applyStyle(binding.componentRegisterTitle,
                    "FONT_REGULAR_SEMIBOLD",
                    "H1")
            }
        }
    }

    /**
     * Runs from onViewCreated, so this.view is already set; a configured backgroundColor must
     * carry a colorInt because of the !!.
     */
    private fun setBackground() {
        if (configuration?.backgroundColor != null) {
            this.view?.setBackgroundColor(configuration!!.backgroundColor?.colorInt!!)
        } else {
            this.view?.setBackgroundColor(NuncheeThemes.getColor(20005))
        }
        if (configuration?.backgroundImage != null) {
            Utilities.loadImage(binding.componentRegisterBackgroundImage, configuration!!.backgroundImage, 1)
        }
    }


    /**
     * The factory passes the configuration and the three injected use cases to the view model;
     * ViewModelProviders returns the same instance for this fragment while it is alive.
     */
    private fun buildRegisterViewModel(): RegisterViewModel = ViewModelProviders
        .of(this, RegisterViewModelFactory(configuration!!, getFacebookRegisterDataUseCase,emailRegisterUseCase,
            providerRegisterUseCase))
        .get(RegisterViewModel::class.java)


    /**
     * Registers every observer before viewModel.init() is called, so values emitted during init
     * reach the fragment.
     */
    private fun initViewModel() {
        viewModel = buildRegisterViewModel()

        viewModel.emailRegisterLiveData.nonNullObserve(this) { onRegisterByEmail(it) }
        // Provider registration shares the email result handler, since both deliver an FXResponse
        // of LoginResponse.
        viewModel.providerRegisterLiveData.nonNullObserve(this) { onRegisterByEmail(it) }
        // Prefill data fills matching edit texts, so it only has an effect once the form fields
        // exist.
        viewModel.facebookRegisterData.nonNullObserve(this) { onRegisterDataResult(it) }

        viewModel.isLoading.observe(viewLifecycleOwner)
        {
            // The value is dereferenced with !!, so a null posted here would throw.
            if (it!!)
            {
                TransitionsIntents.startLoading()
            } else
            {
                TransitionsIntents.stopLoading()
            }
        }

        // A false value shows the no-internet dialog; the dialog needs an attached activity for
        // its fragment manager.
        viewModel.noInternetConnection.observe(viewLifecycleOwner, {
            if (!it!!) {
                activity?.let {
                    Utilities.dialogNoInternet(it.supportFragmentManager)
                }}})

        // The activity check skips the dialog when the fragment is detached, because
        // requireContext would throw then.
        viewModel.displayErrorLiveData.nonNullObserve(this) {
            if (activity != null) {
                Dialogs.createAndShowErrorDialog(requireContext(),childFragmentManager,it,Utilities.NuncheeDialog.SupportedType.GENERIC)
            }
        }
        // Builds the whole form in one pass: the fields first, then the register button, then the
        // optional policy text, then the Done-key wiring.
        viewModel.addFormFields.nonNullObserve(this) {

            formFields = it
            addFieldsView(it)
            // The button is appended right after the fields; the Done-key position check below
            // depends on this order.
            binding.componentRegisterFieldsContainer.addView(registerBT)
            if (configuration?.policyDialog != null) {
                val tv = TextView(requireContext()).apply {
                    configuration?.titleColor?.colorInt?.let { this.setTextColor(it) }
                    val policyDialog = configuration?.policyDialog!!
                    val spannableText = SpannableString(policyDialog.policyTitle.getText())
                    val clickableSpanStartIndex = policyDialog.policyTitle.getText().indexOf(policyDialog.policyDescription.getText())
                    val clickableSpanEndIndex = clickableSpanStartIndex + policyDialog.policyDescription.getText().length
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The acceptance callback is empty: the dialog opened from this link
                            // only shows the policy, while the dialog in onRegisterByEmail is the
                            // one that records acceptance.
                            PolicyDialog(widget.context as AppCompatActivity, PolicyDialog.PolicyAcceptance { },
                                policyDialog.toPolicyDialogConfiguration()).showDialog()
                        }
                    }
                    spannableText.setSpan(clickableSpan,clickableSpanStartIndex,clickableSpanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    this.text = spannableText
                    // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the
                    // transparent highlight hides the press color.
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                    NuncheeThemes.applyStyle(this, "FONT_REGULAR_SEMIBOLD", "H5")
                    // Layout params exist only after addView, so the top margin and width are set
                    // afterwards.
                    binding.componentRegisterFieldsContainer.addView(this)
                    (layoutParams as ViewGroup.MarginLayoutParams).topMargin = resources.getDimensionPixelSize(R.dimen.core_spacing_normal)
                    (layoutParams as ViewGroup.MarginLayoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            // registerBT was added to the container above, so its layoutParams are the container's
            // MarginLayoutParams.
            registerBT.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = resources.getDimensionPixelSize(R.dimen.core_spacing_large_double)
                (layoutParams as ViewGroup.MarginLayoutParams).height = resources.getDimensionPixelSize(R.dimen.core_button_height)
                (layoutParams as ViewGroup.MarginLayoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Only the last edit text can submit on Done, and only if it sits directly before the
            // button. Three edit texts plus the button make four children, and the last edit text
            // is at index 2 = 4 - 2, so Done submits. With the policy text appended, index count-2
            // is the button, so Done gets no submit listener.
            binding.componentRegisterFieldsContainer.children().findLast {
                it is NuncheeEditTextView
            }
                    ?.let {
                        addActionDoneToLastInputField(it as NuncheeEditTextView, binding.componentRegisterFieldsContainer.children().indexOf(it) == binding.componentRegisterFieldsContainer.children().count() - 2)
                    }
        }

        viewModel.init()
    }

    /**
     * Handles both email and provider register results; every success path ends in
     * onRegisterSucceeded, in some cases only after a policy dialog.
     */
    private fun onRegisterByEmail(response: FXResponse<LoginResponse>?) {
                response?.let {
                    if (it.data != null && it.error == null) {
                        // Policy already accepted: the profile map holds the isPolicyAccepted key
                        // (its value is not read), so registration finishes at once.
                        if (configuration!!.hasToShowPolicyDialog && UserProfile.getProfile().data!!.containsKey("isPolicyAccepted")) {
                            onRegisterSucceeded(it.data!!)
                        } else if (configuration!!.hasToShowPolicyDialog && !UserProfile.getProfile().data!!.containsKey("isPolicyAccepted")) {
                            PolicyDialog(requireActivity() as AppCompatActivity,PolicyDialog.PolicyAcceptance {
                                TransitionsIntents.startLoading()
                                // When online, the flag is written to the local profile and
                                // patched to the server; when offline, registration finishes
                                // without sending the acceptance.
                                if (NetworkConnection(FXCoreApplication.getInstance() as Context).isNetworkOnline) {
                                    val serviceManager: FXServiceManager?
                                    serviceManager = FXServiceManager()
                                    serviceManager.setupRestClient(FXCoreApplication.getInstance()!!)
                                    val profile = UserProfile.getProfile()
                                    profile.data!!["isPolicyAccepted"] = true
                                    UserProfile.setProfile(profile.data)
                                    val patchProfileCall = serviceManager.userCallsInstance?.patchProfile(profile)
                                    // patchProfileCallback stops the loader and calls
                                    // onRegisterSucceeded in both of its branches.
                                    patchProfileCall?.enqueue(patchProfileCallback(it))
                                } else {
                                    TransitionsIntents.stopLoading()
                                    onRegisterSucceeded(it.data!!)
                                }
                            },configuration!!.policyDialog?.toPolicyDialogConfiguration()).showDialog()
                        } else {
                            onRegisterSucceeded(it.data!!)
                        }
                    } else {
                        // A response with neither data nor error shows the generic snackbar
                        // string; a response with an error is tracked with its code before its
                        // dialog is shown.
                        if (it.error == null) {
                            Utilities.dialogGeneric(childFragmentManager,requireContext().getString(R.string.snackbar_error))
                        } else {
                            trackRegisterErrorEvent(it.error!!)
                            Utilities.showErrorDialog(childFragmentManager, it.error!!,
                                Utilities.NuncheeDialog.SupportedType.GENERIC)
                        }
                    }
                }
            }

    /**
     * Finishes the register once the policy acceptance was sent, whatever the result of the call
     */
    private fun <T> patchProfileCallback(response: FXResponse<LoginResponse>): Callback<T> = object : Callback<T> {
        // Retrofit calls onResponse for any HTTP reply, including error statuses, so a rejected
        // patch still completes registration.
        override fun onResponse(call: Call<T>, result: Response<T>) {
            TransitionsIntents.stopLoading()
            onRegisterSucceeded(response.data!!)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            TransitionsIntents.stopLoading()
            onRegisterSucceeded(response.data!!)
        }
    }


    /**
     * Complete and Incomplete both prefill whatever pairs they carry; any other result leaves the
     * form untouched.
     */
    private fun onRegisterDataResult(result: GetFacebookRegisterDataUseCase.Result?) {
                when (result) {
                    is GetFacebookRegisterDataUseCase.Result.Complete -> fillFields(result.filled)
                    is GetFacebookRegisterDataUseCase.Result.Incomplete -> fillFields(result.filled)
                    else -> {

                    }
                }
            }

    /**
     * i advances for every field whatever its type, so the tag suffix of each created view equals
     * the field's index in formFields, which is the index validation and formRegisterModel use.
     */
    private fun addFieldsView(formFields: List<Field>) {
        var i = 0
        formFields.forEach { field ->
            when(field.type) {
                "edittext" -> createEditTextField(field, i++)
                "select" -> createSelectField(field, i++)
                "checkbox" -> createCheckboxField(field, i++)
                else -> {
                    // Unknown types fall back to a plain edit text.
                    createEditTextField(field,i++)
                }
            }
        }
    }

    /**
     * Creates a checkbox field
     */
    private fun createCheckboxField(field: Field, i: Int) {
        // The field color, or the theme fallback, tints both the box and its text.
        val color = if (field.color?.colorInt != null) {
            field.color?.colorInt!!
        } else {
            Utilities.getColor(20004)
        }
        AppCompatCheckBox(requireContext())
            .apply {
                // The tag is fieldName plus index, which getCheckBox uses to find this view later.
                tag = field.fieldName + i
                text = field.placeholder?.getLocalizedString()
                textSize = this.context.resources.getDimension(R.dimen.fontxsmall_small)
                buttonTintList = ColorStateList.valueOf(color)
                translationX = -Utilities.convertDpToPixel(5f)
                isFocusableInTouchMode = true
                this.setTextColor(ColorStateList.valueOf(color))
                // Checking the box clears the error set by isCheckBoxInvalid; unchecking it does
                // not bring the error back until the next submit.
                setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                    if (isChecked) {
                        error = null
                    }
                }
            }.run {
                // Margins are set after the view is added, because the container supplies the
                // MarginLayoutParams when addViewToFieldsContainer adds the view.
                addViewToFieldsContainer(this)
                (this.layoutParams as ViewGroup.MarginLayoutParams).marginStart = Utilities.convertDpToPixel(3f).toInt()
                (this.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = Utilities.convertDpToPixel(5f).toInt()
                (this.layoutParams as ViewGroup.MarginLayoutParams).topMargin = Utilities.convertDpToPixel(5f).toInt()
            }
    }

    /**
     * Creates a Spinner (a.k.a select) field
     */
    private fun createSelectField(field: Field, i: Int) {
        // Without an options entry in extras no view is created for the field, but addFieldsView
        // still uses up its index.
        val extras = field.extras
        if (extras != null) {
            if (extras.containsKey("options")) {
                val color = if (field.color?.colorInt != null) {
                    field.color?.colorInt!!
                } else {
                    Utilities.getColor(20004)
                }
                val hint = AppCompatTextView(requireContext()).apply {
                    text = field.placeholder?.getLocalizedString()
                    textSize = 12f
                    // The hint label uses the field color at 60% alpha.
                    setTextColor(Utilities.getColorWithAlpha(color, .6f))
                    gravity = Gravity.TOP
                }
                // Gson writes the untyped options value to JSON and parses it back, turning the
                // generic map structure into SelectOption objects.
                val options : MutableList<SelectOption> = Gson().fromJson(Gson().toJson(extras["options"]),
                    object : TypeToken<MutableList<SelectOption?>?>() {}.type)

                var selectedOptionIndex = options.indexOfFirst {
                    it.default == true
                }

                // With no default option, a placeholder entry is put at position 0 and every real
                // option shifts by one; formRegisterModel repeats the same insertion so its
                // positions match the spinner's.
                if (selectedOptionIndex == -1) {
                    options.add(0,SelectOption("", field.placeholder?.getLocalizedString() ?: "", true))
                }

                // false means position 0 is the placeholder, which the adapter disables.
                val hasDefaultIndex = selectedOptionIndex != -1

                val spinner = AppCompatSpinner(requireContext()).apply {
                    tag = field.fieldName + i
                    adapter = createSelectAdapter(options,color,hasDefaultIndex)
                    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // Applies the field color to the row view shown as selected, when the
                            // field has a color.
                            field.color?.colorInt?.let { (view as? TextView)?.setTextColor(it) }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                    setSelection(selectedOptionIndex,true)
                    backgroundTintList = ColorStateList.valueOf(color)
                }

                //FrameLayout holding an underline, the spinner and an always visible hint label
                val spinnerFrameLayout : FrameLayout
                // Child order is fixed: 0 is the underline, 1 the spinner, 2 the hint, and
                // getSpinner and isSpinnerInvalid read the children by these indices. The frame
                // carries the same tag as the spinner, and findViewWithTag returns the frame
                // because a parent is matched before its children.
                spinnerFrameLayout = FrameLayout(requireContext()).apply {
                    tag = (field.fieldName + i)
                    // A bottom-aligned 1dp line in the field color draws the underline.
                    View(requireContext()).apply {
                        setBackgroundColor(color)
                        addView(this)
                        (layoutParams as FrameLayout.LayoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT
                        (layoutParams as FrameLayout.LayoutParams).height = Utilities.convertDpToPixel(1f).toInt()
                        (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
                    }
                    addView(spinner)
                    addView(hint)
                }

                // The spinner's 20dp top margin leaves room above it for the hint label.
                addViewToFieldsContainer(spinnerFrameLayout)

                (spinner.layoutParams as ViewGroup.MarginLayoutParams).topMargin = Utilities.convertDpToPixel(20f).toInt()

                (spinnerFrameLayout.layoutParams as ViewGroup.MarginLayoutParams).marginStart = Utilities.convertDpToPixel(3f).toInt()
                (spinnerFrameLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = Utilities.convertDpToPixel(5f).toInt()
                (spinnerFrameLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = Utilities.convertDpToPixel(12f).toInt()
            }
        }
    }

    /**
     * Creates an EditText field
     */
    private fun createEditTextField(field: Field, i: Int) {
        // The placeholder is read in the app's current language.
        val language = FXCoreApplication.getInstance().getLanguage()
        NuncheeEditTextView(context)
                .apply {
                    // The tag is fieldName plus index, the key used by every findViewWithTag
                    // lookup for edit texts.
                    tag = (field.fieldName + i)
                    setHintText(field.placeholder?.getText(language))
                    textView.maxLines = 1 // means show 1 row of text
                    textView.isEnabled = field.enabled
                    textView.addTextChangedListener(textWatcher)
                    NuncheeThemes.applyStyle(this.textInputView, "FONT_REGULAR_SEMIBOLD")
                    NuncheeThemes.applyStyle(this.textView, "FONT_REGULAR_SEMIBOLD")
                 // The field's attributes decide the input type and whether a password toggle is
                 // added.
                 addAttributes(this,field)
                    }.run {
                        addViewToFieldsContainer(this)
                        // The text color and the 60% hint color are applied only when the field
                        // has a color.
                        field.color?.colorInt?.also {
                            this.setTextColor(it)
                            this.setHintTextColor(it ,0.6f)
                        }
                        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = Utilities.convertDpToPixel(20f).toInt()
                    }
    }

    /**
     * Adds the specified view to the linear layout where fields are added
     * @param view The view containing the new field
     */
    private fun addViewToFieldsContainer(view: View) {
        // The cast assumes the container is a LinearLayout, whose addView supplies
        // LinearLayout.LayoutParams; every field then gets full width and a wrapped height.
        binding.componentRegisterFieldsContainer.addView(view)
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Creates custom array adapters for a Spinner
     * @param options A list of options for the select component
     * @param color The primary color of the spinner
     * @return ArrayAdapter<String>
     */
    private fun createSelectAdapter(options: List<SelectOption>, color: Int, hasDefaultIndex: Boolean): ArrayAdapter<String>
            = object : ArrayAdapter<String>(requireContext(), R.layout.nunchee_spinner_item, options.map {it.title}) {
                // Without a default option the first entry is only a placeholder
                override fun isEnabled(position: Int): Boolean = hasDefaultIndex || position != 0
            }
            .apply {
                // Dropdown rows use the platform layout, while the closed spinner uses
                // nunchee_spinner_item.
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }


    /**
     * Searches for an EditText with the specified attribute and fills it with the provided value
     * @param filledAttributes Pairs of the attribute with which the prefilled data was generated and the prefilled data
     */
    private fun fillFields(filledAttributes: Set<Pair<RegisterAttribute, String>>) {
        // For each attribute and value pair, the first child whose tag contains the attribute's
        // stringRepresentation receives the value, but only if that child is an edit text; a
        // select or checkbox matched first is skipped, and later children are not tried.
        filledAttributes.forEach { (attribute, value) ->
            val nuncheeEditTextView = binding.componentRegisterFieldsContainer.children()
                .firstOrNull {
                    // A view without a tag reads as "null" here, since Kotlin's toString on a null
                    // receiver returns that string.
                    it.tag.toString().contains(attribute.stringRepresentation)
                }
            if (nuncheeEditTextView != null && nuncheeEditTextView is NuncheeEditTextView) {
                nuncheeEditTextView.textView.setText(value)
            }
        }
    }

    /**
     * A live List over the group: size and get read the group each time, so views added later show
     * up without rebuilding the list.
     */
    private fun ViewGroup.children(): List<View> = object : AbstractList<View>() {
        override val size: Int get() = this@children.childCount

        override fun get(index: Int): View {
            val view = this@children.getChildAt(index)
            return view
        }
    }


    /**
     * Adds keyboard behavior to an EditText
     * @param nuncheeEditTextView The NuncheeEditTextView to bind with
     * @param attemptRegisterOnActionDone Flag for activating register on action done
     */
    private fun addActionDoneToLastInputField(nuncheeEditTextView: NuncheeEditTextView, attemptRegisterOnActionDone: Boolean) {
        // Always sets the Done key; the submit listener is added only when asked for.
        nuncheeEditTextView.apply {
            textView.imeOptions = EditorInfo.IME_ACTION_DONE
            if (attemptRegisterOnActionDone) {
                // Returning true consumes every editor action, not only Done.
                textView.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        registerBT.performClick()
                    }
                    true
                }
            }
        }
    }

    /**
     * Configures the register button behavior
     */
    private fun onClickRegisterButton() {
        // Submits only when isAValidRegisterForm passes; that check also paints errors on the
        // invalid fields.
        registerBT.setOnClickListener {
            if (isAValidRegisterForm()) {
                viewModel.register(formRegisterModel())
            }
        }
    }

    /**
     * Tracks register and login success, identifies the user with Customer.io when the id is
     * non-blank, then hands the response to SessionHandler.
     */
    fun onRegisterSucceeded(loginResponse: LoginResponse) {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ONBOARDING_REGISTER_SUCCESS.label,buildRegisterParams(loginResponse))
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ONBOARDING_LOGIN_SUCCESS.label,createLoginParams(loginResponse) as Map<String, Any>)
        if (loginResponse.user._id.isNotBlank()) {
            // The email is sent as the attribute when the profile has one, otherwise the SDK's
            // device attributes are used; the email value must be a String because of the cast.
            CustomerIO.instance().identify(loginResponse.user._id, if (loginResponse.user.profile.containsKey("email")) mapOf(Pair("email",loginResponse.user.profile["email"] as String)) else CustomerIO.instance().deviceAttributes)
        }
        SessionHandler.dispatchLoginSuccess(FXCoreApplication.getAppContext(), loginResponse)
    }


    /**
     * Construye las cracteristicas del registro como parametros dinamicos
     * @param loginResponse Respuesta de la llamada de registro
     */
    private fun buildRegisterParams(loginResponse: LoginResponse): MutableMap<String, Any> {
        // The provider falls back to an empty string; nested profile objects are Gson
        // LinkedTreeMaps, so each one is cast before it is read.
        val params : MutableMap<String,Any> = mutableMapOf()
         val userInfo : LoginUserModel = loginResponse.user
        params["provider"] = loginResponse.signInProvider ?: ""
        params["id"] = userInfo._id

        if (userInfo.profile.containsKey("email")) {
            params["email"] = userInfo.profile["email"] ?: ""
        }

        // countryLogin takes priority over country; for example, a profile with country {code:
        // "AR"} and no countryLogin yields country = "AR".
        if (userInfo.profile.containsKey("countryLogin")) {
            val userCountry = userInfo.profile["countryLogin"] as LinkedTreeMap<String,Any>
            if (userCountry.containsKey("code")) {
                params["country"] = userCountry["code"] ?: ""
            }
        } else if (userInfo.profile.containsKey("country")) {
            val userCountry = userInfo.profile["country"] as LinkedTreeMap<String,Any>
            if (userCountry.containsKey("code")) {
                params["country"] = userCountry["code"] ?: ""
            }
        }

        // Only the full name is reported, taken from name.full.
        if (userInfo.profile.containsKey("name")) {
            val userName = userInfo.profile["name"] as LinkedTreeMap<String,Any>
            if (userName.containsKey("full")) {
                params["name"] = userName["full"] ?: ""
            }
        }

        if (userInfo.profile.containsKey("language")) {
            params["language"] = userInfo.profile["language"] ?: ""
        }

        return params
    }

    /**
     * Sends the error code as a Long and the message text returned by getOriginalText.
     */
    private fun trackRegisterErrorEvent(error: FXError) {
        val params = HashMap<String, Any>()
        params["error_code"] = error.code.toLong()
        params["error_description"] = error.userMessage.getOriginalText()
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ONBOARDING_REGISTER_ERROR.label, params)
    }

    /**
     * A null, empty or mail-containing provider counts as user and password login: "email" gives
     * login_type user_pass, while "google" gives auth_provider with provider "google".
     */
    private fun createLoginParams(loginResponse: LoginResponse): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (loginResponse.signInProvider.isNullOrEmpty() || loginResponse.signInProvider!!.contains("mail")) {
            params["login_type"] = "user_pass"
        } else {
            params["login_type"] = "auth_provider"
            params["provider"] = loginResponse.signInProvider!!
        }
        return params
    }


    /**
     * Constructs an model to make an API call for the register service
     */
    private fun formRegisterModel(): LoginModel {
        // Builds the request by walking formFields with their indices and reading each view back
        // through its tag.
        val loginModel = LoginModel().apply {
            device = DeviceModel(context)
        }
        val userPassModel = UserPassModel()
        var profileMap = HashMap<String, Any>()
        var nameMap: HashMap<String, String>
        formFields.forEachIndexed { i, field ->
            val type = field.type
            val fieldName = field.fieldName

            // Only fields of null or "edittext" type are read from edit texts; of the other types,
            // only select and checkbox are read.
            if (type != null && type != "edittext") {
                if (type == "select"){
                    // Select and checkbox values need a name with exactly two dot-separated parts:
                    // "profile.gender" is stored under "gender", while a one-part or three-part
                    // name is skipped.
                    val fieldt = fieldName.split(".").toTypedArray()
                    if (fieldt.size == 2) {
                        val fieldTitle = fieldt[1]
                        val options = getSelectOptions(field)
                        // Repeats createSelectField's placeholder insertion so that
                        // selectedItemPosition indexes the same list. For example, options A and B
                        // with no default become placeholder, A, B, and position 2 sends B's
                        // value.
                        if (options.none { it.default == true }) {
                            options.add(0, SelectOption("", field.placeholder?.getLocalizedString() ?: "", true))
                        }
                        val selected = getSpinner(binding.componentRegisterFieldsContainer,fieldName + i).selectedItemPosition
                        profileMap[fieldTitle] = options[selected].value
                    }
                } else if (type == "checkbox") {
                    val fieldt = fieldName.split(".").toTypedArray()
                    if (fieldt.size == 2) {
                        val fieldTitle = fieldt[1]
                        val checked = getCheckBox(binding.componentRegisterFieldsContainer,fieldName + i).isChecked
                        profileMap[fieldTitle] = checked
                    }
                }
            } else {
                // The edit text fields below are matched by substrings of the field name, and the
                // ignoreToJson attribute keeps a field out of the request.
                val editText = binding.componentRegisterFieldsContainer.findViewWithTag<NuncheeEditTextView>(fieldName + i)
                if (fieldName.contains("username") && !field.attributes!!.contains("ignoreToJson")) {
                    userPassModel.username = editText.textView.text.toString()
                }
                if (fieldName.contains("password") && !field.attributes!!.contains("ignoreToJson")) {
                    userPassModel.password = editText.textView.text.toString()
                }
                // First and last name share one nested name map, created by whichever part comes
                // first.
                if (fieldName.contains("profile.name.first") && !field.attributes!!.contains("ignoreToJson")) {
                    if (profileMap.containsKey("name")) {
                        nameMap = profileMap["name"] as HashMap<String, String>
                        nameMap["first"] = editText.textView.text.toString()
                    } else {
                        nameMap = HashMap()
                        nameMap["first"] = editText.textView.text.toString()
                        profileMap["name"] = nameMap
                    }
                }
                if (fieldName.contains("profile.name.last") && !field.attributes!!.contains("ignoreToJson")) {
                    if (profileMap.containsKey("name")) {
                        nameMap = profileMap["name"] as HashMap<String, String>
                        nameMap["last"] = editText.textView.text.toString()
                    } else {
                        nameMap = HashMap()
                        nameMap["last"] = editText.textView.text.toString()
                        profileMap["name"] = nameMap
                    }
                }
                if (fieldName.contains("profile.email") && !field.attributes!!.contains("ignoreToJson")) {
                    profileMap["email"] = editText.textView.text.toString()
                }
            }
        }
        userPassModel.profile = profileMap
       userPassModel.also { userPass ->
            userPass.profile?.also {
                // language defaults to the app language when no field supplied it.
                if (!it.containsKey("language")) {
                    it["language"] =  FXCoreApplication.getInstance().getLanguage()
                }
           // useSubscriptionData adds a fixed FREE subscriptionData entry.
           if (configuration?.useSubscriptionData == true) {
               val subscriptionData = HashMap<String, String>()
               subscriptionData["subscriptionName"] = "FREE"
               it["subscriptionData"] = subscriptionData
           }
            }
       }
        loginModel.user = userPassModel
        loginModel.app = AppModel(context)
        return loginModel
    }

    /**
     * Uses the same Gson round trip as createSelectField, but returns the options without any
     * placeholder.
     */
    private fun getSelectOptions(field: Field) : MutableList<SelectOption>
            = Gson().fromJson(Gson().toJson(field.extras?.getValue("options")),
            object : TypeToken<MutableList<SelectOption?>?>() {}.type)


    /**
     * Index 1 is the spinner inside the frame built by createSelectField.
     */
    private fun getSpinner(container: View,tag:String) = (container.findViewWithTag<FrameLayout>(tag).getChildAt(1) as Spinner)

    private fun getSpinnerLayout(container: View,tag:String) = (container.findViewWithTag<FrameLayout>(tag))

    private fun getCheckBox(container: View,tag:String) = (container.findViewWithTag<CheckBox>(tag))


    /**
     * Adds input type to an EditText
     * @param editText The NuncheeEditTextView
     * @param field The field to use as a checking condition
     */
    private fun addAttributes(editText: NuncheeEditTextView, field: Field) {
        // The checks run in order and the first match wins; for example, a field with both email
        // and password attributes gets the email keyboard and no visibility toggle.
        if (containsAttribute(field,"email")){
            editText.textView.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        } else if (containsAttribute(field,"firstName")){
            editText.textView.apply {
                inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                        InputType.TYPE_CLASS_TEXT
            }
        } else if (containsAttribute(field,"lastName")){
            editText.textView.apply {
                inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                        InputType.TYPE_CLASS_TEXT
            }
        } else if (containsAttribute(field,"password") &&
            !containsAttribute(field,"onlyNumbers")){
            // A text password keeps its input type unchanged here and only gains the visibility
            // toggle.
            editText.textInputView.apply {
                isPasswordVisibilityToggleEnabled = true
                passwordVisibilityToggleDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.selector_password_visibility_toggle)
            }
        }else if (containsAttribute(field,"onlyNumbers") &&
            !containsAttribute(field,"password")){
            editText.textView.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (containsAttribute(field,"onlyNumbers") &&
            containsAttribute(field,"password")) {
            // onlyNumbers together with password gives a numeric masked input with the toggle.
            editText.textView.apply { inputType = InputType.TYPE_NUMBER_VARIATION_PASSWORD or
                    InputType.TYPE_CLASS_NUMBER}

            editText.textInputView.apply {
                isPasswordVisibilityToggleEnabled = true
                passwordVisibilityToggleDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.selector_password_visibility_toggle)
            }
        } else {
            editText.textView.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * attributes must be non-null for every field that reaches this check.
     */
    private fun containsAttribute (field: Field, type: String) = field.attributes!!.contains(type)

    /**
     * Checks if the register elements are filled correctly prior to an API call
     * @return Predicate whether the elements are valid
     */
    private fun isAValidRegisterForm(): Boolean {
        // Every field is checked with no early exit, so all invalid fields show their errors at
        // once.
        var valid = true
        try {
            formFields.forEachIndexed { index, field ->
                var checkField = false
                when(field.type) {
                    // null and the text-like types are validated as edit texts.
                    null,
                    "text",
                    "number",
                    "alphanumeric",
                    "edittext" -> checkField = true
                    "select" -> if (isSpinnerInvalid(field, getSpinnerLayout(binding.componentRegisterFieldsContainer,field.fieldName + index))) valid = false
                    "checkbox" -> if (isCheckBoxInvalid(field, getCheckBox(binding.componentRegisterFieldsContainer,field.fieldName + index))) valid = false
                }
                if (checkField) {
                    val editText = binding.componentRegisterFieldsContainer.findViewWithTag<NuncheeEditTextView>(field.fieldName + index)!!
                    // The || chain stops at the first failing check; the email and group checks
                    // clear the field's error when they pass, so a corrected field loses its old
                    // error.
                    if (isOutOfTheRange(field, editText)
                            || haveInvalidEmail(field, editText)
                            || isGroupCompareFailed(field, index, editText)) {
                        valid = false
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            valid = false
        }

        return valid
    }

    /**
     * A groupCompare of -1 means the field belongs to no group. Otherwise its text must equal
     * every other field with the same group value, for example a password and its confirmation
     * both in group 1; a mismatch marks both fields.
     */
    private fun isGroupCompareFailed(field: Field, index: Int, nuncheeEditTextView: NuncheeEditTextView): Boolean {
        var invalidGroupCompare = false
        if (field.groupCompare.toInt() != -1) {
            for (i in formFields.indices) {
                val field1 = formFields[i]
                if (i != index && field1.groupCompare.toInt() != -1) {
                    if (field.groupCompare == field1.groupCompare) {
                        val nuncheeEditTextView1 =
                            binding.componentRegisterFieldsContainer.findViewWithTag<NuncheeEditTextView>(field1.fieldName + i)
                        if (nuncheeEditTextView.textView.text.toString() != nuncheeEditTextView1.textView.text.toString()) {
                            nuncheeEditTextView.setError(getString(R.string.fragment_login_pass_check))
                            nuncheeEditTextView1.setError(getString(R.string.fragment_login_pass_check))
                            invalidGroupCompare = true
                        }
                    }
                }
            }
        }

        // Clears only this field's error; its partner's error is cleared when that field's own
        // turn comes.
        if (!invalidGroupCompare) nuncheeEditTextView.setError(null)

        return invalidGroupCompare
    }

    /**
     * Checks if character limits are met for a specific edit text
     * @param field Field by which the EditText metadata was created
     * @param nuncheeEditTextView The EditText to check
     * @return Predicate whether the EditText is out of range of the minimum or maximum character limit
     */
    private fun isOutOfTheRange(field: Field, nuncheeEditTextView: NuncheeEditTextView): Boolean {
        // A required field that is empty fails first. If both bounds exist, the length must fall
        // within min..max inclusive; with 6 and 20, a 4-character value gets the message followed
        // by " 6 - 20". If either bound is missing, the length check is skipped.
        val min = field.minLength
        val max = field.maxLength
        if (field.required && nuncheeEditTextView.textView.text?.isEmpty() == true) {
            try {
                nuncheeEditTextView.setError(getString(R.string.fragment_register_invalid_value))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        if (min != null && max != null
            && IntRange(min, max).contains(nuncheeEditTextView.textView.text?.length)) {
            return false
        } else if (min != null && max != null) {
            try {
                nuncheeEditTextView.setError(getString(R.string.fragment_register_pass_error) + " " + min + " - " + max)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        return false
    }

    /**
     * Checks whether the CheckBox is checked
     * @param field Field by which the CheckBox metadata was created
     * @return Predicate whether the CheckBox is not checked and is required
     */
    private fun isCheckBoxInvalid(field: Field, checkBox: CheckBox): Boolean {

        if (field.required && !checkBox.isChecked) {
            try {
                // Focus moves to the box so that its error is shown.
                checkBox.requestFocus()
                checkBox.error = getString(R.string.fragment_register_invalid_value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

        return false
    }

    /**
     * Checks whether the Select is empty and if the field is required
     * @param field Field by with which the Select metadata was created
     * @param spinnerLayout The Select layout to check
     * @return Predicate whether the select is empty and required
     */
    private fun isSpinnerInvalid(field: Field, spinnerLayout: FrameLayout): Boolean {
        // Index 1 is the spinner, 0 the underline and 2 the hint, as built in createSelectField.
        val spinner: AppCompatSpinner = spinnerLayout.getChildAt(1) as AppCompatSpinner
        val options = getSelectOptions(field)

        var selectedOptionIndex = options.indexOfFirst {
            it.default == true
        }

        // Only a required field with no default option can fail, because position 0 is then the
        // placeholder.
        if (field.required && selectedOptionIndex == -1) {
            if (spinner.selectedItemPosition == 0) {
                try {
                    // The error state colors the selected text, the spinner tint, the underline
                    // and the hint with the design error color.
                    val selectedView : AppCompatTextView = spinner.selectedView as AppCompatTextView
                    selectedView.error = getString(R.string.fragment_register_invalid_value)
                    (spinner.selectedView as AppCompatTextView).setTextColor(ContextCompat.getColor(requireContext(),com.google.android.material.R.color.design_error))
                    spinner.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), com.google.android.material.R.color.design_error))
                    spinnerLayout.getChildAt(0).setBackgroundColor(ContextCompat.getColor(requireContext(),com.google.android.material.R.color.design_error))
                    (spinnerLayout.getChildAt(2) as AppCompatTextView).setTextColor(ContextCompat.getColor(requireContext(),com.google.android.material.R.color.design_error))
                    spinner.requestFocus()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            } else {
                // Clear spinner error
                val color = if (field.color?.colorInt != null) {
                    field.color?.colorInt!!
                } else {
                    Utilities.getColor(20004)
                }
                val selectedView : AppCompatTextView = spinner.selectedView as AppCompatTextView
                selectedView.error = null
                spinner.backgroundTintList = ColorStateList.valueOf(color)
                spinnerLayout.getChildAt(0).setBackgroundColor(color)
                (spinnerLayout.getChildAt(2) as AppCompatTextView).setTextColor(Utilities.getColorWithAlpha(color, .6f))
                return false
            }
        }

        return false
    }

    /**
     * Checks if an EditText's content is a valid email format
     * @param field Field by which the EditText metadata was created
     * @param nuncheeEditTextView The EditText to check
     * @return Predicate whether the EditText contains an invalid email format
     */
    private fun haveInvalidEmail(field: Field, nuncheeEditTextView: NuncheeEditTextView): Boolean {
        // Uses Android's Patterns.EMAIL_ADDRESS; for non-email fields this check only clears the
        // error.
        if (field.attributes!!.contains("email")) {
            if (!Patterns.EMAIL_ADDRESS.matcher(nuncheeEditTextView.textView.text.toString())
                    .matches()) {
                try {
                    nuncheeEditTextView.setError(getString(R.string.fragment_login_mail_error))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            } else {
                nuncheeEditTextView.setError(null)
                return false
            }
        } else {
            try {
                nuncheeEditTextView.setError(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }

    /**
     * Drops the binding so the view tree can be collected; binding must not be read after this
     * point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

    }

    /**
     * Nothing to refresh in this fragment.
     */
    override fun eventRefreshFragment() {

    }
}
