/*
 * Shows a web form in a WebView inside a fragment built by getInstance with the page URL in its
 * arguments. The WebView client shows a progress bar while loads are pending. Page script calls
 * back through a JavaScript bridge that closes the form by popping the back stack or forwards
 * data-pass values.
 */
package com.ixnotec.chat.components;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.R;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.util.Util;

import org.json.JSONObject;

public class FormFragment extends Fragment {

    public static final String TAG = FormFragment.class.getSimpleName();

    static final String URL = "url";

    private WebView webview;
    private ProgressBar progressBar;

    public static FormFragment getInstance(Bundle extras) {

        final FormFragment formFragment = new FormFragment();
        formFragment.setArguments(extras);
        return formFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.form_fragment, container, false);
        webview = (WebView) root.findViewById(R.id.webview_form);
        progressBar = (ProgressBar) root.findViewById(R.id.webview_progress);
        // getArguments() must be non-null here, so the fragment has to be created through
        // getInstance with a bundle holding the URL key.
        configureWebView(getArguments().getString(URL));
        return root;
    }

    private void configureWebView(String url) {

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);

        webview.setWebViewClient(new WebViewClient() {
            // Counts pending loads: the first load goes 0 to 1 in onPageStarted and back to 0 in
            // onPageFinished, hiding the bar; a followed link bumps it to 2, the max in
            // onPageStarted keeps 2, and the bar hides only after both finishes bring it to 0.
            private int loading = 0;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                loading = Math.max(loading, 1);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                loading++;

                // Every navigated URL is loaded in this same WebView instead of being handed to
                // another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                if (--loading == 0) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        // Page scripts reach the bridge under this name, which needs JavaScript enabled above.
        webview.addJavascriptInterface(new SurveyJSInterface(), "SDKPushFormInterface");

        webview.loadUrl(url);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        Util.popChildFromNuanceFragment(getActivity());
    }

    private class SurveyJSInterface {

        @JavascriptInterface
        public void closeForm() {
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }

        @JavascriptInterface
        public void sendDataPass(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                Util.sendDataPassFromWV(jsonObject.keys(), jsonObject);
                if (ChatData.isIsVA()) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NuanMessaging.getInstance().sendInfoText("#datapass");
                        }
                    }, 250);
                }
            } catch (Exception ignore) {
                Log.e("Nuance acif form", ignore.getMessage());
            }
        }
    }

}
