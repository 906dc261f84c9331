/*
 * Base for pages with tabs over a pager. After the toolbar is set up, initViews styles the
 * TabLayout with a transparent ripple and 10 dp side padding. It then builds a TabLayoutHelper
 * from the tabs, the view pager and the fragment manager. The helper's customizer creates each tab
 * through newTabView and pushes titles and selection state into it through ValueSetter.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.valbevex.configor.TabLayoutHelper;
import com.evvera.common.utils.android.ScreenUtils;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.ui.widget.TabView;
import com.quabevo.h5sdk.loan.ui.widget.ValueSetter;

public abstract class ViewPagerActivity extends SimpleToolBarActivity {

  @SuppressWarnings("unused") TabLayoutHelper pager;

  @Override protected final int getLayoutId() {
    return R.layout.h5_sdk_activity_viewpager;
  }

  @Override protected void initViews() {
    super.initViews();
    final TabLayout tabs = findViewById(R.id.tab_layout);
    tabs.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
    final int padding = ScreenUtils.dpToPx(10);
    tabs.setPadding(padding, 0, padding, 0);
    pager = new TabLayoutHelper(tabs, findViewById(R.id.view_pager), getSupportFragmentManager());
    pager.customizer = new TabLayoutHelper.TabCustomizer() {
      @Override public View createTabView(Context context) {
        // The cast to View relies on newTabView returning a TabView, which is a View.
        return (View) ViewPagerActivity.newTabView(context);
      }

      @Override public void bindTabTitle(View tabHolder, String title) {
        // A null tab view is ignored for both title and selection updates.
        if (tabHolder != null) {
          final ValueSetter tabView = (ValueSetter) tabHolder;
          tabView.set(title);
        }
      }

      @Override public void setTabSelected(View tabHolder, boolean selected) {
        if (tabHolder != null) {
          final ValueSetter tabView = (ValueSetter) tabHolder;
          tabView.set(selected);
        }
      }
    };
  }

  protected static ValueSetter newTabView(Context context) {
    return new TabView(context);
  }
}
