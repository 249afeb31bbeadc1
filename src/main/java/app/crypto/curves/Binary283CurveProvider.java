package app.crypto.curves;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.math.ec.ECCurve;

/**
 * Domain parameters for the sect283r1 curve.
 */
public class Binary283CurveProvider extends X9ECParametersHolder {

    @Override
    public X9ECParameters createParameters() {
        // a is ECConstants.ONE. b, Gx and Gy are hexadecimal, and n and h are decimal.
        BigInteger a = ECConstants.ONE;
        BigInteger b = new BigInteger("27b680ac8b8596da5a4af8a19a0303fca97fd7645309fa2a581485af6263e313b79a2f5", 16);

        BigInteger Gx = new BigInteger("5f939258db7dd90e1934f8c70b0dfec2eed25b8557eac9c80e2e198f8cdbecd86b12053", 16);
        BigInteger Gy = new BigInteger("3676854fe24141cb98fe6d4b20d02b4516ff702350eddb0826779c813f0df45be8112f4", 16);
        BigInteger n = new BigInteger("7770675568902916283677847627294075626569625924376904889109196526770044277787378692871");
        BigInteger h = new BigInteger("2");

        // The integers 283, 5, 7, 12 define the field; the curve builds the base point in it.
        ECCurve.F2m curve = new ECCurve.F2m(283, 5, 7, 12, a, b);

        // Elliptic curve domain parameters
        return new X9ECParameters(curve,
                new X9ECPoint(curve.createPoint(Gx, Gy), false),
                n, h, null);
    }
}
