/*
 * Both loaders share fetchArray, which appends a fixed file name to the backend base string, does
 * a blocking GET with 10-second timeouts and parses the whole body as one UTF-8 JSON array. Every
 * failure comes back as null: no context, a status other than 200, an IO error or bad JSON. The
 * loaders pass that null straight on. Otherwise they map each object row to an item and skip rows
 * that are not objects.
 */
package app.hotlist;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lantaza.yinsumianfeiliulanqi.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.adapters.NewsItem;
import app.adapters.HotSearchItem;

/**
 * 首页热搜榜与新闻列表的数据来源：两个加载方法都在工作线程里调用，通过 HTTP 读取后台
 * (R.string.backend_base_url) 的 JSON 列表；结果由 handler 送回主线程。
 */
public final class DataFetcher {
    /**
     * 主线程 Handler，加载结果经它回到界面。
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final String HOT_PATH = "hot.json";
    public static final String NEWS_PATH = "news.json";

    private DataFetcher() {
    }

    /**
     * 热搜榜：每行 rank、title、heat、url、hot（是否显示"热"标）。失败或没有 context 时返回 null。
     */
    public static List<HotSearchItem> loadHotSearch(Context context) {
        JSONArray array = fetchArray(context, HOT_PATH);
        if (array == null) {
            return null;
        }
        // An empty JSON array gives an empty list rather than null, so callers can tell "no rows"
        // from a failed fetch.
        List<HotSearchItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            // Entries that are not JSON objects, such as numbers, strings or nulls, are skipped
            // instead of failing the whole list.
            if (obj == null) {
                continue;
            }
            HotSearchItem item = new HotSearchItem();
            // A missing rank falls back to the 1-based array position, counted before skipping, so
            // the third entry with no rank gets 3.
            item.rank = obj.optInt("rank", i + 1);
            // A missing title, heat or url becomes an empty string rather than null, and a missing
            // hot becomes false.
            item.title = obj.optString("title");
            item.heat = obj.optString("heat");
            item.url = obj.optString("url");
            item.hot = obj.optBoolean("hot");
            items.add(item);
        }
        return items;
    }

    /**
     * 新闻列表：每行 title、source、time、url。失败或没有 context 时返回 null。
     */
    public static List<NewsItem> loadNews(Context context) {
        JSONArray array = fetchArray(context, NEWS_PATH);
        if (array == null) {
            return null;
        }
        List<NewsItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) {
                continue;
            }
            NewsItem item = new NewsItem();
            item.title = obj.optString("title");
            // The JSON source and time keys land in the item's label and subtitle fields.
            item.label = obj.optString("source");
            item.subtitle = obj.optString("time");
            item.url = obj.optString("url");
            items.add(item);
        }
        return items;
    }

    private static JSONArray fetchArray(Context context, String path) {
        if (context == null) {
            return null;
        }
        // The base string is joined with no separator, so it must end with a slash for the file
        // name to form its own path segment.
        String url = context.getString(R.string.backend_base_url) + path;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // A stalled server ends in a SocketTimeoutException, which is an IOException, so the
            // fetch yields null after 10000 ms.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("GET");
            // Any other status, including other 2xx codes such as 204, returns null without
            // reading the body.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                // The body is read in 8 KB chunks until end of stream and decoded only once, so
                // multi-byte characters split across chunks stay intact.
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                // A body whose top level is not an array, such as an object, throws JSONException,
                // which is caught below.
                return new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            return null;
        } finally {
            if (conn != null) {
                // This also runs on the early null return for a status other than 200.
                conn.disconnect();
            }
        }
    }
}
