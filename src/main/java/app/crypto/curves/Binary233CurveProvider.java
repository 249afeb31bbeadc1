package app.crypto.curves;

import java.math.BigInteger;

import ec.Constants;
import ec.Curve;
import ec.FieldElement;
import ec.Point;
import ecparams.DomainParameters;
import ecparams.DomainParametersHolder;

/**
 * Domain parameters for the sect233r1 curve.
 */
public class Binary233CurveProvider extends DomainParametersHolder {

    @Override
    public DomainParameters createParameters() {
        // a is Constants.ONE. b, Gx and Gy use radix 16, and n is decimal.
        BigInteger a = Constants.ONE;
        BigInteger b = new BigInteger("066647ede6c332c7f8c0923bb58213b333b20e9ce4281fe115f7d8f90ad", 16);

        BigInteger Gx = new BigInteger("0fac9dfcbac8313bb2139f1bb755fef65bc391f8b36f8f8eb7371fd558b", 16);
        BigInteger Gy = new BigInteger("1006a08a41903350678e58528bebf8a0beff867a7ca36716f7e01f81052", 16);
        BigInteger n = new BigInteger("6901746346790563787434755862277025555839812737345013555379383634485463");
        BigInteger h = new BigInteger("2");

        // The integers 233, 74, 0, 0, zeros included, appear in the curve and both coordinate
        // elements and must match.
        Curve.Binary curve = new Curve.Binary(233, 74, 0, 0, a, b);

        // Elliptic curve domain parameters
        return new DomainParameters(curve,
                new Point.Binary(curve,
                        new FieldElement.Binary(233, 74, 0, 0, Gx),
                        new FieldElement.Binary(233, 74, 0, 0, Gy), false),
                n, h, null);
    }
}
