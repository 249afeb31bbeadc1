package app.crypto.curves;

import java.math.BigInteger;

import ec.Constants;
import ec.Curve;
import ec.FieldElement;
import ec.Point;
import ecparams.DomainParameters;
import ecparams.DomainParametersHolder;

/**
 * Domain parameters for the sect163r2 curve.
 */
public class Binary163CurveProvider extends DomainParametersHolder {

    @Override
    public DomainParameters createParameters() {
        // a is the shared constant Constants.ONE. b, Gx and Gy are hexadecimal, and n and h are
        // decimal.
        BigInteger a = Constants.ONE;
        BigInteger b = new BigInteger("20a601907b8c953ca1481eb10512f78744a3205fd", 16);

        BigInteger Gx = new BigInteger("3f0eba16286a2d57ea0991168d4994637e8343e36", 16);
        BigInteger Gy = new BigInteger("0d51fbc6c71a0094fa2cdd545b11c5c0c797324f1", 16);
        BigInteger n = new BigInteger("5846006549323611672814742442876390689256843201587");
        BigInteger h = new BigInteger("2");

        // The integers 163, 3, 6, 7 are repeated in the curve and both coordinate elements, and
        // must stay identical.
        Curve.Binary curve = new Curve.Binary(163, 3, 6, 7, a, b);

        // Elliptic curve domain parameters
        return new DomainParameters(curve,
                new Point.Binary(curve,
                        new FieldElement.Binary(163, 3, 6, 7, Gx),
                        new FieldElement.Binary(163, 3, 6, 7, Gy), false),
                n, h, null);
    }
}
