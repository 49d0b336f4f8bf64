/*
 * Binds chat messages to rows that each hold one custom chat-line view: a SpeechChatLine or a
 * BubbleChatLine, chosen by a resource flag. onCreateViewHolder reads the flag before building the
 * holder, because the holder's constructor uses it to pick which chat-line field to fill.
 * onBindViewHolder branches on the same flag to tell that view the message is automated, to show a
 * web view for automated chart messages and to set the text. Bubble rows get a left arrow for
 * agent-side types, a right arrow for customer types and none for typing or system messages.
 */
package com.ixnotec.chat.components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnotec.chat.NinaLinkMovementMethod;
import com.ixnotec.chat.R;
import com.ixnotec.chat.persistence.Message;
import com.ixnotec.chat.persistence.Messages;
import com.ixnotec.chatui.BubbleChatLine;
import com.ixnotec.chatui.SpeechChatLine;
import com.ixnotec.chatui.bubble.ArrowDirection;
import com.ixnotec.chatui.bubble.BubbleType;

public class TranscriptMessageRecyclerViewAdapter extends RecyclerView.Adapter<TranscriptMessageRecyclerViewAdapter.ViewHolder> {

	private final Messages messages;
	private NinaLinkMovementMethod ninaLinkMovementMethod;
	/**
	 * Set in onCreateViewHolder, so it stays false until the first holder is created. Both the
	 * ViewHolder constructor and onBindViewHolder depend on it.
	 */
	boolean useSpeachChatLine;

	public TranscriptMessageRecyclerViewAdapter(Messages items) {
		messages = items;
		ninaLinkMovementMethod = NinaLinkMovementMethod.getInstance();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Must be assigned before new ViewHolder(view), whose constructor reads it to decide which
		// chat-line field to look up.
		useSpeachChatLine = parent.getContext().getResources().getBoolean(R.bool.useSpeechChatLine);
		View view = LayoutInflater.from(parent.getContext())
				.inflate(useSpeachChatLine ? R.layout.fragment_speach : R.layout.fragment_message, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		final Message message = messages.get(position);
		holder.mItem = message;
		Boolean isNina = message.getAuto();

		if (useSpeachChatLine) {
			holder.speachChatLine.isAutomatonMessage(isNina);
		} else {
			holder.bubbleChatLine.isAutomatonMessage(isNina);

		}

		// Needs both an automated message and the chart type. The URL and height go to the active
		// chat line's web view.
		if (isNina && message.getType().getValue() == BubbleType.AGENT_CHART_MESSAGE.getValue()) {
			if (useSpeachChatLine) {
				holder.speachChatLine.showWebView(message.getUrl(), message.getHeight());
			} else {
				holder.bubbleChatLine.showWebView(message.getUrl(), message.getHeight());

			}
		}

		if (useSpeachChatLine) {
			holder.speachChatLine.setSpeachTypeText(message.getType(), message.getMessageText());
		} else {

			// Message types not listed in any branch leave the bubble line's text untouched.
			if ((message.getType() == BubbleType.AGENT_MESSAGE) || (message.getType() == BubbleType.AGENT_URL_MESSAGE)
					|| (message.getType() == BubbleType.VIRTUAL_AGENT_MESSAGE)
					|| (message.getType() == BubbleType.AGENT_CHART_MESSAGE)
					|| (message.getType() == BubbleType.AGENT_MESSAGE_WITH_HEADER)
					|| (message.getType() == BubbleType.VIRTUAL_AGENT_MESSAGE_HEADER)) {

				holder.bubbleChatLine.setBubbleTypeTextDirection(message.getType(), message.getMessageText(),
						message.getName(), ArrowDirection.LEFT);
			} else if ((message.getType() == BubbleType.CUSTOMER_MESSAGE)
					|| (message.getType() == BubbleType.CUSTOMER_MESSAGE_WITH_HEADER)) {

				holder.bubbleChatLine.setBubbleTypeTextDirection(message.getType(), message.getMessageText(),
						message.getName(), ArrowDirection.RIGHT);
			} else if ((message.getType() == BubbleType.TYPING_MESSAGE)
					|| (message.getType() == BubbleType.SYSTEM_MESSAGE)) {

				holder.bubbleChatLine.setBubbleTypeTextDirection(message.getType(), message.getMessageText(), null,
						ArrowDirection.NONE);
			}
		}
	}

	/**
	 * Replaces the view's layout params with new LinearLayout params (full width, wrapped height)
	 * plus the given margins, discarding any previous params.
	 */
	private void setLayoutMargin(View view, int left, int top, int right, int bottom) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(left, top, right, bottom);
		view.setLayoutParams(params);
	}

	public void setNinaLinkClickListener(NinaLinkMovementMethod.OnLinkClickListener onLinkClickListener) {
		ninaLinkMovementMethod.setOnLinkClickListener(onLinkClickListener);
	}

	@Override
	public int getItemCount() {
		return messages.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public View mView;
		public SpeechChatLine speachChatLine;
		public BubbleChatLine bubbleChatLine;

		public Message mItem;

		/**
		 * Sets no fields, so mView and both chat lines stay null.
		 */
		public ViewHolder(View view, boolean flag) {
			super(view);
		}

		/**
		 * Only one chat-line field is filled and the other stays null. Binding must therefore use
		 * the same flag value the holder was built with.
		 */
		public ViewHolder(View view) {
			super(view);
			mView = view;

			if (useSpeachChatLine) {
				speachChatLine = (SpeechChatLine) view.findViewById(R.id.message_list_item);
				speachChatLine.setLinkMovementMethod(ninaLinkMovementMethod);
			} else {
				bubbleChatLine = (BubbleChatLine) view.findViewById(R.id.message_list_item);
				bubbleChatLine.setLinkMovementMethod(ninaLinkMovementMethod);
			}
		}

		@Override
		public String toString() {
			return "";
		}

	}
}
