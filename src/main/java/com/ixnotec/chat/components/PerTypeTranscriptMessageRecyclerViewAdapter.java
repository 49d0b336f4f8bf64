/*
 * Binds a list of chat messages to RecyclerView rows, choosing a layout and holder class for each
 * message type. The choice also depends on resource flags that select speech-style or bubble-style
 * rows and native or HTML rendering for auto messages. onCreateViewHolder picks the layout and
 * holder from the view type that getItemViewType takes from the message. onBindViewHolder then
 * casts that holder by message type and fills it in this order: speech icon, optional bold name
 * prefix, URL preview or auto-message content or plain HTML, header timestamp, row timestamp. The
 * holder classes built at creation must match these casts, and every bind also updates the
 * last-item flag.
 */
package com.ixnotec.chat.components;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.a.MessageContentBuilder;
import com.ixnotec.chat.NinaLinkMovementMethod;
import com.ixnotec.chat.R;
import com.ixnotec.chat.persistence.Message;
import com.ixnotec.chat.persistence.Messages;
import com.ixnotec.chat.span.HtmlTagHandler;
import com.ixnotec.chatui.AgentLinkMovementMethod;
import com.ixnotec.chatui.bubble.BubbleType;
import com.ixnotec.chatui.bubble.TimeStampTextView;
import com.ixnotec.chatui.urlpreview.ImageDownloadListener;
import com.ixnotec.chatui.urlpreview.UrlMetaDataDownloader;
import com.ixnotec.util.Util;

/**
 * Holder classes nest by feature. ViewHolder finds the message and timestamp labels, and
 * subclasses add a speech icon, a header label, native content containers or URL preview views.
 */
public class PerTypeTranscriptMessageRecyclerViewAdapter extends RecyclerView.Adapter<PerTypeTranscriptMessageRecyclerViewAdapter.ViewHolder> {

    /**
     * Read by position in getItemViewType and onBindViewHolder and sized in getItemCount, so all
     * three always see the same list.
     */
    private final Messages messages;
    private NinaLinkMovementMethod ninaLinkMovementMethod;
    /**
     * Read once in the constructor from resources. isSpeach switches every layout to its speech
     * variant and enables handleSpeechView. ninaNative sends auto messages to
     * MessageContentBuilder instead of the HTML tag handler.
     */
    boolean showName, isSpeach, ninaNative, showImageOut, showTS, showNameInTS;
    private NinaLinkMovementMethod.OnLinkClickListener onLinkClickListener;
    private ImageDownloadListener imageDownloadListener;
    private FragmentActivity context;
    /**
     * Overwritten on every bind, so it holds whether the most recently bound position was the
     * final one.
     */
    private boolean onLastItem;
    /**
     * Format pattern passed to Message.formattedTimeStamp for the header label of with-header
     * rows.
     */
    private String header_fromat;
    private RecyclerView recyclerView;

    public PerTypeTranscriptMessageRecyclerViewAdapter(Messages items,FragmentActivity context, ImageDownloadListener imageDownloadListener) {
        messages = items;
        this.context = context;
        this.imageDownloadListener = imageDownloadListener;
        showName = context.getResources().getBoolean(R.bool.displayNameInBubbles);
        isSpeach = context.getResources().getBoolean(R.bool.useSpeechChatLine);
        ninaNative = context.getResources().getBoolean(R.bool.ninaNativeView);
        showImageOut = context.getResources().getBoolean(R.bool.showFirstVAImageOut);
        showTS = context.getResources().getBoolean(R.bool.showTimeStamp);
        showNameInTS = context.getResources().getBoolean(R.bool.showNameInTS);
        header_fromat = this.context.getResources().getString(R.string.conversation_header_timestamp_format);
        // The same object that getNinaLinkMethod sets on non-native auto-message labels, and whose
        // native listener the native builder receives.
        ninaLinkMovementMethod = NinaLinkMovementMethod.getInstance();
    }

    /**
     * Returns the flag from the latest bind. A later bind of an earlier position turns it back to
     * false.
     */
    public boolean isLastItemVisible() {
        return onLastItem;
    }

