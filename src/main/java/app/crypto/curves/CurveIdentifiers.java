/*
 * Gives short local names to BouncyCastle's SEC curve object identifiers, so other code refers to
 * one class. Each field holds the very ASN1ObjectIdentifier instance the library field holds,
 * because it is a plain reference assignment.
 */
package app.crypto.curves;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.sec.SECObjectIdentifiers;

/**
 * The object identifiers of the curves in {@link CurveRegistry}: the SEC 2 ones, as BouncyCastle
 * serves them.
 */
public final class CurveIdentifiers {
    /**
     * Binary-field curves, in rising order of the number in their names.
     */
    public static final ASN1ObjectIdentifier SECT163R2 = SECObjectIdentifiers.sect163r2;
    public static final ASN1ObjectIdentifier SECT233R1 = SECObjectIdentifiers.sect233r1;
    public static final ASN1ObjectIdentifier SECT283R1 = SECObjectIdentifiers.sect283r1;
    public static final ASN1ObjectIdentifier SECT409R1 = SECObjectIdentifiers.sect409r1;
    public static final ASN1ObjectIdentifier SECT571R1 = SECObjectIdentifiers.sect571r1;

    /**
     * Prime-field curves, also in rising order of that number.
     */
    public static final ASN1ObjectIdentifier SECP224R1 = SECObjectIdentifiers.secp224r1;
    public static final ASN1ObjectIdentifier SECP256R1 = SECObjectIdentifiers.secp256r1;
    public static final ASN1ObjectIdentifier SECP384R1 = SECObjectIdentifiers.secp384r1;
    public static final ASN1ObjectIdentifier SECP521R1 = SECObjectIdentifiers.secp521r1;
}
