/*
 * Draws a vertical picker of strings and turns drags into a selected index. setItems or
 * setSelectedIndex fix the selection and reset the drag offset. onMeasure sizes the view to 2 ×
 * offset + 1 rows of itemHeight, and onDraw paints the rows around the centre, shifted by scrollY.
 * onTouchEvent adds finger movement to scrollY and moves selectedIndex each time the offset passes
 * half a row. indexAt is the one place that maps a distance from the selection to an item,
 * clamping or wrapping by cycleDisable, so drawing and dragging agree on which item sits where.
 */
package com.telveza.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel picker: the selected item sits in the middle with {@code offset} items above
 * and below it. Dragging scrolls the items; on release the wheel settles on the nearest item and
 * reports its index.
 */
public class WheelView extends View {

  /**
   * Called from setSelectedIndex: on setItems with a non-empty list, on direct calls and once at
   * the end of every drag, but not while a drag is moving.
   */
  public interface OnItemSelectListener {
    void onSelected(int index);
  }

  /**
   * The lines above and below the selected item.
   */
  public static class DividerConfig {
    private boolean visible = true;
    private int color = 0xffdbdbdb;

    public DividerConfig setVisible(boolean visible) {
      this.visible = visible;
      return this;
    }

    public DividerConfig setColor(int color) {
      this.color = color;
      return this;
    }
  }

  /**
   * Holds a copy of the entries given to setItems; getItems hands out this list itself.
   */
  private final List<String> items = new ArrayList<>();
  /**
   * Shared by every row; onDraw sets its size and colour again for each row because auto-fit may
   * have shrunk it for the previous one.
   */
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private OnItemSelectListener onItemSelectListener;
  private DividerConfig dividerConfig = new DividerConfig();

  private int selectedIndex;
  private float lineSpaceMultiplier = 2f;
  /**
   * -1 means the text size in pixels is used as the side padding, as padding() shows.
   */
  private int textPadding = -1;
  private float textSizePx;
  private int textColorNormal = 0xff888888;
  private int textColorFocus = 0xff000000;
  private int offset = 2;
  /**
   * True clamps at the list ends; false makes indexAt wrap around.
   */
  private boolean cycleDisable = true;
  private boolean useWeight = true;
  private boolean textSizeAutoFit = true;
  /**
   * 0 means no background is painted.
   */
  private int solidColor = 0;
  private float solidCorner;
  /**
   * Order is left-top, right-top, left-bottom, right-bottom, as setCornerEnable takes them.
   */
  private final boolean[] cornerEnable = {true, true, true, true};

  /**
   * Pixels the rows are drawn below (positive) or above (negative) their settled place during a
   * drag; it stays within half a row except at a clamped end, and setSelectedIndex resets it to 0.
   */
  private float scrollY;
  /**
   * Finger y of the previous event, so each ACTION_MOVE adds only the new movement.
   */
  private float lastTouchY;

  public WheelView(Context context) {
    super(context);
    // Default of 16 sp, converted to pixels at this screen's density.
    setTextSize(16);
    solidPaint.setStyle(Paint.Style.FILL);
  }

  public void setItems(List<String> list, int index) {
    // The entries are copied, so later changes to the caller's list don't reach the wheel; the
    // index is then clamped by setSelectedIndex.
    items.clear();
    items.addAll(list);
    setSelectedIndex(index);
  }

  public List<String> getItems() {
    return items;
  }

  /**
   * Moves to the item and reports it to the listener.
   */
  public void setSelectedIndex(int index) {
    // With no items the call is ignored: selectedIndex and scrollY keep their values and the
    // listener is not called.
    if (items.isEmpty()) return;
    // Clamps into range: with 5 items, 9 becomes 4 and -3 becomes 0.
    selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
    // Clearing the drag offset is what snaps the rows onto the item after a release.
    scrollY = 0;
    invalidate();
    if (onItemSelectListener != null) onItemSelectListener.onSelected(selectedIndex);
  }

