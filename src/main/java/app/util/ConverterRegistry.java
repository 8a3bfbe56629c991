/*
 * Holds registered Glide transcoders together with their source and target classes, and answers
 * which target classes a source type can reach.
 */
package app.util;

import java.util.ArrayList;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class ConverterRegistry {

    public final ArrayList<Converter<?, ?>> converters = new ArrayList<>();

    public static final class Converter<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> targetClass;
        public final ResourceTranscoder<Z, R> converter;

        public Converter(Class<Z> sourceClass,
                         Class<R> targetClass,
                         ResourceTranscoder<Z, R> converter) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.converter = converter;
        }

    }

    /**
     * Returns [targetClass] when sourceClass is already assignable to it. Otherwise it returns one
     * targetClass entry per converter that accepts sourceClass and outputs a subtype of
     * targetClass. Two matches therefore give two equal entries, and no match gives an empty list.
     */
    public final synchronized ArrayList<Class<?>> findConverters(
            Class<?> sourceClass,
            Class<?> targetClass
    ) {
        ArrayList<Class<?>> result = new ArrayList<>();
        if (targetClass.isAssignableFrom(sourceClass)) {
            result.add(targetClass);
        } else {
            for (Converter<?, ?> converter : converters) {
                if (converter.sourceClass.isAssignableFrom(sourceClass)
                        && targetClass.isAssignableFrom(converter.targetClass)) {
                    result.add(targetClass);
                }
            }
        }
        return result;
    }
}
