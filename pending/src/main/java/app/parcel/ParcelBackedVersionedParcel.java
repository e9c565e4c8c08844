package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import app.collection.LookupMap;

/**
 * Each field is written as a size int, its id, then the data; the size counts from the header
 * start.
 */
public class ParcelBackedVersionedParcel extends VersionedParcel {
    public final int endOffset;
    public final SparseIntArray offsets;
    public final Parcel parcel;
    public int readPosition;
    public final int startOffset;
    public final String indent;
    public int pendingFieldId;
    public int currentFieldId;

    public ParcelBackedVersionedParcel(final Parcel parcel) {
        // Starts at the parcel's current position and reads up to its data size.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupMap(), new LookupMap(), new LookupMap());
    }

    public ParcelBackedVersionedParcel(Parcel parcel, final int startOffset, final int endOffset, final String indent, final LookupMap readCache, final LookupMap writeCache, final LookupMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.offsets = new SparseIntArray();
        this.pendingFieldId = -1;
        this.currentFieldId = -1;
        this.parcel = parcel;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.readPosition = startOffset;
        this.indent = indent;
    }

    @Override
    public void A(final byte[] array) {
        if (array != null) {
            // A length of -1 marks null; i() reads it back as null.
            this.parcel.writeInt(array.length);
            this.parcel.writeByteArray(array);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public void C(final CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public void E(final int val) {
        this.parcel.writeInt(val);
    }

    @Override
    public void G(final Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void I(final String s) {
        this.parcel.writeString(s);
    }

    // Writes the size of the pending field into its header slot
    @Override
    public void a() {
        if (this.pendingFieldId < 0) {
            return;
        }
        // Example: a header written at 100 with data ending at 140 gets size 40, covering both
        // header ints.
        final int fieldStart = this.offsets.get(this.pendingFieldId);
        final int dataPosition = this.parcel.dataPosition();
        this.parcel.setDataPosition(fieldStart);
        this.parcel.writeInt(dataPosition - fieldStart);
        // Restores the position so later writes append after this field.
        this.parcel.setDataPosition(dataPosition);
    }

    @Override
    public VersionedParcel b() {
        // The child starts at the current position; its end is endOffset only before any field was
        // read, otherwise the next field boundary.
        return new ParcelBackedVersionedParcel(this.parcel, this.parcel.dataPosition(), (this.readPosition == this.startOffset) ? this.endOffset : this.readPosition, this.indent + "  ", this.a, this.b, this.c);
    }

    @Override
    public boolean g() {
        // Any nonzero int reads as true; y writes only 1 or 0.
        return this.parcel.readInt() != 0;
    }

    @Override
    public byte[] i() {
        final int length = this.parcel.readInt();
        // A negative length is the null marker written by A.
        if (length < 0) {
            return null;
        }
        final byte[] dest = new byte[length];
        this.parcel.readByteArray(dest);
        return dest;
    }

    @Override
    public CharSequence k() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    // Skips forward through the field headers until the requested field is reached or passed
    @Override
    public boolean m(final int fieldId) {
        // readPosition always points at the next field header, because fieldSize includes the
        // header itself.
        while (this.readPosition < this.endOffset) {
            if (this.currentFieldId == fieldId) {
                return true;
            }
            // Ids compare as decimal strings, so field 10 counts as coming before field 9.
            if (String.valueOf(this.currentFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.readPosition);
            final int fieldSize = this.parcel.readInt();
            this.currentFieldId = this.parcel.readInt();
            this.readPosition += fieldSize;
        }
        return this.currentFieldId == fieldId;
    }

    @Override
    public int o() {
        return this.parcel.readInt();
    }

    @Override
    public Parcelable q() {
        return this.parcel.readParcelable(this.getClass().getClassLoader());
    }

    @Override
    public String s() {
        return this.parcel.readString();
    }

    @Override
    public void w(final int currentFieldId) {
        // Closes the previous field before a new header is recorded.
        this.a();
        this.pendingFieldId = currentFieldId;
        this.offsets.put(currentFieldId, this.parcel.dataPosition());
        // Placeholder size, filled in by a() once the field ends.
        this.E(0);
        this.E(currentFieldId);
    }

    @Override
    public void y(final boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }
}