    /**
     * The view type is the BubbleType value from getItemViewType. Each returned holder class must
     * fit the casts in onBindViewHolder and handleSpeechView for the same message type, and
     * isSpeach picks the speech subclass carrying imgSpeech.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 7:
                // The native path returns a NinaViewHolder subtype, so the native setNinaText
                // overload can fill its bubble and image containers.
                if (ninaNative) {
                    view = LayoutInflater.from(parent.getContext()).inflate(isSpeach ? R.layout.item_bubble_virtual_agent_speech : R.layout.item_bubble_virtual_agent, parent, false);
                    return isSpeach ? new NinaSpeechViewHolder(view) : new NinaViewHolder(view);
                }
                // non-native virtual agent messages use the agent bubble
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(isSpeach ? R.layout.item_bubble_agent_speech : R.layout.item_bubble_agent, parent, false);
                return isSpeach ? new AgentSpeechViewHolder(view) : new ViewHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(isSpeach ? R.layout.item_bubble_customer_speech : R.layout.item_bubble_customer, parent, false);
                return isSpeach ? new CustomerSpeechViewHolder(view) : new ViewHolder(view);
            // Types 3 and 4 only inflate their layout and break, so they get a plain ViewHolder at
            // the end of the method.
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bubble_typing_msg, parent, false);
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bubble_system_msg, parent, false);
                break;

            case 5:
                // The layout comes from getUrlLookupView, and the holder is a UrlViewHolder
                // subtype, because onBindViewHolder casts to it for the preview download.
                view = LayoutInflater.from(parent.getContext()).inflate(getUrlLookupView(context), parent, false);
                return isSpeach ? new UrlSpeechViewHolder(view) : new UrlViewHolder(view);
            case 8:
                if (ninaNative) {
                    view = LayoutInflater.from(parent.getContext()).inflate(isSpeach ? R.layout.item_bubble_virtual_agent_header_speech : R.layout.item_bubble_virtual_agent_speech, parent, false);
                    return isSpeach ? new NinaSpeechHeaderViewHolder(view) : new NinaHeaderHolder(view);
                }
                // non-native virtual agent header messages use the agent header bubble
            case 9:
                view = LayoutInflater.from(parent.getContext()).inflate(isSpeach ? R.layout.item_bubble_agent_with_header_speech : R.layout.item_bubble_agent_with_header, parent, false);
                return isSpeach ? new AgentSpeechHeaderViewHolder(view) : new HeaderViewHolder(view);
            case 10:
                view = LayoutInflater.from(parent.getContext()).inflate(isSpeach ? R.layout.item_bubble_customer_with_header_speech : R.layout.item_bubble_customer_with_header, parent, false);
                return isSpeach ? new CustomerSpeechHeaderViewHolder(view) : new HeaderViewHolder(view);

        }

        // Only reached by the cases that break (3 and 4), which need just the message and
        // timestamp labels.
        return new ViewHolder(view);
    }

    /**
     * Two flags select one of four layouts. For example, useRightUrlLookupLayout true with
     * isSpeach false gives item_bubble_agent_url_right. The flag is read from resources on every
     * call, not cached like the others.
     */
    private int getUrlLookupView(Context context) {
        boolean rightUrlLookup = context.getResources().getBoolean(R.bool.useRightUrlLookupLayout);

        if (rightUrlLookup) {
            return isSpeach ? R.layout.item_bubble_agent_speech_url_right : R.layout.item_bubble_agent_url_right;
        } else {
            return isSpeach ? R.layout.item_bubble_agent_speech_url_left : R.layout.item_bubble_agent_url_left;

        }
    }


