/*
 * An EditText for a chat customer that sends its trimmed text on Enter, when the
 * sendMessageOnEnter attribute is true, through the NuanMessaging singleton, either into the
 * current engagement or as the initial text of a new one. A private TextWatcher, registered in
 * every constructor, reports typing status: the first insertion sends true, and a Runnable posted
 * on a Handler sends false once edits pause for about two seconds, both only while an engagement
 * ID exists. Later calls to addTextChangedListener are not registered with the view; that watcher
 * is stored and called from the private one. Emoji and length filters, line-break stripping and
 * the length, error and message listeners are set through public methods.
 */
package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.R;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chatui.bubble.OnCustomerMessage;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomerTextInput extends AppCompatEditText {

    /**
     * Callback to enable realtime validation on text input
      */
    public interface CustomerTextInputLengthListener{
        /**
         * Method to be implemented by the listener to get notified on text input length change
         * @param length: changed length of input text
         */
        void onLengthChanged(int length);

    }
    /**
     * Hint read from XML and shown until the view gains focus; once the text is emptied again the
     * hint becomes R.string.messagingInputText, not this value.
     */
    private String hint;
    private OnErrorListener errorListener;
    private OnCustomerMessage customerMessage;
    private CustomerTextInputLengthListener customerTextInputLengthListener;
    /**
     * Set by escapeLineBreaks and read by processText, so it affects only text sent from then on.
     */
    private boolean removeLineBreak;
    /**
     * From the sendMessageOnEnter attribute; stays false with the one-argument constructor, so
     * Enter then falls through to the default key handling.
     */
    boolean sendMessage;
    InputMethodManager imm;

    /**
     *  Limit text input rest call to Server
     */
    long delay = 2000;
    /**
     * Time of the last edit made while an engagement existed; input_finish_checker compares
     * against it.
     */
    long last_text_edit = 0;
    /**
     * Keeps the typing-true status to one call per burst of typing; it is reset only by
     * input_finish_checker.
     */
    boolean isTyping;
    TextWatcher textWatcher;
    /**
     * Handler for timely rest call
      */
    Handler handler = new Handler();
    /**
     * Posted delay milliseconds after each edit and cancelled on every text change, so it normally
     * runs only after a pause. It sends false once at least delay - 500 ms have passed: an edit at
     * t=10000 posts it for about t=12000, and 12000 > 11500 passes; the 500 ms margin lets a
     * slightly early run still count.
     */
    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                isTyping = false;
                // isTyping is cleared even without an engagement, so the next insertion can send
                // true again once one exists.
                if (NuanMessaging.getInstance().getEngagementID()!=null)
                    sendTypingStatus(isTyping);
            }
        }
    };

    /**
     * No attributes are read here, so sendMessage stays false and no hint is set.
     */
    public CustomerTextInput(Context context) {
        super(context);
        addTextListener();
    }

    public CustomerTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextListener();
        init(attrs);
    }

    public CustomerTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextListener();
        init(attrs);
    }

    /**
     * Initialises instance of AttributeSet and set the values from xml
     * @param attrs
     */
    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.CustomerTextInput);
        sendMessage = typedArray.getBoolean(R.styleable.CustomerTextInput_sendMessageOnEnter,false);
        hint =  typedArray.getString(R.styleable.CustomerTextInput_hintText);
        imm  = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        setHint(hint);

    }

    /**
     * Handles only Enter on ACTION_DOWN. Text that is empty after trimming goes to the default
     * handling; text containing the info command is cleared and reported instead of sent; with
     * sendMessage true the text is sent or starts an engagement and the key is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NuanMessaging inst = NuanMessaging.getInstance();

        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            String text = getText().toString().trim();
            if(text.isEmpty()) {
                return super.onKeyDown(keyCode, event);
            }
            // contains, not equals: "hi /chatinfo" also triggers the command and nothing is sent.
            if (text.contains("/chatinfo")){
                setText("");
                if (customerMessage != null)
                    customerMessage.onInfoCmd();
                return true;
            }
                if(sendMessage) {
                    // Only the sent copy is processed; onNewMessage below receives the trimmed
                    // text with its line breaks kept.
                    String textToBeSent=processText(text);

                    if (inst.getEngagementID() != null) {
                        NuanMessaging.getInstance().sendCustomerText(textToBeSent, new OnSuccessListener<Response>() {
                            @Override
                            public void onResponse(Response response) {
                                // Nothing to do
                            }
                        }, new OnErrorListener() {
                            @Override
                            public void onErrorResponse(Response error) {
                                // errorListener is read when the error arrives, so a listener set
                                // or cleared after sending is the one that sees it.
                                if (errorListener !=null){
                                    errorListener.onErrorResponse(error);
                                }
                            }
                        });
                    } else if (inst.getMessagingInstance() != null) {
                        // The initial text must be stored before startNewEngagement so the new
                        // engagement can send it.
                        inst.getMessagingInstance().setInitialText(textToBeSent);

                        inst.getMessagingInstance().startNewEngagement();
                    }
                    // Clears the box whether the text was sent, queued for a new engagement, or
                    // neither instance existed; the emptied text also makes the watcher restore
                    // the hint.
                    setText("");
                    if (customerMessage != null)
                        customerMessage.onNewMessage(text);

                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Applies the configured processing to the input text before it is sent
     */
    protected String processText(String input){
        String text = input;
        if(removeLineBreak){
            text = removeLineBreak(text);
        }
        return text;
    }

    /**
     * Removes line break for the given string
     * @param text: input string
     * @return formatted string
     */
    private String removeLineBreak(String text) {
        // The regex matches only "\n": "a\r\nb" becomes "a\r b", leaving the carriage return.
        return text.replaceAll("\n", " ");
    }

    private String removeEmojis(String text) {
        String output = "";
        try{
            byte[] utf8 = text.getBytes("UTF-8");
            output = new String(utf8, "UTF-8");
        }catch (UnsupportedEncodingException uue){
            Log.e("@@@",uue.getMessage());
        }
        Pattern unicodeOutliers = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE
                        | Pattern.CASE_INSENSITIVE );


        Matcher unicodeOutlierMatcher = unicodeOutliers.matcher(output);

        output = unicodeOutlierMatcher.replaceAll("");

        return output;

    }

    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if(focused){
            setHint("");
        }
    }

    /**
     * Adds text changed listener to the edit text
     */
    boolean isConstructor;
    private void addTextListener() {
        isConstructor = true;
        // The stored delegate is called first in beforeTextChanged and onTextChanged; in
        // afterTextChanged the length listener runs before it.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if(textWatcher !=null)
                    textWatcher.beforeTextChanged(s,start,count,after);
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(textWatcher !=null)
                    textWatcher.onTextChanged(s,start,before,count);

                // count is the number of characters inserted, so pure deletions (count 0) never
                // send typing-true.
                if(!isTyping && count > 0){
                    if (NuanMessaging.getInstance().getEngagementID()!=null) {
                        isTyping = true;
                        sendTypingStatus(isTyping);
                    }
                }
                // Cancels the pending pause check on every change; afterTextChanged re-posts it
                // when an engagement exists.
                handler.removeCallbacks(input_finish_checker);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(customerTextInputLengthListener!=null){
                    customerTextInputLengthListener.onLengthChanged(s.length());
                }
                if(textWatcher !=null)
                    textWatcher.afterTextChanged(s);
                if (NuanMessaging.getInstance().getEngagementID()!=null) {
                    last_text_edit = System.currentTimeMillis();
                    handler.removeCallbacks(input_finish_checker);
                    handler.postDelayed(input_finish_checker, delay);
                }
                // Runs after the delegate, so the restored hint replaces any hint the delegate
                // set.
                if(s.length() == 0)
                    setHint(R.string.messagingInputText);
            }
        });
    }

    /**
     * Holds one external watcher: a second call replaces the first and a null argument removes the
     * delegate.
     */
    @Override
    public void addTextChangedListener(TextWatcher watcher)
    {
        if (isConstructor) {
            super.addTextChangedListener(watcher);
            isConstructor = false;
        } else {
            textWatcher=watcher;
        }
    }

    /**
     * Rejects Emoji types to be accepted in InputText
     */
    private class EmojiExcludeFilter implements InputFilter {
        /**
         * Returning "" rejects the whole inserted chunk when any char is a surrogate, which every
         * UTF-16 char outside the BMP is, or an OTHER_SYMBOL; pasting "hi" followed by such a char
         * inserts nothing. Returning null keeps the input unchanged.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {

                int type = Character.getType(source.charAt(index));

                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    }

    /**
     * Sends customer typing status to server
     * @param isTyping: typing(true) and stops typing(false)
     */
    private void sendTypingStatus(boolean isTyping) {

        NuanMessaging.getInstance().sendCustomerTypingStatus(isTyping);

    }

    /**
     * Sets error listener to CustomerTextInput
     * @param listener: binded error listener instance
     */
    public void setOnErrorListener(OnErrorListener listener){
        errorListener = listener;
    }

    /**
     * Setter for OnCustomerMessage
     * @param listener: binded OnCustomerMessage listener
     */
    public void setOnCustomerMessage(OnCustomerMessage listener){
        customerMessage = listener;
    }

    /**
     * Clears instance of message listener
     */
    public void clear(){
        customerMessage=null;
    }

    /**
     * Escapes emojis to text input box
     */
    public void escapeEmoji(boolean escape, int maxLength) {
        // setFilters replaces every filter: a maxLength of -1 means no length limit, and escape
        // false also drops any limit set by limitInput.
        if(escape){
            if(maxLength != -1)
                setFilters(new InputFilter[] { new EmojiExcludeFilter(), new InputFilter.LengthFilter(maxLength) });
            else
                setFilters(new InputFilter[] { new EmojiExcludeFilter()});
        }else{
            setFilters(new InputFilter[0]);
        }
    }

    /**
     * With -1 the current filters stay; any other value replaces them, so a later call removes the
     * emoji filter set by escapeEmoji.
     */
    public void limitInput(int maxLength){
        if(maxLength != -1)
            setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
    }


    /**
     * Enables or disables the removal of line breaks from the sent text
     */
    public void escapeLineBreaks(boolean remove){
        removeLineBreak = remove;
    }

    /**
     * Setter listener for length of text
     * @param listener: registered binder to get length change
     */
    public void setCustomerTextInputLengthListener(CustomerTextInputLengthListener listener) {
        this.customerTextInputLengthListener = listener;
    }

}
