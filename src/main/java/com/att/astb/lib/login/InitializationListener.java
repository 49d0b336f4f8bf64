package com.att.astb.lib.login;

/**
 * Told when AuthnContext.initialize has finished.
 */
public interface InitializationListener {
    void onComplete();
}
