package com.att.halox.plugin.rm;
import com.att.halox.plugin.rm.json.JsonValue;

public interface INetResponse {
	void response(INetRequest request, JsonValue data);
}
