package app.crypto.curves;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.math.ec.ECCurve;

/**
 * Domain parameters for the sect163r2 curve.
 */
public class Binary163CurveProvider extends X9ECParametersHolder {

    @Override
    public X9ECParameters createParameters() {
        // a is the shared constant ECConstants.ONE. b, Gx and Gy are hexadecimal, and n and h are
        // decimal.
        BigInteger a = ECConstants.ONE;
        BigInteger b = new BigInteger("20a601907b8c953ca1481eb10512f78744a3205fd", 16);

        BigInteger Gx = new BigInteger("3f0eba16286a2d57ea0991168d4994637e8343e36", 16);
        BigInteger Gy = new BigInteger("0d51fbc6c71a0094fa2cdd545b11c5c0c797324f1", 16);
        BigInteger n = new BigInteger("5846006549323611672814742442876390689256843201587");
        BigInteger h = new BigInteger("2");

        // The integers 163, 3, 6, 7 define the field; the curve builds the base point in it.
        ECCurve.F2m curve = new ECCurve.F2m(163, 3, 6, 7, a, b);

        // Elliptic curve domain parameters
        return new X9ECParameters(curve,
                new X9ECPoint(curve.createPoint(Gx, Gy), false),
                n, h, null);
    }
}
