/*
 * Dagger module that only pulls in the sport details binding module.
 */
package com.dalnenia.nunchee.fx.sportsdetails.di

import com.dalnenia.nunchee.fx.sportsdetails.di.modules.SportDetailsBindingModule
import dagger.Module

@Module(includes = arrayOf(SportDetailsBindingModule::class))
class DISportDetailsModule
