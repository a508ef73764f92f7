/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper, not served
 * here). Written from its caller FragmentResizeImage: it shows the picture the profile screen got
 * from the camera (setImageBitmap) or the gallery (setImageUriAsync, decoded off the main thread),
 * lets the user drag a square crop window over it, and getCroppedImage() returns the part of the
 * picture inside that window.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends View {
  private static final String TAG = "CropImageView";

  private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
  private final Paint shadePaint = new Paint();
  private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Matrix imageMatrix = new Matrix();
  private final RectF imageRect = new RectF();
  /** The crop window in bitmap coordinates. */
  private final RectF cropRect = new RectF();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private Bitmap bitmap;
  private float lastX;
  private float lastY;
  private int loadGeneration;

  public CropImageView(Context context) {
    this(context, null);
  }

  public CropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    shadePaint.setColor(Color.argb(119, 0, 0, 0));
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setColor(Color.WHITE);
    borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
  }

  /** Shows the bitmap with the crop window set to the largest centred square. */
  public void setImageBitmap(Bitmap bitmap) {
    loadGeneration++;
    showBitmap(bitmap);
  }

  /** Decodes the image behind the URI on a worker thread, then shows it as setImageBitmap does. */
  public void setImageUriAsync(final Uri uri) {
    final int generation = ++loadGeneration;
    final Context context = getContext().getApplicationContext();
    new Thread(new Runnable() {
      @Override
      public void run() {
        Bitmap decoded = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
          decoded = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
          Log.w(TAG, "Failed to load image " + uri, e);
        }
        final Bitmap result = decoded;
        mainHandler.post(new Runnable() {
          @Override
          public void run() {
            if (generation == loadGeneration && result != null) {
              showBitmap(result);
            }
          }
        });
      }
    }, TAG).start();
  }

  /** The part of the shown bitmap inside the crop window, or null when no image is shown. */
  public Bitmap getCroppedImage() {
    if (bitmap == null) {
      return null;
    }
    int left = Math.max(0, Math.round(cropRect.left));
    int top = Math.max(0, Math.round(cropRect.top));
    int width = Math.min(bitmap.getWidth() - left, Math.round(cropRect.width()));
    int height = Math.min(bitmap.getHeight() - top, Math.round(cropRect.height()));
    return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
  }

  private void showBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
    if (bitmap != null) {
      float side = Math.min(bitmap.getWidth(), bitmap.getHeight());
      float left = (bitmap.getWidth() - side) / 2f;
      float top = (bitmap.getHeight() - side) / 2f;
      cropRect.set(left, top, left + side, top + side);
    }
    updateMatrix();
    invalidate();
  }

  private void updateMatrix() {
    imageMatrix.reset();
    imageRect.setEmpty();
    if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
      return;
    }
    RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
    RectF dst = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    imageMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    imageMatrix.mapRect(imageRect, src);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    updateMatrix();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (bitmap == null) {
      return;
    }
    canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
    RectF window = new RectF();
    imageMatrix.mapRect(window, cropRect);
    Path shade = new Path();
    shade.setFillType(Path.FillType.EVEN_ODD);
    shade.addRect(imageRect, Path.Direction.CW);
    shade.addRect(window, Path.Direction.CW);
    canvas.drawPath(shade, shadePaint);
    canvas.drawRect(window, borderPaint);
  }

  /** Dragging moves the crop window over the picture; it never leaves the picture. */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (bitmap == null || imageRect.isEmpty()) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        lastX = event.getX();
        lastY = event.getY();
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
      case MotionEvent.ACTION_MOVE:
        float scale = imageRect.width() / bitmap.getWidth();
        float dx = (event.getX() - lastX) / scale;
        float dy = (event.getY() - lastY) / scale;
        dx = Math.max(-cropRect.left, Math.min(bitmap.getWidth() - cropRect.right, dx));
        dy = Math.max(-cropRect.top, Math.min(bitmap.getHeight() - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        getParent().requestDisallowInterceptTouchEvent(false);
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }
}
