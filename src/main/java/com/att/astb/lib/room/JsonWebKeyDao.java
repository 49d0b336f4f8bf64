/*
 * Data access contract for JsonWebKeySet rows: list all, find one by kid, insert, update.
 */
package com.att.astb.lib.room;

import java.util.List;

public interface JsonWebKeyDao {
    List<JsonWebKeySet> getAll();
    JsonWebKeySet getByKid(String kid);
    void insert(JsonWebKeySet jsonWebKeySet);
    void update(JsonWebKeySet jsonWebKeySet);
}
