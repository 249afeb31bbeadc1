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
 * Domain parameters for the secp521r1 curve.
 */
public class Prime441CurveProvider extends X9ECParametersHolder {

    /**
     * Returns the curve, the base point with uncompressed encoding, the order n and the cofactor
     * h, with a null seed.
     */
    @Override
    public X9ECParameters createParameters() {
        // Decimal, and passed first to ECCurve.Fp(q, a, b), so it fills the field-prime position;
        // b fills the a position, and the hex literal fills the b position.
        BigInteger a = new BigInteger("6864797660130609714981900799081393217269435300143305409394463459185543183397656052122559640661454554977296311391480858037121987999716643812574028291115057151");
        BigInteger b = new BigInteger("6864797660130609714981900799081393217269435300143305409394463459185543183397656052122559640661454554977296311391480858037121987999716643812574028291115057148");

        // Both coordinates are radix 16; BigInteger ignores leading zeros, such as the one on the
        // curve's hex literal.
        BigInteger Gx = new BigInteger("c6858e06b70404e9cd9e3ecb662395b4429c648139053fb521f828af606b4d3dbaa14b5e77efe75928fe1dc127a2ffa8de3348b3c1856a429bf97e7e31c2e5bd66", 16);
        BigInteger Gy = new BigInteger("11839296a789a3bc0045c8a5fb42c7d1bd998f54449579b446817afbd17273e662c97ee72995ef42640c550b9013fad0761353c7086a272c24088be94769fd16650", 16);
        // Decimal; passed to X9ECParameters in the order position.
        BigInteger n = new BigInteger("6864797660130609714981900799081393217269435300143305409394463459185543183397655394245057746333217197532963996371363321113864768612440380340372808892707005449");
        // Passed to X9ECParameters in the cofactor position.
        BigInteger h = new BigInteger("1");

        // a is the first argument of the curve, which builds the base point in its field.
        ECCurve.Fp fp = new ECCurve.Fp(a, b, new BigInteger("051953eb9618e1c9a1f929a21a0b68540eea2da725b99b315f3b8b489918ef109e156193951ec7e937b1652c0bd3bb1bf073573df883d2c34f1ef451fd46b503f00", 16));

        // Elliptic curve domain parameters
        return new X9ECParameters(fp,
                new X9ECPoint(fp.createPoint(Gx, Gy), false),
                n, h, null);
    }
}
