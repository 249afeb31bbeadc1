package app.crypto.curves;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.math.ec.ECCurve;

/**
 * Domain parameters for the secp224r1 curve.
 */
public class Prime208CurveProvider extends X9ECParametersHolder {

    @Override
    public X9ECParameters createParameters() {
        // a and b are decimal, while Gx, Gy and the third curve argument are hexadecimal. Keep
        // each literal with its radix.
        BigInteger a = new BigInteger("26959946667150639794667015087019630673557916260026308143510066298881");
        BigInteger b = new BigInteger("26959946667150639794667015087019630673557916260026308143510066298878");

        BigInteger Gx = new BigInteger("b70e0cbd6bb4bf7f321390b94a03c1d356c21122343280d6115c1d21", 16);
        BigInteger Gy = new BigInteger("bd376388b5f723fb4c22dfe6cd4375a05a07476444d5819985007e34", 16);
        BigInteger n = new BigInteger("26959946667150639794667015087019625940457807714424391721682722368061");
        BigInteger h = new BigInteger("1");

        // a is the first argument of the curve, which builds the base point in its field.
        ECCurve.Fp fp = new ECCurve.Fp(a, b, new BigInteger("b4050a850c04b3abf54132565044b0b7d7bfd8ba270b39432355ffb4", 16));

        // Elliptic curve domain parameters
        return new X9ECParameters(fp,
                new X9ECPoint(fp.createPoint(Gx, Gy), false),
                n, h, null);
    }
}
