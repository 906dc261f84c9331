// Stand-in for the app's HTTP API server: the Search tab's endpoints (tools-index, get-country,
// get-area-by-code, zip-code), answered by searching a small table of public geography facts
// (places.tsv beside this file). Field names are those of model.SearchResultBase, model.SearchInfo
// and model.Banner. The Me tab's endpoints are in MeEndpoints.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SearchEndpoints {
    static final String COUNTRY = "country";
    static final String AREA = "area";
    static final String POSTCODE = "postcode";

    /** Rows of places.tsv, each split at tabs; loaded once. */
    private static List<String[]> places;

    private SearchEndpoints() {
    }

    static void register(Map<String, AppEndpoints.Endpoint> endpoints) {
        endpoints.put("lqqx/tools-index", SearchEndpoints::toolsIndex);
        endpoints.put("lqqx/get-country", SearchEndpoints::country);
        endpoints.put("lqqx/get-area-by-code", SearchEndpoints::areaCode);
        endpoints.put("lqqx/zip-code", SearchEndpoints::postCode);
        MeEndpoints.register(endpoints);
    }

    /**
     * List of the Search tab's entries as model.Banner rows: a native "search_input" link with its
     * input_jump_type (1 country, 2 area code, 3 postcode) and, as tips, how many places it knows.
     */
    static JsonElement toolsIndex(AppCall call, ServerState state, String serverUrl) {
        JsonArray data = new JsonArray();
        data.add(tool(1, "国家查询", count(COUNTRY) + "个国家"));
        data.add(tool(2, "区号查询", count(AREA) + "个城市"));
        data.add(tool(3, "邮编查询", count(POSTCODE) + "个城市"));
        return data;
    }

    /** List of model.SearchResultBase: every country whose Chinese or English name holds the query. */
    static JsonElement country(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String query = required(call, "country");
        JsonArray data = new JsonArray();
        for (String[] row : rows(COUNTRY)) {
            if (row[1].contains(query) || row[2].toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                JsonObject result = new JsonObject();
                result.addProperty("title", row[1]);
                result.addProperty("info", "首都：" + row[3] + "　国际区号：" + row[4] + "　所在洲：" + row[5]);
                data.add(result);
            }
        }
        return data;
    }

    /** model.SearchInfo for the city (or area code) asked for; no data when none matches. */
    static JsonElement areaCode(AppCall call, ServerState state, String serverUrl) throws Refusal {
        return place(AREA, required(call, "keyword"));
    }

    /** model.SearchInfo for the city (or postcode) asked for; no data when none matches. */
    static JsonElement postCode(AppCall call, ServerState state, String serverUrl) throws Refusal {
        return place(POSTCODE, required(call, "keyword"));
    }

    /**
     * The first row of the kind whose city is named in the query ("广州" and "广州市" both find
     * 广州) or whose code is the query: title the province and city, info the code.
     */
    private static JsonElement place(String kind, String query) {
        for (String[] row : rows(kind)) {
            if (query.contains(row[1]) || row[1].contains(query) || row[3].equals(query)) {
                JsonObject info = new JsonObject();
                info.addProperty("title", row[2].equals(row[1] + "市") ? row[2] : row[2] + " " + row[1]);
                info.addProperty("info", row[3]);
                return info;
            }
        }
        return JsonNull.INSTANCE;
    }

    private static JsonObject tool(int type, String title, String tips) {
        JsonObject banner = new JsonObject();
        banner.addProperty("id", type);
        banner.addProperty("title", title);
        banner.addProperty("tips", tips);
        banner.addProperty("link", "search_input");
        banner.addProperty("native", 1);
        banner.addProperty("login", 0);
        banner.addProperty("input_jump_type", type);
        return banner;
    }

    private static String required(AppCall call, String name) throws Refusal {
        String value = call.param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal(Refusal.MALFORMED, name + " is required");
        }
        return value.trim();
    }

    private static int count(String kind) {
        return rows(kind).size();
    }

    private static List<String[]> rows(String kind) {
        List<String[]> rows = new ArrayList<>();
        for (String[] row : places()) {
            if (row[0].equals(kind)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The table, read from the class path (standin/places.tsv) or else from stubs/standin/ under
     * the working directory (the project's root in Maven and the tools).
     */
    private static synchronized List<String[]> places() {
        if (places != null) {
            return places;
        }
        List<String[]> loaded = new ArrayList<>();
        try (InputStream in = open()) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    loaded.add(line.split("\t"));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("places table cannot be read", e);
        }
        places = loaded;
        return places;
    }

    private static InputStream open() throws IOException {
        InputStream in = SearchEndpoints.class.getResourceAsStream("places.tsv");
        return in != null ? in
                : new FileInputStream(new File(System.getProperty("user.dir"), "stubs/standin/places.tsv"));
    }
}
