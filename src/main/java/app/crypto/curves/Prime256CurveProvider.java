/*
 * Builds one set of prime-field elliptic-curve domain parameters, which
 * X9ECParametersHolder.getParameters obtains through createParameters.
 */
package app.crypto.curves;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.math.ec.ECCurve;

/**
 * Domain parameters for the secp256r1 curve.
 */
public class Prime256CurveProvider extends X9ECParametersHolder {

    /**
     * Returns the curve, the base point with uncompressed encoding, the order n and the cofactor
     * h, with a null seed.
     */
    @Override
    public X9ECParameters createParameters() {
        // Decimal, and passed first to ECCurve.Fp(q, a, b), so it fills the field-prime position;
        // b fills the a position, and the hex literal fills the b position.
        BigInteger a = new BigInteger("115792089210356248762697446949407573530086143415290314195533631308867097853951");
        BigInteger b = new BigInteger("115792089210356248762697446949407573530086143415290314195533631308867097853948");

        // The coordinates are radix 16, while a, b and n are decimal.
        BigInteger Gx = new BigInteger("6b17d1f2e12c4247f8bce6e563a440f277037d812deb33a0f4a13945d898c296", 16);
        BigInteger Gy = new BigInteger("4fe342e2fe1a7f9b8ee7eb4a7c0f9e162bce33576b315ececbb6406837bf51f5", 16);
        BigInteger n = new BigInteger("115792089210356248762697446949407573529996955224135760342422259061068512044369");
        // Passed to X9ECParameters in the cofactor position.
        BigInteger h = new BigInteger("1");

        // a is the first argument of the curve, which builds the base point in its field.
        ECCurve.Fp fp = new ECCurve.Fp(a, b, new BigInteger("5ac635d8aa3a93e7b3ebbd55769886bc651d06b0cc53b0f63bce3c3e27d2604b", 16));

        // Elliptic curve domain parameters
        return new X9ECParameters(fp,
                new X9ECPoint(fp.createPoint(Gx, Gy), false),
                n, h, null);
    }
}
