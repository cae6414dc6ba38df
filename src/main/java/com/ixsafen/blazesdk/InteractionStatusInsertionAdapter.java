/*
 * Room insertion adapter that writes InteractionStatus rows into interactions_status, with bind
 * filling the two placeholders of the statement from createQuery.
 */
package com.ixsafen.blazesdk;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixsafen.blazesdk.core.interaction_units.models.local.InteractionStatus;

public final class InteractionStatusInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        // Each value must be an InteractionStatus; placeholder 1 takes the id and 2 the value,
        // matching createQuery's column order, and null fields bind as SQL NULL.
        InteractionStatus status = (InteractionStatus) value;
        if (status.getInteractionId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, status.getInteractionId());
        }

        if (status.getInteractionValue() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, status.getInteractionValue());
        }
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes an insert that hits a uniqueness constraint replace the conflicting
        // row.
        return "INSERT OR REPLACE INTO `interactions_status` (`interaction_id`,`interacted_value`) VALUES (?,?)";
    }

    public InteractionStatusInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
