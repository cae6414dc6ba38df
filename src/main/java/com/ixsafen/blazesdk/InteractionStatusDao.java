package com.ixsafen.blazesdk;

/**
 * Interaction status DAO.
 */
public interface InteractionStatusDao {
}
