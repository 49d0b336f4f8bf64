package com.a;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.ImageRequest;
import com.ixnotec.chat.NuanMessaging;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the native view of a virtual assistant message: its text, a button for each link (tagged
 * with the link's attributes for the click listener), and its first image, which goes in its own
 * view when shown outside the bubble.
 */
public class MessageContentBuilder {

    private static final Pattern LINK = Pattern.compile("<a\\b([^>]*)>(.*?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern IMAGE = Pattern.compile("<img\\b[^>]*src=[\"']([^\"']*)[\"'][^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')");

    private final FragmentActivity context;
    private final boolean showImageOut;
    private ImageView imageView;

    public MessageContentBuilder(FragmentActivity context, boolean showImageOut) {
        this.context = context;
        this.showImageOut = showImageOut;
    }

    public View buildView(String html, View.OnClickListener linkListener) {
        imageView = null;
        if (html == null) {
            return null;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        Matcher image = IMAGE.matcher(html);
        if (image.find()) {
            imageView = new ImageView(context);
            loadImage(image.group(1));
            if (!showImageOut) {
                layout.addView(imageView);
                imageView = null;
            }
        }
        String text = IMAGE.matcher(LINK.matcher(html).replaceAll("")).replaceAll("").trim();
        if (!Html.fromHtml(text).toString().trim().isEmpty()) {
            TextView textView = new TextView(context);
            textView.setText(Html.fromHtml(text));
            layout.addView(textView, 0);
        }
        Matcher link = LINK.matcher(html);
        while (link.find()) {
            Map<String, String> attributes = new HashMap<>();
            Matcher attribute = ATTRIBUTE.matcher(link.group(1));
            while (attribute.find()) {
                attributes.put(attribute.group(1), attribute.group(2) != null ? attribute.group(2) : attribute.group(3));
            }
            Button button = new Button(context);
            button.setText(Html.fromHtml(link.group(2)).toString());
            button.setTag(attributes);
            button.setOnClickListener(linkListener);
            layout.addView(button);
        }
        return layout;
    }

    public View getImageView() {
        return imageView;
    }

    private void loadImage(String url) {
        final ImageView target = imageView;
        NuanMessaging.getInstance().getRequestQueue().add(new ImageRequest(url, (Bitmap bitmap) -> target.setImageBitmap(bitmap),
                0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, null));
    }
}
