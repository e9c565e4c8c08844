/*
 * Compares two byte arrays, returning false on a length mismatch and otherwise visiting every byte
 * without stopping early at a difference.
 */
package app.crypto;

public abstract class ConstantTime {
    public static boolean constantTimeEquals(byte[] left, byte[] right) {
        if (left.length != right.length) {
            return false;
        }
        int diff = 0;
        for (int index = 0; index < left.length; ++index) {
            diff |= left[index] ^ right[index];
        }
        return diff == 0;
    }
}
