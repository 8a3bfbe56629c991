/*
 * Reads and writes numbered fields in an Android Parcel, each laid out as a length int, a key int
 * and then the value. startField remembers where the length slot sits and writes 0 there, and
 * closeField, run by the next startField, writes the real length back into that slot. Reading goes
 * through seekToField, which hops from field to field using those lengths. createChild makes a
 * nested instance on the same parcel, sharing the method and class caches.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class ParcelWriter extends ParcelWriterBase {
    /**
     * Maps each started key to the parcel position of its length slot.
     */
    public final SparseIntArray positions = new SparseIntArray();
    public final Parcel parcel;
    /**
     * Reading stops at this position; for the root instance it is the parcel's dataSize.
     */
    public final int endPosition;
    public final String indent;
    public int position;
    /**
     * Key of the field being written, or -1 before any startField.
     */
    public int currentKey;
    /**
     * Key from the last field header that seekToField read, or -1 until one has been read.
     */
    public int peekedKey;
    public final int startPosition;

    public ParcelWriter(Parcel parcel2) {
        this(parcel2, parcel2.dataPosition(), parcel2.dataSize(), "", new androidx.collection.a<String, Method>(), new androidx.collection.a<String, Method>(), new androidx.collection.a<String, Class>());
    }

    public ParcelWriter(Parcel parcel2, int i, int i2, String str, androidx.collection.a<String, Method> aVar, androidx.collection.a<String, Method> aVar2, androidx.collection.a<String, Class> aVar3) {
        super(aVar, aVar2, aVar3);
        this.currentKey = -1;
        this.peekedKey = -1;
        this.parcel = parcel2;
        this.startPosition = i;
        this.endPosition = i2;
        this.position = i;
        this.indent = str;
    }

    /**
     * Patches the length of the open field. For example, startField(3) at position 100 writes 0
     * and 3, one writeInt then moves the position to 112, and closeField stores 112 - 100 = 12 at
     * 100, so the length includes the header. The last field keeps 0 unless closeField is called
     * after its value.
     */
    public final void closeField() {
        int i = this.currentKey;
        if (i >= 0) {
            int i2 = this.positions.get(i);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(i2);
            this.parcel.writeInt(dataPosition - i2);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public final ParcelWriter createChild() {
        Parcel parcel2 = this.parcel;
        int dataPosition = parcel2.dataPosition();
        int i = this.position;
        // Before any seek, position still equals startPosition, so the child reads up to this
        // instance's end; otherwise it reads only to the end of the field found by the last seek.
        if (i == this.startPosition) {
            i = this.endPosition;
        }
        return new ParcelWriter(parcel2, dataPosition, i, TextInputUtils.concat(new StringBuilder(), this.indent, "  "), this.readMethodCache, this.writeMethodCache, this.classCache);
    }

    @Override
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        // A length of -1, written by writeByteArray for null, reads back as null.
        int readInt = this.parcel.readInt();
        if (readInt < 0) {
            return null;
        }
        byte[] bArr = new byte[readInt];
        this.parcel.readByteArray(bArr);
        return bArr;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // Classes are resolved with ParcelWriter's own class loader.
        return this.parcel.readParcelable(ParcelWriter.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    /**
     * Compares keys as decimal strings, so 10 sorts before 9. While the last peeked key sorts
     * lower, it reads the next header at position, keeps that key and advances position by its
     * length. It returns true on a match and false once the peeked key sorts after i. At the end
     * of the range, it reports whether the last peeked key is i.
     */
    @Override
    public final boolean seekToField(int i) {
        while (true) {
            int i2 = this.position;
            int i3 = this.endPosition;
            if (i2 >= i3) {
                return this.peekedKey == i;
            }
            int i4 = this.peekedKey;
            if (i4 == i) {
                return true;
            }
            if (String.valueOf(i4).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.position);
            int readInt = this.parcel.readInt();
            this.peekedKey = this.parcel.readInt();
            this.position += readInt;
        }
    }

    @Override
    public final void startField(int i) {
        closeField();
        this.currentKey = i;
        this.positions.put(i, this.parcel.dataPosition());
        writeInt(0);
        writeInt(i);
    }

    @Override
    public final void writeBoolean(boolean z) {
        // Stored as a full int, 1 or 0; readBoolean treats any non-zero value as true.
        this.parcel.writeInt(z ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] bArr) {
        if (bArr != null) {
            this.parcel.writeInt(bArr.length);
            this.parcel.writeByteArray(bArr);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String str) {
        this.parcel.writeString(str);
    }
}
