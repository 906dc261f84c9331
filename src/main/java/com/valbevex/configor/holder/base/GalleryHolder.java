/*
 * Horizontal pager over the item's children, with snapping, an optional looping mode, an indicator
 * and optional auto-scroll. bind reads the extras, sets up the nested list through
 * HorizontalHolder, then sizes the indicator and jumps to the start position. Auto-scroll is
 * registered with AutoScrollManager only while the view is attached. Each autoScroll call counts
 * one tick, and a page scroll happens after every intervalSeconds ticks.
 */
package com.valbevex.configor.holder.base;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valbevex.configor.R;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.util.AutoScrollManager;

/*
 * data.extra:
 * 1.infinite :是否开启无限滚动
 * 2. auto_scroll :是否自动滚动
 * 3.time：自动滚动的间隔时间（秒）
 * 4.hide_indicator:是否隐藏指示器
 * */
public final class GalleryHolder extends HorizontalHolder implements AutoScrollManager.AutoScrollable {

    /**
     * These flags change only when their extra is present, so a recycled holder keeps the values
     * from its earlier item for any key the new item omits.
     */
    private boolean infinite;

    private boolean autoScroll;

    private boolean hideIndicator;

    /**
     * Number of children seen by the last bind.
     */
    private int count;

    /**
     * Tick counter for autoScroll, not a list position; it goes back to 0 each time a page scroll
     * fires.
     */
    private int position;

    private int intervalSeconds = 3;

    private PagerSnapHelper snapHelper;

    /**
     * PagerSnapHelper snaps the list to one page at a time. It attaches to the inner list returned
     * by the overridden getRecyclerView.
     */
    protected GalleryHolder(View itemView) {
        super(itemView);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(getRecyclerView());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.holder_gallery;
    }

    @Override
    protected final RecyclerView getRecyclerView() {
        return (RecyclerView) itemView.findViewById(R.id.list);
    }

    @Override
    public final void bind(ItemData data, ItemAdapter adapter) {
        Object infiniteO = data.getExtra("infinite");
        Object autoScrollO = data.getExtra("auto_scroll");
        Object timeO = data.getExtra("time");
        Object hideIndicatorO = data.getExtra("hide_indicator");
        if (infiniteO != null) {
            infinite = (boolean) infiniteO;
        }
        if (autoScrollO != null) {
            autoScroll = (boolean) autoScrollO;
        }
        // A time extra of 0 falls back to 3, so intervalSeconds is never 0 when used as the modulo
        // in autoScroll.
        if (timeO != null) {
            intervalSeconds = (int) timeO;
            if (intervalSeconds == 0) intervalSeconds = 3; //默认3秒自动滚动
        }
        if (hideIndicatorO != null) {
            hideIndicator = (boolean) hideIndicatorO;
        }
        // Set before super.bind passes the children to the pager.
        pager().setInfiniteScroll(infinite);
        super.bind(data, adapter);
        // data.children must be non-null here, or this line throws NullPointerException.
        count = data.children.size();
        CusIndicatorView indicatorView = (CusIndicatorView) helper.getView(R.id.indicator);
        indicatorView.setSize(count);
        // The indicator is hidden when the item asks for it or when there is only a single page.
        helper.setVisible(R.id.indicator, hideIndicator || count == 1 ? false : true);
        int pos = 0;
        if (infinite) {
            // In looping mode the list starts mid-range; for example, a count of 3 gives
            // 3*100000/2 = 150000.
            pos = count * 100000 / 2 + pos;
        }
        indicatorView.setCur(com.valbevex.configor.a.ItemAdapter.getRealPosition(infinite, 0, count));
        getRecyclerView().scrollToPosition(pos);
    }

    @Override
    public final void onAttach() {
        // Registration follows attachment, so a gallery that is off screen receives no ticks.
        if (autoScroll) AutoScrollManager.register(this);
    }

    @Override
    public final void onDetach() {
        if (autoScroll) AutoScrollManager.unregister(this);
    }

    @Override
    public final void autoScroll() {
        // With intervalSeconds 3, the first two calls only count, and the third scrolls from the
        // snapped page to the next one.
        if (autoScroll) {
            ++position;
            if (position % intervalSeconds == 0) {
                position = 0;
                //滚到下一个
                View curView = snapHelper.findSnapView(getRecyclerView().getLayoutManager());
                // The page currently snapped into view is the base for the next step.
                int curPos = getRecyclerView().getLayoutManager().getPosition(curView);
                getRecyclerView().smoothScrollToPosition(curPos + 1);
            }
        }
    }

}
