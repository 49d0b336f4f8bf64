/*
 * Lets Room store AuthorisationStatus as its integer id and read it back; if fromId returns null,
 * requireNotNull throws IllegalArgumentException.
 */
package com.norlalia.hybridlink.database

import androidx.room.TypeConverter
import com.norlalia.hybridlink.gateway.Gateway.AuthorisationStatus

class AuthorisationStatusConverter {
    @TypeConverter
    fun toAuthorisationStatus(id: Int) : AuthorisationStatus {
        return requireNotNull(AuthorisationStatus.fromId(id))
    }

    @TypeConverter
    fun toStatusId(authStatus: AuthorisationStatus) = authStatus.id
}
