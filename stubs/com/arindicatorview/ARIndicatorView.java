// Stand-in for the ARIndicatorView page indicator (not to be had here): a row of dots, the
// selected one in another colour.
package com.arindicatorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws count centred dots of radius 4dp, 3 radii apart, the selected one recoloured; at density 2
 * five dots measure 120 by 24 pixels.
 */
public class ARIndicatorView extends View {
  private static final int COLOR = 0xFF38353B;
  private static final int SELECTED_COLOR = 0xFFFFD484;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float radius = 4 * getResources().getDisplayMetrics().density;
  private int count;
  private int selected;

  public ARIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setNumberOfIndicators(int count) {
    this.count = count;
    requestLayout();
    invalidate();
  }

  public void setSelectedPosition(int position) {
    selected = position;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(
        resolveSize((int) (radius * 3 * count), widthMeasureSpec),
        resolveSize((int) (radius * 3), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Dots 3 radii apart, centred in the view.
    float step = radius * 3;
    float x = (getWidth() - step * count + step) / 2;
    for (int i = 0; i < count; i++) {
      paint.setColor(i == selected ? SELECTED_COLOR : COLOR);
      canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
    }
  }
}
