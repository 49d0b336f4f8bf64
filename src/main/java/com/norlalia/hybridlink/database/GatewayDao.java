package com.norlalia.hybridlink.database;

import com.norlalia.hybridlink.gateway.Gateway;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface GatewayDao {

    public Object update(Gateway gateway, Continuation<? super Unit> $completion);

    public Object insert(Gateway gateway, Continuation<? super Long> $completion);

    public Object delete(Gateway gateway, Continuation<? super Integer> $completion);

    public Flow<List<Gateway>> observeAll();
}
