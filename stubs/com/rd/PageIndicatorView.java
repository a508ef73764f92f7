/*
 * Stand-in for com.rd.PageIndicatorView (romandanylyk pageindicatorview, not served here).
 * Written from its callers: dialog_splash holds one, SplashDialogFragment sets the number of dots
 * (setCount) to the number of splash pages and moves the selection (onPageSelected) as the pager
 * turns. Draws one dot per page, the selected one filled.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
  private static final int SELECTED_COLOR = Color.parseColor("#33B5E5");
  private static final int UNSELECTED_COLOR = Color.parseColor("#DDDDDD");

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float radius;
  private final float spacing;
  private int count;
  private int selection;

  public PageIndicatorView(Context context) {
    this(context, null);
  }

  public PageIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = context.getResources().getDisplayMetrics().density;
    radius = 4 * density;
    spacing = 8 * density;
  }

  public int getCount() {
    return count;
  }

  /** Number of dots; the selection is kept inside the new range. */
  public void setCount(int count) {
    this.count = Math.max(0, count);
    if (selection >= this.count) {
      selection = Math.max(0, this.count - 1);
    }
    requestLayout();
    invalidate();
  }

  public int getSelection() {
    return selection;
  }

  /** Marks the dot of the given page as selected; a position outside the dots is ignored. */
  public void onPageSelected(int position) {
    if (position >= 0 && position < count) {
      selection = position;
      invalidate();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
    int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float total = count * 2 * radius + Math.max(0, count - 1) * spacing;
    float x = (getWidth() - total) / 2f + radius;
    float y = getHeight() / 2f;
    for (int i = 0; i < count; i++) {
      paint.setColor(i == selection ? SELECTED_COLOR : UNSELECTED_COLOR);
      canvas.drawCircle(x, y, radius, paint);
      x += 2 * radius + spacing;
    }
  }
}
