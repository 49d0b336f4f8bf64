package com.lanvotro.instrument;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A masking rule set by the app: what kind of thing it masks and the names or patterns it masks.
 */
public final class QMMaskingMap {

    public enum Type {
        Text, Images, Inputs, Fragment, Activity, ViewId, ViewClass, MaskEverythingMode, ApiUrl, Headers, Bodies
    }

    private final Type type;
    private final List<String> regexList;
    private final List<String> exactMatchList;

    public QMMaskingMap(Type type, List<String> regexList, List<String> exactMatchList) {
        this.type = type;
        this.regexList = regexList != null ? regexList : new ArrayList<String>();
        this.exactMatchList = exactMatchList != null ? exactMatchList : new ArrayList<String>();
    }

    public QMMaskingMap(Type type, String... values) {
        this(type, Arrays.asList(values), Arrays.asList(values));
    }

    public Type getType() {
        return type;
    }

    public List<String> getRegexList() {
        return regexList;
    }

    public List<String> getExactMatchList() {
        return exactMatchList;
    }
}
