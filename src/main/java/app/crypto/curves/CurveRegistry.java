/*
 * Maps curve names to ASN1ObjectIdentifier values, and identifiers back to names and to the
 * X9ECParametersHolder objects that build each curve's domain parameters. Name lookups lowercase
 * the input first, so every key in nameToCurve is lowercase. All three tables are filled once in
 * the static initializer and cover the same nine identifiers. An unknown name or identifier yields
 * null rather than an exception.
 */
package app.crypto.curves;

import java.util.Hashtable;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.util.Strings;

/**
 * The registry class for curve provider.
 */
public class CurveRegistry {
    /**
     * These holders are static and not final, but curveToProvider keeps the instances stored by
     * the static block, so reassigning a field later does not change lookups.
     */
    public static X9ECParametersHolder prime208Curve = new Prime208CurveProvider();
    public static X9ECParametersHolder prime256Curve = new Prime256CurveProvider();
    public static X9ECParametersHolder prime224Curve = new Prime224CurveProvider();
    public static X9ECParametersHolder prime441Curve = new Prime441CurveProvider();

    public static X9ECParametersHolder binary163Curve = new Binary163CurveProvider();
    public static X9ECParametersHolder binary233Curve = new Binary233CurveProvider();
    public static X9ECParametersHolder binary283Curve = new Binary283CurveProvider();
    public static X9ECParametersHolder binary409Curve = new Binary409CurveProvider();
    public static X9ECParametersHolder binary571Curve = new Binary571CurveProvider();

    /**
     * Raw Hashtable from lowercase curve name to identifier; callers cast the values, as
     * getCurveByName does.
     */
    public static final Hashtable nameToCurve = new Hashtable();

    /**
     * Maps each identifier to a parameter holder. The static block sets the pairing, not the
     * holder class names: SECP384R1 maps to prime224Curve, SECP224R1 to prime208Curve and
     * SECP521R1 to prime441Curve.
     */
    public static final Hashtable curveToProvider = new Hashtable();

    /**
     * Inverse of nameToCurve, so getNameByCurve returns the lowercase name for an identifier.
     */
    public static final Hashtable curveToName = new Hashtable();

    static {
        nameToCurve.put("sect571r1", CurveIdentifiers.SECT571R1);
        nameToCurve.put("sect409r1", CurveIdentifiers.SECT409R1);
        nameToCurve.put("sect283r1", CurveIdentifiers.SECT283R1);
        nameToCurve.put("sect233r1", CurveIdentifiers.SECT233R1);
        nameToCurve.put("sect163r2", CurveIdentifiers.SECT163R2);

        nameToCurve.put("secp521r1", CurveIdentifiers.SECP521R1);
        nameToCurve.put("secp256r1", CurveIdentifiers.SECP256R1);
        nameToCurve.put("secp224r1", CurveIdentifiers.SECP224R1);
        nameToCurve.put("secp384r1", CurveIdentifiers.SECP384R1);

        curveToName.put(CurveIdentifiers.SECT571R1, "sect571r1");
        curveToName.put(CurveIdentifiers.SECT409R1, "sect409r1");
        curveToName.put(CurveIdentifiers.SECT283R1, "sect283r1");
        curveToName.put(CurveIdentifiers.SECT233R1, "sect233r1");
        curveToName.put(CurveIdentifiers.SECT163R2, "sect163r2");

        curveToName.put(CurveIdentifiers.SECP521R1, "secp521r1");
        curveToName.put(CurveIdentifiers.SECP256R1, "secp256r1");
        curveToName.put(CurveIdentifiers.SECP224R1, "secp224r1");
        curveToName.put(CurveIdentifiers.SECP384R1, "secp384r1");

        curveToProvider.put(CurveIdentifiers.SECT571R1, binary571Curve);
        curveToProvider.put(CurveIdentifiers.SECT409R1, binary409Curve);
        curveToProvider.put(CurveIdentifiers.SECT283R1, binary283Curve);
        curveToProvider.put(CurveIdentifiers.SECT233R1, binary233Curve);
        curveToProvider.put(CurveIdentifiers.SECT163R2, binary163Curve);

        curveToProvider.put(CurveIdentifiers.SECP521R1, prime441Curve);
        curveToProvider.put(CurveIdentifiers.SECP256R1, prime256Curve);
        curveToProvider.put(CurveIdentifiers.SECP224R1, prime208Curve);
        curveToProvider.put(CurveIdentifiers.SECP384R1, prime224Curve);
    }

    /**
     * Returns the domain parameters for the named curve.
     *
     * @param curveName the curve name, matched case-insensitively
     * @return the domain parameters for the
     * specified curve, or <code>null</code> if the curve is not recognized.
     */
    public static X9ECParameters getParamsByName(String curveName) {
        // Example: "SECT571R1" lowercases to "sect571r1", which finds CurveIdentifiers.SECT571R1;
        // getParamsByCurve then resolves binary571Curve.
        ASN1ObjectIdentifier curve = (ASN1ObjectIdentifier) nameToCurve.get(Strings.toLowerCase(curveName));
        return (curve != null) ? getParamsByCurve(curve) : null;
    }

    public static X9ECParameters getParamsByCurve(ASN1ObjectIdentifier curve) {
        // The holder's getParameters obtains the parameters from createParameters; an identifier
        // with no entry returns null instead.
        X9ECParametersHolder paramsProvider = (X9ECParametersHolder) curveToProvider.get(curve);
        return (paramsProvider != null) ? paramsProvider.getParameters() : null;
    }

    public static String getNameByCurve(ASN1ObjectIdentifier curve) {
        return (String) curveToName.get(curve);
    }

    public static ASN1ObjectIdentifier getCurveByName(String curve) {
        // Unlike getParamsByName, this returns only the identifier and never touches the provider
        // table.
        return (ASN1ObjectIdentifier) nameToCurve.get(Strings.toLowerCase(curve));
    }
}
