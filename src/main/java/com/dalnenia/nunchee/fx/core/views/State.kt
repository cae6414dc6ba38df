/*
 * Lists the states a screen can be in: initial or more data passed as queues, loading, an error,
 * shown content, or a snackbar message.
 */
package com.dalnenia.nunchee.fx.core.views

import com.dalnenia.nunchee.fx.core.datamodels.FXError
import java.util.Queue

sealed class State {

    data class LoadInitialData(val queue: Queue<Any>) : State()

    data class LoadMoreData(val queue: Queue<Any>) : State()

    object ShowLoading : State()

    data class ShowError(val error: FXError) : State()

    object ShowContent : State()

    data class ShowSnackbar(val message: String) : State()
}
