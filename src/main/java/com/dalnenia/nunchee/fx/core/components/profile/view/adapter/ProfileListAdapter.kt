/*
 * Renders a profile screen in a RecyclerView from a list of string-keyed maps, where each row
 * names its kind under "componentType" and carries its settings under "configValues". setData
 * loads configuration.components into items. getItemViewType turns each kind name into an int,
 * onCreateViewHolder inflates the matching binding, and PaymentHolder.bind hands the row to a
 * per-kind method that turns configValues into a view model with Gson or Jackson. Button rows act
 * on a trigger string: edit swaps items to componentsForEdit, cancel restores components, and
 * update and change-password read the typed text back through the view tags set by field() and
 * send it with ApiInstance, reporting through progressListener and messageListener. Both lateinit
 * fields, configuration and recyclerView, must be set before any button is tapped.
 */
package com.dalnenia.nunchee.fx.core.components.profile.view.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.GsonBuilder
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.NetworkCallback.NuncheeObserver
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.components.profile.configuration.ProfileConfiguration
import com.dalnenia.nunchee.fx.core.components.profile.local.MessageInterface
import com.dalnenia.nunchee.fx.core.components.profile.local.ProgressInterface
import com.dalnenia.nunchee.fx.core.components.profile.model.FXProfileTextFieldModel
import com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileAvatarViewModel
import com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileButtonViewModel
import com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileCenterTextViewModel
import com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileSeparatorViewModel
import com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileTextFieldViewModel
import com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileTextTitleViewModel
import com.dalnenia.nunchee.fx.core.databinding.ItemProfileAvatarBinding
import com.dalnenia.nunchee.fx.core.databinding.ItemProfileButtonBinding
import com.dalnenia.nunchee.fx.core.databinding.ItemProfileCenterTextBinding
import com.dalnenia.nunchee.fx.core.databinding.ItemProfileSeparatorBinding
import com.dalnenia.nunchee.fx.core.databinding.ItemProfileTextFieldBinding
import com.dalnenia.nunchee.fx.core.databinding.ItemProfileTextWithTitleBinding
import com.dalnenia.nunchee.fx.core.datamodels.FXError
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.utils.MapContainer
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeHexColorDeserializer
import com.dalnenia.nunchee.fx.core.views.NuncheeEditTextView
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Remote.ApiInstance
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Stack

class ProfileListAdapter : RecyclerView.Adapter<ProfileListAdapter.PaymentHolder>() {

    /**
     * One map per row, in display order. Edit, cancel and a successful profile update replace the
     * whole list, while setData appends to it, so calling setData twice shows the rows twice.
     */
    var items: MutableList<HashMap<String, Any>> = ArrayList()
    var selectedPosition: Int = 0
    var lastSelectedPosition: Int = 0
    /**
     * Read only by textTitle and passed to the binding as isEditable, so a change takes effect on
     * rows bound after it.
     */
    var editable = false
    /**
     * Receives the texts shown to the user; the error callbacks call it through !!, so it must be
     * set before an update or password change can fail.
     */
    var messageListener: MessageInterface? = null
    /**
     * Set to true when a network call starts, and to false on completion, on error or when the
     * device is offline.
     */
    var progressListener: ProgressInterface? = null

    fun addMessageListener(messageListener: MessageInterface) {
        this.messageListener = messageListener
    }

    fun addProgressListener(progressListener: ProgressInterface) {
        this.progressListener = progressListener
    }

    /**
     * Assigned only by setData with a non-null value; the button handlers read it, so setData must
     * run first.
     */
    lateinit var configuration: ProfileConfiguration

