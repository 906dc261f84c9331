package com.pridazo.qqx.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.component.DaggerActivityComponent;
import com.pridazo.qqx.core.Navigator;

import javax.inject.Inject;

/**
 * First-run guide: a few pages to swipe; skip, or confirm on the last page, opens the main screen.
 */
public class GuidePageActivity extends BaseActivity {

  /**
   * One colour per page. The array length sets the page count and the last page, so adding a
   * colour adds a page.
   */
  private static final int[] PAGE_COLORS = {
      R.color.qqx_guide_page_1, R.color.qqx_guide_page_2, R.color.qqx_guide_page_3};

  @Inject
  Navigator helper;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_guide_page);

    ViewPager viewPager = findViewById(R.id.view_pager);
    final View confirmButton = findViewById(R.id.btn_confirm);
    viewPager.setAdapter(new GuidePagerAdapter());
    // The confirm button shows on the last page only.
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // With three colours the last index is 2; on the other pages the button is hidden and
        // takes no space.
        confirmButton.setVisibility(position == PAGE_COLORS.length - 1 ? View.VISIBLE : View.GONE);
      }
    });
    confirmButton.setOnClickListener(new GuidePageConfirmListener(this));
    findViewById(R.id.tv_skip).setOnClickListener(new GuidePageSkipListener(this));
  }

  /**
   * Injects this activity's fields, the navigator among them, through the activity component.
   */
  @Override
  public final void getInitialDensity() {
    DaggerActivityComponent.builder().appComponent(getAppComponent()).activityModule(createModule())
        .build().inject(this);
  }

  private final class GuidePagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
      return PAGE_COLORS.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      // Each page's key object is its own view, the one instantiateItem returns.
      return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      TextView page = new TextView(GuidePageActivity.this);
      page.setBackgroundColor(ContextCompat.getColor(GuidePageActivity.this, PAGE_COLORS[position]));
      page.setGravity(Gravity.CENTER);
      page.setTextColor(ContextCompat.getColor(GuidePageActivity.this, R.color.white));
      // The label counts from one: position 0 of three shows "1/3".
      page.setText((position + 1) + "/" + PAGE_COLORS.length);
      container.addView(page);
      return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      // Removes the view added in instantiateItem, so pages the pager drops leave the container.
      container.removeView((View) object);
    }
  }
}
