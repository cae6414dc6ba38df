package com.dalnenia.nunchee.valsafen.di;

import dagger.Module;

/**
 * Declares no bindings of its own. It only includes ValsaFenBindingModule, so installing it
 * brings in that module's fragment injectors.
 */
@Module(includes = {ValsaFenBindingModule.class})
public class DIValsaFenModule {
}
