package app.util;

public final class DataBuilder extends BaseBuilder<DataBuilder>
{
    /**
     * Makes a new builder with the given disk cache strategy applied.
     */
    public static DataBuilder create(DiskCacheStrategy strategy)
    {
        return new DataBuilder().diskCacheStrategy(strategy);
    }
}
