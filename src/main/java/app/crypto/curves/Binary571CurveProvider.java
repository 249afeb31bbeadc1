package app.crypto.curves;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.math.ec.ECCurve;

/**
 * Domain parameters for the sect571r1 curve.
 */
public class Binary571CurveProvider extends X9ECParametersHolder {

    @Override
    public X9ECParameters createParameters() {

        // a is ECConstants.ONE. b, Gx and Gy are parsed with radix 16, and n and h as decimal.
        BigInteger a = ECConstants.ONE;
        BigInteger b = new BigInteger("2f40e7e2221f295de297117b7f3d62f5c6a97ffcb8ceff1cd6ba8ce4a9a18ad84ffabbd8efa59332be7ad6756a66e294afd185a78ff12aa520e4de739baca0c7ffeff7f2955727a", 16);

        BigInteger Gx = new BigInteger("303001d34b856296c16c0d40d3cd7750a93d1d2955fa80aa5f40fc8db7b2abdbde53950f4c0d293cdd711a35b67fb1499ae60038614f1394abfa3b4c850d927e1e7769c8eec2d19", 16);
        BigInteger Gy = new BigInteger("37bf27342da639b6dccfffeb73d69d78c6c27a6009cbbca1980f8533921e8a684423e43bab08a576291af8f461bb2a8b3531d2f0485c19b16e2f1516e23dd3c1a4827af1b8ac15b", 16);
        BigInteger n = new BigInteger("3864537523017258344695351890931987344298927329706434998657235251451519142289560424536143999389415773083133881121926944486246872462816813070234528288303332411393191105285703");
        BigInteger h = new BigInteger("2");

        // The integers 571, 2, 5, 10 define the field; the curve builds the base point in it.
        ECCurve.F2m curve = new ECCurve.F2m(571, 2, 5, 10, a, b);

        // Elliptic curve domain parameters
        return new X9ECParameters(curve,
                new X9ECPoint(curve.createPoint(Gx, Gy), false),
                n, h, null);

    }
}
