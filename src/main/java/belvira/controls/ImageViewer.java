package belvira.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;

import belvira.LeadEvent;
import belvira.LeadMatrix;
import belvira.LeadPoint;
import belvira.LeadPointD;
import belvira.LeadRectD;
import belvira.LeadSize;
import belvira.LeadSizeD;
import belvira.RasterException;
import belvira.RasterExceptionCode;
import belvira.RasterSupport;
import belvira.RasterSupportType;

/**
 * Represents the ImageViewer Class, used to view and manipulate images.
 */
public class ImageViewer extends ViewGroup
{
	/**
	 * The maximum scale factor limit to use with the ImageViewer.ScaleFactor property
	 */
	public static final double MAXIMUM_SCALE_FACTOR = 1000;

	/**
	 * The minimum scale factor limit to use with the ImageViewer.ScaleFactor property
	 */
	public static final double MINIMUM_SCALE_FACTOR = 0.001f;
	
	/**
	 * Create the interactive service
	 */
	private void createInteractiveService()
	{
		mInteractiveService = new InteractiveService(this);
	}

	/**
	 * Get the center point of the image (in image coordinates)
	 * @return A LeadPointD that represents the center point of the image
	 */
	private LeadPointD getImageCenter()
	{
		LeadSizeD imageSize = getImageSize();

		if (!imageSize.isEmpty())
		{
			return new LeadPointD(imageSize.getWidth() / 2, imageSize.getHeight() / 2);
		}
		else
		{
			// An empty image yields (0,0), so conversions still return a point.
			return new LeadPointD();
		}
	}

	/**
	 * Get the image offset relative to the top-left corner of the control after applying the alignment properties and the current scroll position
	 * @return A LeadPoint that represents the offset after applying the alignment properties and the current scroll position
	 */
	private LeadPoint getImageViewOffset()
	{
		// Get the alignment offset
		int xOffset = 0;
		int yOffset = 0;
		// The alignment offset is applied only when the image box is narrower than the control.
		// NEAR, or an image that overflows, leaves it at 0. For example, with width 800 and box
		// 600, CENTER gives 100 and FAR gives 200.
		if (mImageBox.getMinimumWidth() < getWidth() && mHorAlignment != ControlAlignment.NEAR)
		{
			xOffset = mHorAlignment == ControlAlignment.CENTER 
					? (getWidth() - mImageBox.getMinimumWidth()) / 2
					: getWidth() - mImageBox.getMinimumWidth();
		}
		if (mImageBox.getMinimumHeight() < getHeight() && mVerAlignment != ControlAlignment.NEAR)
		{
			yOffset = mVerAlignment == ControlAlignment.CENTER 
					? (getHeight() - mImageBox.getMinimumHeight()) / 2
					: getHeight() - mImageBox.getMinimumHeight();
		}

		// Get the scroll offset
		LeadPoint scroll = getScrollOffset();

		// The scroll position is subtracted from the alignment offset. For example, an x offset of
		// 100 with scroll x 30 puts the image's left edge at 70 in control coordinates.
		return new LeadPoint(xOffset - scroll.getX(), yOffset - scroll.getY());
	}

