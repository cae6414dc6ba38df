/*
 * Creates ContentDetailsViewModel for a ViewModelProvider, passing in the two use cases and the
 * scheduler given to this factory. A request for any other class throws IllegalStateException.
 */
package com.dalnenia.nunchee.fx.ott.components.common.content

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.usecase.content.GetContentDetailsUseCase
import com.dalnenia.nunchee.fx.ott.components.common.content.usecase.GetContentRelationItemsUseCase

class ContentDetailsViewModelFactory(
    private val getContentDetailsUseCase: GetContentDetailsUseCase,
    private val getContentRelationItemsUseCase: GetContentRelationItemsUseCase,
    private val scheduler: RxScheduler
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass != ContentDetailsViewModel::class.java) {
            throw IllegalStateException("no viewmodel class matched")
        }

        // The unchecked cast holds because the exact class check above passed.
        return ContentDetailsViewModel(getContentDetailsUseCase, getContentRelationItemsUseCase, scheduler) as T
    }
}
