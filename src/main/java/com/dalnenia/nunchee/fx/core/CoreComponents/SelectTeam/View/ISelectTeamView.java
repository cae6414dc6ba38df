/*
 * Contract for a select-team screen that extends MvpView. Callers use it to reach the list
 * adapter, show a message or a progress indicator, close the screen, apply a configuration, and
 * fill the list either whole or one section at a time.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.View;

import com.fx.architecture.mvp.MvpView;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Adapters.SelectTeamAdapter;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Module.SelectTeamConfiguration;

import java.util.ArrayList;
import java.util.List;

public interface ISelectTeamView extends MvpView {

    SelectTeamAdapter getAdapter();
    
    void showDialogMessage(String error);

    void progressDialogAction(boolean showProgress);

    void finishActionView();

    void setViewConfiguration(SelectTeamConfiguration configuration);

    void setDataInAdapter(List mapsArray, SelectTeamConfiguration configuration);
    
    void insertDataInSection(int sectionID, ArrayList mapsArray);
}
