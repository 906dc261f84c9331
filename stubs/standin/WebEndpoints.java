// Stand-in for the app's web pages (app_web_url, served under web/), which cannot be had: the H5 pages
// the app links to (about/fp, protocol/user, protocol/privacy; core/ApiUrls.applyOverrides), as HTML.
package standin;

import java.util.HashMap;
import java.util.Map;

/**
 * Pages by their path under web/, each a title and its paragraphs. The title is what a web view
 * reports for the page (WebViewActivity shows it in its bar); a path without a page is not found.
 */
final class WebEndpoints {
    private static final Map<String, String[]> PAGES = new HashMap<>();

    static {
        PAGES.put("protocol/user", new String[]{"用户协议", "使用本应用前，请阅读并同意本协议。"});
        PAGES.put("protocol/privacy", new String[]{"隐私政策", "我们只在提供服务所需时收集和使用您的信息。"});
        PAGES.put("about/fp", new String[]{"关于我们", "出行助手：行程、证件与出行工具。"});
    }

    private WebEndpoints() {
    }

    /** The HTML of the page at that path under web/, or null when there is none. */
    static String page(String path) {
        String[] page = PAGES.get(path);
        if (page == null) {
            return null;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(page[0]).append("</title></head><body><h1>").append(page[0]).append("</h1>");
        for (int i = 1; i < page.length; i++) {
            html.append("<p>").append(page[i]).append("</p>");
        }
        return html.append("</body></html>").toString();
    }
}
