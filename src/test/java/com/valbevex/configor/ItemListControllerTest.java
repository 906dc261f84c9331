package com.valbevex.configor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valbevex.configor.a.ItemAdapter;
import com.valbevex.configor.holder.ItemType;
import com.valbevex.configor.holder.base.ErrorHolder;
import com.valbevex.configor.item.ItemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemListControllerTest {

  private final List<Integer> pages = new ArrayList<>();
  private final List<ItemData> clicked = new ArrayList<>();

  private ItemListController controller(RecyclerView recyclerView) {
    ItemListController.Builder builder = new ItemListController.Builder();
    builder.recyclerView = recyclerView;
    builder.layoutMode = ItemListController.LayoutMode.GRID;
    builder.footerEnabled = true;
    builder.itemListener = clicked::add;
    builder.loadMoreListener = pages::add;
    return builder.build();
  }

  private static ItemData tag(String title) {
    ItemData data = ItemData.create(ItemType.Tag.key);
    data.title = title;
    return data;
  }

  private static List<String> texts(View view, List<String> out) {
    if (view instanceof TextView) out.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
    return out;
  }

  @Test
  public void showsItemsAndFooterLoadsNextPage() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(activity);
    activity.setContentView(list);
    ItemListController controller = controller(list);

    ItemData row = ItemData.create(ItemType.Horizontal.key);
    row.children = Arrays.asList(tag("h1"), tag("h2"));
    controller.setData(Arrays.asList(tag("first"), row), true);
    shadowOf(Looper.getMainLooper()).idle();

    List<String> shown = texts(list, new ArrayList<>());
    assertTrue(shown.toString(), shown.containsAll(Arrays.asList("first", "h1", "h2")));
    // The footer came into view and asked for page 2; the tag's tap reaches the listener.
    assertEquals(Arrays.asList(2), pages);
    list.getChildAt(0).performClick();
    assertEquals("first", clicked.get(0).title);
  }

  @Test
  public void footerLoadsOnlyWhenIdleAndMorePagesExist() {
    ItemListController controller = controller(new RecyclerView(RuntimeEnvironment.getApplication()));
    controller.setData(Arrays.asList(tag("a")), true);
    ItemData footer = controller.items.get(1);

    controller.adapter.itemListener.onItemClick(footer);
    controller.adapter.itemListener.onItemClick(footer); // page 2 is still loading
    assertEquals(Arrays.asList(2), pages);

    controller.appendData(Arrays.asList(tag("b")), false);
    assertEquals("footer stays last", footer, controller.items.get(2));
    controller.adapter.itemListener.onItemClick(footer); // no more pages
    assertEquals(Arrays.asList(2), pages);
    assertTrue("footer taps never reach the listener", clicked.isEmpty());
  }

  @Test
  public void aPageAppendedDuringTheFooterTapLeavesTheFooterReady() {
    ItemListController[] controller = new ItemListController[1];
    ItemListController.Builder builder = new ItemListController.Builder();
    builder.recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
    builder.footerEnabled = true;
    builder.loadMoreListener = page -> {
      pages.add(page);
      controller[0].appendData(Arrays.asList(tag("p" + page)), true);
    };
    controller[0] = builder.build();
    controller[0].setData(Arrays.asList(tag("a")), true);

    ItemData footer = controller[0].items.get(1);
    controller[0].adapter.itemListener.onItemClick(footer);
    controller[0].adapter.itemListener.onItemClick(footer);
    assertEquals(Arrays.asList(2, 3), pages);
  }

  @Test
  public void adapterMapsPositionsAndKeysToHolders() {
    assertEquals(1, ItemAdapter.getRealPosition(true, 7, 3));
    assertEquals(7, ItemAdapter.getRealPosition(false, 7, 3));

    RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
    parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
    ItemAdapter adapter = new ItemAdapter();
    adapter.items = Arrays.asList(ItemData.create(ItemType.Divider.key), ItemData.create("no_such_key"));
    adapter.infinite = true;
    assertEquals(200000, adapter.getItemCount());

    RecyclerView.ViewHolder divider = adapter.onCreateViewHolder(parent, adapter.getItemViewType(100000));
    assertEquals(ItemType.Divider.holderClass, divider.getClass());
    assertEquals(R.id.root, divider.itemView.getId());
    // An unknown key falls back to view type 0, the error row.
    assertTrue(adapter.onCreateViewHolder(parent, adapter.getItemViewType(100001)) instanceof ErrorHolder);
  }
}