	/**
	 * Create a rectangle that is valid for the translation between coordinates.
	 * @param rect The rectangle to be validated.
	 * @return A LeadRectD that represents the validated rectangle.
	 */
	private LeadRectD getValidRectangle(LeadRectD rect)
	{
		return LeadRectD.fromLTRB(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
	}
	
	/**
	 * Initialize the viewer related variables.
	 */
	private void initViewer(AttributeSet attrs)
	{
		// Create the basic fields and initialize them
		mPropertyChangeSupport = new PropertyChangeSupport(this);
		mImageBitmapChangedListenerList = new ArrayList <ImageBitmapChangedListener>();
		mTransformChangedListenerList = new ArrayList <TransformChangedListener>();
		mImageDrawListenerList = new ArrayList <ImageDrawListener>();
		mWorkingInteractiveModeChangedListenerList = new ArrayList <WorkingInteractiveModeChangedListener>();
		mScrollMode = ImageViewerScrollMode.AUTO;
		
		// Create the ImageBox Layout
		mImageBox = new ImageBox(getContext(), attrs) 
    	{
    		@Override
    		protected void onViewSizeChanged()
    		{
    			// Changes to the image box size re-run gravity and the scroll bar sizing.
    			updateImageBoxLayout();
    		}
    		
    		@Override
    		protected void onPropertyChanged(String propName, Object oldValue, Object newValue)
    		{
    			ImageViewer.this.onPropertyChanged(propName, oldValue, newValue);
    		}
    		
    		@Override
			protected void onTransformChanged() 
    		{
    			ImageViewer.this.onTransformChanged(LeadEvent.getEmpty(ImageViewer.this));
			}
    		
    		@Override    	    	
    		protected void onImageBitmapChanged()
    		{
    			ImageViewer.this.onImageBitmapChanged(LeadEvent.getEmpty(ImageViewer.this));
    		}    
    	};
    	
    	// Create the PanLayout Layout
    	mPanLayout = new PanLayout(getContext()) 
    	{
    		@Override
    		protected void onPreDrawChild(Canvas canvas)
    		{
    			// The event is raised with the pan layout as source, around the image box drawing.
    			ImageViewerDrawEvent $event = new ImageViewerDrawEvent(this, canvas);
        		ImageViewer.this.onPreDrawImage($event);
    		}

			@Override
    		protected void onPostDrawChild(Canvas canvas)
    		{
				ImageViewerDrawEvent $event = new ImageViewerDrawEvent(this, canvas);
	    		ImageViewer.this.onPostDrawImage($event);
    		}
    	};
		mPanLayout.addView(mImageBox);
		addView(mPanLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		// Create the ScrollView Layout
		mVerView = new View(getContext());
		mVerView.setBackgroundColor(Color.TRANSPARENT);
		// Touch and key input are refused so that only the pan layout and the interactive modes
		// move the image. Positions are pushed in through scrollTo.
		mVerticalScroll = new ScrollView(getContext()) 
		{	
			@Override
			public boolean onTouchEvent(MotionEvent ev)
			{
				// Disable touch input
				return false;
			}

			@Override
			public boolean executeKeyEvent(KeyEvent event)
			{
				// Disable keyboard input 
				return false;
			}
		};
		mVerticalScroll.addView(mVerView);
		addView(mVerticalScroll);
		
		// Create the HorizontalScrollView Layout
		mHorView = new View(getContext());
		mHorView.setBackgroundColor(Color.TRANSPARENT);
		mHorizontalScroll = new HorizontalScrollView(getContext()) 
		{
			@Override
			public boolean executeKeyEvent(KeyEvent event)
			{
				// Disable keyboard input
				return false;
			}
			
			@Override
    		public boolean onTouchEvent(MotionEvent ev)
    		{
				// Disable touch input
    			return false;
    		}
		};
		mHorizontalScroll.addView(mHorView);
		addView(mHorizontalScroll);

		// Set the scroll bars not visible (AUTO Scroll Mode)
		mVerticalScroll.setVisibility(View.INVISIBLE);
		mHorizontalScroll.setVisibility(View.INVISIBLE);
		
		// Set the default alignment attributes
		mHorAlignment = mVerAlignment = ControlAlignment.CENTER;
		// This runs before the view has a size, so the overflow tests fall to the TOP branch here.
		// The alignment is recomputed on the first size change.
		setAlignment();

    	// Initialize the ImageViewerDraw List
    	mImageViewerDrawListenerList = new ArrayList<ImageViewerDrawListener>();
    	
    	// Initialize the ScrollListener List
    	mImageScrollListenerList = new ArrayList<ScrollChangedListener>();

    	// Create the interactive service
    	createInteractiveService();
    	
    	// Initialize the internal "Restrict Hidden ScrollMode" flag to TRUE
    	mbRestrictHiddenScrollMode = true;
    	
    	// Switch this view to software rendering (layer type 1), looked up by reflection
        try 
        {
            Method method = View.class.getMethod("setLayerType", new Class[] { int.class, Paint.class });
            
            // Any failure here, including a platform that lacks setLayerType, is swallowed, so the
            // viewer still builds with its default rendering.
            method.invoke(this, new Object[] { 1, null });
        } 
        catch (Throwable t) { }
	}
	
	/**
	 * Read the ImageViewer custom attributes defined in the XML layout.
	 * @param context Activity that the ImageViewer belongs to.
	 * @param attrs XML Attributes to be parsed.
	 */
	private void readCustomXMLAttributs(Context context, AttributeSet attrs)
	{
		// With no attributes, all defaults set in initViewer stay in place.
		if (attrs == null)
		{
			return;
		}
		
		// Initialize the target resource, in case if one defined
		int targetResource = -1;
		
		// Custom attributes are looked up in the application's own resource namespace. Each
		// default is the current getter value, so an absent attribute leaves the setting
		// unchanged.
		String resNameSpace = "http://schemas.android.com/apk/res/" + context.getPackageName();

		// Read the custom "ImageViewer" attributes
		setNewImageResetOptions(attrs.getAttributeIntValue(resNameSpace, "imageviewer_newImageResetOptions", getNewImageResetOptions()));
		setScrollMode(ImageViewerScrollMode.forValue(attrs.getAttributeIntValue(resNameSpace, "imageviewer_scrollMode", getScrollMode().getValue())));

		setSizeMode(ImageViewerSizeMode.forValue(attrs.getAttributeIntValue(resNameSpace, "imageviewer_sizeMode", getSizeMode().getValue())));
		setImageHorizontalAlignment(ControlAlignment.forValue(attrs.getAttributeIntValue(resNameSpace, "imageviewer_horizontalAlignment", getImageHorizontalAlignment().getValue())));
		setImageVerticalAlignment(ControlAlignment.forValue(attrs.getAttributeIntValue(resNameSpace, "imageviewer_verticalAlignment", getImageVerticalAlignment().getValue())));

		setScreenDpiX(attrs.getAttributeIntValue(resNameSpace, "imageviewer_screenDpiX", getScreenDpiX()));
		setScreenDpiY(attrs.getAttributeIntValue(resNameSpace, "imageviewer_screenDpiY", getScreenDpiY()));
		setImageDpiX(attrs.getAttributeIntValue(resNameSpace, "imageviewer_imageDpiX", getImageDpiX()));
		setImageDpiY(attrs.getAttributeIntValue(resNameSpace, "imageviewer_imageDpiY", getImageDpiY()));

		setRotateAngle(attrs.getAttributeFloatValue(resNameSpace, "imageviewer_rotateAngle", (float)getRotateAngle()));
		setScaleFactor(attrs.getAttributeFloatValue(resNameSpace, "imageviewer_scaleFactor", (float)getScaleFactor()));
		setAspectRatioCorrection(attrs.getAttributeFloatValue(resNameSpace, "imageviewer_aspectRatioCorrection", (float)getAspectRatioCorrection()));
		
		// Only change owner draw when the XML asks for a different value
		boolean enableOwnerDraw = attrs.getAttributeBooleanValue(resNameSpace, "imageviewer_enableOwnerDraw", getEnableOwnerDraw());
		// The setter throws when the BASIC support is locked, so it is called only when the XML
		// actually asks for a change.
		if(enableOwnerDraw != getEnableOwnerDraw())
		{
			setEnableOwnerDraw(enableOwnerDraw);
		}
		
		setFlip(attrs.getAttributeBooleanValue(resNameSpace, "imageviewer_flip", getFlip()));
		setReverse(attrs.getAttributeBooleanValue(resNameSpace, "imageviewer_reverse", getReverse()));

		setResizeOnRotate(attrs.getAttributeBooleanValue(resNameSpace, "imageviewer_resizeOnRotate", getResizeOnRotate()));
		setRestrictHiddenScrollMode(attrs.getAttributeBooleanValue(resNameSpace, "imageviewer_restrictHiddenScrollMode", getRestrictHiddenScrollMode()));
		setUseDpi(attrs.getAttributeBooleanValue(resNameSpace, "imageviewer_useDpi", getUseDpi()));
		setEnableDpiCorrection(attrs.getAttributeBooleanValue(resNameSpace, "imageviewer_enableDpiCorrection", getEnableDpiCorrection()));
		
		// -1 means the attribute is absent, and then no bitmap is loaded. The bitmap goes straight
		// into the image box, bypassing the license check and the reset options of setImageBitmap.
		targetResource = attrs.getAttributeResourceValue(resNameSpace, "imageviewer_imageBitmap", targetResource);
		if(targetResource != -1)
		{
			Bitmap image = BitmapFactory.decodeResource(context.getResources(), targetResource);
			
			mImageBox.setImageBitmap(image);
		}
	}
	
	/**
	 * Sets the alignment of the PanLayout layout, 
	 * which holds the ImageBox layout.
	 */
	private void setAlignment()
	{
		// Without overflow, gravity follows the alignment. With overflow, it pins to top or left
		// so scrolling starts at the image edge.
		int gravity = 0;

		// Set the vertical alignment
        if (mImageBox.getMinimumHeight() < getHeight())
        {
	        switch (mVerAlignment) 
	        {
	        	case NEAR:
	        		gravity |= Gravity.TOP;
	        		break;
				case CENTER:
					gravity |= Gravity.CENTER_VERTICAL;
					break;
				case FAR:
					gravity |= Gravity.BOTTOM;
					break;
			}
        }
        else
        {
        	gravity |= Gravity.TOP;
        }
        
        // Set the horizontal alignment
        if (mImageBox.getMinimumWidth() < getWidth())
        {
	        switch (mHorAlignment)
	        {
	        	case NEAR:
	        		gravity |= Gravity.LEFT;
	        		break;
				case CENTER:
					 gravity |= Gravity.CENTER_HORIZONTAL;
					break;
				case FAR:
					gravity |= Gravity.RIGHT;
					break;
			}
        }
        else
        {
        	gravity |= Gravity.LEFT;
        }

        mPanLayout.setGravity(gravity);
	}
	
	/**
	 * Starts an ImageViewerInteractiveMode associated to the viewer.
	 * @param interactive Specifies the ImageViewerInteractiveMode to start.
	 */
	private void startInteractiveMode(ImageViewerInteractiveMode interactive)
	{
		// Start or stop the InteractiveService depending on the add mode's state
		startStopInteractiveService();

		// A null mode only re-evaluates the service, which stops listening if no mode remains.
		if (interactive != null)
		{
			interactive.start(this);

			// The listener is registered after start(), so workStarted and workCompleted from this
			// mode update mWorkingInteractiveMode.
			interactive.addImageViewerInteractiveModeListener(mImageViewerInteractiveModeListener);
		}
	}
	
	/**
	 * Checks the state of the viewer's interactive mode(s).
	 */
	private void startStopInteractiveService()
	{
		// is there an interactive added?
		boolean hasInteractive = false;

		// only a handling interactive causes the interactive service to listen
		if (mTouchInteractiveMode != null)
		{
			hasInteractive = true;
		}

		if (hasInteractive == false && mPinchInteractiveMode != null)
		{
			hasInteractive = true;
		}

		// The service listens only while a touch or pinch mode is set. Calls are made only on a
		// state change, so repeated checks are harmless.
		if (hasInteractive && mInteractiveService.isListening() == false)
		{
			mInteractiveService.startListening();
		}
		else if (hasInteractive == false && mInteractiveService.isListening())
		{
			mInteractiveService.stopListening();
		}
	}
	
	/**
	 * Stops an ImageViewerInteractiveMode associated to the viewer.
	 * @param interactive Specifies the ImageViewerInteractiveMode to stop.
	 */
	private void stopInteractiveMode(ImageViewerInteractiveMode interactive)
	{
		if (interactive != null)
		{
			// The listener is removed before stop(), so events raised while stopping are not
			// tracked.
			interactive.removeImageViewerInteractiveModeListener(mImageViewerInteractiveModeListener);
			interactive.stop(this);
		}
	}
	
	/**
	 * Update the ImageViewer based on the NewImageResetOptions property value.
	 */
	private void updateForResetOptions()
	{
		// ResetOptions is a bit set; only the SCROLL_OFFSET bit is acted on here.
		if ((getNewImageResetOptions() & ImageViewerNewImageResetOptions.SCROLL_OFFSET.getValue()) == ImageViewerNewImageResetOptions.SCROLL_OFFSET.getValue())
		{
			setScrollOffset(new LeadPoint(0,0));
		}
	}
	
	/**
	 * When the ImageBox View Size or the Alignment is changed, it will update the ImageView layout, and the Scrollbars.
	 */
	private void updateImageBoxLayout()
	{
		setAlignment();
		
		updateScrolls();
	}
	
	/**
	 * Updates the scroll bars.
	 */
	private void updateScrolls()
	{
		// Bars become visible only in AUTO mode and only on an axis where the image box overflows
		// the control.
		if (mImageBox.getMinimumHeight() > getHeight() && mScrollMode == ImageViewerScrollMode.AUTO)
		{
			mVerticalScroll.setVisibility(View.VISIBLE);
		}
		else
		{
			mVerticalScroll.setVisibility(View.INVISIBLE);
		}

		if (mImageBox.getMinimumWidth() > getWidth() && mScrollMode == ImageViewerScrollMode.AUTO)
		{
			mHorizontalScroll.setVisibility(View.VISIBLE);
		}
		else
		{
			mHorizontalScroll.setVisibility(View.INVISIBLE);
		}

		// The spacer views take the image box size, so each scroll view's range matches the pan
		// layout's range.
		mVerView.setMinimumWidth(mPanLayout.getWidth());
		mVerView.setMinimumHeight(mImageBox.getMinimumHeight());
		mVerView.requestLayout();

		mHorView.setMinimumWidth(mImageBox.getMinimumWidth());
		mHorView.setMinimumHeight(mPanLayout.getHeight());
		mHorView.requestLayout();

		// AUTO always restricts scrolling to the image. HIDDEN follows the
		// RestrictHiddenScrollMode flag. DISABLED leaves the existing restriction as it was.
		if (mScrollMode == ImageViewerScrollMode.AUTO)
		{
			mPanLayout.setRestrictScroll(true);
			mImageBox.setRestrictScroll(true);
		}
		else if (mScrollMode == ImageViewerScrollMode.HIDDEN)
		{
			// Set the flags according to RestrictHiddenScrollMode
			mPanLayout.setRestrictScroll(mbRestrictHiddenScrollMode); 
			mImageBox.setRestrictScroll(mbRestrictHiddenScrollMode); 
		}
	}
	
	/*********************************************************************
	*																	 *
	* PRIVATE FIELDS													 *
	*																	 *
	**********************************************************************/
	
	private ImageBox mImageBox;
	private PanLayout mPanLayout;
	
	private View mVerView;
	private ScrollView mVerticalScroll;
	
	private View mHorView;
	private HorizontalScrollView mHorizontalScroll;
	
	private ControlAlignment mHorAlignment;
	private ControlAlignment mVerAlignment;
	
	private ArrayList <ImageBitmapChangedListener> mImageBitmapChangedListenerList;
    private ArrayList <TransformChangedListener> mTransformChangedListenerList;
    private ArrayList <ImageDrawListener> mImageDrawListenerList;
    private ArrayList <ScrollChangedListener> mImageScrollListenerList;

	private ArrayList <ImageViewerDrawListener> mImageViewerDrawListenerList;
	private ArrayList <WorkingInteractiveModeChangedListener> mWorkingInteractiveModeChangedListenerList;
	private PropertyChangeSupport mPropertyChangeSupport;
	
	// Viewer
	
    private ImageViewerScrollMode mScrollMode;

	//  Properties

	private InteractiveService mInteractiveService;

	// Interactive Modes
	private ImageViewerInteractiveMode mTouchInteractiveMode;
	private ImageViewerInteractiveMode mPinchInteractiveMode;
	private ImageViewerInteractiveMode mWorkingInteractiveMode;
	
	private boolean mbRestrictHiddenScrollMode;
		// if mScrollMode is ImageViewerScrollMode.HIDDEN we need to know
		// if scrolling is restricted to the visible part of the image

	// Properties names
	private final String mScrollMode_Name;
	private final String mImageHorizontalAlignment_Name;
	private final String mImageVerticalAlignment_Name;
	private final String mInteractiveService_Name;
	private final String mRestrictHiddenScrollMode_Name;

	// Tracks the working interactive mode
	private ImageViewerInteractiveModeListener mImageViewerInteractiveModeListener;

	/**
	 * Constructor
	 */
	public ImageViewer(Context context)
	{
		this(context, null);
	}
	
	/**
	 * Constructor
	 */
    public ImageViewer(Context context, AttributeSet attrs)
    {
    	this(context, attrs, 0);
    }
    
    /**
     * Constructor
     */
    public ImageViewer(Context context, AttributeSet attrs, int defStyle)
    {
    	super(context, attrs, defStyle);
    	
    	// Set the property name members
    	
    	mScrollMode_Name = "ScrollMode";
    	mImageHorizontalAlignment_Name = "ImageHorizontalAlignment";
    	mImageVerticalAlignment_Name = "ImageVerticalAlignment";
    	mInteractiveService_Name = "InteractiveService";
    	mRestrictHiddenScrollMode_Name = "RestrictHiddenScrollMode";
    	
    	// Create an instance of the mImageViewerInteractiveModeListener
    	
    	mImageViewerInteractiveModeListener = new ImageViewerInteractiveModeListener()
    	{

			@Override
			public void workCompleted(LeadEvent args) 
			{
				// Completion always clears the working mode, whichever mode raised it.
				mWorkingInteractiveMode = null;
				
				onWorkingInteractiveModeChanged(args);
			}

			@Override
			public void workStarted(LeadEvent args) 
			{
				Object caller = args.getSource();
				
				// A source that is not an interactive mode leaves no working mode, but listeners
				// are still notified.
				ImageViewerInteractiveMode imageViewerInteractiveMode = caller instanceof ImageViewerInteractiveMode ? (ImageViewerInteractiveMode)caller : null;

				mWorkingInteractiveMode = imageViewerInteractiveMode;
				
				onWorkingInteractiveModeChanged(args);
			}
    	};
    	
    	// Initialize the viewer variables
    	initViewer(attrs);
    	
    	// Read the attributes from the XML
    	readCustomXMLAttributs(context, attrs);
    }
    
    /**
     * Centers the control around the supplied TPoint. The control is not repainted until PerformUpdate() is called.
     * @param newCenter the point, in view coordinates, to center the control at.
     */
    public void centerAtPoint(LeadPointD newCenter)
    {
    	if (!hasImage()) return;
    	
    	// Get the current view center
    	double center_X = mPanLayout.getScrollX() + getWidth() / 2;
    	double center_Y = mPanLayout.getScrollY() + getHeight() / 2;

    	// Calculate the delta of the new center from the old center
    	double delta_X = newCenter.getX() - center_X;
    	double delta_Y = newCenter.getY() - center_Y;

    	// Center
    	scrollBy(new LeadPoint((int)delta_X, (int)delta_Y));
    }
    
    /**
     * Converts the point between the given coordinate types.
     * @param fromCoordinateType The ImageViewer.CoordinateType of the point to be converted.
     * @param toCoordinateType The ImageViewer.CoordinateType to convert the point to.
     * @param point The value of the point to be converted.
     * @return The point as converted to the destination coordinate type.
     */
    public LeadPointD convertPoint(CoordinateType fromCoordinateType, CoordinateType toCoordinateType, LeadPointD point)
    {
    	LeadPointD retVal = new LeadPointD(0, 0);

    	if (point != null)
    	{
    		retVal = new LeadPointD(point.getX(), point.getY());
    	}
    	
    	// Equal types return a copy, never the caller's instance. A null point is treated as
    	// (0,0).
    	if (fromCoordinateType == toCoordinateType)
    	{
    		return retVal;
    	}
    	
    	// Control to Image
    	if (fromCoordinateType == CoordinateType.CONTROL)
    	{
    		LeadMatrix transform = getTransform();
    		// Control to image uses the inverse of the image to control matrix.
    		transform.invert();
    		
    		retVal = transform.transformPoint(retVal);
    	}
    	// Image to Control
    	else if (fromCoordinateType == CoordinateType.IMAGE)
    	{
    		retVal = getTransform().transformPoint(retVal);
    	}
    	
    	return retVal;
    }
    
    /**
     * Converts the rectangle between the given coordinate types.
     * @param fromCoordinateType The ImageViewer.CoordinateType of the rectangle to be converted.
     * @param toCoordinateType The ImageViewer.CoordinateType to convert the rectangle to.
     * @param rect The value of the rectangle to be converted.
     * @return The rectangle as converted to the destination coordinate type.
     */   
	public LeadRectD convertRect(CoordinateType fromCoordinateType, CoordinateType toCoordinateType, LeadRectD rect)
	{
		// A null rectangle becomes an empty one. An empty rectangle is returned unconverted as the
		// same instance, and equal types return a clone.
		if (rect == null) rect = new LeadRectD();
		
		if (rect.isEmpty()) return rect;
		
		if (fromCoordinateType == toCoordinateType) return rect.clone();
		
		// Get the rectangle corners
		LeadPointD topLeft = rect.getTopLeft();
    	LeadPointD bottomRight = rect.getBottomRight();
    	
    	// Convert the corners
    	LeadPointD newTopLeft = convertPoint(fromCoordinateType, toCoordinateType, topLeft);
    	LeadPointD newBottomRight = convertPoint(fromCoordinateType, toCoordinateType, bottomRight);
    	
    	// Only the two given corners are converted and rebuilt with fromLTRB.
    	return LeadRectD.fromLTRB(newTopLeft.getX(), newTopLeft.getY(), newBottomRight.getX(), newBottomRight.getY());
	}
	
	/**
     * Dispatches the View hierarchy drawing to dispatchDraw(Canvas). 
     */
    @Override
    protected void dispatchDraw(Canvas canvas)
    {
    	// Get the current state of the canvas
    	int saveCount = canvas.getSaveCount();
    	// The save and restore wrap each listener call, so canvas transforms or clips set by
    	// listeners never reach the child drawing or the other callback.
    	canvas.save();
    	
    	// Fire OnPreDrawViewer to signal a pre drawing for the control
	    ImageViewerDrawEvent $event = new ImageViewerDrawEvent(this, canvas);
		onPreDrawViewer($event);
    	
    	// Return the canvas to its default state
		canvas.restoreToCount(saveCount);
		
		// Draw the view hierarchy
    	super.dispatchDraw(canvas);
    	
    	// Get the current state of the canvas
    	saveCount = canvas.getSaveCount();
    	canvas.save();
    	
    	// Fire OnPostDrawViewer to signal a post drawing for the control
		$event = new ImageViewerDrawEvent(this, canvas);
		onPostDrawViewer($event);
    	
    	// Return the canvas to its default state
		canvas.restoreToCount(saveCount);
    }
	
	/**
	 * Adds a listener to the ImageBitmapChanged event.
	 * @param imageBitmapChangedListener The ImageBitmapChangedListener that will listen to the event.
	 */
	public void addImageBitmapChangedListener(ImageBitmapChangedListener imageBitmapChangedListener)
	{
		// Each add method ignores duplicates, so a listener is notified once per event however
		// often it is added.
		if (false == mImageBitmapChangedListenerList.contains(imageBitmapChangedListener))
		{
			mImageBitmapChangedListenerList.add(imageBitmapChangedListener);
		}
	}
	
	/**
	 * Removes a listener from the ImageBitmapChanged event.
	 * @param imageBitmapChangedListener The ImageBitmapChangedListener that is listening to the event.
	 */
	public void removeImageBitmapChangedListener(ImageBitmapChangedListener imageBitmapChangedListener)
	{
		if (true == mImageBitmapChangedListenerList.contains(imageBitmapChangedListener))
		{
			mImageBitmapChangedListenerList.remove(imageBitmapChangedListener);
		}
	}
	
	/**
	 * Adds a listener to the TransformChanged event.
	 * @param transformChangedListener The TransformChangedListener that will listen to the event.
	 */
	public void addTransformChangedListener(TransformChangedListener transformChangedListener)
	{
		if (false == mTransformChangedListenerList.contains(transformChangedListener))
		{
			mTransformChangedListenerList.add(transformChangedListener);
		}
	}
	
	/**
	 * Removes a listener from the TransformChanged event.
	 * @param transformChangedListener The TransformChangedListener that is listening to the event.
	 */
	public void removeTransformChangedListener(TransformChangedListener transformChangedListener)
	{
		if (true == mTransformChangedListenerList.contains(transformChangedListener))
		{
			mTransformChangedListenerList.remove(transformChangedListener);
		}
	}

	/**
	 * Adds a listener to the ScrollChanged event.
	 * @param scrollChangedListener The ScrollChangedListener that will listen to the event.
	 */
	public void addScrollChangedListener(ScrollChangedListener scrollChangedListener)
	{
		if (false == mImageScrollListenerList.contains(scrollChangedListener))
		{
			mImageScrollListenerList.add(scrollChangedListener);
		}
	}
	
	/**
	 * Removes a listener from the ScrollChanged event.
	 * @param scrollChangedListener The ScrollChangedListener that is listening to the event.
	 */
	public void removeScrollChangedListener(ScrollChangedListener scrollChangedListener)
	{
		if (true == mImageScrollListenerList.contains(scrollChangedListener))
		{
			mImageScrollListenerList.remove(scrollChangedListener);
		}
	}
	
	/**
	 * Adds a listener to the PropertyChanged event.
	 * @param propertyChangeListener The PropertyChangeListener that will listen to the event.
	 */
	public void addPropertyChangedListener(PropertyChangeListener propertyChangeListener)
	{
    	mPropertyChangeSupport.addPropertyChangeListener(propertyChangeListener);
	}

	/**
	 * Removes a listener from the PropertyChanged event.
	 * @param propertyChangeListener The PropertyChangeListener that is listening to the event.
	 */
	public void removePropertyChangedListener(PropertyChangeListener propertyChangeListener)
	{
    	mPropertyChangeSupport.removePropertyChangeListener(propertyChangeListener);
	}

	/**
	 * Adds a listener to the WorkingInteractiveModeChanged event.
	 * @param workingInteractiveModeChangedListener The WorkingInteractiveModeChangedListener that will listen to the event.
	 */
	public void addWorkingInteractiveModeChangedListener(WorkingInteractiveModeChangedListener workingInteractiveModeChangedListener)
	{
		if (false == mWorkingInteractiveModeChangedListenerList.contains(workingInteractiveModeChangedListener))
		{
			mWorkingInteractiveModeChangedListenerList.add(workingInteractiveModeChangedListener);
		}
	}
	
	/**
	 * Removes a listener from the WorkingInteractiveModeChanged event.
	 * @param workingInteractiveModeChangedListener The WorkingInteractiveModeChangedListener that is listening to the event.
	 */
	public void removeWorkingInteractiveModeChangedListener(WorkingInteractiveModeChangedListener workingInteractiveModeChangedListener)
	{
		if (true == mWorkingInteractiveModeChangedListenerList.contains(workingInteractiveModeChangedListener))
		{
			mWorkingInteractiveModeChangedListenerList.remove(workingInteractiveModeChangedListener);
		}
	}

	/**
	 * Adds a listener to the ImageDraw event.
     * @param imageDrawListener The ImageDrawListener that will listen to the event.
     */
    public void addImageDrawListener(ImageDrawListener imageDrawListener)
    {
    	// Supported in the Basic Package
    	if (RasterSupport.isLocked(RasterSupportType.BASIC))
    	{
    		// The license is checked before the list is touched, so a locked package adds nothing.
    		throw new RasterException (RasterExceptionCode.BASIC_NOT_ENABLED);
    	}
    	
    	if (false == mImageDrawListenerList.contains(imageDrawListener))
		{
    		mImageDrawListenerList.add(imageDrawListener);
		}
    }

    /**
     * Removes a listener from the ImageDraw event.
     * @param imageDrawListener The ImageDrawListener that is listening to the event.
     */
    public void removeImageDrawListener(ImageDrawListener imageDrawListener)
    {
    	if (true == mImageDrawListenerList.contains(imageDrawListener))
		{
    		mImageDrawListenerList.remove(imageDrawListener);
		}
    }

	/**
	 * Adds a listener to the ImageViewerDraw event.
     * @param imageViewerDrawListener The ImageViewerDrawListener that will listen to the event.
     */
    public void addImageViewerDrawListener(ImageViewerDrawListener imageViewerDrawListener)
    {
    	// Supported in the Basic Package
    	if (RasterSupport.isLocked(RasterSupportType.BASIC))
    	{
    		throw new RasterException (RasterExceptionCode.BASIC_NOT_ENABLED);
    	}
    	
    	if (false == mImageViewerDrawListenerList.contains(imageViewerDrawListener))
		{
    		mImageViewerDrawListenerList.add(imageViewerDrawListener);
		}
    }

    /**
     * Removes a listener from the ImageViewerDraw event.
     * @param imageViewerDrawListener The ImageViewerDrawListener that is listening to the event.
     */
    public void removeImageViewerDrawListener(ImageViewerDrawListener imageViewerDrawListener)
    {
    	if (true == mImageViewerDrawListenerList.contains(imageViewerDrawListener))
		{
    		mImageViewerDrawListenerList.remove(imageViewerDrawListener);
		}
    }
    
	/**
	 * Allows for updating all properties of the ImageViewer without causing an image update. The image is updated once endUpdate() is called.
	 */
	public void beginUpdate()
	{
		mImageBox.beginUpdate();
	}
	
	/**
     * 	Indicates whether the viewer can currently update.
     * @return
     * 		The update state reported by the image box.
     */
    public boolean canUpdate()
    {
    	return mImageBox.canUpdate();
    }

    /**
	 * Gets the image rectangle in control coordinates.
	 * @param clipToView Determines whether to clip the rectangle to the limits of the ImageViewer control.
	 * @return A LeadRectD that represents image rectangle on screen.
	 */
	public LeadRectD imageControlRectangle(boolean clipToView)
	{
		// Get the current view offset
		LeadPoint viewOffset = getImageViewOffset();
		
		LeadRectD rect = new LeadRectD(viewOffset.getX(), viewOffset.getY(), mImageBox.getMinimumWidth(), mImageBox.getMinimumHeight());

		if (!rect.isEmpty() && clipToView)
		{
			// Clip rectangle to ImageViewer display limits
			rect.intersect(new LeadRectD(0, 0, getWidth(), getHeight()));
		}

		return rect;
	}

	@Override
	public void invalidate() 
	{
		super.invalidate();
	}

	/**
	 * Use this method to end a beginUpdate() call. The image is updated for all changes since the prior beginUpdate() call.
	 */
	public void endUpdate()
	{
		mImageBox.endUpdate();
	}
	
	/**
     * Gets the Aspect Ratio Correction factor.
     * @return The aspect ratio correction factor (default = 1).
     */
    public double getAspectRatioCorrection()
    {
    	return mImageBox.getAspectRatioCorrection();
    }

    /**
	 * Gets the current ColorFilter applied to the ImageViewer.
	 * @return The current ColorFilter applied to the ImageViewer.
	 */
	public ColorFilter getColorFilter()
	{
		return mImageBox.getColorFilter();
	}

	/**
	 * Gets the current value of a scale factor appropriate for the current size mode.
	 * @return The current value of a scale factor appropriate for the current size mode.
	 */
	public double getCurrentScaleFactor()
	{
		return mImageBox.getCurrentScaleFactor();
	}

	/**
	 * 	图像当前x轴的缩放系数.
	 * 该属性会自动调整并更新.
	 * @return
	 * 		图像当前x轴的缩放系数(默认值为1)
	 */
	public double getCurrentXScaleFactor()
	{
		return mImageBox.getCurrentXScaleFactor();
	}

	/**
	 * 	图像当前y轴的缩放系数.
	 * 该属性会自动调整并更新.
	 * @return
	 * 		图像当前y轴的缩放系数(默认值为1)
	 */
	public double getCurrentYScaleFactor()
	{
		return mImageBox.getCurrentYScaleFactor();
	}

	/**
	 * Gets the default image zoom point of view. This could be interpreted as the actual center of the image based upon the vertical and horizontal modes.
	 * @return The default image zoom point of view.
	 */
	public LeadPointD getDefaultZoomOrigin()
	{
		// NEAR, and an empty image, leave the coordinate at 0, the image's top-left corner.
		LeadPointD zoomOrigin = new LeadPointD();
		LeadSizeD imageSize = getImageSize();

		if (!imageSize.isEmpty())
		{
			if (getImageHorizontalAlignment() == ControlAlignment.CENTER)
			{
				zoomOrigin.setX(imageSize.getWidth() / 2);
			}
			else if (getImageHorizontalAlignment() == ControlAlignment.FAR)
			{
				zoomOrigin.setX(imageSize.getWidth());
			}

			if (getImageVerticalAlignment() == ControlAlignment.CENTER)
			{
				zoomOrigin.setY(imageSize.getHeight() / 2);
			}
			else if (getImageVerticalAlignment() == ControlAlignment.FAR)
			{
				zoomOrigin.setY(imageSize.getHeight());
			}
		}

		return convertPoint(CoordinateType.IMAGE, CoordinateType.CONTROL, zoomOrigin);
	}

	/**
	 * Allows for setting the resolution of the image to the same resolution as the screen. 
	 * @return true 要调整的分辨率和屏幕是一样的,false 不要调整
	 */
	public boolean getEnableDpiCorrection()
	{
		return mImageBox.getEnableDpiCorrection();
	}
	
	/**
	 * Gets whether owner draw is enabled on the control.
	 * @return true 启用,false 没有启用
	 */
	public boolean getEnableOwnerDraw()
	{
		return mImageBox.getEnableOwnerDraw();
	}
	
	/**
	 * 	确定图像是否翻转.
	 * @return
	 * 		true 翻转，false 没有翻转.
	 */
	public boolean getFlip()
	{
		return mImageBox.getFlip();
	}
	
	/**
     * 	获取显示在控制台中的的图片
     * @return
     * 		图像.
     */
    public Bitmap getImageBitmap()
	{
    	return mImageBox.getImageBitmap();
	}

    /**
     * 	将图片的中心坐标转化成象素点坐标.
     * 此过程反映了缩放,平移和旋转操作.
     * @return
     * 		将图片的中心坐标转化成象素点坐标.
     */
	public LeadPointD getImageControlCenter()
	{
		return convertPoint(CoordinateType.IMAGE, CoordinateType.CONTROL, getImageCenter());
	}
	
	/**
	 * 	获取图片Dpi横坐标参数，在象素单位中
	 * @return
	 * 		图片Dpi横坐标参数，在象素单位中
	 */
	public int getImageDpiX()
	{
		return mImageBox.getImageDpiX();
	}

	/**
	 * 	获取图片Dpi纵坐标参数，在象素单位中
	 * @return
	 * 		图片Dpi纵坐标参数，在象素单位中
	 */
	public int getImageDpiY()
	{
		return mImageBox.getImageDpiY();
	}
	
	/**
	 * Gets the horizontal alignment of the image within the image viewer.
	 * @return The horizontal alignment of the image within the image viewer.
	 */
	public ControlAlignment getImageHorizontalAlignment()
	{
		return mHorAlignment;
	}
	
	/**
	 * Gets the total size of the image that is currently loaded into the bitmap. (in Pixels)
	 * @return The total size of the image that is currently loaded into the bitmap. (in Pixels)
	 */
	public LeadSizeD getImageSize()
	{
		return mImageBox.getImageSize();
	}
	
	/**
	 * Gets the vertical alignment of the image within the image viewer.
	 * @return The vertical alignment of the image within the image viewer.
	 */
	public ControlAlignment getImageVerticalAlignment()
	{
		return mVerAlignment;
	}
	
	/**
	 * Gets the interactive service for this viewer.
	 * @return Interactive service for this viewer.
	 */
	public InteractiveService getInteractiveService()
	{
		return mInteractiveService;
	}
	
	/**
	 * 	获取新图像的重置选项组合.
	 * @return
	 * 		选项组合.
	 */
	public int getNewImageResetOptions()
	{
	   return mImageBox.getNewImageResetOptions();
	}
	
	/**
     * Gets the ImageViewer Drawing Flags.
     * @return the PaintFlags like {@link android.graphics.Paint#ANTI_ALIAS_FLAG} or {@link android.graphics.Paint#FILTER_BITMAP_FLAG}
     * @see android.graphics.Paint
     */
    public int getPaintFlags()
    {
    	return mImageBox.getPaintFlags();
    }
	
	/**
	 * Gets the desired pinch interactive mode. Loads the requested pinch interactive mode.
	 * @return The desired pinch interactive mode.
	 */
	public ImageViewerInteractiveMode getPinchInteractiveMode()
	{
		return mPinchInteractiveMode;
	}
	
	/**
	 * Get the real image size.
	 * @return The real image size, in pixels.
	 */
	public LeadSizeD getRealImageSize()
	{
		return mImageBox.getRealImageSize();
	}

	/**
	 * 	确定旋转后的图像宽度和高度是否将缩放以适应控制大小
	 * @return
	 * 		true: 宽度和高度按比例旋转角度缩放 ,false: 宽度和高度不按比例旋转角度缩放 
	 */
	public boolean getResizeOnRotate()
	{
		return mImageBox.getResizeOnRotate();
	}

	/**
	 * Gets whether scrolling in HIDDEN scroll mode is restricted to the visible part of the image.
	 * @return true if scrolling is restricted, false otherwise.
	 */
	public boolean getRestrictHiddenScrollMode()
	{
		return mbRestrictHiddenScrollMode;
	}

	/**
	 * 	确定图像是否被反转.
	 * 此功能不执行任何变换,但用它来设置
	 * 将调整控制绘图代码.
	 * @return
	 * 		true : 反转.false : 没有反转.
	 */
	public boolean getReverse()
	{
		return mImageBox.getReverse();
	}

	/**
	 * Get the image rotate angle.
	 * @return Rotation angle, in degrees.
	 */
	public double getRotateAngle()
	{
		return mImageBox.getRotateAngle();
	}

	/**
	 * Gets the currently applied scale factor. This scale factor is not applied to the Aspect Ratio Correction.
	 * @return The currently applied scale factor. This scale factor is not applied to the Aspect Ratio Correction.
	 */
	public double getScaleFactor()
	{
		return mImageBox.getScaleFactor();
	}
	
	/**
	 * 	获取使用的屏幕分辨率横坐标。
	 * @return
	 * 		屏幕分辨率横坐标。
	 */
	public int getScreenDpiX()
	{
		// Get the values already form the ImageBox
		return mImageBox.getScreenDpiX();
	}
	
	/**
	 * 	获取使用的屏幕分辨率纵坐标。
	 * @return
	 * 		屏幕分辨率纵坐标。
	 */
	public int getScreenDpiY()
	{
		// Get the values already form the ImageBox
		return mImageBox.getScreenDpiY();
	}
	
	/**
	 * Gets the scroll mode of the image viewer.
	 * @return The scroll mode of the image viewer.
	 */
    public ImageViewerScrollMode getScrollMode()
    {
    	return mScrollMode;
    }
	
    /**
	 * The visible offset (at top-left of client rectangle) of this image viewer.
	 * @return 
	 * 		The visible offset (at top-left of client rectangle) of this image viewer.
	 * 		(in Pixels)
	 */
	public LeadPoint getScrollOffset()
	{
		return new LeadPoint(mPanLayout.getScrollX(), mPanLayout.getScrollY());
	}
	
	/**
	 * Gets the area in which the viewer can be scrolled.
	 * @return The area in which the viewer can be scrolled.
	 */
	public LeadSize getScrollRange()
	{
		// The range is the overflow of the image box beyond the control, never negative. For
		// example, a box of 1200x500 in an 800x600 view gives (400, 0).
		return new LeadSize(Math.max(0, mImageBox.getMinimumWidth() - getWidth()), Math.max(0, mImageBox.getMinimumHeight() - getHeight()));
	}
	
	/**
	 * Gets the current size mode for the image viewer.
	 * @return The current size mode for the image viewer.
	 */
	public ImageViewerSizeMode getSizeMode()
	{
		return mImageBox.getSizeMode();
	}
	
	/**
	 * Gets the desired touch interactive mode. Loads the requested touch interactive mode.
	 * @return The desired touch interactive mode.
	 */
	public ImageViewerInteractiveMode getTouchInteractiveMode()
	{
		return mTouchInteractiveMode;
	}
	
	/**
     * Gets the transformation matrix associated with this ImageViewer.
     * @return The transformation matrix associated with this ImageViewer.
     * @see LeadMatrix
     */
    public LeadMatrix getTransform()
    {
    	return getTransform(getUseDpi());
    }
	
	/**
	 * 	判断是否需要应用调制
	 * @return
	 * 		false 不需要,true 需要.
	 */
	public boolean getUseDpi()
	{
		return mImageBox.getUseDpi();
	}
	
	/**
	 * The workingInteractiveMode contains the currently working interactive mode. Usually InteractiveService will disable the input until a workingInteractiveMode completes.
	 * @return The currently working interactive mode. Usually InteractiveService will disable the input until a workingInteractiveMode completes.
	 */
	public ImageViewerInteractiveMode getWorkingInteractiveMode()
	{
		return mWorkingInteractiveMode;
	}
	
	/**
	 * Indicates whether there is an image assigned to this ImageViewer.
	 * @return 
	 * 		If true, there is an image assigned. false there is no image assigned.
	 */
	public boolean hasImage()
	{
		return mImageBox.hasImage();
	}
	
	
	/**
     * Called when the image bitmap of the viewer changes.
     */
    public void onImageBitmapChanged(LeadEvent args)
    {
    	// When the image is changed, restart the current touch interactive mode if required
    	ImageViewerInteractiveMode touchInteractive = getTouchInteractiveMode();

    	// The mode is restarted only when it is idle and asks for it. A mode that is mid-work is
    	// left running across the image change.
    	if (touchInteractive != null &&
    		touchInteractive.isStarted() &&
    		touchInteractive.isWorking() == false &&
    		touchInteractive.getInternalRestartOnImageChange())
    	{
    		// Stop and start the current interactive mode
    		touchInteractive.stop(this);
    		touchInteractive.start(this);
    	}
    	
    	// Fire the ImageBitmapChangedListener event
    	for (ImageBitmapChangedListener imageBitmapChangedListener : mImageBitmapChangedListenerList)
    	{
    		imageBitmapChangedListener.onImageBitmapChanged(args);
    	}
    }
    
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
    	final int count = super.getChildCount();
    	
    	for(int index = 0;index < count;index++)
    	{
        	final View child = getChildAt(index);
            
        	if(child.getVisibility() != View.GONE)
        	{
                // Every visible child is placed at the padding origin, so the pan layout and both
                // scroll views overlap in the same area.
                int left_child = getPaddingLeft();
                int top_child = getPaddingTop();
                int right_child = left_child + child.getMeasuredWidth();
                int bottom_child = top_child + child.getMeasuredHeight();
                
                child.layout(left_child, top_child, right_child, bottom_child);
        	}
    	}
    	
    	// When the image box has not been sized yet, its update() method
    	// must be invoked to get the scrollbars in the correct positions.
    	if(hasImage() && mImageBox.getMinimumWidth() <= 0 && mImageBox.getMinimumHeight() <= 0)
    	{
    		mImageBox.update();
    	}
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
    	int width = 0;
    	int height = 0;
    	
    	final int count = getChildCount();
    	
		// Measure child
    	for (int index = 0; index < count; index ++)
        {
            final View child = getChildAt(index);
            if (child.getVisibility() != View.GONE)
            {
            	//measure each of the children and leave us choose the width and height
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
        
    	// Add padding to the width
    	width += getPaddingLeft() + getPaddingRight();

    	// Add padding to the height
    	height += getPaddingTop() + getPaddingBottom();

    	// The desired size is only the padding, so resolveSize returns the size from the spec for
    	// EXACTLY and AT_MOST. The viewer never grows to fit the image.
    	width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        
        // Measurement has finished, so store it in the view.
        setMeasuredDimension(width, height);
    }
    
    /**
     * Provide a hook for the ImageViewerDrawEvent event for the ImageViewer. This method is called after onPreDrawImage.
     * @param args An ImageViewerDrawEvent containing the event data.
     */
	protected void onPostDrawImage(ImageViewerDrawEvent args)
	{
		// Fire the PostDraw event for the user using the Image Draw event
    	for (ImageDrawListener imageDrawListener : mImageDrawListenerList)
    	{
    		imageDrawListener.postDraw(args);
    	}
	}
	
	/**
     * Provide a hook post draw event for the ImageViewer. This method is called after onPostDrawImage. 
     * @param args An ImageViewerDrawEvent containing the event data.
     */
	protected void onPostDrawViewer(ImageViewerDrawEvent args)
	{
		// Fire the PostDraw event for the user using the ImageViewer Draw event
    	for (ImageViewerDrawListener imageViewerDrawListener : mImageViewerDrawListenerList)
    	{
    		imageViewerDrawListener.postDraw(args);
    	}
	}
	
	/**
     * Provide a hook for the ImageViewerDrawEvent event for the ImageViewer. This method is called before onPostDrawImage.
     * @param args An ImageViewerDrawEvent containing the event data.
     */
	protected void onPreDrawImage(ImageViewerDrawEvent args)
	{
		// Fire the PreDraw event for the user using the Image Draw event
    	for (ImageDrawListener imageDrawListener : mImageDrawListenerList)
    	{
    		imageDrawListener.preDraw(args);
    	}
	}
	
	/**
     * Provide a hook for the ImageViewerDrawEvent event for the ImageViewer. This method is called before onPreDrawImage, onPostDrawImage and onPostDrawViewer.
     * @param args An ImageViewerDrawEvent containing the event data.
     */
	protected void onPreDrawViewer(ImageViewerDrawEvent args)
	{
		// Fire the PreDraw event for the user using the ImageViewer Draw event
    	for (ImageViewerDrawListener imageViewerDrawListener : mImageViewerDrawListenerList)
    	{
    		imageViewerDrawListener.preDraw(args);
    	}
	}
	
	/**
     * Provide a hook for the PropertyChanged event for the ImageViewer.
     *
     * @param propertyName The  name of the property.
     * @param oldValue The stored value of the property.
     * @param newValue The new value of the property.
     */
	protected void onPropertyChanged(String propertyName, Object oldValue, Object newValue)
	{
		mPropertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
	}
	
	/**
     * Provide a hook for the ScrollChanged event for the ImageViewer.
     * @param args An LeadEvent containing the event data.
     */
	protected void onScrollChanged(LeadEvent args)
	{
		// Fire the ScrollChanged event
    	for (ScrollChangedListener scrollChangedListener : mImageScrollListenerList)
    	{
    		scrollChangedListener.onScrollChanged(args);
    	}
	}
	
	/**
	 * Called when the size of this view has changed.
	 * @param w Current width of this view.
	 * @param h Current height of this view.
	 * @param oldw Old width of this view.
	 * @param oldh Old height of this view.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		
		updateImageBoxLayout();
		
		// Tell the interactive service to re check the state of the interactivemodes
		// because it will enable/disable depending on the new state.
		if(mInteractiveService != null)
		{
			// The service can be null after setInteractiveService(null), hence the check.
			mInteractiveService.onSizeChanged(LeadEvent.getEmpty(this));
		}
	}
	
	/**
     * Provide a hook for the TransformChanged event for the ImageViewer.
     * @param args An LeadEvent containing the event data.
     */
	public void onTransformChanged(LeadEvent args)
	{
		// Fire the TransformChangedListener event
    	for (TransformChangedListener transformChangedListener : mTransformChangedListenerList)
    	{
    		transformChangedListener.onTransformChanged(args);
    	}
	}
	
    /**
     * Provides a hook for the WorkingInteractiveModeChanged event. This event occurs when a working interactive mode is changed. 
     * Some interactive modes might block interaction when working so check isWorking.
     * @param args An LeadEvent containing the event data.
     */
    protected void onWorkingInteractiveModeChanged(LeadEvent args)
    {
    	// Fire the WorkingInteractiveModeChanged event
    	for (WorkingInteractiveModeChangedListener workingInteractiveModeChangedListener : mWorkingInteractiveModeChangedListenerList)
    	{
    		workingInteractiveModeChangedListener.onWorkingInteractiveModeChanged(args);
    	}
    }
    
    /**
     * This method scrolls the image the specified number of pixels horizontally and vertically relative to the current scroll position.
     * @param scrollBy The point to scroll the image.
     */
    public void scrollBy(LeadPoint scrollBy)
    {
    	// DISABLED ignores programmatic scrolling entirely, and no events fire.
    	if (mScrollMode == ImageViewerScrollMode.DISABLED)
    	{
    		return;
    	}

    	// Get the current scroll position
    	int curVPos = mPanLayout.getScrollX();
    	int curHPos = mPanLayout.getScrollY();

    	// Scroll 
    	mPanLayout.scrollBy(scrollBy.getX(), scrollBy.getY());

    	// Get the new scroll position after scrolling
    	int newVPos = mPanLayout.getScrollX();
    	int newHPos = mPanLayout.getScrollY();

    	// If the current scroll position is the same as the new one then no scrolling happened because we hit limits.
    	if (curVPos != newVPos || curHPos != newHPos)
    	{
    		onScrollChanged(LeadEvent.getEmpty(this));

    		if (mScrollMode == ImageViewerScrollMode.AUTO)
    		{
    			// Using the AUTO scroll mode (default) updates the scroll bars
    			mVerticalScroll.scrollTo(newVPos, newHPos);
        		mHorizontalScroll.scrollTo(newVPos, newHPos);
    		}

    		onTransformChanged(LeadEvent.getEmpty(this));
    	}
    }
   
    /**
     *	This method scrolls the control to the specified scroll position.
     */
    @Override
    public void scrollTo(int x, int y)
    {
    	setScrollOffset(new LeadPoint(x, y));
    }
    
    /**
	 * This method scrolls the image the specified number of pixels horizontally and vertically relative to the current scroll position.
	 * @param dx The delta x value to scroll the image.
	 * @param dy The delta y value to scroll the image
	 */
	@Override
    public void scrollBy(int dx, int dy)
    {
    	scrollBy(new LeadPoint(dx, dy));
    }
	
	/**
	 * Sets the aspect ratio correction factor.
	 * @param value The aspect ratio correction factor (default = 1).
	 */
	public void setAspectRatioCorrection(double value)
	{
		// Aspect ratio corrections less or equal to zero are not valid
		if (value <= 0.0) throw new IllegalArgumentException("'AspectRatioCorrection' must a value greater than 0");
		
		mImageBox.setAspectRatioCorrection(value);
		
    	updateImageBoxLayout();
	}
	
	/**
	 * Sets the ColorFilter to the ImageViewer.
	 * @param value The value of the new ColorFilter.
	 */
	public void setColorFilter(ColorFilter value)
	{
		mImageBox.setColorFilter(value);
	}
	
	/**
	 * 	Allows for setting the resolution of the image to the same resolution of the screen.
	 * @param bValue
	 * 		true to enable DPI correction, false otherwise.
	 */
	public void setEnableDpiCorrection(boolean bValue)
	{
		mImageBox.setEnableDpiCorrection(bValue);
		
		updateImageBoxLayout();
	}
	
	/**
	 * Enables owner draw on control.
	 * @param bValue  The requested new state. True to enable owner draw, False otherwise.
	 */
	public void setEnableOwnerDraw(boolean bValue)
	{
		// Supported in the Basic Package
    	if (RasterSupport.isLocked(RasterSupportType.BASIC))
    	{
    		throw new RasterException (RasterExceptionCode.BASIC_NOT_ENABLED);
    	}
    	
		mImageBox.setEnableOwnerDraw(bValue);
	}
	
	/**
	 * 	设置图像翻转.
	 * @param bFlip
	 * 		如果为true,翻转图像；否则还原.
	 */
	public void setFlip(boolean bFlip)
	{
		mImageBox.setFlip(bFlip);
	}

    /**
     * 	设置image.
     * @param image
     * 		将设置的image该视图.
     */
    public void setImageBitmap(Bitmap image)
    {
    	// Supported in the Basic Package
    	if (RasterSupport.isLocked(RasterSupportType.BASIC))
    	{
    		throw new RasterException (RasterExceptionCode.BASIC_NOT_ENABLED);
    	}
    	
    	// The scroll is reset before the new bitmap is installed. The scroll is then corrected
    	// after relayout, so the old offset cannot exceed the new image's range.
    	updateForResetOptions();
    	
    	mImageBox.setImageBitmap(image);
    	
    	updateImageBoxLayout();

    	mPanLayout.correctScroll();
    }
	
    /**
     * 	设置image.
     * 如果当前image大小被改变了，视图大小也将被改变.
     * @param image
     * 		将设置的image该视图.
     * @param originalImageSize
     * 		原始图像大小(为image的高和宽).
     */
    void setImageBitmap(Bitmap image, LeadSizeD originalImageSize)
    {
    	// Supported in the Basic Package
    	if (RasterSupport.isLocked(RasterSupportType.BASIC))
    	{
    		throw new RasterException (RasterExceptionCode.BASIC_NOT_ENABLED);
    	}
    	
    	// This follows the same order as the public overload: reset, set, relayout, then correct
    	// the scroll.
    	updateForResetOptions();
    	
    	mImageBox.setImageBitmap(image, originalImageSize);
    	
    	updateImageBoxLayout();

    	mPanLayout.correctScroll();
    }
    
	/**
	 * 	设置图片Dpi横坐标参数，在象素单位中，来控制缩放
	 * @param newImageDpiX
	 * 		图片Dpi横坐标参数，在象素单位中.
	 */
	public void setImageDpiX(int newImageDpiX)
	{
		mImageBox.setImageDpiX(newImageDpiX);
		
		updateImageBoxLayout();
	}
	
	/**
	 * 	设置图片Dpi纵坐标参数，在象素单位中，来控制缩放
	 * @param newImageDpiY
	 * 		图片Dpi纵坐标参数，在象素单位中.
	 */
	public void setImageDpiY(int newImageDpiY)
	{
		mImageBox.setImageDpiY(newImageDpiY);
		
		updateImageBoxLayout();
	}
	
	/**
	 * Sets the horizontal alignment of the image within the image viewer.
	 * @param value The horizontal alignment of the image within the image viewer.
	 */
	public void setImageHorizontalAlignment(ControlAlignment value)
	{
    	ControlAlignment oldValue = mHorAlignment;
    	ControlAlignment newValue = value;

    	// Nothing happens when the value is unchanged. The property event fires before the
    	// relayout, then TransformChanged follows because the view offset moved.
    	if (oldValue != newValue)
    	{
    		mHorAlignment = newValue;
    		
    		onPropertyChanged(mImageHorizontalAlignment_Name, oldValue, value);
    		
    		setAlignment();
    		
	        onTransformChanged(LeadEvent.getEmpty(this));

	    	mPanLayout.invalidate();
	    	invalidate();
    	}
	}
	
	/**
	 * 	设置image大小. 注意改变该参数将影响Zoom值.
	 * @param value
	 * 		The value of the new image size. (in Pixels).
	 */
	public void setImageSize(LeadSize value)
	{
		// Supported in the Basic Package
    	if (RasterSupport.isLocked(RasterSupportType.BASIC))
    	{
    		throw new RasterException (RasterExceptionCode.BASIC_NOT_ENABLED);
    	}
    	
		mImageBox.setImageSize(value);
		
		updateImageBoxLayout();
	}
	
	/**
	 * Sets the vertical alignment of the image within the image viewer.
	 * 
	 * @param value The vertical alignment of the image within the image viewer.
	 */
	public void setImageVerticalAlignment(ControlAlignment value)
	{
		ControlAlignment oldValue = mVerAlignment;
    	ControlAlignment newValue = value;

    	// This follows the same order as the horizontal setter: property event, gravity,
    	// TransformChanged, redraw.
    	if (oldValue != newValue)
    	{
    		mVerAlignment = newValue;
    		
    		onPropertyChanged(mImageVerticalAlignment_Name, oldValue, value);
    		
    		setAlignment();

    		onTransformChanged(LeadEvent.getEmpty(this));

	    	mPanLayout.invalidate();
			invalidate();
    	}
	}

	/**
	 * Sets the interactive service for this viewer.
	 * @param value Interactive service for this viewer.
	 */
	public void setInteractiveService(InteractiveService value)
	{
		// Nothing happens when the same service, or null over null, is set. Both current modes are
		// stopped and cleared before the swap, so the new service starts with no modes and is not
		// told to listen.
		if (mInteractiveService == null ? value != null : mInteractiveService.equals(value) == false)
		{
			// If Interactive service exists then check if we have modes active and if so stop them
			if (mInteractiveService != null)
			{
				if (mTouchInteractiveMode != null)
				{
					stopInteractiveMode(mTouchInteractiveMode);
					mTouchInteractiveMode = null;
				}

				if (mPinchInteractiveMode != null)
				{
					stopInteractiveMode(mPinchInteractiveMode);
					mPinchInteractiveMode = null;
				}

				startStopInteractiveService();
			}

			InteractiveService oldValue = mInteractiveService;
			InteractiveService newValue = value;

			// Set the new service
			mInteractiveService = value;

			onPropertyChanged(mInteractiveService_Name, oldValue, newValue);
		}
	}
	
	/**
	 * 	设置新图像的重置选项.
	 * @param options
	 * 		选项设置.
	 */
	public void setNewImageResetOptions(int options)
	{
	    mImageBox.setNewImageResetOptions(options);
	}

	/**
     * Sets the ImageViewer Drawing Flags
     * @param paintFlags The desired PaintFlags like {@link android.graphics.Paint#ANTI_ALIAS_FLAG} or {@link android.graphics.Paint#FILTER_BITMAP_FLAG}
     * @see android.graphics.Paint
     */
    public void setPaintFlags(int paintFlags)
    {
    	mImageBox.setPaintFlags(paintFlags);
    }
	
    /**
	 * Sets the desired pinch interactive mode. Loads the requested pinch interactive mode.
	 * @param value The desired pinch interactive mode.
	 */
	public void setPinchInteractiveMode(ImageViewerInteractiveMode value)
	{
    	// Supported in the Basic Package
    	if (RasterSupport.isLocked(RasterSupportType.BASIC))
    	{
    		throw new RasterException (RasterExceptionCode.BASIC_NOT_ENABLED);
    	}
    	
    	// Cannot set a mode when there is no interactive service
    	if (mInteractiveService == null)
    	{
    		// Unlike the touch setter, the pinch setter throws whenever the service is null, even
    		// when clearing the mode.
    		throw new RuntimeException("Cannot set an interactive mode while InteractiveService is null");
    	}
    	
    	ImageViewerInteractiveMode oldValue = mPinchInteractiveMode;

    	if (oldValue == value)
    	{
    		return;
    	}

    	ImageViewerInteractiveMode newValue = value;

    	// The old mode is stopped before the new one is stored, so startStopInteractiveService
    	// sees the final state.
    	stopInteractiveMode(oldValue);

    	mPinchInteractiveMode = newValue;

    	// Start new interactive mode
    	startInteractiveMode(newValue);
	}

	/**
	 * 	设置当前图像旋转后的调整，其宽度和高度将按以适应控制大小。
	 * @param bResizeOnRotate
	 * 		true : 宽度和高度按比例旋转角度缩放，false : 宽度和高度不按比例旋转角度缩放
	 */
	public void setResizeOnRotate(boolean bResizeOnRotate)
	{
		mImageBox.setResizeOnRotate(bResizeOnRotate);
	}

	/**
	 * 	确定滚动模式是否是隐藏的，不论是否仅允许滚动时可见的图像的部分，或是
	 * 否则一般的滚动模型适用。当{@link #getScrollMode()} {@link ImageViewerScrollMode#HIDDEN HIDDEN}
	 * @param bRestrictHiddenScrollMode
	 * 		true: 如果只允许滚动时可见图像的部分。 false：执行正常的滚动.
	 */
	public void setRestrictHiddenScrollMode(boolean bRestrictHiddenScrollMode)
	{
		if (mbRestrictHiddenScrollMode != bRestrictHiddenScrollMode)
		{
			Boolean oldValue = mbRestrictHiddenScrollMode;

			mbRestrictHiddenScrollMode = bRestrictHiddenScrollMode;

			onPropertyChanged(mRestrictHiddenScrollMode_Name, oldValue, bRestrictHiddenScrollMode);

			// Turning the restriction on re-clamps the current offset. Turning it off leaves the
			// offset where it is.
			updateScrolls();

			// Correct the scroll when needed
			if (mbRestrictHiddenScrollMode)
			{
				mPanLayout.correctScroll();
			}
		}
	}

	/**
	 * 	设置图像是否被反转.
	 * 此功能不执行任何变换,但用它来设置
	 * 将调整控制绘图代码.
	 * @param bReverse  true :反转. false :没有反转.
	 */
	public void setReverse(boolean bReverse)
	{
		mImageBox.setReverse(bReverse);
	}
	
	/**
	 * 	设置图像旋转角度，在度
	 * @param newRotateAngle
	 * 		图像旋转角度.
	 */
	public void setRotateAngle(double newRotateAngle)
	{
		mImageBox.setRotateAngle(newRotateAngle);
		
		updateImageBoxLayout();
	}
	
	/**
	 * Sets the scaleFactor. This function is especially useful in preserving existing scale factors.
	 * @param value The value of scaleFactor.
	 */
	public void setScaleFactor(double value)
	{
		// Scale factors less or equal to zero are not allowed
		if (value <= 0) throw new IllegalArgumentException("'ScaleFactor' must a value greater than 0");

		// Scale factors more than 1000 or less than 0.001 are not allowed
		if (value < MINIMUM_SCALE_FACTOR || value > MAXIMUM_SCALE_FACTOR)
		{
			throw new IllegalArgumentException("'ScaleFactor' must a value between 0.001 and 1000");
		}
		
		mImageBox.setScaleFactor(value);

    	updateImageBoxLayout();
	}
	
	/**
	 * 	设置使用的屏幕分辨率Dpi横坐标参数，在象素单位中
	 * @param newScreenDpiX
	 * 		屏幕分辨率Dpi横坐标参数，在象素单位中.
	 */
	public void setScreenDpiX(int newScreenDpiX)
	{
		mImageBox.setScreenDpiX(newScreenDpiX);
		
		updateImageBoxLayout();
	}
	
	/**
	 * 	设置使用的屏使分辨率Dpi纵坐标参数，在象素单位中
	 * @param newScreenDpiY
	 * 		屏使分辨率Dpi纵坐标参数，在象素单位中.
	 */
	public void setScreenDpiY(int newScreenDpiY)
	{
		mImageBox.setScreenDpiY(newScreenDpiY);
		
		updateImageBoxLayout();
	}
	
	/**
	 * Sets the scroll mode of the image viewer.
	 * @param value The scroll mode of the image viewer.
	 */
	public void setScrollMode(ImageViewerScrollMode value)
	{
		ImageViewerScrollMode oldValue = mScrollMode;
		ImageViewerScrollMode newValue = value;
		
		if (oldValue != newValue)
		{
			this.mScrollMode = value;
			
			onPropertyChanged(mScrollMode_Name, oldValue, newValue);
			
			// Leaving HIDDEN for AUTO pulls an offset that may lie outside the image back into
			// range. Leaving AUTO for HIDDEN resets the scroll to 0,0 before the bars hide.
			if (oldValue == ImageViewerScrollMode.HIDDEN && newValue == ImageViewerScrollMode.AUTO)
			{
				// The user want to restrict scrolling but we when we were in hidden mode we may have
    			// allowed scrolling beyond the visible part of the image. So we need to correct the scroll
    			// position to prevent this. This will also show any scrollbars
    			mPanLayout.correctScroll();
			}
			else if (oldValue == ImageViewerScrollMode.AUTO && newValue == ImageViewerScrollMode.HIDDEN)
			{
				// User wants not scroll bars, so reset scroll offset
				setScrollOffset(new LeadPoint(0, 0));
			}
			
			// This runs after the mode field is updated, so bar visibility and restriction follow
			// the new mode.
			updateScrolls();
		}
	}

	/**
	 * 设置视图滚动偏移.
	 * @param scrollPos
	 * 		新的位置(点)偏移量将定位于左上角。（像素）
	 */
	public void setScrollOffset(LeadPoint scrollPos)
	{
		if (mScrollMode == ImageViewerScrollMode.DISABLED)
		{
			return;
		}

		// Get the current scroll position
    	int curVPos = mPanLayout.getScrollX();
    	int curHPos = mPanLayout.getScrollY();

    	// Scroll to the new position
    	mPanLayout.scrollTo(scrollPos.getX(), scrollPos.getY());

    	// Get the new scroll position
    	int newVPos = mPanLayout.getScrollX();
    	int newHPos = mPanLayout.getScrollY();

    	// If where's a scroll then fire the Scroll Changed event
    	if (curVPos != newVPos || curHPos != newHPos)
    	{
    		onScrollChanged(LeadEvent.getEmpty(this));

    		if (mScrollMode == ImageViewerScrollMode.AUTO)
    		{
    			mVerticalScroll.scrollTo(newVPos, newHPos);
        		mHorizontalScroll.scrollTo(newVPos, newHPos);
    		}
    		
    		onTransformChanged(LeadEvent.getEmpty(this));
    	}
	}
	
	/**
	 * Sets the current size mode of the image viewer.
	 * @param sizeMode The current size mode of the image viewer.
	 */
	public void setSizeMode(ImageViewerSizeMode sizeMode)
	{
		mImageBox.setSizeMode(sizeMode);
		
		updateImageBoxLayout();
	}
	
	/**
	 * Sets the desired touch interactive mode. Loads the requested touch interactive mode.
	 * @param value The desired touch interactive mode.
	 */
	public void setTouchInteractiveMode(ImageViewerInteractiveMode value)
	{
    	// Supported in the Basic Package
    	if (RasterSupport.isLocked(RasterSupportType.BASIC))
    	{
    		throw new RasterException (RasterExceptionCode.BASIC_NOT_ENABLED);
    	}
    	
		// If there is no current mode and no interactive service then don't do anything
    	if (mTouchInteractiveMode == null && mInteractiveService == null)
    	{
    		return;
    	}

    	// Cannot set a mode when there is no interactive service
    	if (mInteractiveService == null)
    	{
    		throw new RuntimeException("Cannot set an interactive mode while InteractiveService is null");
    	}
    	
    	if (mTouchInteractiveMode == value)
    	{
    		return;
    	}

    	// Stop the interactive service
    	mInteractiveService.stopListening();

    	// Stop old mode
    	stopInteractiveMode(this.mTouchInteractiveMode);

    	mTouchInteractiveMode = value;

    	// Start new mode
    	startInteractiveMode(mTouchInteractiveMode);
	}
	
	/**
	 * 	设置是否需要applied调制.
	 * @param enabled
	 * 		是否需要applied调制 :false	  不需要,true 需要.
	 */
	public void setUseDpi(boolean enabled)
	{
		mImageBox.setUseDpi(enabled);
		
		updateImageBoxLayout();
	}
	
	@Override
	public String toString()
	{
		return "ImageViewer";
	}
    
    /**
     * 缩放图像到给定的尺寸模式和缩放系数，以缩放点为中心.
     * @param sizeMode The new size mode.
     * @param factor The new scale factor value.
     * @param origin The origin of the zoom point on the ImageViewer. (in control coordinates).
     */
    public void zoom(ImageViewerSizeMode sizeMode, double factor, LeadPointD origin)
    {
    	// Validate the ScaleFactor parameters
    	final double lowerLimit = MINIMUM_SCALE_FACTOR;
    	final double upperLimit = MAXIMUM_SCALE_FACTOR;

    	// The factor is clamped, not rejected. For example, 5000 becomes 1000 and 0.0001 becomes
    	// 0.001, so the setScaleFactor calls below never throw on range.
    	double scaleFactor = Math.max(lowerLimit, Math.min(upperLimit, factor));

    	// A missing origin means the control's top-left corner
    	if (origin == null)
    	{
    		origin = new LeadPointD();
    	}

    	// Prevent the screen from being repainted for every alteration to the ImageViewer
    	beginUpdate();

    	// endUpdate runs in finally, so an exception from setScaleFactor cannot leave the image
    	// box stuck in update mode.
    	try
    	{
    		// When sizeMode is none, zoom to the scaleFactor keeping the focus point on the same relative place on the screen
    		if (sizeMode == ImageViewerSizeMode.NONE)
    		{
    			// Get the delta between the scroll offset and the normalized origin
    			LeadPointD normalizedOrigin = convertPoint(CoordinateType.CONTROL, CoordinateType.IMAGE, origin);

				// normalize if not in NONE zoom
				ImageViewerSizeMode mode = getSizeMode();
				// Every fitting mode is dropped to NONE first, otherwise the mode would override
				// the new scale factor.
				if (mode == ImageViewerSizeMode.FIT_WIDTH || 
					mode == ImageViewerSizeMode.ACTUAL_SIZE ||
					mode == ImageViewerSizeMode.FIT || 
					mode == ImageViewerSizeMode.FIT_HEIGHT || 
					mode == ImageViewerSizeMode.FIT_ALWAYS)
				{
					setSizeMode(ImageViewerSizeMode.NONE);
				}

				setScaleFactor(scaleFactor);

				normalizedOrigin = convertPoint(CoordinateType.IMAGE, CoordinateType.CONTROL, normalizedOrigin);

				// This scrolls by how far the image point that was under origin has moved, so that
				// point stays at the same screen spot. For example, if it moved from 200 to 260,
				// the view scrolls by 60. Casting truncates fractional pixels.
				scrollBy(new LeadPoint((int)(normalizedOrigin.getX() - origin.getX()), (int)(normalizedOrigin.getY() - origin.getY())));
    		}
    		// When sizeMode is any other than none, zoom to the scaleFactor and keep looking at the same point
    		else
    		{
    			// Get the delta between the scroll offset and the normalized origin
    			LeadPointD normalizedOrigin = convertPoint(CoordinateType.CONTROL, CoordinateType.IMAGE, origin);

    			setScaleFactor(scaleFactor);

    			setSizeMode(sizeMode);

    			// Scrolling is reset before the point is re-projected, so the delta is measured
    			// from a zero scroll position.
    			setScrollOffset(new LeadPoint(0, 0));

    			normalizedOrigin = convertPoint(CoordinateType.IMAGE, CoordinateType.CONTROL, normalizedOrigin);

    			scrollBy(new LeadPoint((int)(normalizedOrigin.getX() - origin.getX()), (int)(normalizedOrigin.getY() - origin.getY())));
    		}
    	}
    	finally
    	{
    		// It is good programming practice to put the endUpdate within a finally to ensure it is always called
    		endUpdate();
    	}
    }
    
    /**
     * Zooms the ImageViewer to the rectangle specified.
     * @param rect The rectangle to zoom to.
     */
    public void zoomToRect(LeadRectD rect)
    {
    	// Ignore the request if the rectangle is a line (as the get accurate scale factor)
    	if (rect.getLeft() == rect.getRight() || rect.getTop() == rect.getBottom())
    	{
    		return;
    	}

    	// Ensure the supplied rectangle is "valid"
    	rect = getValidRectangle(rect);

    	// Get the drawable image area
    	LeadRectD drawnRect = imageControlRectangle(true);

    	// Calculate the required scale factor to fit the drawable area
    	double scaleFactor = rect.getWidth() >= rect.getHeight() 
    			? (drawnRect.getWidth() / (rect.getWidth() / getScaleFactor())) 
				: (drawnRect.getHeight() / (rect.getHeight() / getScaleFactor()));
    			
    	// Ensure the scale factor is within the allowed limits
    	if (scaleFactor < MINIMUM_SCALE_FACTOR || scaleFactor > MAXIMUM_SCALE_FACTOR)
    	{
    		// An out-of-range result makes the whole request a no-op; it is not clamped, unlike in
    		// zoom().
    		return;
    	}

    	// Calculate the centre point by the the centre of the supplied rectangle
    	LeadPointD centerPointCntrl = new LeadPointD(rect.getWidth() / 2 + rect.getLeft(), rect.getHeight() / 2 + rect.getTop());

    	// Convert the centre point from the control points to image points
    	LeadPointD centerPoint = convertPoint(CoordinateType.CONTROL, CoordinateType.IMAGE, centerPointCntrl);

    	// Prevent the screen from being repainted for every alteration to the ImageViewer
    	beginUpdate();

    	try
    	{
    		// The size mode is forced to NONE so the explicit scale factor takes effect.
    		setSizeMode(ImageViewerSizeMode.NONE);
    		
    		setScaleFactor(scaleFactor);
    		
    		// Convert the rectangle centre point from the image points back to the control points
    		LeadPointD newCenterPointCntrl = convertPoint(CoordinateType.IMAGE, CoordinateType.CONTROL, centerPoint);
    		
    		// centerAtPoint takes a point in the scrolled content, as the CenterAt mode passes it
    		centerAtPoint(new LeadPointD(newCenterPointCntrl.getX() + mPanLayout.getScrollX(), newCenterPointCntrl.getY() + mPanLayout.getScrollY()));
    	}
    	finally
    	{
    		// It is good programming practice to put the endUpdate within a finally to ensure it is always called
    		endUpdate();
    	}
    }
    
    /**
	 * Get the scaling matrix the will be applied in the current control size/zoom state
	 * @param useDpi Indicate if the matrix will use the Dpi values
	 * @return The transformation matrix associated with this ImageViewer.
	 */
    public LeadMatrix getTransform(boolean useDpi)
    {
    	// Definde a new matrix
    	LeadMatrix transform;

    	// Translate the matrix using the ViewOffPoint because it will show the real size of the image in the viewer 
    	// and will set the transformation Matrix in image coordinates to be the same as the transformation Matrix in control coordinates
    	LeadPoint viewOffPoint = getImageViewOffset();

    	// Create a matrix with the values we want.
    	transform = mImageBox.getTransform(useDpi);
    	
    	// Take into account the ViewOffSetPoint so the two matrixes will be the same
    	transform.translate(viewOffPoint.getX(), viewOffPoint.getY());
    	
    	return transform; 
    } 
}
