package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.AccountSteps.awaitToast;
import static com.pridazo.qqx.AccountSteps.next;
import static com.pridazo.qqx.AccountSteps.page;
import static com.pridazo.qqx.AccountSteps.requests;
import static com.pridazo.qqx.AccountSteps.tap;
import static com.pridazo.qqx.AccountSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.pridazo.qqx.AccountSteps;
import com.pridazo.qqx.R;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.FeedbackActivity;
import com.pridazo.qqx.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.MeEndpoints;

/** Feedback, opened from the Me tab's entry: the text goes to lqqx/feedback, which keeps it; empty text is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class FeedbackFragmentTest {

    @Test
    public void textIsSentStoredAndConfirmedAndEmptyTextIsRefused() {
        MainActivity main = AccountSteps.meTab();
        tap(page(main, MeFragment.class).getView(), "意见反馈");
        FeedbackActivity feedback = next(FeedbackActivity.class);
        // The send button has the id btn_logout. With no text it only toasts; a request count of 0
        // means nothing reached lqqx/feedback.
        feedback.findViewById(R.id.btn_logout).performClick();
        assertEquals("请输入反馈内容", toast());
        assertEquals(0, requests("lqqx/feedback"));

        ((EditText) feedback.findViewById(R.id.et_input)).setText("希望增加签证查询");
        feedback.findViewById(R.id.btn_logout).performClick();
        awaitToast("感谢您的反馈");
        // Only the newest stored entry is checked, so entries stored earlier in the same server
        // state do not matter.
        List<MeEndpoints.Feedback> stored = MeEndpoints.feedback();
        assertEquals("希望增加签证查询", stored.get(stored.size() - 1).content);
        assertTrue(feedback.isFinishing());
    }
}
