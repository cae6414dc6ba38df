/*
 * Turns taps on playlist items into navigation and analytics, and rewrites playlist section
 * filters. Each click entry point reads the item's desiredTransition and hands off to one private
 * request helper. A helper either sends a local broadcast carrying the item id and the sender
 * actor, opens a web link, starts a video or shows the media selector. Analytics calls build small
 * string maps keyed by ids and send them through FxAnalytics.trackAppEvent. The section and team
 * helpers read filter and category data from the content models.
 */
package com.dalnenia.nunchee.fx.playlists.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TeamExtendedModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.OttPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.section.PlaylistSection
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.views.MediaSelectorFragment

/**
 * Nothing happens when desiredTransition is null; otherwise each transition maps to exactly one
 * helper. Event always opens event details here, whatever the event status or video count.
 */
fun onPlaylistItemClick(
    context: Context, actorId: String, fragmentManager: androidx.fragment.app.FragmentManager,
    item: PlaylistItemViewDataModel, fxAnalytics: FxAnalytics
) {
    item.desiredTransition?.let {
        when (it) {
            PlaylistItemViewDataModel.ClickTransition.News -> requestNewsTransition(
                context,
                actorId,
                item
            )
            PlaylistItemViewDataModel.ClickTransition.Details -> requestDetailsTransition(
                context,
                actorId,
                item
            )
            PlaylistItemViewDataModel.ClickTransition.VideoSelector -> requestVideoSelectorTransition(
                fragmentManager,
                item,
                fxAnalytics
            )
            PlaylistItemViewDataModel.ClickTransition.PlayVideo -> requestPlayVideo(
                context,
                item,
                fxAnalytics
            )
            PlaylistItemViewDataModel.ClickTransition.Event -> requestEventDetailsTransition(
                context,
                actorId,
                item
            )
            PlaylistItemViewDataModel.ClickTransition.Custom -> requestCustomTransition(
                context,
                item
            )
        }
    }
}

/**
 * Handles the item's action button. It matches onPlaylistItemClick for News, Details,
 * VideoSelector and PlayVideo, but decides Event by status and video count. Custom and any other
 * transition are ignored.
 */
fun onPlaylistItemActionClick(
    context: Context, actorId: String, fragmentManager: androidx.fragment.app.FragmentManager,
    item: PlaylistItemViewDataModel, fxAnalytics: FxAnalytics
) {
    item.desiredTransition?.let {
        when (it) {
            PlaylistItemViewDataModel.ClickTransition.News -> requestNewsTransition(
                context,
                actorId,
                item
            )
            PlaylistItemViewDataModel.ClickTransition.Details -> requestDetailsTransition(
                context,
                actorId,
                item
            )
            PlaylistItemViewDataModel.ClickTransition.VideoSelector -> requestVideoSelectorTransition(
                fragmentManager,
                item,
                fxAnalytics
            )
            PlaylistItemViewDataModel.ClickTransition.PlayVideo -> requestPlayVideo(
                context,
                item,
                fxAnalytics
            )
            PlaylistItemViewDataModel.ClickTransition.Event -> {
                // Precondition: an item whose transition is Event must be an
                // EventPlaylistItemViewDataModel, or this cast throws.
                val event = item as EventPlaylistItemViewDataModel
                // A null videos list counts as zero. For example, a finished event with 3 videos
                // opens the selector, one with 1 video plays it, and one with none opens details.
                // Any other status always opens details.
                if (event.statusCategory == "live" || event.statusCategory == "finished") {
                    if ((event.videos?.size ?: 0) == 0)
                        requestEventDetailsTransition(context, actorId, item)
                    else if ((event.videos?.size ?: 0) > 1) {
                        // The item's transition is Event, so the helper skips OTT_OPEN and logs
                        // only PLAYLIST_VIDEO_SELECTOR_OPEN.
                        requestVideoSelectorTransition(fragmentManager, item, fxAnalytics)
                    } else {
                        // No OTT_OPEN is logged on this path, because the item's transition is
                        // Event rather than PlayVideo.
                        requestPlayVideo(context, item, fxAnalytics)
                    }
                } else {
                    requestEventDetailsTransition(context, actorId, item)
                }
            }
            else -> {}
        }
    }
}

/**
 * Sends the item id under "extras" and the actor under "actorSender" through
 * LocalBroadcastManager, so only receivers registered with it in this process see the event. The
 * news and event-detail helpers use the same keys and differ only in the action string.
 */
private fun requestDetailsTransition(
    context: Context,
    actorModule: String,
    playlistItem: PlaylistItemViewDataModel
) {
    val intent = Intent("com.dalnenia.nunchee.fx.ott.ContentSelected")
    intent.putExtra("extras", playlistItem.id)
    intent.putExtra("actorSender", actorModule)
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}

private fun requestNewsTransition(
    context: Context,
    actorModule: String,
    playlistItem: PlaylistItemViewDataModel
) {
    val intent = Intent("com.dalnenia.nunchee.fx.news.FXNewsListItemSelected")
    intent.putExtra("extras", playlistItem.id)
    intent.putExtra("actorSender", actorModule)
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}

