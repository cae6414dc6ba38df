// Stand-in for the Blaze SDK's player screens and their helpers (renamed outside SDK, not served):
// only the members the SDK files in the tree call.
package com.ixsafen.blazesdk

import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import coil.ImageLoader
import coil.request.ImageRequest
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

class BlazePlayerViewModel : ViewModel() {
    val stateFlow = MutableStateFlow<Any?>(null)
}

/** A full-screen player page. */
open class BlazeFragment : Fragment() {
    var binding: Any? = null
    private val viewModel = BlazePlayerViewModel()
    var exitTrigger: EventExitTrigger? = null
        private set

    fun playerViewModel(): BlazePlayerViewModel = viewModel

    fun exitPlayer(trigger: EventExitTrigger) {
        exitTrigger = trigger
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }
}

class MomentsFragment : BlazeFragment()

/** Handles one player state; the stand-in player has no state to show. */
class StateCollectAction(val fragment: BlazeFragment, continuation: Continuation<Unit>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {}
}

interface PlayerExitCallbacks {
    fun onSkip()
    fun onSwipe()
}

class WidgetViewHolderState(val view: View?)

object DialogUtils {
    @Suppress("DEPRECATION")
    fun triggerHapticFeedback(context: Context) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(30)
    }
}

fun Context.promptNoInternetConnection() {
    Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
}

enum class PlaceholderState { INITIAL, LOADING, LOADED }

object PlaceholderStates {
    val initial = PlaceholderState.INITIAL
}

class PlayerController {
    /** Compiled form of the suspending update; the stand-in player has nothing to update. */
    fun update(position: Int, continuation: Continuation<Any?>, force: Boolean): Any? = Unit
}

class CarouselBinding(val viewPager: ViewPager2)

fun interface PageChangeHandler {
    fun onPageChanged(position: Int)
}

class CarouselViewModel : ViewModel() {
    var binding: CarouselBinding? = null
    var pageChangeHandler: PageChangeHandler? = null

    fun canScroll(): Boolean = (binding?.viewPager?.adapter?.itemCount ?: 0) > 1

    companion object {
        var visibleCheckCount = 0
    }
}

/** Watches the active-observer count of its live data. */
class LiveDataObserver(val liveData: ActiveObserversLiveData)

class ImagePreloadItem(val url: String)

object ImagePreloader {
    @JvmField
    var imageLoader: ImageLoader? = null
    @JvmField
    var context: Context? = null

    @JvmStatic
    fun preload(items: List<ImagePreloadItem>) {
        val loader = imageLoader ?: return
        val ctx = context ?: return
        items.forEach { loader.enqueue(ImageRequest.Builder(ctx).data(it.url).build()) }
    }
}
