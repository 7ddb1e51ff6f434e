/*
 * A pair of equally weighted wheel pickers for choosing a floor. The left wheel lists the caller's
 * building entries and the right one lists the numbers 1 to 10. The constructors add no children,
 * so nothing shows until setGrounds supplies entries and rebuilds both wheels through initView.
 * The selection listeners update a sign prefix and the chosen number, and getCurrentValue joins
 * the two.
 */
package com.telveza.widget.wheel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class FloorLayout extends LinearLayout {
  protected float lineSpaceMultiplier = 3;
  protected int textPadding = -1;
  protected int textSize = 16;
  protected Typeface typeface = Typeface.DEFAULT;
  protected int textColorNormal = 0x7f000000;
  protected int textColorFocus = 0xff000000;
  protected int dividerColor = 0xffdbdbdb;
  protected int offset = 2;
  protected boolean cycleDisable = true;
  protected boolean useWeight = true;
  protected boolean textSizeAutoFit = true;// 设置该属性wheelview会自动适应大小，setTextPadding无效
  protected WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
  private Context mContext;

  public FloorLayout(Context context) {
    super(context);
    mContext = context;
  }

  public FloorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
  }

  public FloorLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    mContext = context;
  }

  public FloorLayout(Context context, AttributeSet attrs, int defStyleAttr,
                     int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    mContext = context;
  }

  private void init() {
    initView();
  }

  /**
   * Entries are added after any already present, and each call recreates both wheels with index 0
   * selected.
   */
  public void setGrounds(List<String> grounds) {
    ground.addAll(grounds);
    initView();
  }

  // 楼层加负数表示地下某层
  private final ArrayList<String> ground = new ArrayList<>();

  private final ArrayList<String> numbers = new ArrayList<>();
  private String isUnderGround = "";

  /**
   * Builds one wheel from the shared style fields. Both wheels share the same dividerConfig
   * object, which is set hidden here.
   */
  private WheelView createWheelView () {
    dividerConfig.setColor(dividerColor);
    dividerConfig.setVisible(false);
    // 主体
    WheelView floorLayout = new WheelView(mContext);
    floorLayout.setLineSpaceMultiplier(lineSpaceMultiplier);
    floorLayout.setTextPadding(textPadding);
    floorLayout.setTextSize(textSize);
    floorLayout.setTypeface(typeface);
    floorLayout.setTextColor(textColorNormal, textColorFocus);
    floorLayout.setDividerConfig(dividerConfig);
    floorLayout.setOffset(offset);
    floorLayout.setCycleDisable(cycleDisable);
    floorLayout.setUseWeight(useWeight);
    floorLayout.setTextSizeAutoFit(textSizeAutoFit);
    // This call comes after the field value was applied, so every wheel ends up with a multiplier
    // of 4 whatever lineSpaceMultiplier holds.
    floorLayout.setLineSpaceMultiplier(4);
    return floorLayout;
  }

  /**
    * 楼层选择器
    * */
  private void initView() {
    // Clears the earlier wheels so repeated setGrounds calls do not stack extra pickers.
    removeAllViewsInLayout();
    //初始化左侧控件，即 ABC楼
    WheelView floorLayout = createWheelView();
    WheelView numberLayouts = createWheelView();

    floorLayout.setSolidColor(Color.parseColor("#F5F5F5"));
    floorLayout.setTypeface(Typeface.DEFAULT_BOLD);
    floorLayout.setSolidCorner(27);
    floorLayout.setCornerEnable(true, false, true, false);
    LayoutParams floorParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    floorLayout.setLayoutParams(floorParams);
    floorLayout.setItems(ground, 0);
    // Any index other than 0 counts as below ground. With entries [A, B1], picking B1 sets the
    // prefix to "-". Every building change also moves the number wheel back to its first item.
    floorLayout.setOnItemSelectListener(index -> {
      if(index == 0) { // 选ABC楼
        isUnderGround = "";
      } else {  // 选B1楼---负号
        isUnderGround = "-";
      }
      numberLayouts.setSelectedIndex(0);
    });
    this.addView(floorLayout);

    //初始化右侧数字控件 1 2 3 4
    numbers.clear();
    numbers.add("1");
    numbers.add("2");
    numbers.add("3");
    numbers.add("4");
    numbers.add("5");
    numbers.add("6");
    numbers.add("7");
    numbers.add("8");
    numbers.add("9");
    numbers.add("10");
    LayoutParams numberLayoutsParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    numberLayouts.setLayoutParams(numberLayoutsParams);
    numberLayouts.setItems(numbers, 0);

    numberLayouts.setSolidColor(Color.parseColor("#F5F5F5"));
    numberLayouts.setSolidCorner(27);
    numberLayouts.setTypeface(Typeface.DEFAULT_BOLD);
    numberLayouts.setCornerEnable(false, true, false, true);
    // Stores the label, not the index, so index 2 gives "3".
    numberLayouts.setOnItemSelectListener(index -> {
      currentValue = numbers.get(index);
    });
    this.addView(numberLayouts);
  }

  /**
   * Starts at "1" to match the number wheel's initial index 0 before any selection event fires.
   */
  private String currentValue = "1";
  public String getCurrentValue() {
    // For example, prefix "-" and number "2" give "-2". Before any selection the result is "1".
    return isUnderGround + currentValue;
  }
}
