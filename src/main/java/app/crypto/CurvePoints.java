/*
 * Tests whether an elliptic-curve public key's affine point satisfies the Weierstrass equation of
 * a prime-field curve.
 */
package app.crypto;

import java.math.BigInteger;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public abstract class CurvePoints {
    // Checks y^2 == x^3 + a*x + b (mod p)
    public static boolean isOnCurve(BigInteger x, BigInteger y, ECParameterSpec curve) {
        EllipticCurve ellipticCurve = curve.getCurve();
        BigInteger a = ellipticCurve.getA();
        BigInteger b = ellipticCurve.getB();
        // The cast throws ClassCastException for a curve over a binary field.
        BigInteger p = ((ECFieldFp) ellipticCurve.getField()).getP();
        // Both sides are reduced mod p; for example p=23, a=1, b=1 and point (3,10) give 100 mod
        // 23 = 8 and 31 mod 23 = 8, so the result is true.
        return y.pow(2).mod(p).equals(x.pow(3).add(a.multiply(x)).add(b).mod(p));
    }

    public static boolean isValidPublicKey(ECPublicKey key, ECParameterSpec curve) {
        ECPoint point = key.getW();
        return isOnCurve(point.getAffineX(), point.getAffineY(), curve);
    }
}
