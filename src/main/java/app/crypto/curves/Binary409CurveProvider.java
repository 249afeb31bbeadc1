package app.crypto.curves;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.math.ec.ECCurve;

/**
 * Domain parameters for the sect409r1 curve.
 */
public class Binary409CurveProvider extends X9ECParametersHolder {

    @Override
    public X9ECParameters createParameters() {
        // a is ECConstants.ONE. b, Gx and Gy are hexadecimal, and n is decimal.
        BigInteger a = ECConstants.ONE;
        BigInteger b = new BigInteger("21a5c2c8ee9feb5c4b9a753b7b476b7fd6422ef1f3dd674761fa99d6ac27c8a9a197b272822f6cd57a55aa4f50ae317b13545f", 16);

        BigInteger Gx = new BigInteger("15d4860d088ddb3496b0c6064756260441cde4af1771d4db01ffe5b34e59703dc255a868a1180515603aeab60794e54bb7996a7", 16);
        BigInteger Gy = new BigInteger("61b1cfab6be5f32bbfa78324ed106a7636b9c5a7bd198d0158aa4f5488d08f38514f1fdf4b4f40d2181b3681c364ba0273c706", 16);
        BigInteger n = new BigInteger("661055968790248598951915308032771039828404682964281219284648798304157774827374805208143723762179110965979867288366567526771");
        BigInteger h = new BigInteger("2");

        // The integers 409, 87, 0, 0 define the field; the curve builds the base point in it.
        ECCurve.F2m curve = new ECCurve.F2m(409, 87, 0, 0, a, b);

        // Elliptic curve domain parameters
        return new X9ECParameters(curve,
                new X9ECPoint(curve.createPoint(Gx, Gy), false),
                n, h, null);
    }
}
