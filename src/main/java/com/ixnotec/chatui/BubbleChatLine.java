/*
 * Renders one chat line as a styled bubble: an icon, a text view and a web view are inflated into
 * this BubbleLayout, and the bubble is styled as one of four kinds (agent-side, customer, typing
 * or system). Construction reads a full set of per-kind styles from the BubbleChatLine styleable,
 * and initAttributesForSpeach can then overwrite most of them from the SpeechChatLine styleable
 * and switch the line into speech mode. setBubbleTypeTextDirection picks the style set for the
 * given type and copies it into the inherited drawing fields. It then sets text style, margins,
 * padding and arrow, and finally fills the text from HTML. The automaton flag and the link
 * movement method are read during that call, so they must be set before it to affect the text.
 * showWebView works on its own, loading a URL into the embedded web view.
 */
package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnotec.chat.R;
import com.ixnotec.chat.span.HtmlTagHandler;
import com.ixnotec.chatui.bubble.ArrowDirection;
import com.ixnotec.chatui.bubble.BubbleLayout;
import com.ixnotec.chatui.bubble.BubbleType;
import com.ixnotec.util.Util;

public class BubbleChatLine extends BubbleLayout {

	/**
	 * Fields prefixed a are applied to the six agent-side bubble types, c to the two customer
	 * types, t to the typing type and s to the system type, all inside setBubbleIconAndDefaults.
	 */
	private float aPadding;
	private float aTextSize;
	private int aBubbleColor;
	private float aMarginLeft;

	private int aTextLinkColor;

	private float aStrokeWidth;
	private float aMarginTop;
	private float aMarginBottom;

	private int aStrokeColor;
	private float aCornerRadius;
	private float aMarginRight;
	private int aTextColor;
	private int aTypeFace;

	private float sPadding;
	private float sTextSize;
	private int sBubbleColor;
	private int sTextColor;
	private float sStrokeWidth;
	private float sMarginTop;

	private float sMarginBottom;
	private int sStrokeColor;
	private float sCornerRadius;
	private int sTypeFace;
	private float sMarginLeft;
	private float sMarginRight;

	private float cPadding;
	private int cBubbleColor;
	private int cTextColor;
	private float cTextSize;
	private float cStrokeWidth;
	private float cMarginTop;
	private float cMarginBottom;
	private int cStrokeColor;
	private float cCornerRadius;
	private int cTypeFace;
	private float cMarginLeft;
	private float cMarginRight;

	private float tPadding;
	private float tTextSize;
	private int tBubbleColor;
	private int tTextColor;

	private float tStrokeWidth;
	private float tMarginTop;
	private float tMarginBottom;
	private int tStrokeColor;
	private float tCornerRadius;
	private int tTypeFace;
	private float tMarginLeft;

	private float tMarginRight;
	/**
	 * Drawable resource ids read with a default of -1, and -1 is the value every check treats as
	 * no icon.
	 */
	private int custIcon;
	private int agentIcon;

	TextView textView;
	ImageView imageView;
	/**
	 * These three flags come from boolean resources at the end of initAttributes, not from the
	 * view attributes; showName is later forced false by initAttributesForSpeach.
	 */
	boolean useArrowBubbles;
	boolean useIconInBubbles;
	boolean showName;
	BubbleType bubbleType;
	ArrowDirection direction;
	/**
	 * Decides, for every type except AGENT_MESSAGE and AGENT_URL_MESSAGE, whether text goes
	 * through updateLinkMethod and the custom tag handler or through plain Html.fromHtml.
	 */
	boolean isAutomaton = false;

	/**
	 * Stays null until setLinkMovementMethod is called, and is handed to the text view only on the
	 * automaton path.
	 */
	private LinkMovementMethod movementMethod;
	private int defaultWideMargin;
	private int defaultSideMargin;
	private int defaultVerticalMargin;
	/**
	 * The inherited arrow size as it stood when initAttributes ran. displayArrow zeroes
	 * mArrowHeight and mArrowWidth for NONE, and these copies are what bring the arrow back
	 * afterwards.
	 */
	private float pArrowHeight;
	private float pArrowWidth;
	/**
	 * Set only by initAttributesForSpeach. For agent and customer bubbles it forces an arrow even
	 * when useArrowBubbles is false, and it suppresses the name prefix.
	 */
	boolean isSpeach;
	private WebView webView;