    /**
     * A null configuration returns before anything is stored; otherwise the configuration is kept
     * and its components are added after any existing items.
     */
    fun setData(data: HashMap<Any, Any>, configuration: ProfileConfiguration?) {
        if (configuration == null) return
        this.configuration = configuration

        // When components is null, the configuration is still stored but no rows are added and no
        // refresh is sent.
        configuration.components?.let {
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * The four strings are the trigger values compared in button(); the ints are the view types
     * returned by getItemViewType, with -1 for unknown rows.
     */
    companion object {
        const val UPDATE = "com.dalnenia.nunchee.fx.core.profile.update.request"
        const val CANCEL = "com.dalnenia.nunchee.fx.core.profile.update.end.request"
        const val CHANGE_PASS = "com.dalnenia.nunchee.fx.core.profile.update.password.request"
        const val EDIT = "com.dalnenia.nunchee.fx.core.profile.edit.request"
        const val FXProfileAvatar = 0
        const val FXProfileCenterText = 1
        const val FXProfileTextWithTitle = 2
        const val FXProfileSeparator = 3
        const val FXProfileButton = 4
        const val FXProfileOrders = 5
        const val FXProfileTextField = 6
    }

    /**
     * Maps each view type to its layout. FXProfileSeparator, FXProfileOrders and the unknown type
     * -1 all reach the else branch and get the separator layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHolder {
        val binding: ViewDataBinding = when (viewType) {
            FXProfileAvatar -> DataBindingUtil.inflate<ItemProfileAvatarBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_profile_avatar, parent, false
            )

            FXProfileCenterText -> DataBindingUtil.inflate<ItemProfileCenterTextBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_profile_center_text, parent, false
            )

            FXProfileTextWithTitle -> DataBindingUtil.inflate<ItemProfileTextWithTitleBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_profile_text_with_title, parent, false
            )

            FXProfileButton -> DataBindingUtil.inflate<ItemProfileButtonBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_profile_button, parent, false
            )

            FXProfileTextField -> DataBindingUtil.inflate<ItemProfileTextFieldBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_profile_text_field, parent, false
            )

            else -> DataBindingUtil.inflate<ItemProfileSeparatorBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_profile_separator, parent, false
            )
        }
        // Kept for the button click handlers, which use it to send local broadcasts and start
        // activities; it is null until the first holder is created.
        parentContext = parent.context
        return PaymentHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A row without "componentType", or with a name not listed, yields -1; a value that is not a
     * String throws ClassCastException. For example "FXProfileButton" gives 4, which
     * onCreateViewHolder inflates as item_profile_button.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = -1
        if (items[position].containsKey("componentType"))
            viewType = when (items[position]["componentType"] as String) {
                "FXProfileAvatar" -> FXProfileAvatar
                "FXProfileCenterText" -> FXProfileCenterText
                "FXProfileTextWithTitle" -> FXProfileTextWithTitle
                "FXProfileSeparator" -> FXProfileSeparator
                "FXProfileButton" -> FXProfileButton
                "FXProfileOrders" -> FXProfileOrders
                "FXProfileTextField" -> FXProfileTextField
                else -> viewType
            }
        return viewType
    }

    override fun onBindViewHolder(holder: PaymentHolder, position: Int) {
        // All binding work is done in the holder, which calls back into this adapter's per-kind
        // methods.
        holder.bind(this, position)
    }

    var parentContext: Context? = null

    /**
     * Holds whichever binding class onCreateViewHolder inflated; bind tells the row kinds apart by
     * that class, not by the view type.
     */
    inner class PaymentHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The binding class picks the bind method, so an FXProfileOrders row, inflated with the
         * separator layout, is bound by separator(). The data parameter is not read.
         */
        fun bind(data: ProfileListAdapter, position: Int) {
            if (binding is ItemProfileAvatarBinding) avatar(binding, position)
            else if (binding is ItemProfileCenterTextBinding) centerText(binding, position)
            else if (binding is ItemProfileSeparatorBinding) separator(binding, position)
            else if (binding is ItemProfileTextWithTitleBinding) textTitle(binding, position)
            else if (binding is ItemProfileButtonBinding) button(binding, position)
            else if (binding is ItemProfileTextFieldBinding) field(binding, position)
        }
    }

    /**
     * Unlike the other kinds, the avatar row gets the raw map wrapped in a MapContainer rather
     * than a parsed configuration.
     */
    private fun avatar(binding: ItemProfileAvatarBinding, position: Int) {
        val viewModel = ProfileAvatarViewModel()
        binding.data = MapContainer.create(items[position])
        binding.vm = viewModel
        binding.executePendingBindings()
    }

    /**
     * The configValues map is written to JSON and read back as a typed ConfigurationModel. The hex
     * colour deserializer is registered so colour fields parse into NuncheeHexColor.
     */
    private fun centerText(binding: ItemProfileCenterTextBinding, position: Int) {
        val viewModel = ProfileCenterTextViewModel()
        val data = MapContainer.create(items[position])
        val gson = GsonBuilder()
            .registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer())
            .create()
        // Without configValues the view model keeps its own default data. The cast throws if
        // configValues is null or not a HashMap.
        if (data.containsKey("configValues"))
            viewModel.data = (
                gson.fromJson(
                    gson.toJson(data["configValues"] as HashMap<*, *>),
                    ProfileCenterTextViewModel.ConfigurationModel::class.java
                )
            )
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    private fun separator(binding: ItemProfileSeparatorBinding, position: Int) {
        val viewModel = ProfileSeparatorViewModel()
        val data = MapContainer.create(items[position])
        val gson = GsonBuilder()
            .registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer())
            .create()
        if (data.containsKey("configValues"))
            viewModel.data = (
                gson.fromJson(
                    gson.toJson(data["configValues"] as HashMap<*, *>),
                    ProfileSeparatorViewModel.ConfigurationModel::class.java
                )
            )
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    /**
     * Parsed the same way as centerText, and also takes the adapter-wide editable flag.
     */
    private fun textTitle(binding: ItemProfileTextWithTitleBinding, position: Int) {
        val viewModel = ProfileTextTitleViewModel()
        val data = MapContainer.create(items[position])
        val gson = GsonBuilder()
            .registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer())
            .create()
        if (data.containsKey("configValues")) {
            viewModel.data = (
                gson.fromJson(
                    gson.toJson(data["configValues"] as HashMap<*, *>),
                    ProfileTextTitleViewModel.ConfigurationModel::class.java
                )
            )
        }
        binding.viewModel = viewModel
        binding.isEditable = editable
        binding.executePendingBindings()


    }

