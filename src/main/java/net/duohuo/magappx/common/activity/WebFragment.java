/*
 * Inflates a MagWebView and loads the "url" argument from the network. Without arguments the view
 * is returned with nothing loaded.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagWebView;

/**
 * A tab or page that shows the web page of the argument "url".
 */
public class WebFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MagWebView webView = (MagWebView) inflater.inflate(R.layout.web_fragment, container, false);
        // A fragment created without a Bundle has null arguments, so no load is attempted.
        if (getArguments() != null) {
            webView.loadFromNet(getArguments().getString("url"));
        }
        return webView;
    }
}
