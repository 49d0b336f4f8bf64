/*
 * Shows a post-chat survey page in a WebView, loading the URL passed in the fragment arguments
 * under "url". onCreate must read that URL before onCreateView loads it. Links stay inside the
 * same WebView, the page can end the host activity through the SDKPostSurveyInterface bridge, and
 * closeCILayer runs a close script inside the page.
 */
package com.ixnotec.chat.components;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.ixnotec.chat.R;

public class PostChatSurveyFragment extends Fragment {

    private String url;
    public WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() !=null) {
            // If no arguments were set, url stays null and onCreateView then loads null.
            this.url = (String)getArguments().getSerializable("url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.postchat_fragment,container,false);
        mWebView = (WebView) view.findViewById(R.id.postsurvey);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.addJavascriptInterface(new SurveyJSInterface(), "SDKPostSurveyInterface");
        mWebView.loadUrl(url);
        mWebView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return view;
    }

    public void closeCILayer() {
        if(mWebView!=null) {
            // evaluateJavascript exists only from KitKat, so older versions run the same script as
            // a "javascript:" URL. The inqFrame check skips the call when that frame is absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                String closeScript="window.top.inqFrame && window.top.inqFrame.Inq.FlashPeer.ciCloseChat();";
                mWebView.evaluateJavascript(closeScript, null);
            } else {
                String closeScript="window.top.inqFrame && window.top.inqFrame.Inq.FlashPeer.ciCloseChat();";
                mWebView.loadUrl("javascript:" + closeScript);
            }
        }
    }

    private class SurveyJSInterface {
        @JavascriptInterface
        public void closeChat() {
            // Ends the whole hosting activity rather than just removing this fragment.
            PostChatSurveyFragment.this.getActivity().finish();

        }
    }
}