    /**
     * Uses Jackson rather than Gson to build FXProfileTextFieldModel. A row without configValues
     * returns before the binding is touched, so a reused holder keeps what it last showed.
     */
    private fun field(binding: ItemProfileTextFieldBinding, position: Int) {
        val viewModel = ProfileTextFieldViewModel()
        val data = items[position]

        if (!data.containsKey("configValues")) return

        val mapper = ObjectMapper()
        // The fieldName, such as "password.current", becomes the tag of the edit view;
        // updateProfile and changePass find the input again by that tag.
        var value = ""
        if (data.containsKey("configValues")) {
            val config = data["configValues"] as HashMap<*, *>
            if (config.containsKey("textField")) {
                val textField = config["textField"] as HashMap<*, *>
                if (textField.containsKey("fieldName")) value = textField["fieldName"] as String
            }
        }

        // A Jackson failure is printed and the row is left without data, view model or tag, so
        // later tag lookups will not find it.
        try {
            binding.data = mapper.readValue<FXProfileTextFieldModel>(
                mapper.writeValueAsString(data["configValues"]),
                FXProfileTextFieldModel::class.java
            )
            binding.viewModel = viewModel
            binding.itemProfileEdit.tag = value
            binding.executePendingBindings()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ============================================================
    // button
    // ============================================================
    private lateinit var recyclerView: RecyclerView

    /**
     * Keeps the list so that updateProfile and changePass can search its laid-out children with
     * findViewWithTag.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Parses configValues like the other Gson rows, then attaches a click handler that reads the
     * trigger and url from the parsed data.
     */
    private fun button(binding: ItemProfileButtonBinding, position: Int) {
        val viewModel = ProfileButtonViewModel()
        val data = MapContainer.create(items[position])
        val gson = GsonBuilder()
            .registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer())
            .create()
        if (data.containsKey("configValues"))
            viewModel.data = (
                gson.fromJson(
                    gson.toJson(data["configValues"] as HashMap<*, *>),
                    ProfileButtonViewModel.ConfigurationModel::class.java
                )
            )
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // on click listener
        binding.itemProfileButton.setOnClickListener {
            // Read at click time; without configValues this is whatever ProfileButtonViewModel
            // sets as its default data.
            val trigger = viewModel.data.trigger

            // The four known triggers are handled here; every other value falls through to the
            // broadcast below.
            when (trigger) {
                CANCEL -> cancel()
                CHANGE_PASS -> changePass()
                UPDATE -> updateProfile()
                EDIT -> showEditProfileList()

                else -> {}
            }

            // any other trigger is forwarded as a local broadcast
            if (trigger != CANCEL && trigger != CHANGE_PASS && trigger != UPDATE && trigger != EDIT) {
                // The broadcast action is the trigger string itself, so a receiver must register
                // for that exact action with LocalBroadcastManager.
                if (parentContext != null) {
                    val intent = Intent(trigger)
                    LocalBroadcastManager.getInstance(parentContext!!)
                        .sendBroadcast(intent)
                }
            }

            // Checked on every click, whatever the trigger, so one button can both run a trigger
            // and open a link. A url no activity can handle raises ActivityNotFoundException,
            // which is caught and printed.
            viewModel.data.url?.let {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    parentContext?.startActivity(intent)
                } catch (activityNotFound: ActivityNotFoundException) {
                    activityNotFound.printStackTrace()
                }

            }
        }
    }

