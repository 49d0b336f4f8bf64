package com.norlalia.hybridlink.database

import com.norlalia.hybridlink.gateway.Gateway
import kotlinx.coroutines.flow.Flow

interface GatewayDao {

    suspend fun update(gateway: Gateway)

    suspend fun insert(gateway: Gateway): Long

    suspend fun delete(gateway: Gateway): Int

    fun observeAll(): Flow<MutableList<Gateway>>
}
