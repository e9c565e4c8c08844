/*
 * Adapts an Android Parcel to the VersionedParcel API, writing each field as a two-int header
 * (total size, then field id) followed by its data. setOutputField closes the previous field by
 * back-filling its size, records where the new header starts and writes a placeholder; readField
 * walks headers from readPosition up to endOffset, jumping by each stored size. Sub-parcels share
 * the same Parcel and caches but start at the current position with a deeper indent. Each value is
 * read back with the same primitive encoding it was written with, so reads must follow the write
 * order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import androidx.collection.ArrayMap;

public class ParcelBackedVersionedParcel extends VersionedParcel {
    /**
     * Exclusive bound for the field headers that readField walks.
     */
    public final int endOffset;
    /**
     * Maps each field id to the parcel position of its size slot, which closeField later
     * overwrites.
     */
    public final SparseIntArray offsets;
    public final Parcel parcel;
    /**
     * Position of the next field header to read; it starts at startOffset.
     */
    public int readPosition;
    public final int startOffset;
    public final String indent;
    /**
     * Id of the field still being written, or -1 when none is open.
     */
    public int pendingFieldId;
    /**
     * Id from the last header readField read; -1 before any header is read.
     */
    public int currentFieldId;

    public ParcelBackedVersionedParcel(final Parcel parcel) {
        // Covers the parcel from its current position to its data size, with new empty caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    public ParcelBackedVersionedParcel(Parcel parcel, final int startOffset, final int endOffset, final String indent, final ArrayMap readCache, final ArrayMap writeCache, final ArrayMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.offsets = new SparseIntArray();
        // With -1, closeField does nothing until setOutputField opens a real field.
        this.pendingFieldId = -1;
        this.currentFieldId = -1;
        this.parcel = parcel;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.readPosition = startOffset;
        this.indent = indent;
    }

    @Override
    public void writeByteArray(final byte[] array) {
        if (array != null) {
            // A length of -1 marks null; readByteArray() reads it back as null.
            this.parcel.writeInt(array.length);
            this.parcel.writeByteArray(array);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public void writeCharSequence(final CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public void writeInt(final int val) {
        this.parcel.writeInt(val);
    }

    @Override
    public void writeParcelable(final Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeString(final String s) {
        this.parcel.writeString(s);
    }

    // Writes the size of the pending field into its header slot
    @Override
    public void closeField() {
        if (this.pendingFieldId < 0) {
            return;
        }
        // The stored offset points at the field's size slot, which setOutputField wrote as a 0
        // placeholder.
        final int fieldStart = this.offsets.get(this.pendingFieldId);
        final int dataPosition = this.parcel.dataPosition();
        this.parcel.setDataPosition(fieldStart);
        // The size counts from the size slot itself, header included; for example a slot at 100
        // with one int of data after the 8-byte header ends at 112 and stores 12.
        this.parcel.writeInt(dataPosition - fieldStart);
        // Restoring the end position lets later writes append after this field instead of
        // overwriting it.
        this.parcel.setDataPosition(dataPosition);
    }

    @Override
    public VersionedParcel createSubParcel() {
        // Starts at the current data position; the end is this parcel's end when nothing has been
        // read yet, and otherwise the start of the next header to read.
        return new ParcelBackedVersionedParcel(this.parcel, this.parcel.dataPosition(), (this.readPosition == this.startOffset) ? this.endOffset : this.readPosition, this.indent + "  ", this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    @Override
    public boolean readBoolean() {
        // Any nonzero int reads as true; writeBoolean writes only 1 or 0.
        return this.parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        final int length = this.parcel.readInt();
        // A negative length is the null marker written by writeByteArray.
        if (length < 0) {
            return null;
        }
        final byte[] dest = new byte[length];
        this.parcel.readByteArray(dest);
        return dest;
    }

    @Override
    public CharSequence readCharSequence() {
        // Pairs with TextUtils.writeToParcel in writeCharSequence, restoring the text and the
        // spans that writer supports.
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    // Skips forward through the field headers until the requested field is reached or passed
    @Override
    public boolean readField(final int fieldId) {
        while (this.readPosition < this.endOffset) {
            // A repeated call for the id just found returns at once without moving the parcel.
            if (this.currentFieldId == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings, so current 3 against requested 10 stops here
            // because "3" sorts after "10"; the initial -1 never stops because "-" sorts before
            // every digit.
            if (String.valueOf(this.currentFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.readPosition);
            final int fieldSize = this.parcel.readInt();
            this.currentFieldId = this.parcel.readInt();
            // Adding the stored size moves from this header to the next one; for example 100 plus
            // 12 gives 112. The parcel itself stays at the start of this field's data.
            this.readPosition += fieldSize;
        }
        // Catches a match on the last header read before the loop reaches endOffset.
        return this.currentFieldId == fieldId;
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public Parcelable readParcelable() {
        // This class's class loader is used to find the Parcelable's creator.
        return this.parcel.readParcelable(this.getClass().getClassLoader());
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void setOutputField(final int currentFieldId) {
        // Closing first back-fills the size of the field still open before the next field's header
        // is written.
        this.closeField();
        this.pendingFieldId = currentFieldId;
        this.offsets.put(currentFieldId, this.parcel.dataPosition());
        // Placeholder size, filled in by closeField() once the field ends.
        this.writeInt(0);
        this.writeInt(currentFieldId);
    }

    @Override
    public void writeBoolean(final boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }
    @Override
    public void writeByteArray(final byte[] array, final int offset, final int length) {
        if (array != null) {
            // Only length bytes are written after the count, so readByteArray returns an array of
            // exactly that length.
            this.parcel.writeInt(length);
            this.parcel.writeByteArray(array, offset, length);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public void writeLong(final long val) {
        this.parcel.writeLong(val);
    }

    @Override
    public void writeFloat(final float val) {
        this.parcel.writeFloat(val);
    }

    @Override
    public void writeDouble(final double val) {
        this.parcel.writeDouble(val);
    }

    @Override
    public void writeStrongBinder(final IBinder val) {
        this.parcel.writeStrongBinder(val);
    }

    @Override
    public void writeStrongInterface(final IInterface val) {
        this.parcel.writeStrongInterface(val);
    }

    @Override
    public void writeBundle(final Bundle val) {
        this.parcel.writeBundle(val);
    }

    @Override
    public long readLong() {
        return this.parcel.readLong();
    }

    @Override
    public float readFloat() {
        return this.parcel.readFloat();
    }

    @Override
    public double readDouble() {
        return this.parcel.readDouble();
    }

    @Override
    public IBinder readStrongBinder() {
        return this.parcel.readStrongBinder();
    }

    @Override
    public Bundle readBundle() {
        // Uses this class's class loader for any Parcelables inside the bundle.
        return this.parcel.readBundle(this.getClass().getClassLoader());
    }
}