    /**
     * Steps run in a fixed order: speech icon, text, timestamp, then the last-item flag. Each step
     * fully resets its views, because recycled holders keep state from earlier messages.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Message message = messages.getMessages().get(position);

        if (isSpeach) {
            handleSpeechView(holder, message);
        }

        String formatterMessageText = message.getMessageText();

        // Prefix example: name "Bot" and text "Hi" become "<b>Bot: </b> Hi". The plain and URL
        // paths render the prefix as HTML. Auto messages hand the same string to the native
        // builder or the tag handler.
        if (shouldShowName(message)) {
            formatterMessageText = appendNameInBold(message.getName(), formatterMessageText).toString();
        }

        // Tested on the holder's view type rather than the message, which agree because
        // getItemViewType takes the type from the message.
        if (isAgentUrlMessage(holder)) {
            onUrlLookUp((UrlViewHolder) holder, message);
            setHtmlText(holder, formatterMessageText);
        } else if (isNinaMessage(message)) {
            if (ninaNative) {
                if (message.getType() == BubbleType.VIRTUAL_AGENT_MESSAGE_HEADER) {
                    ((NinaHeaderHolder) holder).lblHeader.setText(message.formattedTimeStamp(header_fromat));
                }
                setNinaText(((NinaViewHolder) holder), formatterMessageText, message);
            } else {
                if (message.getType() == BubbleType.VIRTUAL_AGENT_MESSAGE_HEADER) {
                    ((HeaderViewHolder) holder).lblHeader.setText(message.formattedTimeStamp(header_fromat));
                }
                // getNinaLinkMethod installs the Nina movement method on the label and builds a
                // tag handler from the label's paint. That handler then both rewrites and parses
                // the text.
                setNinaText(holder, formatterMessageText, getNinaLinkMethod(holder, formatterMessageText));
            }
        } else {
            if ((message.getType() == BubbleType.AGENT_MESSAGE_WITH_HEADER) || (message.getType() == BubbleType.CUSTOMER_MESSAGE_WITH_HEADER)) {
                ((HeaderViewHolder) holder).lblHeader.setText(message.formattedTimeStamp(header_fromat));
            }
            // Only this branch checks for null text before parsing it.
            if (formatterMessageText != null) {
                setHtmlText(holder, formatterMessageText);
            }
        }

        // Runs after the text so it can show or hide the timestamp row independently of the
        // message content.
        setTimeStamp(holder, message);
        onLastItem = false;
        if (isListLastItem(position)) {
            onLastItem = true;
        }
    }

    /**
     * The speech icon marks the first message in a run of the same type. It is VISIBLE when the
     * previous message differs and INVISIBLE when it matches. Types not listed are left untouched.
     * Each cast assumes the holder subclass that onCreateViewHolder made under isSpeach.
     */
    void handleSpeechView(ViewHolder holder, Message message) {
        if (!message.hasSamePreviousMessageType()) {
            switch (message.getType()) {
                case AGENT_MESSAGE:
                    ((AgentSpeechViewHolder) holder).imgSpeech.setVisibility(View.VISIBLE);
                    break;
                case CUSTOMER_MESSAGE:
                    CustomerSpeechViewHolder customerSpeechViewHolder = (CustomerSpeechViewHolder) holder;
                    // A customer icon that is already GONE, for example from its layout, is left
                    // GONE. Only icons that are present are toggled.
                    if (customerSpeechViewHolder.imgSpeech.getVisibility() != View.GONE) {
                        customerSpeechViewHolder.imgSpeech.setVisibility(View.VISIBLE);
                    }
                    break;
                case VIRTUAL_AGENT_MESSAGE:

                    if (ninaNative) {
                        ((NinaSpeechViewHolder) holder).imgSpeech.setVisibility(View.VISIBLE);
                    } else {
                        ((AgentSpeechViewHolder) holder).imgSpeech.setVisibility(View.VISIBLE);
                    }
                    break;
                case AGENT_MESSAGE_WITH_HEADER:
                    ((AgentSpeechHeaderViewHolder) holder).imgSpeech.setVisibility(View.VISIBLE);
                    break;
                case CUSTOMER_MESSAGE_WITH_HEADER:
                    CustomerSpeechHeaderViewHolder customerSpeechHeaderViewHolder = (CustomerSpeechHeaderViewHolder) holder;
                    if (customerSpeechHeaderViewHolder.imgSpeech.getVisibility() != View.GONE) {
                        customerSpeechHeaderViewHolder.imgSpeech.setVisibility(View.VISIBLE);
                    }
                    break;
                case VIRTUAL_AGENT_MESSAGE_HEADER:
                    if (ninaNative) {
                        ((NinaSpeechHeaderViewHolder) holder).imgSpeech.setVisibility(View.VISIBLE);
                    } else {
                        ((AgentSpeechHeaderViewHolder) holder).imgSpeech.setVisibility(View.VISIBLE);
                    }
                    break;
                case AGENT_URL_MESSAGE:
                    ((UrlSpeechViewHolder) holder).imgSpeech.setVisibility(View.VISIBLE);
                    break;
            }

        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so later bubbles in a run keep
            // the same indent as the first.
            switch (message.getType()) {
                case AGENT_MESSAGE:
                    ((AgentSpeechViewHolder) holder).imgSpeech.setVisibility(View.INVISIBLE);
                    break;
                case CUSTOMER_MESSAGE:
                    CustomerSpeechViewHolder customerSpeechViewHolder = (CustomerSpeechViewHolder) holder;
                    if (customerSpeechViewHolder.imgSpeech.getVisibility() != View.GONE) {
                        customerSpeechViewHolder.imgSpeech.setVisibility(View.INVISIBLE);
                    }
                    break;
                case VIRTUAL_AGENT_MESSAGE:
                    if (ninaNative) {
                        ((NinaSpeechViewHolder) holder).imgSpeech.setVisibility(View.INVISIBLE);
                    } else {
                        ((AgentSpeechViewHolder) holder).imgSpeech.setVisibility(View.INVISIBLE);
                    }
                    break;
                case AGENT_MESSAGE_WITH_HEADER:
                    ((AgentSpeechHeaderViewHolder) holder).imgSpeech.setVisibility(View.INVISIBLE);
                    break;
                case CUSTOMER_MESSAGE_WITH_HEADER:
                    CustomerSpeechHeaderViewHolder customerSpeechHeaderViewHolder = (CustomerSpeechHeaderViewHolder) holder;
                    if (customerSpeechHeaderViewHolder.imgSpeech.getVisibility() != View.GONE) {
                        customerSpeechHeaderViewHolder.imgSpeech.setVisibility(View.INVISIBLE);
                    }
                    break;
                case VIRTUAL_AGENT_MESSAGE_HEADER:
                    if (ninaNative) {
                        ((NinaSpeechHeaderViewHolder) holder).imgSpeech.setVisibility(View.INVISIBLE);
                    } else {
                        ((AgentSpeechHeaderViewHolder) holder).imgSpeech.setVisibility(View.INVISIBLE);
                    }
                    break;
                case AGENT_URL_MESSAGE:
                    ((UrlSpeechViewHolder) holder).imgSpeech.setVisibility(View.INVISIBLE);
                    break;
            }

        }
    }

