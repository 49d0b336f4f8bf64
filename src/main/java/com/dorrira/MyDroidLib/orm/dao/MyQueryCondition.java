/*
 * Bundles the settings of one query: paging start and size, selected columns, a where clause with
 * ? placeholders, the values bound to them and their java.sql.Types codes, an ordering map and a
 * forceReload flag. Values come either from the seven-argument constructor or from setters, most
 * of which return this so calls can be chained; setWheresql and setForceReload return void and end
 * a chain. The class only stores these values and builds no SQL itself.
 */
package com.dorrira.MyDroidLib.orm.dao;

import java.sql.Types;
import java.util.LinkedHashMap;
import java.util.Map;

public class MyQueryCondition
{
    /**
     * Paging start, held as long although setFirstindex accepts an int.
     */
    private long firstindex;
    private int maxresult;
    private String[] colums;
    private String wheresql;
    /**
     * Matched by index with queryParamsTypes; the sample fills it with the values bound, in order,
     * to the where clause placeholders.
     */
    private String[] queryParamsNames;
    private int[] queryParamsTypes;
    /**
     * Maps a column to its sort direction; a LinkedHashMap, as in the sample, keeps the entries in
     * insertion order.
     */
    private Map<String, String> orderby;
    private boolean forceReload;

    public MyQueryCondition() {
    }

    /**
     * Sets paging only; every other field stays null and forceReload stays false.
     */
    public MyQueryCondition(long firstindex, int maxresult) {
        this(firstindex, maxresult, null, null, null, null, null);
    }

    public MyQueryCondition(long firstindex, int maxresult, String[] colums, String wheresql, String[] queryParamsNames,
                             int[] queryParamsTypes, Map<String, String> orderby) {
        this.firstindex = firstindex;
        this.maxresult = maxresult;
        this.colums = colums;
        this.wheresql = wheresql;
        this.queryParamsNames = queryParamsNames;
        this.queryParamsTypes = queryParamsTypes;
        this.orderby = orderby;
    }

    /**
     * Builds a condition that selects four columns where userName and age match, with paging
     * values of -1 and ordering by uid ascending then age descending; the result is not kept.
     */
    private void testSample() {
        String[] colums = {"uid", "userName", "userPwd", "age"};
        String wheresql = " userName = ? and age = ? ";
        String[] queryParamsNames = {"zhangsan", "58"};
        int[] queryParamsTypes = {Types.VARCHAR, Types.INTEGER};
        Map<String, String> orderby = new LinkedHashMap<String, String>();
        orderby.put("User.uid", "asc");
        orderby.put("User.age", "desc");

        MyQueryCondition qc = new MyQueryCondition(-1, -1, colums, wheresql, queryParamsNames, queryParamsTypes, orderby);
    }

    public String[] getColums() {
        return colums;
    }

    public long getFirstindex() {
        return firstindex;
    }

    public int getMaxresult() {
        return maxresult;
    }

    public Map<String, String> getOrderby() {
        return orderby;
    }

    public String[] getQueryParamsNames() {
        return queryParamsNames;
    }

    public int[] getQueryParamsTypes() {
        return queryParamsTypes;
    }

    public String getWheresql() {
        return wheresql;
    }

    public boolean isForceReload() {
        return forceReload;
    }

    public MyQueryCondition setColums(String[] colums) {
        this.colums = colums;
        return this;
    }

    public MyQueryCondition setFirstindex(int firstindex) {
        this.firstindex = firstindex;
        return this;
    }


    public void setForceReload(boolean forceReload) {
        this.forceReload = forceReload;
    }

    public MyQueryCondition setMaxresult(int maxresult) {
        this.maxresult = maxresult;
        return this;
    }

    public MyQueryCondition setOrderby(Map<String, String> orderby) {
        this.orderby = orderby;
        return this;
    }

    public MyQueryCondition setQueryParamsNames(String[] queryParamsNames) {
        this.queryParamsNames = queryParamsNames;
        return this;
    }

    public MyQueryCondition setQueryParamsTypes(int[] queryParamsTypes) {
        this.queryParamsTypes = queryParamsTypes;
        return this;
    }

    public void setWheresql(String wheresql) {
        this.wheresql = wheresql;
    }

    /**
     * Arrays are concatenated directly, so they print in their default Object form rather than as
     * their elements.
     */
    @Override
    public String toString() {
        return "MyQueryCondition{" +
                "firstindex=" + firstindex +
                ", maxresult=" + maxresult +
                ", colums=" + colums +
                ", wheresql=" + wheresql +
                ", queryParamsNames=" + queryParamsNames +
                ", queryParamsTypes=" + queryParamsTypes +
                ", orderby=" + orderby +
                ", forceReload=" + forceReload +
                '}';
    }
}
