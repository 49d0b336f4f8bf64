/*
 * Uses java.lang.reflect.Proxy to place handlers between a factory class and the WebView providers
 * it hands out, so a listener hears when each WebView is initialized. ProviderHandler stands in
 * for the factory-level provider and forwards calls to the real one, loading it lazily. When
 * createWebView returns a per-view provider, wrapProvider wraps it. After init, the wrapper calls
 * the listener with the view. Failures while wrapping, patching or notifying are swallowed, so the
 * view keeps the unwrapped object.
 */
package com.lanvotro.instrument.internal;

import android.webkit.WebView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Wraps the WebView provider to intercept creation lifecycle events.
 */
public final class WebViewProviderProxy {

    public interface WebViewCreatedListener {
        public void onWebViewCreated(WebView wv);
    }

    static final class ProviderHandler implements InvocationHandler {

        private final WebViewCreatedListener listener;
        private final Class<?> factoryClass;
        private final Class<?> interfaceClass;
        /**
         * Not final: when constructed with null, it is filled lazily in invoke.
         */
        private Object provider;
        private final Object proxy;

        public ProviderHandler(Object provider, Class<?> factoryClass, Class<?> interfaceClass,
                WebViewCreatedListener listener) {
            this.provider = provider;
            this.factoryClass = factoryClass;
            this.interfaceClass = interfaceClass;
            proxy = Proxy.newProxyInstance(
                interfaceClass.getClassLoader(),
                new Class<?>[]{interfaceClass},
                this);
            this.listener = listener;
        }

        public final Object getProxy() {
            return proxy;
        }

        @Override
        public final Object invoke(Object proxyInstance, Method method, Object[] args)
                throws IllegalAccessException, InvocationTargetException {
            final String name = method.getName();
            // toString is answered locally while no provider exists, so it does not trigger the
            // lazy load below.
            if (name.equals("toString")) {
                if (provider == null) {
                    return proxyInstance.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(proxyInstance));
                }
                return method.invoke(provider, args);
            }

            // Clears the factory's static sProviderInstance, calls its static getProvider, then
            // puts this proxy back in that field. If this fails or still yields null, the call
            // returns null.
            if (provider == null) {
                try {
                    ReflectionUtils.setStaticField(factoryClass, "sProviderInstance", null);
                    provider = ReflectionUtils.invokeMethod("getProvider", factoryClass, null, new Object[0]);
                    ReflectionUtils.setStaticField(factoryClass, "sProviderInstance", proxy);
                } catch (Throwable ignored) {
                }

                if (provider == null) {
                    return null;
                }
            }

            Object result = method.invoke(provider, args);

            // Only a non-null createWebView result whose first argument is a WebView is wrapped.
            if (name.equals("createWebView") && result != null && args[0] instanceof WebView) {
                result = wrapProvider(result, (WebView) args[0], listener);
            }
            return result;
        }
    }

    private static Object wrapProvider(Object rawProvider, WebView wv, WebViewCreatedListener listener) {
        try {
            // Only objects that implement android.webkit.WebViewProvider are wrapped; anything
            // else is returned unchanged.
            Class<?> interfaceClass = Class.forName("android.webkit.WebViewProvider");
            if (!interfaceClass.isAssignableFrom(rawProvider.getClass())) {
                return rawProvider;
            }
            Object provider = rawProvider;
            final InvocationHandler handler = (proxy, method, args) -> {
                return invokeProvider(provider, wv, listener, proxy, method, args);
            };
            return Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class<?>[]{interfaceClass}, handler);
        } catch (Throwable ignored) {
            // If wrapping fails, the raw provider is returned.
            return rawProvider;
        }
    }

    private static Object invokeProvider(Object provider, WebView wv, WebViewCreatedListener listener,
                                         Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object result = method.invoke(provider, args);

        // After init has been forwarded, the unwrapped provider is written into the view's private
        // mProvider field unless it is a Proxy. The listener is then notified. Each step ignores
        // its own exceptions, so a failed field write still lets the listener run.
        if (method.getName().equals("init")) {
            try {
                if (!(provider instanceof Proxy)) {
                    Field field = WebView.class.getDeclaredField("mProvider");
                    field.setAccessible(true);
                    field.set(wv, provider);
                    field.setAccessible(false);
                }
            } catch (Exception ignored) {
            }
            try {
                listener.onWebViewCreated(wv);
            } catch (Exception ignored) {
            }
        }
        return result;
    }
}