  public int getSelectedIndex() {
    return selectedIndex;
  }

  public void setOnItemSelectListener(OnItemSelectListener listener) {
    onItemSelectListener = listener;
  }

  public void setLineSpaceMultiplier(float multiplier) {
    lineSpaceMultiplier = multiplier;
    requestLayout();
  }

  public void setTextPadding(int padding) {
    textPadding = padding;
    requestLayout();
  }

  /**
   * In sp.
   */
  public void setTextSize(float size) {
    textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
    requestLayout();
  }

  public void setTypeface(Typeface typeface) {
    paint.setTypeface(typeface);
    invalidate();
  }

  public void setTextColor(int normal, int focus) {
    textColorNormal = normal;
    textColorFocus = focus;
    invalidate();
  }

  public void setDividerConfig(DividerConfig config) {
    // A null config hides the dividers rather than keeping the previous config.
    dividerConfig = config == null ? new DividerConfig().setVisible(false) : config;
    invalidate();
  }

  public void setOffset(int offset) {
    // At least one row above and below the selection; 0 or a negative value becomes 1.
    this.offset = Math.max(1, offset);
    requestLayout();
  }

  /**
   * When false the items wrap around: past the last item comes the first again.
   */
  public void setCycleDisable(boolean cycleDisable) {
    this.cycleDisable = cycleDisable;
  }

  /**
   * When true the wheel takes the width its parent gives (e.g. a layout weight) instead of the
   * width of its longest item.
   */
  public void setUseWeight(boolean useWeight) {
    this.useWeight = useWeight;
    requestLayout();
  }

  /**
   * When true, items wider than the wheel are drawn smaller so they fit.
   */
  public void setTextSizeAutoFit(boolean autoFit) {
    textSizeAutoFit = autoFit;
    invalidate();
  }

  public void setSolidColor(int color) {
    solidColor = color;
    invalidate();
  }

  public void setSolidCorner(float radius) {
    solidCorner = radius;
    invalidate();
  }

  /**
   * Which corners of the solid background are rounded.
   */
  public void setCornerEnable(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
    cornerEnable[0] = leftTop;
    cornerEnable[1] = rightTop;
    cornerEnable[2] = leftBottom;
    cornerEnable[3] = rightBottom;
    invalidate();
  }

  private float itemHeight() {
    // Row height in pixels: 16 sp at a scale of 2 is 32 px, and the default multiplier of 2 gives
    // 64 px.
    return textSizePx * lineSpaceMultiplier;
  }

  private int padding() {
    return textPadding < 0 ? (int) textSizePx : textPadding;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The size is set again here because onDraw may have left the paint shrunk by auto-fit.
    paint.setTextSize(textSizePx);
    float widest = 0;
    for (String item : items) {
      widest = Math.max(widest, paint.measureText(item));
    }
    // Natural width: the widest item plus the padding on both sides.
    int wanted = (int) widest + padding() * 2;
    // With useWeight and a bounded spec the wheel takes all the width offered; under UNSPECIFIED
    // it falls back to its natural width.
    int width = useWeight && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        ? MeasureSpec.getSize(widthMeasureSpec)
        : resolveSize(wanted, widthMeasureSpec);
    // Room for offset rows above, offset rows below and the selected row: offset 2 with 64 px rows
    // asks for 5 × 64 = 320 px.
    int height = resolveSize((int) (itemHeight() * (offset * 2 + 1)), heightMeasureSpec);
    setMeasuredDimension(width, height);
  }