    /**
     * Does nothing when timestamps are disabled or the layout lacks a timestamp view. Otherwise
     * the timestamp appears only on the first message of a same-type run and is GONE on the rest.
     * The text goes through Html.fromHtml because the optional name prefix carries bold tags.
     */
    void setTimeStamp(ViewHolder holder, Message message) {
        if (showTS && holder.lblTimeStamp != null) {
            if (!message.hasSamePreviousMessageType()) {
                holder.lblTimeStamp.setVisibility(View.VISIBLE);
                String messageText = holder.lblTimeStamp.getFormattedTimeStamp(message.getTimeStamp());
                if (showNameInTS && message.getName() != null) {
                    messageText = appendNameInBold(message.getName(), messageText).toString();
                }
                holder.lblTimeStamp.setText(Html.fromHtml(messageText));
            } else {
                holder.lblTimeStamp.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView =    recyclerView;
    }

    private void setNinaText(NinaViewHolder holder, String formatterMessageText, Message message) {
        // A new builder is made on every bind. The bubble container is cleared only when the
        // builder returns content; the image container is emptied and hidden when there is no image.
        MessageContentBuilder messageContentBuilder = new MessageContentBuilder(context, showImageOut);
        // getImageView is read after buildView, so the image it returns belongs to this message's
        // build.
        View bubbleMessage = messageContentBuilder.buildView(formatterMessageText, ninaLinkMovementMethod.getNativeListenerInstance());

        if (bubbleMessage != null) {
            bubbleMessage.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_agent_chat_bubble));
            holder.bubbleContainer.removeAllViews();
            holder.bubbleContainer.addView(bubbleMessage);
        }
        if (messageContentBuilder.getImageView() != null) {
            holder.imgCont.removeAllViews();
            holder.imgCont.addView(messageContentBuilder.getImageView());
            holder.imgCont.setVisibility(View.VISIBLE);
        } else {
            holder.imgCont.removeAllViews();
            holder.imgCont.setVisibility(View.GONE);
        }

    }

