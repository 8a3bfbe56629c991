package app.util;

import java.util.Map;

public interface ParamsProvider {

    Map<String, String> getHeaders();

    /**
     * Interface fields are implicitly static final, so defaults is built once, from the builder's
     * headers.
     */
    HttpConfig defaults = createDefaults();

    static HttpConfig createDefaults() {
        HttpConfig.HttpConfigBuilder builder = new HttpConfig.HttpConfigBuilder();
        return new HttpConfig(builder.headers);
    }
}
