/*
 * Holds an ordered list of Message objects and supports index-based edits, plain-text export and a
 * check for whether the conversation has enough agent and customer messages. Parceling writes the
 * list as a typed list read back with Message.CREATOR, so each item keeps only the fields Message
 * parcels. getMessages returns the live list, so changes made through it affect this object
 * directly.
 */
package com.ixnotec.chat.persistence;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnotec.chatui.bubble.BubbleType;

import java.util.ArrayList;
import java.util.List;

public class Messages implements Parcelable {
    private static final String CHAT_SPLITTER = ":";
    private final List<Message> messages;

    public Messages() {
        messages = new ArrayList<>();
    }

    public void addMessage(Message message) {
        messages.add(message);
    }

    public List<Message> getMessages() {
        return messages;
    }

    @Override
    public String toString() {
        StringBuilder chatHistory = new StringBuilder();

        for (Message message : messages) {
            generateChat(chatHistory, message);
        }

        // Each message becomes one "TYPE:text" line using the type's string form. trim removes the
        // final line separator, and an empty list gives an empty string.
        return chatHistory.toString().trim();
    }

    private void generateChat(StringBuilder stringBuilder, Message message) {
        stringBuilder.append(message.getType());
        stringBuilder.append(CHAT_SPLITTER);
        stringBuilder.append(message.getMessageText());
        stringBuilder.append(System.getProperty("line.separator"));
    }

    public String sharableFormat() {
        StringBuilder chatHistory = new StringBuilder();

        for (Message message : messages) {

            // The same format as toString, with system messages left out.
            if (message.getType() != BubbleType.SYSTEM_MESSAGE) {
                generateChat(chatHistory, message);
            }
        }

        return chatHistory.toString().trim();

    }

    /**
     * Counts plain agent, URL and virtual-agent messages against plain customer messages; header
     * and chart variants are not counted. It returns as soon as both counts reach their
     * thresholds. For example, thresholds 2 and 1 with the order agent, customer, agent return
     * true at the third message. An empty list returns false even with zero thresholds, because
     * the loop never runs.
     */
    public boolean isPostChatEligible(int agentMessages, int customerMessages) {

        int agentCount = 0, customerCount = 0;

        for (Message message : messages) {
            if (message.getType() == BubbleType.AGENT_MESSAGE || message.getType() == BubbleType.AGENT_URL_MESSAGE || message.getType() == BubbleType.VIRTUAL_AGENT_MESSAGE) {
                agentCount++;
            } else if (message.getType() == BubbleType.CUSTOMER_MESSAGE) {
                customerCount++;
            }

            if (agentCount >= agentMessages && customerCount >= customerMessages) {
                return true;
            }
        }
        return false;
    }

    public static final Creator<Messages> CREATOR = new Creator<Messages>() {
        @Override
        public Messages createFromParcel(Parcel in) {
            return new Messages(in);
        }

        @Override
        public Messages[] newArray(int size) {
            return new Messages[size];
        }
    };

    protected Messages(Parcel in) {
        // Reads items in the order writeTypedList wrote them.
        messages = in.createTypedArrayList(Message.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(messages);
    }

    public int size() {
        return messages.size();
    }

    public Message get(int position) {
        // An index outside 0 to size()-1 makes the list throw IndexOutOfBoundsException, as in
        // set, add and delete.
        return messages.get(position);
    }

    public void set(int position, Message message) {
        messages.set(position, message);
    }

    public void add(int position, Message message) {
        messages.add(position, message);
    }

    public boolean hasMessage() {
        return size() > 0;
    }

    public void delete(int position) {
        messages.remove(position);
    }
}