    /**
     * With 10 messages only position 9 matches. With an empty list the target is -1, and no bound
     * position equals it.
     */
    private boolean isListLastItem(int position) {
        return position == (getItemCount() - 1);
    }

    /**
     * overrideTags rewrites the text first, and the same handler is passed to Html.fromHtml to
     * handle the tags it leaves. API N and above use FROM_HTML_MODE_LEGACY. The lblMessage check
     * also covers a null handler, since getNinaLinkMethod returns null exactly when lblMessage is
     * null.
     */
    private void setNinaText(ViewHolder holder, String formattedText, HtmlTagHandler ninaLinkMethod) {
        if (holder.lblMessage != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.lblMessage.setText(Util.removeHtmlBottomPadding(Html.fromHtml(ninaLinkMethod.overrideTags(formattedText), Html.FROM_HTML_MODE_LEGACY, null, ninaLinkMethod)));
            } else {
                holder.lblMessage.setText(Util.removeHtmlBottomPadding(Html.fromHtml(ninaLinkMethod.overrideTags(formattedText), null, ninaLinkMethod)));
            }
        }
    }

    /**
     * The movement method is set on every bind because a recycled label may still carry the Nina
     * movement method from an auto message.
     */
    private void setHtmlText(ViewHolder holder, String formatterMessageText) {
        if (holder.lblMessage != null) {
            holder.lblMessage.setText(Html.fromHtml(formatterMessageText));
            holder.lblMessage.setMovementMethod(AgentLinkMovementMethod.getInstance());
        }
    }

    private Boolean isNinaMessage(Message message) {
        return message.getAuto();
    }

    private boolean isAgentUrlMessage(ViewHolder holder) {
        return holder.getItemViewType() == BubbleType.AGENT_URL_MESSAGE.getValue();
    }

    /**
     * A new downloader runs on every bind of a URL row. It receives the holder to fill the preview
     * views and the listener from the constructor for images.
     */
    private void onUrlLookUp(UrlViewHolder holder, Message message) {
        UrlMetaDataDownloader downloader = new UrlMetaDataDownloader();
        downloader.download(context, message.getUrl(), holder, imageDownloadListener);
    }

    private StringBuilder appendNameInBold(String messageName, String messageText) {
        StringBuilder builder = new StringBuilder();
        builder.append("<b>").append(messageName).append(": </b> ").append(messageText);
        return builder;
    }

    private boolean shouldShowName(Message message) {
        return showName && message.getName() != null;
    }

    /**
     * Returns null when the layout has no message label. The caller then skips the text entirely.
     */
    private HtmlTagHandler getNinaLinkMethod(ViewHolder holder, String formattedText) {
        if (holder.lblMessage == null){
            return null;
        }
        holder.lblMessage.setMovementMethod(ninaLinkMovementMethod);
        return new HtmlTagHandler(holder.lblMessage.getPaint());
    }

    /**
     * The returned value is exactly what onCreateViewHolder switches on and what isAgentUrlMessage
     * compares against.
     */
    @Override
    public int getItemViewType(int position) {
        return messages.getMessages().get(position).getType().getValue();
    }

    private boolean getRBool(int option) {
        return context.getResources().getBoolean(option);
    }

    /**
     * Customer rows take their speech icon from the right-side id. The agent, Nina and URL holders
     * use the left-side id.
     */
    class CustomerSpeechHeaderViewHolder extends HeaderViewHolder {
        public ImageView imgSpeech;

        public CustomerSpeechHeaderViewHolder(View view) {
            super(view);
            imgSpeech = (ImageView) view.findViewById(R.id.img_item_bubble_right_speech);
        }
    }

    class AgentSpeechHeaderViewHolder extends HeaderViewHolder {
        public ImageView imgSpeech;

        public AgentSpeechHeaderViewHolder(View view) {
            super(view);
            imgSpeech = (ImageView) view.findViewById(R.id.img_item_bubble_left_speech);
        }
    }

    /**
     * Shared by agent and customer with-header rows and by non-native auto header rows.
     * onBindViewHolder writes the formatted header timestamp into lblHeader.
     */
    class HeaderViewHolder extends ViewHolder {
        TextView lblHeader;

        public HeaderViewHolder(View view) {
            super(view);
            lblHeader = (TextView) view.findViewById(R.id.lbl_header);
        }
    }

    public class CustomerSpeechViewHolder extends ViewHolder {
        public ImageView imgSpeech;

        public CustomerSpeechViewHolder(View view) {
            super(view);
            imgSpeech = (ImageView) view.findViewById(R.id.img_item_bubble_right_speech);
        }
    }

    public class AgentSpeechViewHolder extends ViewHolder {
        public ImageView imgSpeech;

        public AgentSpeechViewHolder(View view) {
            super(view);
            imgSpeech = (ImageView) view.findViewById(R.id.img_item_bubble_left_speech);
        }
    }

    class NinaSpeechViewHolder extends NinaViewHolder {
        public ImageView imgSpeech;

        public NinaSpeechViewHolder(View view) {
            super(view);
            imgSpeech = (ImageView) view.findViewById(R.id.img_item_bubble_left_speech);
        }
    }


    class NinaSpeechHeaderViewHolder extends NinaHeaderHolder {
        public ImageView imgSpeech;

        public NinaSpeechHeaderViewHolder(View view) {
            super(view);
            imgSpeech = (ImageView) view.findViewById(R.id.img_item_bubble_left_speech);
        }
    }

    class NinaHeaderHolder extends NinaViewHolder {
        TextView lblHeader;

        public NinaHeaderHolder(View view) {
            super(view);
            lblHeader = (TextView) view.findViewById(R.id.lbl_header);
        }
    }

    /**
     * The containers are filled by the native setNinaText overload. bubbleContainer receives the
     * built view and imgCont receives the optional image.
     */
    class NinaViewHolder extends ViewHolder {
        FrameLayout bubbleContainer;
        LinearLayout imgCont;

        public NinaViewHolder(View view) {
            super(view);
            bubbleContainer = (FrameLayout) view.findViewById(R.id.bubble_container);
            imgCont = (LinearLayout) view.findViewById(R.id.img_container);
        }
    }

    public class UrlSpeechViewHolder extends UrlViewHolder {
        public ImageView imgSpeech;


        public UrlSpeechViewHolder(View view) {
            super(view);
            imgSpeech = (ImageView) view.findViewById(R.id.img_item_bubble_left_speech);
        }
    }

    /**
     * Handed to UrlMetaDataDownloader, which gets the title, description, icon and container
     * views. hideAllViews collapses all four.
     */
    public class UrlViewHolder extends ViewHolder {
        public TextView lblTitle, lblDescription;
        public ImageView imgIcon;
        public RelativeLayout container;

        public UrlViewHolder(View view) {
            super(view);
            this.imgIcon = (ImageView) view.findViewById(R.id.img_url_icon_bubble);
            this.lblTitle = (TextView) view.findViewById(R.id.lbl_url_title_bubble);
            this.lblDescription = (TextView) view.findViewById(R.id.lbl_url_description_bubble);
            this.container = (RelativeLayout) view.findViewById(R.id.container_url_agent_bubble);
        }

        public void hideAllViews() {
            container.setVisibility(View.GONE);
            lblTitle.setVisibility(View.GONE);
            lblDescription.setVisibility(View.GONE);
            imgIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Its web view is configured by Util.initWebView once, when the holder is created.
     */
    protected class ChartViewHolder extends ViewHolder {
        public WebView webView;

        public ChartViewHolder(View view) {
            super(view);
            webView = (WebView) view.findViewById(R.id.chart_body);
            Util.initWebView(webView);
        }
    }

    /**
     * Either label is null when the inflated layout lacks its id. This is why setTimeStamp,
     * setHtmlText and both setNinaText overloads check for null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TimeStampTextView lblTimeStamp;
        public TextView lblMessage;

        public ViewHolder(View view) {
            super(view);
            lblMessage = (TextView) view.findViewById(R.id.lbl_item_bubble_msg);
            lblTimeStamp = (TimeStampTextView) view.findViewById(R.id.lbl_item_timestamp);
        }

        @Override
        public String toString() {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Stores the listener and forwards it to the shared Nina movement method. Non-native
     * auto-message labels then report link clicks to it.
     */
    public void setNinaLinkClickListener(NinaLinkMovementMethod.OnLinkClickListener onLinkClickListener) {
        this.onLinkClickListener = onLinkClickListener;
        ninaLinkMovementMethod.setOnLinkClickListener(onLinkClickListener);
    }
}
