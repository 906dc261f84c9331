package com.evvera.common.utils.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {

    @Test
    public void queryParamsAreReadFromALink() {
        // parseQueryParams keeps a key with no value as an empty string.
        Map<String, String> params =
                UrlUtils.parseQueryParams("xyf://loan.example?type=inner_native&value=bill&order_no=");
        assertEquals("inner_native", params.get("type"));
        assertEquals("bill", params.get("value"));
        assertEquals("", params.get("order_no"));

        // getQueryParams needs a scheme and drops empty values.
        Map<String, String> uriParams = UrlUtils.getQueryParams("https://h.example/p?a=1&b=");
        assertEquals(Collections.singletonMap("a", "1"), uriParams);
        // A string without a scheme or '?' gives null, not an empty map.
        assertNull(UrlUtils.getQueryParams("a=1"));
    }

    @Test
    public void joinSkipsEmptyValuesAndAnEmptyListGivesNull() {
        // Empty items are skipped, so no doubled separator appears; an empty list gives null, not
        // "".
        assertEquals("a\nb", UrlUtils.join("\n", Arrays.asList("a", "", "b")));
        assertNull(UrlUtils.join("\n", Collections.<String>emptyList()));
    }

    @Test
    public void numbersAreGroupedAndOtherTextKept() {
        assertEquals("1,234,567", NumberFormatUtils.formatGroupedNumber("1234567"));
        // Input with a non-digit comes back unchanged.
        assertEquals("12a", NumberFormatUtils.formatGroupedNumber("12a"));
    }

    @Test
    public void ipIsReadLowByteFirst() {
        // The bytes of 0x0100007F from low to high are 7F, 00, 00, 01, which reads as 127.0.0.1.
        assertEquals("127.0.0.1", FormatUtils.formatIp(0x0100007F));
    }

    @Test
    public void onlyALeadingSlashOfALongerPathIsRemoved() {
        assertEquals("api/v1", PathUtils.removeLeadingSlash("/api/v1"));
        // A lone "/" is kept.
        assertEquals("/", PathUtils.removeLeadingSlash("/"));
    }
}
