/*
 * Contract for supplying request headers as a map, plus a shared defaults value built once from a
 * LazyHeaders builder with nothing added.
 */
package app.util;

import com.bumptech.glide.load.model.LazyHeaders;

import java.util.Map;

public interface ParamsProvider {

    Map<String, String> getHeaders();

    LazyHeaders defaults = createDefaults();

    static LazyHeaders createDefaults() {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        return builder.build();
    }
}
