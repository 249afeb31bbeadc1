package app.crypto.curves;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.math.ec.ECCurve;

/**
 * Domain parameters for the sect233r1 curve.
 */
public class Binary233CurveProvider extends X9ECParametersHolder {

    @Override
    public X9ECParameters createParameters() {
        // a is ECConstants.ONE. b, Gx and Gy use radix 16, and n is decimal.
        BigInteger a = ECConstants.ONE;
        BigInteger b = new BigInteger("066647ede6c332c7f8c0923bb58213b333b20e9ce4281fe115f7d8f90ad", 16);

        BigInteger Gx = new BigInteger("0fac9dfcbac8313bb2139f1bb755fef65bc391f8b36f8f8eb7371fd558b", 16);
        BigInteger Gy = new BigInteger("1006a08a41903350678e58528bebf8a0beff867a7ca36716f7e01f81052", 16);
        BigInteger n = new BigInteger("6901746346790563787434755862277025555839812737345013555379383634485463");
        BigInteger h = new BigInteger("2");

        // The integers 233, 74, 0, 0 define the field; the curve builds the base point in it.
        ECCurve.F2m curve = new ECCurve.F2m(233, 74, 0, 0, a, b);

        // Elliptic curve domain parameters
        return new X9ECParameters(curve,
                new X9ECPoint(curve.createPoint(Gx, Gy), false),
                n, h, null);
    }
}
