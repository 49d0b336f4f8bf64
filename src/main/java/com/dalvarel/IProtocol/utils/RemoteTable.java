/*
 * Holds the description of one database table: its engine, charset, name and an ordered list of
 * field structures. Clazz2TableFields fills it from annotations and caches the instance per class,
 * so the object is shared and stays mutable after it is built.
 */
package com.dalvarel.IProtocol.utils;

import com.dalvarel.IProtocol.beans.MySqlCharSet;
import com.dalvarel.IProtocol.beans.TableFieldStructure;
import com.dalvarel.IProtocol.sql.MySqlEngine;

import java.util.ArrayList;
import java.util.List;

public class RemoteTable {
    /**
     * table engine for this table
     */
    private MySqlEngine engine;
    /**
     * database serve charset.
     */
    private MySqlCharSet charSet;
    /**
     * Either MyTable's tableName or, when that is empty, the annotated class's simple name.
     */
    private String tableName;
    /**
     * annotation {@link com.dalvarel.IProtocol.sql.annotation.MyColumn} 's
     * content mapping here.
     */
    private final List<TableFieldStructure> tableFieldStructures = new ArrayList<>();


    /**
     * Leaves engine, charset and name null; the field list still starts empty.
     */
    public RemoteTable() {
        super();
    }

    public RemoteTable(MySqlEngine engine, MySqlCharSet charSet, String tableName) {
        super();
        this.engine = engine;
        this.charSet = charSet;
        this.tableName = tableName;
    }

    /**
     * @param field field structure to add; null is ignored
     */
    public void addField(TableFieldStructure field) {
        // Duplicates are not checked, so adding the same structure twice lists it twice.
        if (field == null) {
            return;
        }
        this.tableFieldStructures.add(field);
    }

    public MySqlCharSet getCharSet() {
        return charSet;
    }

    public MySqlEngine getEngine() {
        return engine;
    }

    /**
     * Returns the internal list itself rather than a copy, so adding or removing through it
     * changes this table and the cached instance.
     */
    public List<TableFieldStructure> getTableFieldStructures() {
        return this.tableFieldStructures;
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * set variable charSet
     */
    public void setCharSet(MySqlCharSet charSet) {
        this.charSet = charSet;
    }

    /**
     * set variable engine
     */
    public void setEngine(MySqlEngine engine) {
        this.engine = engine;
    }

    /**
     * set variable tableName
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Includes every field structure through the list's own toString.
     */
    @Override
    public String toString() {
        return "RemoteTable{" +
                "engine=" + engine +
                ", charSet=" + charSet +
                ", tableName=" + tableName +
                ", tableFieldStructures=" + tableFieldStructures +
                '}';
    }
}
