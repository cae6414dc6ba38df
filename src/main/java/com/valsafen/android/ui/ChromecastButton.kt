package com.valsafen.android.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cast
import androidx.compose.material.icons.rounded.CastConnected
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valsafen.android.api.cast.chromecast.PlayerCastState

/**
 * A button that displays Cast-related icons based on the current [PlayerCastState].
 *
 * @param[modifier] the [Modifier] to be applied to this button.
 * @param[contentPadding] the spacing values to apply internally between the container and the content.
 * @param[availableIcon] the icon to display when a Cast device is available.
 * @param[connectingIcon] the icon to display when a Cast device is connecting.
 * @param[connectedIcon] the icon to display when a Cast device is connected.
 */
@Composable
public fun ChromecastButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    availableIcon: @Composable () -> Unit = {
        Icon(Icons.Rounded.Cast, contentDescription = "Start casting")
    },
    connectingIcon: @Composable () -> Unit = {
        Icon(Icons.Rounded.Cast, contentDescription = "Connecting")
    },
    connectedIcon: @Composable () -> Unit = {
        Icon(Icons.Rounded.CastConnected, contentDescription = "Stop casting")
    }
) {
    val player = Player.current

    // A missing player counts as unavailable, which hides the button.
    val castState = player?.castState ?: PlayerCastState.UNAVAILABLE

    // Returning early emits nothing, so the button takes up no layout space.
    if (castState == PlayerCastState.UNAVAILABLE) {
        return // Chromecast not available, so don't display.
    }

    IconButton(
        onClick = {
            player?.cast?.chromecast?.let {
                // Decides from isCasting at click time, not from the state the icon was drawn
                // with.
                if (it.isCasting) it.stop() else it.start()
            }
        },
        modifier = modifier,
        contentPadding = contentPadding
    ) {
        // Reads the state again; any state other than these three draws an empty button.
        when(player?.castState) {
            PlayerCastState.AVAILABLE -> availableIcon()
            PlayerCastState.CONNECTING -> connectingIcon()
            PlayerCastState.CONNECTED -> connectedIcon()
            else -> {}
        }
    }
}
