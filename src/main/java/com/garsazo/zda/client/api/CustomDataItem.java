package com.garsazo.zda.client.api;

public class CustomDataItem {
    public String key;
    public String value;
}
