/*
 * Abstract Room DAO declaring a count keyed by page and story id, a single insert returning a
 * long, and a batch insert.
 */
package com.ixsafen.blazesdk;

import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus;

import java.util.ArrayList;

/**
 * Stories Pages status DAO.
 */
public abstract class StoryPageStatusDao {

    public abstract int countUnsynced(String pageId, String storyId);

    public abstract long insertStatus(StoryPageStatus status);

    public abstract ArrayList insertAll(ArrayList statuses);
}
