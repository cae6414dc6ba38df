package com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Clicks in the team selector list: a team row or a tournament header, with the row's data.
 */
public interface OnSelectTeamInterface {

    void onItemClickListener(RecyclerView.ViewHolder viewHolder, int position, Object data, Object[] miscValues);

    void onHeaderClickListener(RecyclerView.ViewHolder viewHolder, int position, Object data, Object[] miscValues);
}