/**
 * Acts only for OTT items whose custom button has a link that fully matches Patterns.WEB_URL.
 * Other items, or a missing or non-matching link, do nothing.
 */
private fun requestCustomTransition(context: Context, playlistItem: PlaylistItemViewDataModel) {
    (playlistItem as? OttPlaylistItemViewDataModel)?.customButton?.link?.let {
        if (Patterns.WEB_URL.matcher(it).matches()) {
            val defaultIntent = Intent(Intent.ACTION_VIEW)
            defaultIntent.data = Uri.parse(it)
            context.startActivity(defaultIntent)
        }
    }
}

private fun requestEventDetailsTransition(
    context: Context,
    actorModule: String,
    playlistItem: PlaylistItemViewDataModel
) {
    val intent = Intent("com.dalnenia.nunchee.fx.core.FXModuleViewControlerEntitySelected")
    intent.putExtra("extras", playlistItem.id)
    intent.putExtra("actorSender", actorModule)
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}

private fun requestPlayVideo(
    context: Context,
    playlistItem: PlaylistItemViewDataModel,
    fxAnalytics: FxAnalytics
) {
    // OTT_OPEN is logged only when the item itself asked for PlayVideo. This keeps the Event path
    // of onPlaylistItemActionClick from logging it.
    if (playlistItem.desiredTransition == PlaylistItemViewDataModel.ClickTransition.PlayVideo) {
        //Tracks the OTT_OPEN event
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.OTT_OPEN.label,
            createOttParams(playlistItem.id)
        )
    }

    // Only the first video is played. With no videos or a null id nothing plays, although OTT_OPEN
    // may already have been logged.
    playlistItem.videos?.firstOrNull()?.id?.let {
        EventsHandler.dispatchVideoPlayRequest(context, it)
    }
}

private fun requestVideoSelectorTransition(
    fragmentManager: androidx.fragment.app.FragmentManager,
    playlistItem: PlaylistItemViewDataModel,
    fxAnalytics: FxAnalytics
) {
    // As in requestPlayVideo, OTT_OPEN is logged only for items whose own transition is
    // VideoSelector. The selector-open event below is logged on every call.
    if (playlistItem.desiredTransition == PlaylistItemViewDataModel.ClickTransition.VideoSelector) {
        //Tracks the OTT_OPEN event
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.OTT_OPEN.label,
            createOttParams(playlistItem.id)
        )
    }

    //Tracks the PLAYLIST_VIDEO_SELECTOR_OPEN event
    fxAnalytics.trackAppEvent(
        FxAnalytics.LabelEvent.PLAYLIST_VIDEO_SELECTOR_OPEN.label,
        createMediaSelectorParams(playlistItem = playlistItem)
    )

    // Precondition: videos must be null or an ArrayList at runtime, or the cast throws. The dialog
    // is shown under the tag "MediaSelector".
    MediaSelectorFragment.newInstance(
        playlistItem.id,
        playlistItem.videos as ArrayList<GenericMediaModel>?
    )
        .show(fragmentManager, "MediaSelector")
}

/**
 * Creates the ott parameters
 * @param ottId ott id
 * @return ott parameters
 */
private fun createOttParams(ottId: String?): HashMap<String, String?> {
    // The map always holds the "ott_id" key, even when the id is null.
    return HashMap<String, String?>().apply {
        put("ott_id", ottId)
    }
}

/**
 * Creates the mediaselector parameters
 * @param playlistItem PlaylistItemViewDataModel
 * @return mediaselector parameters
 */
private fun createMediaSelectorParams(playlistItem: PlaylistItemViewDataModel): HashMap<String, String?> {
    return HashMap<String, String?>().apply {
        put("playlist_item_id", playlistItem.id)
    }
}

/**
 * Registers the playlist reminder event
 * @param fxAnalytics FxAnalytics
 * @param item PlaylistItemViewDataModel
 */
fun registerPlaylistReminderEvent(
    fxAnalytics: FxAnalytics,
    item: PlaylistItemViewDataModel
) {

    (item as? EventPlaylistItemViewDataModel)?.let { eventPlaylistItemViewDataModel ->

        if (eventPlaylistItemViewDataModel.hasReminder) {
            // The label depends on hasReminder at call time: true logs EVENT_FORGET and false logs
            // EVENT_REMIND. Non-event items log nothing.
            fxAnalytics.trackAppEvent(
                FxAnalytics.LabelEvent.EVENT_FORGET.label,
                createEventIdParams(eventPlaylistItemViewDataModel.id)
            )
        } else {
            fxAnalytics.trackAppEvent(
                FxAnalytics.LabelEvent.EVENT_REMIND.label,
                createEventIdParams(eventPlaylistItemViewDataModel.id)
            )
        }

    }
}

