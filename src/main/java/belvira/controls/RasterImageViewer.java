/*
 * Keeps a RasterImage and the Bitmap shown by the base ImageViewer in step, converting in either
 * direction through RasterImageConverter with the conversion settings held in the two data fields.
 * setImage and setImageBitmap both release the current raster through freeImage before installing
 * the new one. Image DPI is taken from the raster's resolution, with 96 used for a zero value or
 * when no image is shown. A changed listener on the current raster redraws the bitmap when the
 * raster changes. A load-completed listener delays display of a raster that is still loading.
 */
package belvira.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import java.util.ArrayList;

import belvira.AsyncCompletedEvent;
import belvira.AsyncLoadCompletedListener;
import belvira.LeadEvent;
import belvira.LeadSizeD;
import belvira.RasterException;
import belvira.RasterImage;
import belvira.RasterImageChangedEvent;
import belvira.RasterImageChangedFlags;
import belvira.RasterImageChangedListener;
import belvira.RasterPaintSizeMode;
import belvira.converters.ConvertFromImageData;
import belvira.converters.ConvertFromImageOptions;
import belvira.converters.ConvertToImageData;
import belvira.converters.ConvertToImageOptions;
import belvira.converters.RasterImageConverter;

public class RasterImageViewer extends ImageViewer {
    /**
     * Kept free of duplicates by addImageChangedListener and walked in registration order by
     * onImageChanged.
     */
    private ArrayList<ImageChangedListener> mImageChangedListenerList;
    /**
     * Attached to the current raster so that its edits reach the displayed bitmap; freeImage
     * detaches it.
     */
    private RasterImageChangedListener mRasterChangedListener;

    /**
     * Attached only while a raster is still loading; on completion it detaches itself and displays
     * that raster.
     */
    private AsyncLoadCompletedListener mRasterAsyncLoadCompleted;

    /**
     * Bit flags that the setter copies into mConvertFromImageData.
     */
    private int mConvertFromImageOptions;
    /**
     * Bit flags that the setter copies into mConvertToImageData; the LINK_IMAGE bit selects the
     * options-only conversion overload.
     */
    private int mConvertToImageOptions;
    private ConvertFromImageData mConvertFromImageData;
    private ConvertToImageData mConvertToImageData;

    /**
     * Can hold a raster whose load has not finished, because setImage stores it before the load
     * completes.
     */
    private RasterImage mRasterImage;
    /**
     * When true, freeImage disposes the outgoing raster as well as detaching from it.
     */
    private boolean mbAutoFreeImages;

    /**
     * Property names passed to onPropertyChanged by the matching setters.
     */
    private final String mAutoFreeImages_Name = "AutoFreeImages";
    private final String mConvertFromImageOptions_Name = "ConvertFromImageOptions";
    private final String mConvertToImageOptions_Name = "ConvertToImageOptions";
    private final String mMaximumImageConversionHeight_Name = "MaximumImageConversionHeight";
    private final String mMaximumImageConversionWidth_Name = "MaximumImageConversionWidth";

    /**
     * Fallback DPI, used whenever a raster reports a resolution of 0 or no image is shown.
     */
    private final int mDefaultDpiX = 96;
    private final int mDefaultDpiY = 96;

    public RasterImageViewer(Context context) {
        super(context);
        // initViewer runs after the base constructor, so any bitmap the base view already holds is
        // wrapped as a raster.
        initViewer();
    }

