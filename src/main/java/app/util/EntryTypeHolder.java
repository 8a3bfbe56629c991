/*
 * Fixes TypeHolder's type parameter to Entry and adds nothing else.
 */
package app.util;

public final class EntryTypeHolder extends TypeHolder<Entry> {}
