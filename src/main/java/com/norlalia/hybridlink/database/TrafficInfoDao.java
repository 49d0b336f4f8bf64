/*
 * Declares access to TrafficInfo rows by type: a live Flow, a blocking lookup, and an insert.
 */
package com.norlalia.hybridlink.database;

import com.norlalia.hybridlink.datacap.TrafficInfo;

import kotlinx.coroutines.flow.Flow;

public interface TrafficInfoDao {

    public Flow<TrafficInfo> observeByType(int type);

    public TrafficInfo findByType(int type);

    public long insert(TrafficInfo trafficInfo);
}
