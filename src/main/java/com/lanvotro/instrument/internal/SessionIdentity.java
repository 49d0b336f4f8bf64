package com.lanvotro.instrument.internal;

public final class SessionIdentity {

    private String primaryId = "";
    private String secondaryId = "";
    private boolean empty = true;

    /**
     * Retrieves the currently set primary identity.
     *
     * @return the primary identity, as a string value*/
    public final String getPrimaryId() {
        return primaryId;
    }


    final void update(String pId, String sId) {
        // only apply non-null values
        if (null != pId)
            primaryId = pId;
        if (null != sId)
            secondaryId = sId;
        // empty follows the pId argument, not the stored value. update(null, "x") marks empty even
        // if primaryId was set earlier.
        empty = StringUtils.isBlank(pId);
    }

    /**
     * Retrieves the currently set secondary identity.
     *
     * @return the secondary identity, as a string value
     */
    public final String getSecondaryId() {
        return secondaryId;
    }

    public final boolean isEmpty() {
        return empty;
    }
}
