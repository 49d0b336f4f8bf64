package com.garsazo.zda.client.api;

import android.content.Context;

public class ClientFactory {
    public static ApiClient createClient(Context context) {
        return new ApiClient(context);
    }
}
