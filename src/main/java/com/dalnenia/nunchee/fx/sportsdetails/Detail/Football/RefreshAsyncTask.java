/*
 * Reloads the match detail for the fragment held by its RefreshTimerTask, calling
 * getFootballDetail with that fragment's activity, eventId and actorID, and does nothing when
 * eventId is null.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Detail.Football;

import android.os.AsyncTask;

class RefreshAsyncTask extends AsyncTask {
    final RefreshTimerTask timerTask;

    RefreshAsyncTask(RefreshTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        if (this.timerTask.fragment.eventId != null) {


            this.timerTask.fragment.getFootballDetail(this.timerTask.fragment.getActivity(),
                    this.timerTask.fragment.eventId,
                    this.timerTask.fragment.actorID);
        }
        return null;
    }
}
