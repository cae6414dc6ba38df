/*
 * Room insertion adapter for StoryPageStatus rows in stories_pages_status; bind fills the three
 * placeholders of createQuery in column order, binding null ids as SQL NULL.
 */
package com.ixsafen.blazesdk;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus;

public final class StoryPageStatusInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        StoryPageStatus status = (StoryPageStatus) value;
        if (status.getPageId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, status.getPageId());
        }

        if (status.getStoryId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, status.getStoryId());
        }

        // SQLite has no boolean type, so the synced flag is stored as 1 for true and 0 for false.
        stmt.bindLong(3, (long) (status.isSynced() ? 1 : 0));
    }

    @Override
    public String createQuery() {
        // OR IGNORE skips a row that would break a uniqueness constraint, leaving the stored row,
        // including its is_synced value, unchanged.
        return "INSERT OR IGNORE INTO `stories_pages_status` (`page_id`,`story_id`,`is_synced`) VALUES (?,?,?)";
    }

    public StoryPageStatusInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