  /**
   * The item index at the given distance from the selected one, or -1 if there is none.
   */
  private int indexAt(int distance) {
    // When clamping, distances past either end give -1, so onDraw skips those rows and canMove
    // refuses the step.
    int index = selectedIndex + distance;
    if (cycleDisable) {
      return index >= 0 && index < items.size() ? index : -1;
    }
    int size = items.size();
    // Wraps with a non-negative remainder: with 5 items, selectedIndex 0 and distance -1 give ((-1
    // % 5) + 5) % 5 = 4. Every caller returns early on an empty list, because a size of 0 would
    // divide by zero here.
    return ((index % size) + size) % size;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (solidColor != 0) {
      solidPaint.setColor(solidColor);
      float r = solidCorner;
      // Path radii go in x/y pairs clockwise from the top left (top-left, top-right, bottom-right,
      // bottom-left), so the flags are read in the order 0, 1, 3, 2.
      float[] radii = {
          cornerEnable[0] ? r : 0, cornerEnable[0] ? r : 0,
          cornerEnable[1] ? r : 0, cornerEnable[1] ? r : 0,
          cornerEnable[3] ? r : 0, cornerEnable[3] ? r : 0,
          cornerEnable[2] ? r : 0, cornerEnable[2] ? r : 0};
      Path path = new Path();
      path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
      canvas.drawPath(path, solidPaint);
    }
    // The background is painted even when the wheel is empty; rows and dividers are not.
    if (items.isEmpty()) return;
    float itemHeight = itemHeight();
    float centerY = getHeight() / 2f;
    // The dividers bound the middle row, half a row above and below the centre, and stay fixed
    // while the rows scroll.
    if (dividerConfig.visible) {
      dividerPaint.setColor(dividerConfig.color);
      canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
      canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
    }
    // Width left for text; when it is zero or less, auto-fit is skipped for every row.
    int available = getWidth() - padding() * 2;
    // One row beyond each edge is drawn as well, so a row sliding in during a drag shows before it
    // reaches the visible band.
    for (int distance = -offset - 1; distance <= offset + 1; distance++) {
      int index = indexAt(distance);
      if (index < 0) continue;
      String text = items.get(index);
      paint.setTextSize(textSizePx);
      float textWidth = paint.measureText(text);
      if (textSizeAutoFit && available > 0 && textWidth > available) {
        // Scales the size by the ratio of space to text width: 100 px of space for a 150 px text
        // at 48 px gives 32 px.
        paint.setTextSize(textSizePx * available / textWidth);
        textWidth = paint.measureText(text);
      }
      // The focus colour follows distance 0, which is selectedIndex; during a drag that row can
      // sit up to half a row off centre.
      paint.setColor(distance == 0 ? textColorFocus : textColorNormal);
      // Subtracting half of descent plus ascent (ascent is negative) puts the text's vertical
      // middle on the row's centre line.
      float y = centerY + distance * itemHeight + scrollY - (paint.descent() + paint.ascent()) / 2;
      canvas.drawText(text, (getWidth() - textWidth) / 2, y, paint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (items.isEmpty()) return false;
    float itemHeight = itemHeight();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        lastTouchY = event.getY();
        // Keeps a scrolling parent from taking the gesture; returning true asks for the moves that
        // follow.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
      case MotionEvent.ACTION_MOVE:
        // Dragging down makes scrollY positive and shows earlier items.
        scrollY += event.getY() - lastTouchY;
        lastTouchY = event.getY();
        // whole items scrolled past move the selection
        while (scrollY > itemHeight / 2 && canMove(-1)) {
          // With 64 px rows a scrollY of 80 selects the previous item and leaves 16, so the rows
          // stay where the finger put them.
          selectedIndex = indexAt(-1);
          scrollY -= itemHeight;
        }
        // At a clamped end canMove fails and scrollY keeps growing, so the rows follow the finger
        // past the last item until release.
        while (scrollY < -itemHeight / 2 && canMove(1)) {
          selectedIndex = indexAt(1);
          scrollY += itemHeight;
        }
        invalidate();
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Setting the same index again zeroes scrollY and reports the item reached, which snaps
        // the rows back into place.
        setSelectedIndex(selectedIndex);
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  private boolean canMove(int distance) {
    // False only past a clamped end; with wrapping every step is allowed.
    return indexAt(distance) >= 0;
  }
}
