/*
 * Reads and writes traffic records through TrafficInfoDao, looking each up by the value of its
 * TrafficKey.
 */
package com.norlalia.hybridlink.repository

import com.norlalia.hybridlink.database.TrafficInfoDao
import com.norlalia.hybridlink.datacap.TrafficInfo
import com.norlalia.hybridlink.datacap.TrafficInfo.TrafficKey
import kotlinx.coroutines.flow.Flow

class TrafficInfoRepository(private val trafficInfoDao: TrafficInfoDao) {

 fun observeTrafficInfo(trafficInfoKey: TrafficKey): Flow<TrafficInfo?> {
  return trafficInfoDao.observeByType(trafficInfoKey.value)
 }

 fun getTrafficInfo(trafficInfoKey: TrafficKey): TrafficInfo {
  // A key with no stored record yields a new TrafficInfo built from the key's value and two zeros,
  // which is returned but not inserted.
  return trafficInfoDao.findByType(trafficInfoKey.value) ?: TrafficInfo(trafficInfoKey.value, 0, 0)
 }

 fun insertTrafficInfo(trafficInfo: TrafficInfo): Long {
  return trafficInfoDao.insert(trafficInfo)
 }

}
