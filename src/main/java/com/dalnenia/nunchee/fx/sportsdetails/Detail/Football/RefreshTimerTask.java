/*
 * On each timer run, starts a new RefreshAsyncTask for the stored fragment, which reloads the
 * match detail once an event id exists.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Detail.Football;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
    final FootballDetailFragment fragment;

    RefreshTimerTask(FootballDetailFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void run() {
        RefreshAsyncTask timerTask = new RefreshAsyncTask(this);
        timerTask.execute();
    }
}