    // ============================================================
    // update profile
    // ============================================================
    private fun updateProfile() {
        // Starts from the cached profile data, and the typed values are written into this same map
        // before it is sent.
        var profile = UserProfile.getProfile().getData() as HashMap<String, Any>

        // Walks componentsForEdit rather than items, so only rows from the edit layout count;
        // componentsForEdit must not be null here.
        configuration.componentsForEdit!!.forEach { dataModel ->

            if ((dataModel as HashMap<*, *>).containsKey("componentType"))
                if (dataModel["componentType"] == "FXProfileTextField")

                    if (dataModel.containsKey("configValues")) {
                        val config = dataModel["configValues"] as HashMap<*, *>
                        if (config.containsKey("textField")) {
                            val textField = config["textField"] as HashMap<*, *>
                            if (textField.containsKey("fieldName")) {

                                val value = textField["fieldName"] as String
                                // Only fieldNames containing "profile" are taken, so the password
                                // fields are skipped.
                                if (value.contains("profile")) {

                                    // Fields are found through the tag set in field(). The row
                                    // must be laid out under recyclerView at this moment, since
                                    // findViewWithTag returns null otherwise and the field is then
                                    // skipped.
                                    val current = recyclerView.findViewWithTag<View>(value) as? NuncheeEditTextView ?: return@forEach
                                    val text = (current).getTextView().text.toString()

                                    // An empty field leaves the profile value as it was. The
                                    // "profile." prefix is removed first, so
                                    // "profile.address.city" is stored under the path
                                    // "address.city".
                                    if (text.isNotEmpty()) profile =
                                        putValueInProfile(
                                            text,
                                            value.removePrefix("profile."),
                                            profile
                                        )

                                }
                            }
                        }
                    }
        }
        // Sent even when every field was empty or missing, in which case the unchanged cached
        // profile is patched.
        updateProfileCall(profile)
    }


    /**
     * A name without a dot is stored directly, e.g. "firstName" sets profile["firstName"]. A
     * dotted name is split and pushed onto a stack, so its last segment is on top and is popped
     * first.
     */
    private fun putValueInProfile(
        value: String,
        fieldName: String,
        profile: HashMap<String, Any>
    ): HashMap<String, Any> {
        if (fieldName.contains(".")) {
            val list: List<String> = fieldName.split(".")
            val stack = Stack<String>()
            stack.addAll(list)
            return nestIntoProfile(stack, value, profile)
        } else profile[fieldName] = value
        return profile
    }

    /**
     * Builds the nested map from the innermost key outward. For "address.city" with the stack
     * [address, city], the first call sets current["city"] to the value and recurses with the
     * stack [address]; the second call merges {city: value} into profile["address"], or creates
     * that entry if it is missing. For three segments "a.b.c", {c: value} is wrapped as {b: {c:
     * value}} and only the top-level map "a" is merged, so the whole "b" entry is replaced.
     */
    private fun nestIntoProfile(
        stack: Stack<String>,
        value: String,
        profile: HashMap<String, Any>,
        accumulated: HashMap<String, Any>? = null
    ): HashMap<String, Any> {
        val current: HashMap<String, Any> = HashMap()
        // Reached only when a single segment is left with nothing accumulated; the value is then
        // stored at the top level.
        if (stack.size == 1 && accumulated == null) profile[stack.pop()] = value
        else {
            if (stack.size == 1) {
                if (profile.containsKey(stack.peek())) {
                    // The existing entry must be a HashMap<String, Any>; any other type throws
                    // ClassCastException.
                    val newMap: HashMap<String, Any> = profile[stack.peek()] as HashMap<String, Any>
                    newMap.putAll(accumulated!!)
                    profile[stack.pop()] = newMap
                } else profile[stack.pop()] = accumulated!!
            } else {
                if (stack.size > 1)
                    if (accumulated != null) current[stack.pop()] = accumulated
                    else current[stack.pop()] = value
                // Each level pops one segment before recursing, so the recursion ends when one
                // segment is left and is handled by the size-1 branch.
                if (stack.size > 0) nestIntoProfile(stack, value, profile, current)
            }
        }
        return profile
    }

