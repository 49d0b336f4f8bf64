package com.ixnotec.chatui.urlpreview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.components.PerTypeTranscriptMessageRecyclerViewAdapter;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills a link preview row from the linked page: its title, description and image (the page's
 * og: meta tags, or its title tag).
 */
public class UrlMetaDataDownloader {

    private static final Map<PerTypeTranscriptMessageRecyclerViewAdapter.UrlViewHolder, Object> CURRENT = new WeakHashMap<>();

    public void download(Context context, final String url, final PerTypeTranscriptMessageRecyclerViewAdapter.UrlViewHolder holder,
                         final ImageDownloadListener listener) {
        holder.hideAllViews();
        final Object token = new Object();
        CURRENT.put(holder, token);
        StringRequest request = new StringRequest(0, url, page -> {
            if (CURRENT.get(holder) != token) return;
            String title = meta(page, "og:title");
            if (title == null) {
                title = find(page, "<title[^>]*>([^<]*)</title>");
            }
            String description = meta(page, "og:description");
            show(holder.lblTitle, title);
            show(holder.lblDescription, description);
            if (title != null || description != null) {
                holder.container.setVisibility(View.VISIBLE);
            }
            String image = meta(page, "og:image");
            if (image == null) {
                if (listener != null) listener.onFail();
                return;
            }
            NuanMessaging.getInstance().getRequestQueue().add(new ImageRequest(image, (Bitmap bitmap) -> {
                if (CURRENT.get(holder) != token) return;
                holder.imgIcon.setImageBitmap(bitmap);
                holder.imgIcon.setVisibility(View.VISIBLE);
                holder.container.setVisibility(View.VISIBLE);
                if (listener != null) listener.onComplete();
            }, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, error -> {
                if (listener != null) listener.onFail();
            }));
        }, error -> {
            if (listener != null) listener.onFail();
        });
        NuanMessaging.getInstance().getRequestQueue().add(request);
    }

    private static void show(android.widget.TextView view, String text) {
        if (text != null) {
            view.setText(Html.fromHtml(text));
            view.setVisibility(View.VISIBLE);
        }
    }

    private static String meta(String page, String property) {
        return find(page, "<meta[^>]+property=[\"']" + Pattern.quote(property) + "[\"'][^>]+content=[\"']([^\"']*)[\"']");
    }

    private static String find(String page, String regex) {
        Matcher matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(page);
        return matcher.find() ? matcher.group(1) : null;
    }
}
