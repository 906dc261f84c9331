package com.pridazo.qqx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pridazo.qqx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void screensGetTheirBindingsAndBoundViews() {
        // As PermissionActivity does: the activity's content comes through DataBindingUtil.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each binding field must be the very view the layout inflated, not a copy.
        ActivityPermissionBinding permission = DataBindingUtil.setContentView(activity, R.layout.activity_permission);
        assertSame(activity.findViewById(R.id.recycler_view), permission.recyclerView);
        assertSame(activity.findViewById(R.id.btn_enter), permission.btnEnter);

        // As the fragments do: a layout with views bound by tag and an included layout.
        FragmentListBinding list = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_list,
                new FrameLayout(activity), false);
        assertSame(list.getRoot().findViewById(R.id.recycler_view), list.recyclerView);
        // The root carries its binding, so looking it up gives back the same instance.
        assertSame(list, DataBindingUtil.getBinding(list.getRoot()));
        // The empty state (bound by tag) sits next to the included error view.
        View emptyLayout = ((ViewGroup) list.netErrorView.getRoot().getParent()).getChildAt(1);
        // executePendingBindings applies setEmpty immediately; otherwise the visibility could
        // still be unchanged when it is asserted.
        list.setEmpty(false);
        list.executePendingBindings();
        assertEquals(View.GONE, emptyLayout.getVisibility());
        list.setEmpty(true);
        list.executePendingBindings();
        assertEquals(View.VISIBLE, emptyLayout.getVisibility());
    }

    @Test
    public void aViewOfAnotherLayoutIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View item = LayoutInflater.from(activity).inflate(R.layout.item_trip, null, false);
        try {
            ItemConfigBinding.bind(item);
            fail("a view of item_trip bound as item_config");
        } catch (RuntimeException e) {
            // The message quotes the tag that was actually found on the view.
            assertEquals("view tag isn't correct on view:layout/item_trip_0", e.getMessage());
        }
        // A tag that names no binding layout is refused by the mapper.
        FrameLayout stranger = new FrameLayout(activity);
        // The tag has the same "layout/NAME_0" form as an inflated layout's.
        stranger.setTag("layout/no_such_layout_0");
        try {
            DataBindingUtil.bind(stranger);
            fail("a view of an unknown layout bound");
        } catch (IllegalArgumentException expected) {
        }
        // The tag names the layout, so the same view binds as its own layout.
        assertTrue(DataBindingUtil.bind(item) instanceof ItemTripBinding);
    }
}