    /**
     * Offline, the progress indicator is turned off and no request or message is sent.
     */
    private fun updateProfileCall(data: HashMap<String, Any>) {
        val profile = UserProfile(data)
        progressListener?.progress(true)
        if (NetworkConnection(FXCoreApplication.getAppContext()).isNetworkOnline())
            // The PATCH runs on the io scheduler, and results come back on the main thread because
            // the callbacks change items and call the listeners.
            ApiInstance().userEndpoints.patchProfile(profile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NuncheeObserver<FXResponse<HashMap<String, Any>>>() {
                    override fun onNuncheeSuccess(response: FXResponse<HashMap<String, Any>>) {
                        Log.d("changePassCall", "success")
                        // The cache is updated only after the server accepts the change, and then
                        // the rows switch back to the view-mode components.
                        UserProfile.setProfile(data)
                        messageListener?.message(
                            NuncheeText(FXCoreApplication.getAppContext().getString(R.string.profile_change))
                        )
                        items.clear()
                        configuration.components?.let { items.addAll(it) }
                        notifyDataSetChanged()
                    }

                    // The Disposable is not kept, so nothing here cancels the request.
                    override fun onSubscribe(d: Disposable) {

                    }

                    // The progress indicator is hidden here and on error, not in the success callback.
                    override fun onComplete() {
                        progressListener?.progress(false)
                    }

                    override fun onNuncheeError(error: FXError) {
                        Log.d("changePassCall", "error")
                        progressListener?.progress(false)
                        messageListener!!.message(error.getUserMessage())
                    }
                })
        else progressListener?.progress(false)

    }

    /**
     * Swaps in the edit-mode rows; when componentsForEdit is null the current rows stay.
     */
    private fun showEditProfileList() {
        configuration.componentsForEdit?.let {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    // ============================================================
    // change password
    // ============================================================
    private fun changePass() {

        // Each value stays empty when its field is missing or not laid out at the time of the tap.
        var current = ""
        var new = ""
        var new2 = ""

        // Like updateProfile, this looks up the three password fields by the tags field() set from
        // their fieldName; componentsForEdit must not be null.
        configuration.componentsForEdit!!.forEach { dataModel ->

            if ((dataModel as HashMap<*, *>).containsKey("componentType"))
                if (dataModel["componentType"] == "FXProfileTextField")

                    if (dataModel.containsKey("configValues")) {
                        val config = dataModel["configValues"] as HashMap<*, *>
                        if (config.containsKey("textField")) {
                            val textField = config["textField"] as HashMap<*, *>
                            if (textField.containsKey("fieldName")) {

                                val value = textField["fieldName"] as String

                                when (value) {
                                    "password.current" -> {
                                        val currentV =
                                            recyclerView.findViewWithTag<View>("password.current") as? NuncheeEditTextView
                                        if (currentV != null) current = (currentV).getTextView().text.toString()
                                    }

                                    "password.new" -> {
                                        val newV =
                                            recyclerView.findViewWithTag<View>("password.new") as? NuncheeEditTextView
                                        if (newV != null) new = (newV).getTextView().text.toString()
                                    }

                                    "password.new2" -> {
                                        val new2V =
                                            recyclerView.findViewWithTag<View>("password.new2") as? NuncheeEditTextView
                                        if (new2V != null) new2 = (new2V).getTextView().text.toString()
                                    }
                                }
                            }
                        }
                    }
        }


        // The request is sent only when the two new values match and the current one is filled;
        // two empty new fields count as matching. For example, current "a" with new "b" and new2
        // "c" shows the fragment_login_pass_empty message and sends nothing.
        if (new == new2 && current.isNotEmpty()) {
            // Only currentPassword and newPassword are sent; new2 is used just for the match
            // check.
            val response: FXResponse<HashMap<String, String>> = FXResponse()
            val hash: HashMap<String, String> = HashMap()
            hash["currentPassword"] = current
            hash["newPassword"] = new
            response.setData(hash)
            changePassCall(response)
        } else messageListener?.message(
            NuncheeText(FXCoreApplication.getAppContext().getString(R.string.fragment_login_pass_empty))
        )
    }

    /**
     * Follows the same progress and connectivity pattern as updateProfileCall. Success only shows
     * a message and leaves items unchanged, so the edit rows stay on screen.
     */
    fun changePassCall(data: FXResponse<HashMap<String, String>>) {

        progressListener?.progress(true)

        if (NetworkConnection(FXCoreApplication.getAppContext()).isNetworkOnline())
            ApiInstance().userEndpoints.changePass(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NuncheeObserver<FXResponse<Boolean>>() {
                    override fun onNuncheeSuccess(response: FXResponse<Boolean>) {
                        Log.d("changePassCall", "success")
                        messageListener?.message(
                            NuncheeText(FXCoreApplication.getAppContext().getString(R.string.pass_change))
                        )
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onComplete() {
                        progressListener?.progress(false)
                    }

                    override fun onNuncheeError(error: FXError) {
                        Log.d("changePassCall", "error")
                        progressListener?.progress(false)
                        messageListener!!.message(error.getUserMessage())
                    }
                })
        else progressListener?.progress(false)

    }

    // ============================================================
    // cancel
    // ============================================================
    private fun cancel() {
        // Restores the view-mode rows without sending anything, so the text typed into the edit
        // fields is discarded.
        configuration.components?.let {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }

    }


}
