package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.AccountSteps.next;
import static com.pridazo.qqx.AccountSteps.requests;
import static com.pridazo.qqx.AccountSteps.toast;
import static com.pridazo.qqx.Screens.await;
import static com.pridazo.qqx.Screens.text;
import static com.pridazo.qqx.view.fragment.SearchMeSteps.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.InputActivity;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Search tab's three queries, from the tab's entries through InputActivity, against the stand-in server's table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SearchFragmentTest {

    @Test
    public void countryQueryListsTheMatchingCountriesAndNoMatchShowsTheEmptyState() {
        MainActivity main = tab(R.id.item_search);
        main.findViewById(R.id.layout_country).performClick();
        InputActivity input = next(InputActivity.class);

        // The server's table is expected to hold exactly three countries whose names contain 亚.
        SearchResultActivity found = search(input, "亚");
        RecyclerView list = found.findViewById(R.id.recycler_view);
        // The rows must be laid out, not just counted, before their text is read.
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        String shown = text(list);
        assertTrue(shown, shown.contains("马来西亚") && shown.contains("印度尼西亚") && shown.contains("澳大利亚"));
        // The detail line joins capital and area code with a full-width space, exactly as the
        // screen formats it.
        assertTrue(shown, shown.contains("首都：吉隆坡　国际区号：+60"));

        // A query with no match still opens a result screen, with tv_none shown and an empty list.
        SearchResultActivity none = search(input, "火星");
        await(() -> none.findViewById(R.id.tv_none).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void areaCodeAndPostcodeAnswerForThePlaceAndAnEmptyQueryIsRefused() {
        MainActivity main = tab(R.id.item_search);
        main.findViewById(R.id.layout_qu).performClick();
        InputActivity area = next(InputActivity.class);
        // An empty query is refused on the spot: a toast, and no get-area-by-code request.
        area.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入查询内容", toast());
        assertEquals(0, requests("lqqx/get-area-by-code"));

        // The answer lands on the same InputActivity: the code in tv_search_result, province and
        // city in tv_hint.
        ask(area, "广州市");
        await(() -> "020".equals(shown(area, R.id.tv_search_result)));
        assertEquals("广东省 广州", shown(area, R.id.tv_hint));

        main.findViewById(R.id.layout_post).performClick();
        InputActivity post = next(InputActivity.class);
        ask(post, "杭州");
        await(() -> "310000".equals(shown(post, R.id.tv_search_result)));
        ask(post, "火星");
        // No match hides the whole result block rather than showing an empty value.
        await(() -> post.findViewById(R.id.layout_data).getVisibility() == View.GONE);
    }

    /**
     * Each query opens a new result screen, which the caller then reads.
     */
    private static SearchResultActivity search(InputActivity input, String query) {
        ask(input, query);
        return next(SearchResultActivity.class);
    }

    /**
     * The input screen stays open, so one screen can be asked several times.
     */
    private static void ask(InputActivity input, String query) {
        ((EditText) input.findViewById(R.id.et_input)).setText(query);
        input.findViewById(R.id.tv_search).performClick();
    }

    private static String shown(InputActivity input, int id) {
        return ((TextView) input.findViewById(id)).getText().toString();
    }
}
