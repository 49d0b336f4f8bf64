package com.norlalia.hybridlink.helpers

import java.util.UUID

object IdGenerator {
    /**
     * A random UUID; AppPreferences keeps the first one as this phone's id.
     */
    fun newId(): String = UUID.randomUUID().toString()
}
