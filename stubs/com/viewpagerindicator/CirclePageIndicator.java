/*
 * Stand-in for com.viewpagerindicator.CirclePageIndicator (ViewPagerIndicator, not served here).
 * Written from its caller FragmentChannelBankCodeDetail: setViewPager(pager) ties the dots to a
 * ViewPager (one dot per page of its adapter) and setSnap(true) makes the filled dot jump to a page
 * when it is selected instead of sliding with the scroll.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

/**
 * Draws an outlined dot per adapter page in a row, plus a filled dot at the current page, updated
 * from ViewPager page callbacks.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float radius;
  private ViewPager viewPager;
  private boolean snap;
  private int currentPage;
  private float pageOffset;

  public CirclePageIndicator(Context context) {
    this(context, null);
  }

  public CirclePageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Looks are fixed here; the library reads radius and colors from styleable attributes.
    radius = 3 * context.getResources().getDisplayMetrics().density;
    fillPaint.setColor(Color.parseColor("#FF8C00"));
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(radius / 3);
    strokePaint.setColor(Color.GRAY);
  }

  public void setViewPager(ViewPager view) {
    if (viewPager == view) {
      return;
    }
    if (viewPager != null) {
      viewPager.removeOnPageChangeListener(this);
    }
    if (view.getAdapter() == null) {
      throw new IllegalStateException("ViewPager does not have adapter instance.");
    }
    viewPager = view;
    viewPager.addOnPageChangeListener(this);
    currentPage = viewPager.getCurrentItem();
    pageOffset = 0;
    requestLayout();
    invalidate();
  }

  public void setSnap(boolean snap) {
    this.snap = snap;
    invalidate();
  }

  private int pageCount() {
    return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (!snap) {
      currentPage = position;
      pageOffset = positionOffset;
      invalidate();
    }
  }

  @Override
  public void onPageSelected(int position) {
    if (snap || viewPager.getCurrentItem() == position) {
      currentPage = position;
      pageOffset = 0;
      invalidate();
    }
  }

  /**
   * Empty here, whereas the library stores the scroll state and passes it to a listener.
   */
  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int count = pageCount();
    int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * radius * 2) + getPaddingLeft() + getPaddingRight();
    int height = (int) Math.ceil(2 * radius + strokePaint.getStrokeWidth()) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = pageCount();
    if (count == 0) {
      return;
    }
    float step = 4 * radius;
    float total = (count - 1) * step;
    float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
    float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    for (int i = 0; i < count; i++) {
      canvas.drawCircle(left + i * step, y, radius, strokePaint);
    }
    float filled = left + (currentPage + (snap ? 0 : pageOffset)) * step;
    canvas.drawCircle(filled, y, radius, fillPaint);
  }
}
