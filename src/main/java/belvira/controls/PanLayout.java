/*
 * Hosts the image box child, found by its tag, inside a LinearLayout that scrolls over it.
 * Children are measured without size limits, so the box can be larger than the layout. While
 * scroll restriction is on, scrolls and measures clamp the offset to the box's minimum width and
 * height. Drawing exposes pre and post hooks in the visible area, and a size change re-measures
 * the box and posts a later check of its position.
 */
package belvira.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

class PanLayout extends LinearLayout {

  /**
   * Creates a new Layout using the specified parameters.
   * 
   * @param context the application's context
   */
  public PanLayout(Context context) {
    super(context);

  }

  public boolean canScrollHorizontal() {
    ImageBox imageBox = (ImageBox) findViewWithTag("Belvira.Controls.ImageBoxView");
    if (imageBox != null) {
      int newWidth = imageBox.getMinimumWidth();
      // Scrolling is possible only when the box plus padding is wider than the layout. Width 500
      // with box 480 and padding 10 and 10 gives 500 < 500, which is false; a 600 box gives true.
      if (getWidth() < newWidth + getPaddingLeft() + getPaddingRight())
        return true;
    }

    return false;
  }

  public boolean canScrollVertical() {
    ImageBox imageBox = (ImageBox) findViewWithTag("Belvira.Controls.ImageBoxView");
    if (imageBox != null) {
      int newHeight = imageBox.getMinimumHeight();
      if (getHeight() < newHeight + getPaddingTop() + getPaddingBottom())
        return true;
    }

    return false;
  }

  public void correctScroll() {
    ImageBox imageBox = (ImageBox) findViewWithTag("Belvira.Controls.ImageBoxView");

    // abs keeps the limit non-negative even when the box is smaller than the layout, and the
    // canScroll checks then force that case to 0. Example: box 600, width 500 and scrollX 150 give
    // maxX 100, so x becomes 100.
    int maxX = Math.abs(imageBox.getMinimumWidth() - getWidth());
    int maxY = Math.abs(imageBox.getMinimumHeight() - getHeight());

    int x = getScrollX();
    int y = getScrollY();

    if (x < 0 || !canScrollHorizontal())
      x = 0;
    else if (x > maxX)
      x = maxX;

    if (y < 0 || !canScrollVertical())
      y = 0;
    else if (y > maxY)
      y = maxY;

    if (x != getScrollX() || y != getScrollY())
      scrollTo(x, y);

  }

  /**
   * Translating by the scroll cancels the scroll offset the canvas carries. This keeps
   * onPreDrawChild and onPostDrawChild fixed to the visible area while the children scroll between
   * them.
   */
  @Override
  protected void dispatchDraw(Canvas canvas) {
    // Save the current clip bounds
    int saveCount = canvas.getSaveCount();
    canvas.save();

    // Offset the canvas by the current scroll.
    canvas.translate(getScrollX(), getScrollY());

    // Call the before draw child.
    onPreDrawChild(canvas);

    // Restore to clip bounds.
    canvas.restoreToCount(saveCount);

    // Call the super.
    super.dispatchDraw(canvas);

    // Save the current clip.
    saveCount = canvas.getSaveCount();
    canvas.save();

    // Offset the canvas by the current scroll.
    canvas.translate(getScrollX(), getScrollY());

    // Call the post draw child.
    onPostDrawChild(canvas);

    // Restore to current clip.
    canvas.restoreToCount(saveCount);
  }

  @Override
  protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
    // UNSPECIFIED lets the child take its full size, so a large image box is not squeezed to fit.
    // The scroll is re-clamped afterward because the child's size may have changed.
    child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

    if (mbRestrictScroll)
      correctScroll();
  }

  @Override
  protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
    final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();

    child.measure(MeasureSpec.makeMeasureSpec(lp.leftMargin + lp.rightMargin, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(lp.topMargin + lp.bottomMargin, MeasureSpec.UNSPECIFIED));

    if (mbRestrictScroll)
      correctScroll();
  }

  protected void onPostDrawChild(Canvas canvas) {
  }

  protected void onPreDrawChild(Canvas canvas) {
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    
    super.onSizeChanged(w, h, oldw, oldh);

    final ImageBox imageBox = (ImageBox) findViewWithTag("Belvira.Controls.ImageBoxView");
    // The old position is kept so the posted runnable, which runs on a later pass of the UI
    // message queue, can tell whether the box moved and notify it of the transform change.
    if (imageBox.hasImage()) {

      final int oldLeft = imageBox.getLeft();
      final int oldTop = imageBox.getTop();

      imageBox.update();
      measureChildWithMargins(imageBox, 0, 0, 0, 0);
      
      post(new Runnable() {
        
        @SuppressLint("WrongCall")
        @Override
        public void run() {
          View view = findViewWithTag("Belvira.Controls.ImageBoxView");
          if (oldLeft != view.getLeft() || oldTop != view.getTop())
          {
            ((ImageBox) view).onTransformChanged();
            invalidate();
          }

          requestLayout();
        }
      });
    }

  }

  @Override
  public void scrollBy(int x, int y) {

    final ImageBox imageBox = (ImageBox) findViewWithTag("Belvira.Controls.ImageBoxView");

    int currentXValue = this.getScrollX();
    int currentYValue = this.getScrollY();

    int newXValue = x + currentXValue;
    int newYValue = y + currentYValue;

    if (mbRestrictScroll) {
      // Deltas are trimmed so the scroll lands inside the box. With scrollX 50, x -80 becomes -50,
      // ending at 0. With width 500, box 600, scrollX 80 and x 50, x becomes 20, ending at 100.
      // super.scrollBy calls the overridden scrollTo, which clamps again.
      if (newXValue < 0 || !canScrollHorizontal())
        x = -currentXValue;
      else if (newXValue + getWidth() > imageBox.getMinimumWidth())
        x = imageBox.getMinimumWidth() - currentXValue - getWidth();

      if (newYValue < 0 || !canScrollVertical())
        y = -currentYValue;
      else if (newYValue + getHeight() > imageBox.getMinimumHeight())
        y = imageBox.getMinimumHeight() - currentYValue - getHeight();
    }
    super.scrollBy(x, y);

  }

  @Override
  public void scrollTo(int x, int y) {

    final ImageBox imageBox = (ImageBox) findViewWithTag("Belvira.Controls.ImageBoxView");

    int MaxXValue = Math.abs(imageBox.getMinimumWidth() - this.getWidth());
    int MaxYValue = Math.abs(imageBox.getMinimumHeight() - this.getHeight());

    if (mbRestrictScroll) {
      if (x < 0 || !canScrollHorizontal())
        x = 0;
      else if (x > MaxXValue)
        x = MaxXValue;

      if (y < 0 || !canScrollVertical())
        y = 0;
      else if (y > MaxYValue)
        y = MaxYValue;
    }
    super.scrollTo(x, y);

  }

  /**
   * Takes effect on the next scroll or measure; the current offset is not re-clamped here.
   */
  public void setRestrictScroll(boolean value) {
    mbRestrictScroll = value;
  }

  private boolean mbRestrictScroll = true;
}
