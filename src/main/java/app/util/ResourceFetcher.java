package app.util;

public abstract class ResourceFetcher<I> {
}
