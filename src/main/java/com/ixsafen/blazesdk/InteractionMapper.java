/*
 * Builds an InteractionModel from a possibly null interaction DTO, turning each missing text field
 * into an empty string and each missing number into 0. It then reads the interacted value stored
 * for that id in interactions_status with a blocking query on the calling thread; with no
 * database, no DAO or no matching row, that value is null.
 */
package com.ixsafen.blazesdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.ixsafen.blazesdk.core.database.BlazeDatabase;
import com.ixsafen.blazesdk.core.interaction_units.models.dto.InteractionDto;
import com.ixsafen.blazesdk.core.interaction_units.models.ui.InteractionModel;

/**
 * Converts an interaction DTO to its UI model.
 */
public abstract class InteractionMapper {

    /**
     * A null DTO is accepted and yields empty strings and zero offsets and sizes, plus, when the
     * database exists, a lookup under the empty id.
     */
    public static final InteractionModel toInteractionModel(InteractionDto interactionDto) {
        // Starts empty so a DTO without an id still binds a non-null string to the query.
        String interactionId = "";
        String id;
        if (interactionDto == null || (id = interactionDto.getId()) == null) {
            id = "";
        }
        String type;
        if (interactionDto == null || (type = interactionDto.getType()) == null) {
            type = "";
        }
        String htmlUrl;
        if (interactionDto == null || (htmlUrl = interactionDto.getHtmlUrl()) == null) {
            htmlUrl = "";
        }
        // Set here because it is only overwritten below when the DTO supplies a width.
        float relativeWidth = 0.0F;
        Float topOffsetValue;
        float topOffset;
        // Example: topOffset 0.25 with no startOffset gives topOffset 0.25 and startOffset 0.0.
        if (interactionDto != null && (topOffsetValue = interactionDto.getTopOffset()) != null) {
            topOffset = topOffsetValue;
        } else {
            topOffset = 0.0F;
        }
        Float startOffsetValue;
        float startOffset;
        if (interactionDto != null && (startOffsetValue = interactionDto.getStartOffset()) != null) {
            startOffset = startOffsetValue;
        } else {
            startOffset = 0.0F;
        }
        Float relativeHeightValue;
        float relativeHeight;
        if (interactionDto != null && (relativeHeightValue = interactionDto.getRelativeHeight()) != null) {
            relativeHeight = relativeHeightValue;
        } else {
            relativeHeight = 0.0F;
        }
        if (interactionDto != null) {
            Float relativeWidthValue = interactionDto.getRelativeWidth();
            if (relativeWidthValue != null) {
                relativeWidth = relativeWidthValue;
            }
        }
        String designOverrides;
        if (interactionDto == null || (designOverrides = interactionDto.getDesignOverrides()) == null) {
            designOverrides = "";
        }
        String initData;
        if (interactionDto == null || (initData = interactionDto.getInitData()) == null) {
            initData = "";
        }

        // Look up the stored interaction value for this interaction, if any
        BlazeDatabase database = BlazeDatabase.Companion.instance();
        String interactedValue = null;
        if (database != null) {
            InteractionStatusDao interactionStatusDao = database.getInteractionStatusDao();
            if (interactionStatusDao != null) {
                if (interactionDto != null) {
                    String dtoId = interactionDto.getId();
                    if (dtoId != null) {
                        interactionId = dtoId;
                    }
                }
                // The cast requires the DAO to be InteractionStatusDaoImpl, whose database field
                // the query uses; any other implementation throws ClassCastException.
                InteractionStatusDaoImpl daoImpl = (InteractionStatusDaoImpl) interactionStatusDao;
                // Takes a pooled statement with one argument slot, which must be released in the
                // finally block.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT interacted_value FROM interactions_status WHERE interaction_id == ?",
                        1);
                query.bindString(1, interactionId);
                // Room's check that throws when this blocking read runs inside a suspending
                // transaction.
                daoImpl.database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(daoImpl.database, query, false, null);
                try {
                    // Only the first row is read; no row, or SQL NULL in the column, leaves
                    // interactedValue null.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        interactedValue = cursor.getString(0);
                    }
                } finally {
                    // Runs even if reading throws, closing the cursor and returning the statement
                    // to Room's pool.
                    cursor.close();
                    query.release();
                }
            }
        }
        // The four floats go in as top offset, start offset, relative height, relative width;
        // swapping them misplaces the interaction without any error.
        return new InteractionModel(id, type, htmlUrl, topOffset, startOffset, relativeHeight, relativeWidth,
                designOverrides, initData, interactedValue);
    }
}