    public RasterImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewer();
    }

    public RasterImageViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewer();
    }

    /**
     * Detaches both listeners so that a released raster no longer calls back into this viewer, and
     * disposes it only when auto-free is on. A raster that is already disposed is left untouched,
     * but the field is cleared in every case.
     */
    private void freeImage() {
        if (mRasterImage != null && !mRasterImage.isDisposed()) {
            mRasterImage.removeChangedListener(mRasterChangedListener);
            mRasterImage.removeLoadCompletedListener(mRasterAsyncLoadCompleted);
            if (getAutoFreeImages()) {
                mRasterImage.dispose();
            }
        }
        mRasterImage = null;
    }

    private void initViewer() {
        mbAutoFreeImages = true;
        mConvertFromImageOptions = ConvertFromImageOptions.NONE.getValue();
        mConvertToImageOptions = ConvertToImageOptions.NONE.getValue();

        // Init the conversion data
        mConvertFromImageData = new ConvertFromImageData();
        mConvertFromImageData.setOptions(mConvertFromImageOptions);
        mConvertToImageData = new ConvertToImageData();
        // By default, bitmaps produced from a raster are capped at 1500 pixels on each side,
        // without resampling, and fitted.
        mConvertToImageData.setMaximumHeight(1500);
        mConvertToImageData.setMaximumWidth(1500);
        mConvertToImageData.setResample(false);
        mConvertToImageData.setSizeMode(RasterPaintSizeMode.FIT);
        mConvertToImageData.setOptions(mConvertToImageOptions);

        mImageChangedListenerList = new ArrayList<ImageChangedListener>();
        mRasterChangedListener = new RasterImageChangedListener() {
            @Override
            public void onImageChangedAlert(RasterImageChangedEvent rasterImageChangedEvent) {
                onRasterImageChangedEvent(rasterImageChangedEvent);
            }
        };

        mRasterAsyncLoadCompleted = new AsyncLoadCompletedListener() {
            @Override
            public void onAsyncLoadCompleted(AsyncCompletedEvent e) {
                // Detaches itself first so the load listener does not stay attached.
                // setRasterImage then converts the raster and attaches the changed listener.
                mRasterImage.removeLoadCompletedListener(this);
                setRasterImage(mRasterImage);
            }
        };

        Bitmap bmp = getImageBitmap();
        if (bmp != null) {
            // Wraps a bitmap the base view already holds, so getImage is not null for a view
            // created with a bitmap.
            mRasterImage = RasterImageConverter.convertFromBitmap(bmp, mConvertFromImageData);
            mRasterImage.addChangedListener(mRasterChangedListener);
        }
    }

    /**
     * Clears the reset options while the bitmap is swapped, so the redraw is applied with no reset
     * options. The finally block restores the caller's options even if conversion throws.
     */
    private void onRasterImageChangedEvent(RasterImageChangedEvent e) {
        int flags = e.getFlags();
        // A change event with no flags set needs no redraw.
        if (flags == RasterImageChangedFlags.NONE) {
            return;
        }

        int oldResetOptions = getNewImageResetOptions();
        try {
            setNewImageResetOptions(ImageViewerNewImageResetOptions.NONE.getValue());
            if (mRasterImage != null && !mRasterImage.isDisposed()) {
                super.setImageBitmap(null);

                Bitmap bmp;
                // With LINK_IMAGE set, a change without the PAGE bit reuses the raster's linked
                // bitmap, and a page change converts again using only the options. For example,
                // flags holding only a non-page bit lead to getLinkedImage.
                if ((mConvertToImageOptions & ConvertToImageOptions.LINK_IMAGE.getValue()) == ConvertToImageOptions.LINK_IMAGE.getValue()) {
                    if ((flags & RasterImageChangedFlags.PAGE) != RasterImageChangedFlags.PAGE) {
                        bmp = RasterImageConverter.getLinkedImage(mRasterImage);
                    } else {
                        bmp = RasterImageConverter.convertToBitmap(mRasterImage, mConvertToImageOptions);
                    }
                } else {
                    bmp = RasterImageConverter.convertToBitmap(mRasterImage, mConvertToImageData);
                }

                // The raster's own width and height are passed with the bitmap, so the base view
                // gets the raster's size rather than only the bitmap's.
                super.setImageBitmap(bmp, new LeadSizeD(mRasterImage.getImageWidth(), mRasterImage.getImageHeight()));

                int x, y;
                x = mRasterImage.getXResolution();
                y = mRasterImage.getYResolution();
                // Each axis falls back on its own; a raster reporting 0 by 300 gives 96 by 300
                // DPI.
                if (x == 0) {
                    x = mDefaultDpiX;
                }
                if (y == 0) {
                    y = mDefaultDpiY;
                }

                setImageDpiX(x);
                setImageDpiY(y);
            } else {
                super.setImageBitmap(null);
                setImageDpiX(mDefaultDpiX);
                setImageDpiY(mDefaultDpiY);
            }
        } finally {
            setNewImageResetOptions(oldResetOptions);
        }
    }

    /**
     * Makes value the current raster and shows its conversion. A null or disposed value blanks the
     * view at 96 DPI. On any failure the viewer is left blank at default DPI with no current
     * raster, and the error is rethrown wrapped as a RasterException.
     */
    private void setRasterImage(RasterImage value) {
        if (value != null && !value.isDisposed()) {
            value.addChangedListener(mRasterChangedListener);
        }

        try {
            mRasterImage = value;

            Bitmap bitmap = null;
            LeadSizeD imageSize = null;
            int x = mDefaultDpiX;
            int y = mDefaultDpiY;

            if (mRasterImage != null && !mRasterImage.isDisposed()) {
                // This is a mask test, so LINK_IMAGE combined with other bits still selects the
                // options-only overload.
                if ((mConvertToImageOptions & ConvertToImageOptions.LINK_IMAGE.getValue()) == ConvertToImageOptions.LINK_IMAGE.getValue()) {
                    bitmap = RasterImageConverter.convertToBitmap(mRasterImage, mConvertToImageOptions);
                } else {
                    bitmap = RasterImageConverter.convertToBitmap(mRasterImage, mConvertToImageData);
                }
                imageSize = new LeadSizeD(mRasterImage.getImageWidth(), mRasterImage.getImageHeight());

                x = mRasterImage.getXResolution();
                y = mRasterImage.getYResolution();

                if (x == 0) {
                    x = mDefaultDpiX;
                }
                if (y == 0) {
                    y = mDefaultDpiY;
                }
            }

            // Bitmap and size are both null when there is no usable raster, which clears the base
            // view.
            super.setImageBitmap(bitmap, imageSize);

            setImageDpiX(x);
            setImageDpiY(y);

        } catch (Throwable t) {
            mRasterImage = null;
            super.setImageBitmap(null);

            setImageDpiX(mDefaultDpiX);
            setImageDpiY(mDefaultDpiY);

            throw RasterException.fromThrowable(t);
        }
    }

    /**
     * A listener already in the list, as judged by contains, is not added twice.
     */
    public void addImageChangedListener(ImageChangedListener value) {
        if (!mImageChangedListenerList.contains(value)) {
            mImageChangedListenerList.add(value);
        }
    }

    public boolean getAutoFreeImages() {
        return mbAutoFreeImages;
    }

    public int getConvertFromImageOptions() {
        return mConvertFromImageOptions;
    }

    public int getConvertToImageOptions() {
        return mConvertToImageOptions;
    }

    public RasterImage getImage() {
        return mRasterImage;
    }

    /**
     * Reads through to the conversion data, so the getter and setter share a single store.
     */
    public int getMaximumImageConversionHeight() {
        return mConvertToImageData.getMaximumHeight();
    }

    public int getMaximumImageConversionWidth() {
        return mConvertToImageData.getMaximumWidth();
    }

    /**
     * Listeners must not add or remove listeners during this callback, because changing the
     * ArrayList inside the for-each loop throws ConcurrentModificationException.
     */
    public void onImageChanged(LeadEvent e) {
        for (ImageChangedListener i : mImageChangedListenerList) {
            i.onImageChanged(e);
        }
    }

    /**
     * Removing a listener that is not registered does nothing.
     */
    public void removeImageChangedListener(ImageChangedListener value) {
        if (mImageChangedListenerList.contains(value)) {
            mImageChangedListenerList.remove(value);
        }
    }

    /**
     * Raises the property event only on a real change. The new value affects only later calls to
     * freeImage.
     */
    public void setAutoFreeImages(boolean value) {
        if (mbAutoFreeImages != value) {
            Boolean oldValue = mbAutoFreeImages;
            mbAutoFreeImages = value;

            onPropertyChanged(mAutoFreeImages_Name, oldValue, value);
        }
    }

    /**
     * The new options reach the conversion data at once, but the current raster is not converted
     * again.
     */
    public void setConvertFromImageOptions(int value) {
        if (mConvertFromImageOptions != value) {
            Integer oldValue = mConvertFromImageOptions;
            mConvertFromImageOptions = value;

            super.onPropertyChanged(mConvertFromImageOptions_Name, oldValue, value);

            mConvertFromImageData.setOptions(mConvertFromImageOptions);
        }
    }

    /**
     * The displayed bitmap is not rebuilt here; the options apply from the next to-bitmap
     * conversion.
     */
    public void setConvertToImageOptions(int value) {
        if (mConvertToImageOptions != value) {
            Integer oldValue = mConvertToImageOptions;
            mConvertToImageOptions = value;

            super.onPropertyChanged(mConvertToImageOptions_Name, oldValue, value);

            mConvertToImageData.setOptions(mConvertToImageOptions);
        }
    }

    /**
     * Passing the current instance does nothing and raises no event. Otherwise the old raster is
     * freed, disposed if auto-free is on, and the new image takes one of three paths.
     */
    public void setImage(RasterImage image) {
        if (mRasterImage == image) {
            return;
        }

        // Free the current image
        freeImage();

        // A null or disposed image leaves the viewer blank.
        if (image == null || image.isDisposed()) {
            setRasterImage(null);
        } else
        if (image.isLoading()) {
            // The load-completed listener picks the image up from mRasterImage
            mRasterImage = image;
            // The changed listener is attached only later, when the load listener hands the raster
            // to setRasterImage.
            image.addLoadCompletedListener(mRasterAsyncLoadCompleted);
        } else {
            // Set the new image
            setRasterImage(image);
        }

        // Raised on all three paths, so for a loading image, listeners hear of the change before
        // its bitmap appears.
        onImageChanged(LeadEvent.getEmpty(this));
    }

    /**
     * The base view shows the given bitmap itself, and the raster built from it becomes the
     * current image. The finally block applies the DPI on both success and failure, and the catch
     * block resets it to 96. A null or recycled bitmap blanks the view.
     */
    @Override
    public void setImageBitmap(Bitmap bmp) {
        freeImage();

        int x = mDefaultDpiX;
        int y = mDefaultDpiY;

        try {
            if (bmp == null || bmp.isRecycled()) {
                super.setImageBitmap(null);
            } else {
                super.setImageBitmap(bmp);

                mRasterImage = RasterImageConverter.convertFromBitmap(bmp, mConvertFromImageData);
                mRasterImage.addChangedListener(mRasterChangedListener);

                x = mRasterImage.getXResolution();
                y = mRasterImage.getYResolution();

                if (x == 0) {
                    x = mDefaultDpiX;
                }
                if (y == 0) {
                    y = mDefaultDpiY;
                }
            }
        } catch (Throwable t) {
            x = mDefaultDpiX;
            y = mDefaultDpiY;
            mRasterImage = null;
            super.setImageBitmap(null);
            throw RasterException.fromThrowable(t);
        } finally {
            setImageDpiX(x);
            setImageDpiY(y);
        }
    }

    /**
     * The property event fires before the store changes, so a handler that reads the getter still
     * sees the old height. The new value applies from the next conversion.
     */
    public void setMaximumImageConversionHeight(int value) {
        int old = mConvertToImageData.getMaximumHeight();
        if (old != value) {
            super.onPropertyChanged(mMaximumImageConversionHeight_Name, old, value);

            mConvertToImageData.setMaximumHeight(value);
        }
    }

    /**
     * Same order as the height setter: the event fires first, then the new width is stored.
     */
    public void setMaximumImageConversionWidth(int value) {
        int old = mConvertToImageData.getMaximumWidth();
        if (value != old) {
            super.onPropertyChanged(mMaximumImageConversionWidth_Name, old, value);

            mConvertToImageData.setMaximumWidth(value);
        }
    }

    @Override
    public String toString() {
        return "RasterImageViewer";
    }

    /**
     * Rebuilds the raster from the bitmap the base view currently holds. A null or recycled bitmap
     * drops the raster and resets the DPI.
     */
    public void updateImageFromBitmap() {
        Bitmap bmp = getImageBitmap();
        if (bmp == null || bmp.isRecycled()) {
            freeImage();
            setImageDpiX(mDefaultDpiX);
            setImageDpiY(mDefaultDpiY);
        } else {
            // Equality, not a mask, is tested here, so this branch runs only when LINK_IMAGE is
            // the sole flag. It just reassigns the raster, without calling freeImage, attaching
            // the changed listener or updating the DPI.
            if (mConvertFromImageOptions == ConvertFromImageOptions.LINK_IMAGE.getValue()) {
                mRasterImage = RasterImageConverter.convertFromBitmap(bmp, mConvertFromImageData);
            } else {
                freeImage();

                mRasterImage = RasterImageConverter.convertFromBitmap(bmp, mConvertFromImageData);
                mRasterImage.addChangedListener(mRasterChangedListener);

                int x = mRasterImage.getXResolution();
                int y = mRasterImage.getYResolution();

                if (x == 0) {
                    x = mDefaultDpiX;
                }
                if (y == 0) {
                    y = mDefaultDpiY;
                }

                setImageDpiX(x);
                setImageDpiY(y);
            }
        }
    }
}