fun registerPlaylistItemClick(
    fxAnalytics: FxAnalytics,
    item: PlaylistItemViewDataModel
) {
    (item as? EventPlaylistItemViewDataModel)?.let {
        // Only event items are logged, with both their id and statusCategory.
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.EVENT_OPEN.label,
            createEventParams(it.id, it.statusCategory)
        )
    }
}

fun registerPlaylistItemMainActionClick(
    fxAnalytics: FxAnalytics,
    item: PlaylistItemViewDataModel
) {
    (item as? EventPlaylistItemViewDataModel)?.let {
        // Only "live" and "finished" are logged, the same statuses that onPlaylistItemActionClick
        // treats as playable. Other statuses log nothing.
        when(it.statusCategory){
            "live" -> {
                fxAnalytics.trackAppEvent(
                    FxAnalytics.LabelEvent.EVENT_WATCH_NOW.label,
                    createEventIdParams(item.id)
                )
            }
            "finished" -> {
                fxAnalytics.trackAppEvent(
                    FxAnalytics.LabelEvent.EVENT_WATCH_VOD.label,
                    createEventIdParams(item.id)
                )
            }
        }
    }
}


/**
 * Registers the see more button clicked event
 * @param fxAnalytics FxAnalytics
 * @param playlist PlaylistViewDataModel<PlaylistItemViewDataModel>
 */
fun registerSeeMoreButtonClicked(
    fxAnalytics: FxAnalytics,
    playlist: PlaylistViewDataModel<PlaylistItemViewDataModel>
) {
    fxAnalytics.trackAppEvent(
        FxAnalytics.LabelEvent.PLAYLIST_LIST_SEE_MORE.label,
        createSeeMoreParams(playlist)
    )
}

/**
 * Creates the event id parameters
 * @param eventId event id
 * @return event id parameters
 */
private fun createEventIdParams(eventId: String?): HashMap<String, String?> {
    return HashMap<String, String?>().apply {
        put("event_id", eventId)
    }
}

/**
 * Both keys are always present; null values are kept as null.
 */
private fun createEventParams(eventId: String?, eventStatus: String?): HashMap<String, String?> {
    return HashMap<String, String?>().apply {
        put("event_id", eventId)
        put("status_category", eventStatus)
    }
}

/**
 * Creates the see more parameters
 * @param playlistViewDataModel PlaylistViewDataModel<PlaylistItemViewDataModel>
 * @return see more parameters
 */
private fun createSeeMoreParams(playlistViewDataModel: PlaylistViewDataModel<PlaylistItemViewDataModel>): HashMap<String, String?> {
    return HashMap<String, String?>().apply {
        put("playlist_id", playlistViewDataModel._id)
        // Precondition: title must be a HashMap<String, String> at runtime, or this cast throws.
        // The "original" argument is passed to LocalizedString unchanged.
        put("playlist_name", LocalizedString.getLocalizedString(playlistViewDataModel.title as HashMap<String, String>, "original"))
    }
}

/**
 * Returns only the sections that received a filter value; sections with no filterBy, or no
 * matching key, are dropped. The sections and their filter maps are changed in place, not copied,
 * so the caller's list sees the new defaultValues.
 */
fun getPlaylistSectionsWithReplacedFilters(
    playlistSections: List<PlaylistSection>,
    ottFilterValue: String?,
    eventFilterValue: String?
): List<PlaylistSection> {
    val finalPlaylistSections = ArrayList<PlaylistSection>()
    playlistSections.forEach { playlistSection ->

        val filterOption: PlaylistSection? = playlistSection.filterBy?.let { filterBy ->
            when {
                // Category is tested first. A section holding both keys gets only the OTT value
                // when that value is non-empty. If ottFilterValue is null and eventFilterValue is
                // "x", the same section instead gets "x" under filterTeams.
                filterBy.containsKey("__belong.Category") && !ottFilterValue.isNullOrEmpty() -> {
                    // If the key maps to null, no value is set, but the section is still kept.
                    filterBy["__belong.Category"]?.defaultValue = ottFilterValue
                    playlistSection.filterBy = filterBy
                    playlistSection
                }

                filterBy.containsKey("filterTeams") && !eventFilterValue.isNullOrEmpty() -> {
                    filterBy["filterTeams"]?.defaultValue = eventFilterValue
                    playlistSection.filterBy = filterBy
                    playlistSection
                }

                else -> null
            }
        }

        //If there is a filter for that section, adds the section with the filter
        filterOption?.let{finalPlaylistSections.add(it)}
    }

    return finalPlaylistSections
}


/**
 * Extracts the category name from the team model
 *
 * @param teamModel the TeamExtendedModel that should contain the Category
 *
 * @return A String with the category name
 */
fun getTeamCategory(teamModel: TeamExtendedModel): String? {
    // Returns the first entry of __children["Category"]. It returns null when the children are
    // null, the key is missing or the list is empty.
    var category: String? = null
    val children = teamModel.__children
    if (children != null && children.containsKey("Category")) {
        val categoryArray: ArrayList<String> =
            children["Category"] as ArrayList<String>
        if (categoryArray.isNotEmpty()) {
            category = categoryArray[0]
        }
    }

    return category
}
