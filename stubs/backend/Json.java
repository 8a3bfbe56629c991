package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds the JSON answers of the stand-in: the {status, message, data} envelope and pages. */
public final class Json {

    public static Map<String, Object> message(boolean status, String message) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", status);
        map.put("message", message);
        return map;
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> map = message(true, "Success");
        map.put("data", data);
        return map;
    }

    /** A JSON object from key, value pairs. */
    public static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** One page of a list: items {@code (page - 1) * perPage ..}, with the paging fields. */
    public static <T> Map<String, Object> page(List<T> all, int page, int perPage) {
        int from = Math.min(Math.max(page - 1, 0) * perPage, all.size());
        int to = Math.min(from + perPage, all.size());
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("current_page", page);
        map.put("data", all.subList(from, to));
        map.put("last_page", Math.max(1, (all.size() + perPage - 1) / perPage));
        map.put("per_page", perPage);
        map.put("total", all.size());
        return map;
    }

    private Json() {
    }
}