	/**
	 * Children must be looked up before initAttributes runs, because it sets the icon's image and
	 * visibility straight away.
	 */
	public BubbleChatLine(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
				R.styleable.BubbleChatLine);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing true attaches the inflated layout to this view, so the findViewById calls below
		// search this bubble's own children.
		inflater.inflate(R.layout.bubblechatline, this, true);
		imageView= (ImageView) this.findViewById(R.id.bubbleline_icon);
		textView = (TextView) this.findViewById(R.id.bubbleline_messagge);
		webView = (WebView) this.findViewById(R.id.bubbleline_frame);
		initAttributes(typedArray, context);
		// The TypedArray is read only inside initAttributes, so it can be recycled as soon as that
		// returns.
		typedArray.recycle();
	}

	/**
	 * Both shorter constructors chain down to the three-argument one, with null attributes and a
	 * zero default style as needed, so all styles fall back to the defaults given in
	 * initAttributes.
	 */
	public BubbleChatLine(Context context) {
		this(context, null);
	}

	public BubbleChatLine(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	/**
	 * Reads every per-kind attribute, each with its own default. When an attribute is missing,
	 * stroke colours fall back to grey, stroke widths to DEFAULT_STROKE_WIDTH, corner radii and
	 * padding to 0, and margins to the dp-based defaults computed below.
	 */
	public void initAttributes(TypedArray typedArray, Context context) {

		aStrokeColor = typedArray.getColor(R.styleable.BubbleChatLine_agentStrokeColor, Color.GRAY);
		cStrokeColor = typedArray.getColor(R.styleable.BubbleChatLine_customerStrokeColor, Color.GRAY);
		tStrokeColor = typedArray.getColor(R.styleable.BubbleChatLine_typingStrokeColor, Color.GRAY);
		sStrokeColor = typedArray.getColor(R.styleable.BubbleChatLine_systemStrokeColor, Color.GRAY);

		aStrokeWidth = typedArray.getDimension(R.styleable.BubbleChatLine_agentStrokeSize,DEFAULT_STROKE_WIDTH);
		cStrokeWidth = typedArray.getDimension(R.styleable.BubbleChatLine_customerStrokeSize,DEFAULT_STROKE_WIDTH);
		tStrokeWidth = typedArray.getDimension(R.styleable.BubbleChatLine_typingStrokeSize,DEFAULT_STROKE_WIDTH);
		sStrokeWidth = typedArray.getDimension(R.styleable.BubbleChatLine_systemStrokeSize,DEFAULT_STROKE_WIDTH);

		aCornerRadius = typedArray.getDimension(R.styleable.BubbleChatLine_agentCornerRadius,0);
		cCornerRadius = typedArray.getDimension(R.styleable.BubbleChatLine_customerCornerRadius, 0);
		tCornerRadius = typedArray.getDimension(R.styleable.BubbleChatLine_typingCornerRadius, 0);
		sCornerRadius = typedArray.getDimension( R.styleable.BubbleChatLine_systemCornerRadius, 0);

		aBubbleColor = typedArray.getColor(R.styleable.BubbleChatLine_agentBubbleColor, Color.WHITE);
		cBubbleColor = typedArray.getColor(R.styleable.BubbleChatLine_customerBubbleColor,Color.parseColor("#d4ebf2"));
		tBubbleColor = typedArray.getColor(R.styleable.BubbleChatLine_typingBubbleColor, Color.WHITE);
		sBubbleColor = typedArray.getColor(R.styleable.BubbleChatLine_systemBubbleColor, Color.TRANSPARENT);

		aTextColor = typedArray.getColor(R.styleable.BubbleChatLine_agentTextColor, Color.BLACK);
		aTextLinkColor = typedArray.getColor(R.styleable.BubbleChatLine_agentTextLinkColor, Color.BLUE);
		cTextColor = typedArray.getColor(R.styleable.BubbleChatLine_customerTextColor, Color.BLACK );
		tTextColor = typedArray.getColor(R.styleable.BubbleChatLine_typingTextColor, Color.GRAY);
		sTextColor = typedArray.getColor(R.styleable.BubbleChatLine_systemTextColor, Color.GRAY);

		aTypeFace = typedArray.getInt(R.styleable.BubbleChatLine_agentTextStyle,Typeface.NORMAL );
		cTypeFace = typedArray.getInt(R.styleable.BubbleChatLine_customerTextStyle,Typeface.NORMAL );
		tTypeFace = typedArray.getInt(R.styleable.BubbleChatLine_typingTextStyle, Typeface.NORMAL);
		sTypeFace = typedArray.getInt(R.styleable.BubbleChatLine_systemTextStyle,Typeface.BOLD_ITALIC );

		// getResourceId returns the -1 default when the attribute is missing, which is what the
		// icon checks compare against.
		agentIcon = typedArray.getResourceId(R.styleable.BubbleChatLine_agentIcon, -1);
		custIcon= typedArray.getResourceId(R.styleable.BubbleChatLine_customerIcon, -1);
		// Default margins in pixels: defaultWideMargin is 80dp, defaultSideMargin is 30dp,
		// defaultVerticalMargin is 10dp. On a 2.0 density screen these are 160, 60 and 20 pixels.
		defaultWideMargin = (int) convertDpToPixel(80, context);
		defaultSideMargin = (int) convertDpToPixel(30, context);
		defaultVerticalMargin = (int) convertDpToPixel(10, context);

		// getDimension already returns pixels, so margins stay in one unit alongside the pixel
		// defaults they fall back to.
		aMarginLeft = typedArray.getDimension(R.styleable.BubbleChatLine_agentMarginLeft, defaultSideMargin);
		aMarginRight = typedArray.getDimension(R.styleable.BubbleChatLine_agentMarginRight, defaultSideMargin);
		aMarginTop=typedArray.getDimension(R.styleable.BubbleChatLine_agentMarginTop, defaultVerticalMargin);
		aMarginBottom = typedArray.getDimension(R.styleable.BubbleChatLine_agentMarginBottom, defaultVerticalMargin);

		cMarginLeft = typedArray.getDimension(R.styleable.BubbleChatLine_customerMarginLeft,defaultSideMargin);
		cMarginRight = typedArray.getDimension(R.styleable.BubbleChatLine_customerMarginRight, defaultSideMargin);
		cMarginTop=typedArray.getDimension(R.styleable.BubbleChatLine_customerMarginTop, defaultVerticalMargin);
		cMarginBottom = typedArray.getDimension(R.styleable.BubbleChatLine_customerMarginBottom, defaultVerticalMargin);

		tMarginLeft = typedArray.getDimension(R.styleable.BubbleChatLine_typingMarginLeft,defaultSideMargin);
		tMarginRight = typedArray.getDimension(R.styleable.BubbleChatLine_typingMarginRight,defaultSideMargin );
		tMarginTop=typedArray.getDimension(R.styleable.BubbleChatLine_typingMarginTop, defaultVerticalMargin);
		tMarginBottom = typedArray.getDimension(R.styleable.BubbleChatLine_typingMarginBottom,defaultVerticalMargin);

		sMarginLeft = typedArray.getDimension(R.styleable.BubbleChatLine_systemMarginLeft, defaultSideMargin);
		sMarginRight = typedArray.getDimension(R.styleable.BubbleChatLine_systemMarginRight,defaultSideMargin );
		sMarginTop=typedArray.getDimension(R.styleable.BubbleChatLine_systemMarginTop, defaultVerticalMargin);
		sMarginBottom = typedArray.getDimension(R.styleable.BubbleChatLine_systemMarginBottom, defaultVerticalMargin);

		aPadding=typedArray.getDimension(R.styleable.BubbleChatLine_agentBubblePadding,0);
		cPadding=typedArray.getDimension(R.styleable.BubbleChatLine_customerBubblePadding,0);
		tPadding=typedArray.getDimension(R.styleable.BubbleChatLine_typingBubblePadding, 0);
		sPadding=typedArray.getDimension(R.styleable.BubbleChatLine_systemBubblePadding, 0);

		// The 7sp default is turned into pixels here, because every text size is later applied
		// with COMPLEX_UNIT_PX.
		float defaulttextsize = convertSpToPixels(7, context);

		aTextSize=typedArray.getDimension(R.styleable.BubbleChatLine_agentBubbletextSize, defaulttextsize);
		cTextSize=typedArray.getDimension(R.styleable.BubbleChatLine_customerBubbletextSize, defaulttextsize);
		tTextSize=typedArray.getDimension(R.styleable.BubbleChatLine_typingBubbletextSize, defaulttextsize);
		sTextSize=typedArray.getDimension(R.styleable.BubbleChatLine_systemBubbletextSize,defaulttextsize);

		// This snapshot has to be taken before any displayArrow(NONE) call zeroes the live arrow
		// size.
		pArrowHeight = mArrowHeight;
		pArrowWidth = mArrowWidth;

		// Sets the starting icon only. The agent icon wins when both are defined, and
		// setBubbleIconAndDefaults replaces this choice for each type.
		if(agentIcon!= -1){
			imageView.setImageResource(agentIcon);
			imageView.setVisibility(VISIBLE);
		}else if(custIcon!= -1) {
			getImageView().setImageResource(custIcon);
			imageView.setVisibility(VISIBLE);
		}else {
			imageView.setVisibility(GONE);
		}

		useArrowBubbles = getResources().getBoolean(R.bool.useArrowInBubbles);
		useIconInBubbles = getResources().getBoolean(R.bool.useIconInBubbles);
		showName = getResources().getBoolean(R.bool.displayNameInBubbles);
	}

	/**
	 * Overwrites colours, stroke, radius, text style, padding and text size from the
	 * SpeechChatLine styleable. Margins, link colour and icons keep the values initAttributes gave
	 * them. It must run after construction and before setBubbleTypeTextDirection for its values to
	 * be used.
	 */
	public void initAttributesForSpeach(TypedArray typedArray, Context context) {
		isSpeach=true;
		showName = false;
		// Typing and system bubbles default to square corners in speech mode, while agent and
		// customer bubbles default to 12dp radius and a 2dp stroke.
		float defaultmRadius_no_arrow = 0;
		float defaultStrokeWidth = convertDpToPixel(2, context);
		float defaultRadius = convertDpToPixel(12, context);

		aStrokeColor = typedArray.getColor(R.styleable.SpeechChatLine_agentSpeechStrokeColor, Color.parseColor("#82817c"));
		cStrokeColor = typedArray.getColor(R.styleable.SpeechChatLine_customerSpeechStrokeColor, Color.parseColor("#162b4f"));
		tStrokeColor = typedArray.getColor(R.styleable.SpeechChatLine_typingSpeechStrokeColor, Color.GRAY);
		sStrokeColor = typedArray.getColor(R.styleable.SpeechChatLine_systemSpeechStrokeColor, Color.GRAY);

		aStrokeWidth = typedArray.getDimension(R.styleable.SpeechChatLine_agentSpeechStrokeSize, defaultStrokeWidth);
		cStrokeWidth = typedArray.getDimension(R.styleable.SpeechChatLine_customerSpeechStrokeSize, defaultStrokeWidth);
		tStrokeWidth = typedArray.getDimension(R.styleable.SpeechChatLine_typingSpeechStrokeSize, DEFAULT_STROKE_WIDTH);
		sStrokeWidth = typedArray.getDimension(R.styleable.SpeechChatLine_systemSpeechStrokeSize, DEFAULT_STROKE_WIDTH);

		aCornerRadius = typedArray.getDimension(R.styleable.SpeechChatLine_agentSpeechCornerRadius,defaultRadius);
		cCornerRadius = typedArray.getDimension(R.styleable.SpeechChatLine_customerSpeechCornerRadius, defaultRadius );
		tCornerRadius = typedArray.getDimension(R.styleable.SpeechChatLine_typingSpeechCornerRadius, defaultmRadius_no_arrow );
		sCornerRadius = typedArray.getDimension(R.styleable.SpeechChatLine_systemSpeechCornerRadius, defaultmRadius_no_arrow);

		aBubbleColor = typedArray.getColor(R.styleable.SpeechChatLine_agentSpeechColor,Color.parseColor("#f2f0d7"));
		cBubbleColor = typedArray.getColor(R.styleable.SpeechChatLine_customerSpeechColor, Color.parseColor("#d5deed"));
		tBubbleColor = typedArray.getColor(R.styleable.SpeechChatLine_typingSpeechColor, Color.TRANSPARENT);
		sBubbleColor = typedArray.getColor(R.styleable.SpeechChatLine_systemSpeechColor, Color.TRANSPARENT);

		aTextColor = typedArray.getColor(R.styleable.SpeechChatLine_agentSpeechTextColor, Color.BLACK);
		cTextColor = typedArray.getColor(R.styleable.SpeechChatLine_customerSpeechTextColor, Color.BLACK);
		tTextColor = typedArray.getColor(R.styleable.SpeechChatLine_typingSpeechTextColor, Color.GRAY);
		sTextColor = typedArray.getColor(R.styleable.SpeechChatLine_systemSpeechTextColor, Color.GRAY);

		aTypeFace = typedArray.getInt(R.styleable.SpeechChatLine_agentSpeechTextStyle,Typeface.NORMAL );
		cTypeFace = typedArray.getInt(R.styleable.SpeechChatLine_customerSpeechTextStyle,Typeface.NORMAL );
		tTypeFace = typedArray.getInt(R.styleable.SpeechChatLine_typingSpeechTextStyle, Typeface.NORMAL);
		sTypeFace = typedArray.getInt(R.styleable.SpeechChatLine_systemSpeechTextStyle,Typeface.BOLD_ITALIC );

		aPadding=typedArray.getDimension(R.styleable.SpeechChatLine_agentSpeechPadding,0);
		cPadding=typedArray.getDimension(R.styleable.SpeechChatLine_customerSpeechPadding,0);
		tPadding=typedArray.getDimension(R.styleable.SpeechChatLine_typingSpeechPadding, 0);
		sPadding=typedArray.getDimension(R.styleable.SpeechChatLine_systemSpeechPadding, 0);

		float defaulttextsize = convertSpToPixels(7, context);

		aTextSize=typedArray.getDimension(R.styleable.SpeechChatLine_agentSpeechtextSize, defaulttextsize);
		cTextSize=typedArray.getDimension(R.styleable.SpeechChatLine_customerSpeechtextSize, defaulttextsize);
		tTextSize=typedArray.getDimension(R.styleable.SpeechChatLine_typingSpeechtextSize, defaulttextsize);
		sTextSize=typedArray.getDimension(R.styleable.SpeechChatLine_systemSpeechtextSize,defaulttextsize);
	}

	public ImageView getImageView() {
			return imageView;
	}

	public TextView getTextView(){
		return textView;
	}

	/**
	 * Stores type and direction in fields first, because setBubbleIconAndDefaults and its helpers
	 * read them from there rather than from parameters.
	 */
	public void setBubbleTypeTextDirection(BubbleType bubbleType, String text,String name,ArrowDirection direction) {
		this.bubbleType = bubbleType;
		this.direction = direction;
		setBubbleIconAndDefaults(text,name);
	}

	private void setBubbleIconAndDefaults(String text,String name) {
		// Six agent-side types share the a-prefixed styling. Any type matched by none of the four
		// branches keeps whatever styling the view already had.
		if (bubbleType == BubbleType.AGENT_MESSAGE || bubbleType == BubbleType.AGENT_URL_MESSAGE || bubbleType == BubbleType.VIRTUAL_AGENT_MESSAGE || bubbleType == BubbleType.AGENT_CHART_MESSAGE || bubbleType== BubbleType.AGENT_MESSAGE_WITH_HEADER || bubbleType == BubbleType.VIRTUAL_AGENT_MESSAGE_HEADER) {
			// The icon shows only when an agent icon exists and the useIconInBubbles resource is
			// true; otherwise it is removed from layout with GONE.
			if(agentIcon!=-1  && useIconInBubbles ) {
				imageView.setImageResource(agentIcon);
				imageView.setVisibility(VISIBLE);
			}else {
				imageView.setVisibility(GONE);
			}
			    // These are the inherited fields BubbleLayout draws from, and the invalidate
			    // inside displayArrow causes the redraw with them.
			    mStrokeColor=aStrokeColor;
				mStrokeWidth=aStrokeWidth;
		     	mBubbleColor=aBubbleColor;
		     	mCornersRadius=aCornerRadius;

			    textView.setTextColor(aTextColor);
			    textView.setLinkTextColor(aTextLinkColor);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,aTextSize);
			    // A null typeface with a style int lets the text view pick the default family in
			    // the stored style.
			    textView.setTypeface(null,aTypeFace );

			// A zero margin falls back to the default margins
			int marginLeft = aMarginLeft != 0? (int) aMarginLeft : defaultSideMargin;
			// A zero right margin falls back to defaultWideMargin (80dp) when arrows are off,
			// leaving a wide gap on the side away from the agent bubble; with arrows on it falls
			// back to defaultSideMargin (30dp), as the left side does.
			int marginRight = !useArrowBubbles? (aMarginRight != 0? (int) aMarginRight : defaultWideMargin) : (aMarginRight != 0? (int) aMarginRight : defaultSideMargin);
			// Zero is treated as unset, so an explicit 0 margin attribute still yields
			// defaultVerticalMargin; for example, aMarginTop of 0 gives 10dp.
			int totalMarginTop = aMarginTop != 0? (int) aMarginTop : defaultVerticalMargin;
			int totalMarginBottom = aMarginBottom != 0? (int) aMarginBottom : defaultVerticalMargin;

			// An arrow is drawn when arrows are enabled or in speech mode; otherwise
			// displayArrow(NONE) shrinks the arrow to zero size.
			if(!useArrowBubbles && !isSpeach){
					displayArrow(ArrowDirection.NONE);
			}else{
					displayArrow(direction);

			}
			// Every setPadding here is followed by initPadding, in both this and the customer
			// branch.
			setPadding((int) aPadding, (int) aPadding, (int) aPadding, (int) aPadding);
			initPadding();

			// setMargins casts the current layout params to MarginLayoutParams, so this view must
			// already carry such params from its parent when this runs.
			setMargins(this, marginLeft, totalMarginTop, marginRight, totalMarginBottom);

		} else if (bubbleType == BubbleType.CUSTOMER_MESSAGE || bubbleType == BubbleType.CUSTOMER_MESSAGE_WITH_HEADER) {
				if(custIcon!=-1  && useIconInBubbles) {
					imageView.setImageResource(custIcon);
					imageView.setVisibility(VISIBLE);
				}else {
					imageView.setVisibility(GONE);
				}
				mStrokeColor=cStrokeColor;
				mStrokeWidth=cStrokeWidth;
		     	mBubbleColor=cBubbleColor;
		     	mCornersRadius=cCornerRadius;

			    textView.setTextColor(cTextColor);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,cTextSize);
			    textView.setTypeface(null,cTypeFace );
			
			// Mirrors the agent rule on the other side. With arrows off and cMarginLeft 0, the
			// left margin becomes defaultWideMargin (80dp) while the right stays at
			// defaultSideMargin (30dp).
			int marginLeft = !useArrowBubbles? (cMarginLeft != 0? (int) cMarginLeft : defaultWideMargin) : (cMarginLeft != 0? (int) cMarginLeft : defaultSideMargin);
			int marginRight = cMarginRight != 0? (int) cMarginRight : defaultSideMargin;
			int totalMarginTop = cMarginTop != 0? (int) cMarginTop : defaultVerticalMargin;
			int totalMarginBottom = cMarginBottom != 0? (int) cMarginBottom : defaultVerticalMargin;

			setMargins(this, marginLeft, totalMarginTop, marginRight, totalMarginBottom);

			if(!useArrowBubbles && !isSpeach){
				displayArrow(ArrowDirection.NONE);
			}else{
				displayArrow(direction);
			}
			setPadding((int) cPadding, (int) cPadding, (int) cPadding, (int) cPadding);
			initPadding();
		} else if (bubbleType == BubbleType.TYPING_MESSAGE ) {

			mStrokeColor=tStrokeColor;
			mStrokeWidth=tStrokeWidth;
			mBubbleColor=tBubbleColor;
			mCornersRadius=tCornerRadius;

		    textView.setTextColor(tTextColor);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,tTextSize);
		    textView.setTypeface(null, tTypeFace );
			
			imageView.setVisibility(GONE);
			int marginLeft = tMarginLeft != 0? (int)tMarginLeft : defaultSideMargin;
			int marginRight = !useArrowBubbles? (tMarginRight != 0? (int)tMarginRight : defaultWideMargin) : (tMarginRight != 0? (int)tMarginRight : defaultSideMargin);
			int totalMarginTop = tMarginTop != 0? (int)tMarginTop : defaultVerticalMargin;
			int totalMarginBottom = tMarginBottom != 0? (int)tMarginBottom : defaultVerticalMargin;

			// Padding is applied only when non-zero, so a typing bubble with zero padding keeps
			// whatever padding the view already had.
			if (tPadding != 0){
				setPadding((int) tPadding, (int) tPadding, (int) tPadding, (int) tPadding);
				initPadding();
			}

			setMargins(this, marginLeft, totalMarginTop, marginRight, totalMarginBottom);


			// Typing bubbles never get an arrow, whatever useArrowBubbles or speech mode say; the
			// same holds for system bubbles below.
			displayArrow(ArrowDirection.NONE);
			
		} else if (bubbleType == BubbleType.SYSTEM_MESSAGE ) {

			mStrokeColor=sStrokeColor;
			mStrokeWidth=sStrokeWidth;
			mBubbleColor=sBubbleColor;
			mCornersRadius=sCornerRadius;

		    textView.setTextColor(sTextColor);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,sTextSize);
		    textView.setTypeface(null,sTypeFace );
			
			imageView.setVisibility(GONE);
			int marginLeft = sMarginLeft != 0? (int) sMarginLeft : defaultSideMargin;
			int marginRight = !useArrowBubbles? (sMarginRight != 0? (int) sMarginRight : defaultWideMargin) : (sMarginRight != 0? (int) sMarginRight : defaultSideMargin);
			int totalMarginTop = sMarginTop != 0? (int) sMarginTop : defaultVerticalMargin;
			int totalMarginBottom = sMarginBottom != 0? (int) sMarginBottom : defaultVerticalMargin;

			if (sPadding != 0){
				setPadding((int) sPadding, (int) sPadding, (int) sPadding, (int) sPadding);
				initPadding();
			}

			setMargins(this, marginLeft, totalMarginTop, marginRight, totalMarginBottom);

			displayArrow(ArrowDirection.NONE);
		}
		// The name is prepended as HTML before parsing, so it renders bold; for example, name
		// "Bot" and text "Hi" become "<b>Bot:</b> Hi".
		if (shouldShowName(name)){
			text = appendNameInBold(name,text).toString();
		}
		// These two agent types are always parsed with plain Html.fromHtml and
		// AgentLinkMovementMethod, whatever isAutomaton or movementMethod hold.
		if (bubbleType == BubbleType.AGENT_URL_MESSAGE||bubbleType == BubbleType.AGENT_MESSAGE) {
			textView.setText(Html.fromHtml(text));
			textView.setMovementMethod(AgentLinkMovementMethod.getInstance());

		} else {
			if (isAutomaton) {
				updateLinkMethod(text);
			}else {
				textView.setText(Html.fromHtml(text));
			}
		}
	}

	/**
	 * A null name, speech mode or a false displayNameInBubbles resource each leave the text
	 * without the name prefix.
	 */
	private boolean shouldShowName(String name) {
		return showName && !isSpeach && name != null;
	}

	private StringBuilder appendNameInBold(String name, String text) {
		return new StringBuilder().append("<b>")
				.append(name)
				.append(":</b> ")
				.append(text);
	}

	/**
	 * For NONE, the arrow size is set to zero between resetPadding and initPadding. Any other
	 * direction restores the size saved in pArrowHeight and pArrowWidth and passes the direction
	 * to BubbleLayout.
	 */
	private void displayArrow(ArrowDirection direction){
		if(direction==ArrowDirection.NONE) {
			resetPadding();
			mArrowHeight = BubbleLayout.convertDpToPixel(0 , getContext());
			mArrowWidth = BubbleLayout.convertDpToPixel(0, getContext());
			initPadding();
		}else{
			mArrowHeight = pArrowHeight;
			mArrowWidth = pArrowWidth;
			setArrowDirection(direction);
		}
		// Redraws with the arrow and the drawing fields just assigned by the caller.
		invalidate();
	}

	/**
	 * Changes only the margins on the existing params object, then sets it back on the view so the
	 * change is applied.
	 */
	public void setMargins(View v, int l, int t, int r, int b) {
		ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
		p.setMargins(l, t, r, b);
		v.setLayoutParams(p);
	}

	public void setLinkMovementMethod(LinkMovementMethod movementMethod) {
		this.movementMethod = movementMethod;
	}

	/**
	 * The Boolean argument is auto-unboxed into the primitive field, so passing null throws a
	 * NullPointerException.
	 */
	public void isAutomatonMessage(Boolean isAutomaton){
		this.isAutomaton = isAutomaton;
	}

	/**
	 * The text is first rewritten by the HtmlTagHandler's overrideTags, and the same handler is
	 * then passed to Html.fromHtml so it can handle those tags. The result goes through
	 * Util.removeHtmlBottomPadding before it is shown.
	 */
	private void updateLinkMethod(String text) {
		textView.setMovementMethod(movementMethod);

		HtmlTagHandler customHtmlTagHandler = new HtmlTagHandler(textView.getPaint());
		String parsedText = customHtmlTagHandler.overrideTags(text);
		// API 24 and above use the overload that takes FROM_HTML_MODE_LEGACY; older versions use
		// the three-argument form, which has no mode parameter.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			textView.setText(Util.removeHtmlBottomPadding(Html.fromHtml(parsedText, Html.FROM_HTML_MODE_LEGACY, null, customHtmlTagHandler)));
		}else {
			textView.setText(Util.removeHtmlBottomPadding(Html.fromHtml(parsedText, null, customHtmlTagHandler)));
		}

	}


	/**
	 * Does nothing when Util.isValidUrl rejects the URL. Otherwise it sets the web view's height
	 * from Util.convertpxtodp, initialises the web view through Util.initWebView and loads the
	 * URL.
	 */
	public void showWebView( String url,int height){
		if (Util.isValidUrl(url)){
			ViewGroup.LayoutParams params = webView.getLayoutParams();
			params.height = Util.convertpxtodp(height,getContext());
			 Util.initWebView(webView);
			 webView.loadUrl(url);
		 }

	}


}
