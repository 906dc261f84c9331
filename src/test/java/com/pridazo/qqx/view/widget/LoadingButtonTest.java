package com.pridazo.qqx.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.pridazo.qqx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * LoadingButton as inflated from the password page's layout: child 0 is the Button face and child
 * 1 the progress view.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingButtonTest {

    @Test
    public void loadingHidesTheWordAndDisablesTheButtonUntilItEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View page = LayoutInflater.from(activity).inflate(R.layout.sub_fragment_login_pwd, null, false);
        LoadingButton login = page.findViewById(R.id.btn_login);
        Button face = (Button) login.getChildAt(0);
        View progress = login.getChildAt(1);
        String word = activity.getString(R.string.qqx_word_login);

        // The word comes from the layout through the LoadingButton styleable.
        assertEquals(word, face.getText().toString());
        assertTrue(login.isEnabled());

        login.setLoading(true);
        assertFalse(login.isEnabled());
        // While loading, the face is blank and the button is disabled.
        assertEquals("", face.getText().toString());
        assertEquals(View.VISIBLE, progress.getVisibility());

        // A word set while loading waits for the end of loading.
        login.setButtonText("again");
        assertEquals("", face.getText().toString());
        // Ending the load shows the word set during it, not the layout's word.
        login.setLoading(false);
        assertTrue(login.isEnabled());
        assertEquals("again", face.getText().toString());
        assertEquals(View.GONE, progress.getVisibility());
    }
}
