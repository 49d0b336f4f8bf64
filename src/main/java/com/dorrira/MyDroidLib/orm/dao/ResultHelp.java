/*
 * Generic holder pairing one list of results with a total record count; the count is stored on its
 * own and is not derived from the list.
 */
package com.dorrira.MyDroidLib.orm.dao;

import java.util.List;

public class ResultHelp<T> {
    private List<T> resultlist;
    private long totalrecord;

    public List<T> getResultlist() {
        return resultlist;
    }

    public long getTotalrecord() {
        return totalrecord;
    }

    public void setResultlist(List<T> resultlist) {
        this.resultlist = resultlist;
    }

    public void setTotalrecord(long totalrecord) {
        this.totalrecord = totalrecord;
    }

    @Override
    public String toString() {
        return "ResultHelp{" +
                "resultlist=" + resultlist +
                ", totalrecord=" + totalrecord +
                '}';
    }
}
