/*
 * Lazily builds a shared AlbumConfig from a default builder on the first request, then returns the
 * stored object.
 */
package app.util;

public final class ConfigProvider {

    public static AlbumConfig instance;

    public static AlbumConfig getInstance() {
        if (instance == null) {
            final AlbumConfig.AlbumConfigBuilder builder = new AlbumConfig.AlbumConfigBuilder();
            instance = new AlbumConfig(builder);
        }

        return instance;
    }
}
