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
 * Domain parameters for the secp384r1 curve.
 */
public class Prime224CurveProvider extends X9ECParametersHolder {

    /**
     * Returns the curve, the base point with uncompressed encoding, the order and the cofactor,
     * with a null seed.
     */
    @Override
    public X9ECParameters createParameters() {
        // Passed as the first argument of ECCurve.Fp(q, a, b), so it fills the field-prime
        // position; b fills the a position, and the unnamed hex literal fills the b position.
        BigInteger a = new BigInteger(
                "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFF0000000000000000FFFFFFFF", 16);
        BigInteger b = new BigInteger(
                "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFF0000000000000000FFFFFFFC", 16);

        // Both coordinates are radix 16 and become a point only through fp.createPoint.
        BigInteger Gx = new BigInteger("AA87CA22BE8B05378EB1C71EF320AD746E1D3B628BA79B9859F741E082542A385502F25DBF55296C3A545E3872760AB7", 16);
        BigInteger Gy = new BigInteger("3617DE4A96262C6F5D9E98BF9292DC29F8F41DBD289A147CE9DA3113B5F0B8C00A60B1CE1D7E819D7A431D7C90EA0E5F", 16);
        // Radix 16, unlike the decimal order in Prime256CurveProvider; passed to X9ECParameters in
        // the order position.
        BigInteger n = new BigInteger("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFC7634D81F4372DDF581A0DB248B0A77AECEC196ACCC52973", 16);
        // Passed to X9ECParameters in the cofactor position.
        BigInteger h = new BigInteger("1");

        // a is the first argument of the curve, which builds the base point in its field.
        ECCurve.Fp fp = new ECCurve.Fp(a, b, new BigInteger("B3312FA7E23EE7E4988E056BE3F82D19181D9C6EFE8141120314088F5013875AC656398D8A2ED19D2A85C8EDD3EC2AEF", 16));

        // Elliptic curve domain parameters
        return new X9ECParameters(fp,
                new X9ECPoint(fp.createPoint(Gx, Gy), false),
                n, h, null);
    }
}
