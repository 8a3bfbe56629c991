/*
 * Builds Typeface objects by loading font data into a FontFamily instance, reaching every
 * FontFamily member by reflection. The static initializer looks up the class, its no-argument
 * constructor, addFontWeightStyle and Typeface.createFromFamiliesWithDefault once. Both creation
 * methods create a family, feed it each font's buffer through addFont, and pass the family in a
 * one-element array to the final call. createTypeface reads resource fonts through a temporary
 * file; createFromUris maps fonts from URIs. The failures the code checks for end the call with
 * null.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;

/**
 * Creates typefaces through the hidden android.graphics.FontFamily API, looked up by reflection.
 */
public final class ReflectiveFontProvider extends TypefaceLoader {
    public static final Constructor<?> builderConstructor;
    public static final Class<?> familyClass;
    public static final Method addFontMethod;
    public static final Method createFromFamiliesMethod;

    static {
        // constructor is assigned only after every lookup has succeeded, and the catch clears the
        // other three, so the four static fields are either all set or all null.
        Constructor<?> constructor = null;
        Class<?> fontFamilyClass;
        Method addFontWeightStyle;
        Method createFromFamilies;
        try {
            fontFamilyClass = Class.forName("android.graphics.FontFamily");
            Constructor<?> familyConstructor = fontFamilyClass.getConstructor();
            addFontWeightStyle = fontFamilyClass.getMethod(
                    "addFontWeightStyle",
                    ByteBuffer.class,
                    int.class,
                    List.class,
                    int.class,
                    boolean.class
            );
            // getMethod matches parameter types exactly. The FontFamily array class is only known
            // at run time, so it is taken from a one-element array instance.
            createFromFamilies = Typeface.class.getMethod(
                    "createFromFamiliesWithDefault",
                    Array.newInstance(fontFamilyClass, 1).getClass()
            );
            constructor = familyConstructor;
        } catch (ClassNotFoundException | NoSuchMethodException ignore) {
            fontFamilyClass = null;
            createFromFamilies = null;
            addFontWeightStyle = null;
        }
        builderConstructor = constructor;
        familyClass = fontFamilyClass;
        addFontMethod = addFontWeightStyle;
        createFromFamiliesMethod = createFromFamilies;
    }

    public static boolean addFont(
            Object fontFamily,
            ByteBuffer buffer,
            int ttcIndex,
            int weight,
            boolean isItalic
    ) {
        try {
            // The List argument of the hidden method is passed as null. Access and invocation
            // failures are reported as false, so callers can abandon the typeface.
            return (Boolean) addFontMethod.invoke(fontFamily, buffer, ttcIndex, null, weight, isItalic);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
            return false;
        }
    }

    @Override
    public Typeface createTypeface(
            Context context,
            FontResources.FontFamilyRequest request,
            Resources resources,
            int style
    ) {
        Typeface typeface = null;
        Object family = null;
        try {
            family = builderConstructor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException ignored) {
        }
        if (family == null) {
            return null;
        }

        for (FontResources.FontFileRequest fontFile : request.fontFileRequestList) {
            int fontResId = fontFile.resourceId;
            File tmpFile = FontFileHelper.getTempFile(context);

            // Each resource is copied to a temporary file and mapped read-only. The mapping stays
            // usable after the stream closes and the finally block deletes the file, so no
            // temporary file outlives its loop iteration.
            MappedByteBuffer upstreamData = null;
            if (tmpFile != null) {
                try {
                    if (FontFileHelper.copyToFile(tmpFile, resources, fontResId)) {
                        try (FileInputStream stream = new FileInputStream(tmpFile)) {
                            FileChannel channel = stream.getChannel();
                            long size = channel.size();
                            upstreamData = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                        } catch (IOException e) {
                            upstreamData = null;
                        }
                    }
                } finally {
                    tmpFile.delete();
                }
            }
            // A missing temp file, a failed copy or a mapping error leaves upstreamData null, and
            // the whole typeface is abandoned even if earlier fonts were added.
            if (upstreamData == null) {
                return null;
            }
            if (!addFont(family, upstreamData, fontFile.ttcIndex, fontFile.weight, fontFile.isItalic)) {
                return null;
            }
        }

        try {
            // If the reflective call fails, typeface stays null and null is returned.
            Object familiesArray = Array.newInstance(familyClass, 1);
            Array.set(familiesArray, 0, family);
            typeface = (Typeface) createFromFamiliesMethod.invoke(null, familiesArray);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }

        return typeface;
    }

    @Override
    public Typeface createFromUris(Context context, FontEntry[] files, int style) {
        Object builder = null;
        try {
            builder = builderConstructor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException ignored) {
        }
        if (builder == null) {
            return null;
        }

        androidx.collection.b rationalMap = new androidx.collection.b<>();
        for (FontEntry font : files) {
            Uri uri = font.uri;
            // Buffers are stored in rationalMap under their URI and looked up first. A URI listed
            // in several entries, such as different ttc indices of one collection, is therefore
            // mapped once.
            ByteBuffer uriBuffer = (ByteBuffer) rationalMap.get(uri);
            if (uriBuffer == null) {
                uriBuffer = FontFileHelper.mmap(context, uri);
                rationalMap.put(uri, uriBuffer);
            }

            // A URI that could not be mapped ends the whole call with null.
            if (uriBuffer == null) {
                return null;
            }
            if (!addFont(builder, uriBuffer, font.ttcIndex, font.weight, font.isItalic)) {
                return null;
            }
        }

        Typeface typeface = null;
        try {
            Object familiesArray = Array.newInstance(familyClass, 1);
            Array.set(familiesArray, 0, builder);
            typeface = (Typeface) createFromFamiliesMethod.invoke(null, familiesArray);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }

        if (typeface == null) {
            return null;
        }

        // The requested style is applied by deriving a new typeface from the family's result.
        return Typeface.create(typeface, style);
    }
}
