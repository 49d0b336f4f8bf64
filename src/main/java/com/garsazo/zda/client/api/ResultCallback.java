package com.garsazo.zda.client.api;

public interface ResultCallback {
    void onResult(int status, String result);
}
