/*
 * A horizontal scroll view that maps its scroll offset to an item index and polls through a
 * supplied Handler to tell when a fling has settled. Touch moves, scroll-change callbacks and the
 * polling runnable all derive currentPosition the same way: scrollX divided by itemWidth, plus
 * half of centerOffset. Each of them then calls refreshCurrentItem. After a release, the runnable
 * compares scrollX with the static lastScrollX every scrollDelay milliseconds and sets the state
 * to idle once they match. setHandler must be called before any touch input or setCurrentVaule,
 * since both use the handler.
 */
package com.pridazo.qqx.view.widget.seekbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.pridazo.qqx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwipeSeekBarHorizontalScrollView extends HorizontalScrollView {
  private static final String TAG = SwipeSeekBarHorizontalScrollView.class.getSimpleName();

  private LinearLayout rootView;
  private ItemAdapter itemAdapter;
  private Handler handler;

  /**
   * Index into the adapter's item list; package-visible so ScrollChangeListener can write it.
   */
  int currentPosition;
  /**
   * Static, so every instance shares it; the starting sentinel lies far from normal offsets, so
   * the first poll after a release normally takes the still-moving branch.
   */
  private static int lastScrollX = -9999999;
  int centerOffset;
  /**
   * Divisor in every position calculation.
   */
  int itemWidth;
  private int screenWidth;

  private Map<Integer, View> itemViews = new HashMap<>();

  /**
   * Holds a ScrollState constant: TOUCH_SCROLL while dragging, FLING while the poll sees movement,
   * IDLE otherwise.
   */
  private int scrollState = ScrollState.IDLE;

  /**
   * Poll interval in milliseconds for both runnables.
   */
  private int scrollDelay = 50;
  /**
   * Value units per item: setCurrentVaule divides a value difference by this to get an item count.
   */
  private int scrollStep = 50;

  /**
   * setCurrentVaule's runnable keeps re-posting itself until this is true.
   */
  private boolean isAnimating = false;

  private CurrentItemChangeListener currentItemChangeListener;

  public SwipeSeekBarHorizontalScrollView(Context context) {
    super(context);
    this.init(context);
  }

  public SwipeSeekBarHorizontalScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init(context);
  }

  public SwipeSeekBarHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.init(context);
  }

  /**
   * Static, so it reports the offset recorded by whichever instance polled most recently.
   */
  public static int getCurrentX() {
    return lastScrollX;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        break;

      case MotionEvent.ACTION_MOVE:
        this.currentPosition = this.getScrollX() / this.itemWidth + this.centerOffset / 2;
        scrollState = ScrollState.TOUCH_SCROLL;
        this.refreshCurrentItem();
        // Dragging cancels any pending settle poll so that it cannot end the state mid-drag.
        handler.removeCallbacks(scrollCheckRunnable);
        break;

      case MotionEvent.ACTION_UP:
        //主要作用是判断滑动到哪个item
        handler.post(scrollCheckRunnable);
        // Set to idle at once; the poll switches it to FLING if the view is still moving.
        scrollState = ScrollState.IDLE;
        this.refreshCurrentItem();
        break;
    }
    // Always defers to HorizontalScrollView, so normal scrolling and flinging still happen.
    return super.onTouchEvent(ev);
  }

  public void setHandler(Handler handler) {
    this.handler = handler;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // rootView is then taken from the first child, so that child must be a LinearLayout or the
    // cast fails.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // init view
    this.rootView = (LinearLayout) this.getChildAt(0);
  }

  private void init(Context context) {
    rootView = (LinearLayout) this.findViewById(R.id.ll_seek_bar_sv_root_view);
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metric = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(metric);
    screenWidth = metric.widthPixels;
    this.itemAdapter = new ItemAdapter(context);

    // setOnScrollChangeListener exists only from API 23; on older devices the position updates
    // only from touch moves and the poll.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      this.setOnScrollChangeListener(new ScrollChangeListener(this));
    }
  }

  public void setCurrentItemChangeListener(CurrentItemChangeListener currentItemChangeListener) {
    this.currentItemChangeListener = currentItemChangeListener;
  }

  public final void refreshCurrentItem() {
    this.itemAdapter.getItem(this.currentPosition);
    if (this.currentItemChangeListener != null) {
      this.rootView.getChildAt(0);
    }
  }

  private Runnable scrollCheckRunnable = new Runnable() {
    public void run() {
      // Example: reads of 420 and then 420 end the poll, while reads of 420 and then 380 record
      // 380 and check again after scrollDelay.
      if (SwipeSeekBarHorizontalScrollView.this.getScrollX() == SwipeSeekBarHorizontalScrollView.getCurrentX()) {
        Log.d("", "停止滚动");
        SwipeSeekBarHorizontalScrollView.this.currentPosition = SwipeSeekBarHorizontalScrollView.this.getScrollX() / SwipeSeekBarHorizontalScrollView.this.itemWidth + SwipeSeekBarHorizontalScrollView.this.centerOffset / 2;
        SwipeSeekBarHorizontalScrollView.this.scrollState = ScrollState.IDLE;
        SwipeSeekBarHorizontalScrollView.this.refreshCurrentItem();
        // Also clears any other queued copy of this runnable, such as one posted by a second
        // ACTION_UP.
        SwipeSeekBarHorizontalScrollView.this.handler.removeCallbacks(this);
      } else {
        SwipeSeekBarHorizontalScrollView.this.scrollState = ScrollState.FLING;
        SwipeSeekBarHorizontalScrollView.this.currentPosition = SwipeSeekBarHorizontalScrollView.this.getScrollX() / SwipeSeekBarHorizontalScrollView.this.itemWidth + SwipeSeekBarHorizontalScrollView.this.centerOffset / 2;
        SwipeSeekBarHorizontalScrollView.this.refreshCurrentItem();
        SwipeSeekBarHorizontalScrollView.lastScrollX = SwipeSeekBarHorizontalScrollView.this.getScrollX();
        SwipeSeekBarHorizontalScrollView.this.handler.postDelayed(this, (long) SwipeSeekBarHorizontalScrollView.this.scrollDelay);
      }
    }
  };

  /**
   * Holds the item list, which starts empty.
   */
  static final class ItemAdapter {
    private Context context;
    private List<ItemStyle> items;
    private LayoutInflater inflater;

    public ItemAdapter(Context context) {
      this.context = context;
      this.inflater = LayoutInflater.from(context);
      this.items = new ArrayList<>();
    }

    public final ItemStyle getItem(int index) {
      // Returns null instead of throwing for any index outside 0 to size - 1.
      return index >= 0 && index < this.items.size() ? this.items.get(index) : null;
    }

  }

  /**
   * Polls every scrollDelay ms until isAnimating is true, then scrolls by whole items toward
   * value. Example: item index 100, value 250 and scrollStep 50 give a count of 3 and scroll 3 *
   * itemWidth pixels.
   */
  public void setCurrentVaule(final int value) {
    this.handler.postDelayed(new Runnable() {
      public void run() {
        if (SwipeSeekBarHorizontalScrollView.this.isAnimating) {
          // currentPosition must name an existing item here, because getItem returns null
          // otherwise and item.index is read next.
          ItemStyle item = SwipeSeekBarHorizontalScrollView.this.itemAdapter.getItem(SwipeSeekBarHorizontalScrollView.this.currentPosition);
          int diffValue = value - item.index;
          // Integer division truncates toward zero: a difference of 170 moves 3 items, and -170
          // moves 3 items left.
          int count = diffValue / SwipeSeekBarHorizontalScrollView.this.scrollStep;
          int scrollRangeX = count * SwipeSeekBarHorizontalScrollView.this.itemWidth;
          SwipeSeekBarHorizontalScrollView.this.scrollBy(scrollRangeX, 0);
          // Position is derived again from the actual scrollX after scrollBy, rather than by
          // adding count.
          SwipeSeekBarHorizontalScrollView.this.currentPosition = SwipeSeekBarHorizontalScrollView.this.getScrollX() / SwipeSeekBarHorizontalScrollView.this.itemWidth + SwipeSeekBarHorizontalScrollView.this.centerOffset / 2;
          SwipeSeekBarHorizontalScrollView.this.scrollState = ScrollState.IDLE;
          SwipeSeekBarHorizontalScrollView.this.refreshCurrentItem();
          SwipeSeekBarHorizontalScrollView.this.handler.removeCallbacks(this);
        } else {
          SwipeSeekBarHorizontalScrollView.this.handler.postDelayed(this, (long) SwipeSeekBarHorizontalScrollView.this.scrollDelay);
        }

      }
    }, (long) this.scrollDelay);
  }

  /**
   * Per-item display data; index stays -1 until set, and it is the value setCurrentVaule measures
   * its distance from.
   */
  public static final class ItemStyle {
    public String text = null;
    public int index = -1;
    public int normalColor = Color.parseColor("#009DE4");
    public int selectedColor = Color.parseColor("#FFFFFF");
    public boolean selected = false;
  }
}
