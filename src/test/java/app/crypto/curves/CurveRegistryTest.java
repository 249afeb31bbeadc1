/*
 * Checks CurveRegistry's name, identifier and parameter lookups against each other and against
 * Bouncy Castle's SEC 2 tables. The first test looks up two curves both ways and checks that the
 * generator is on the curve and that n times it gives infinity. The second test walks every
 * registered name and compares curve, generator, order and cofactor with SECNamedCurves.
 */
package app.crypto.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.junit.Test;

public class CurveRegistryTest {

    @Test
    public void curvesLookedUpByNameAndOidHaveGeneratorsOfOrderN() {
        for (String name : new String[]{"SECP256R1", "sect163r2"}) {
            ASN1ObjectIdentifier oid = CurveRegistry.getCurveByName(name);
            X9ECParameters params = CurveRegistry.getParamsByCurve(oid);
            assertSame(params, CurveRegistry.getParamsByName(name));
            // Names come back in lower case whatever case the lookup used, as "SECP256R1" shows.
            assertEquals(name.toLowerCase(), CurveRegistry.getNameByCurve(oid));
            assertTrue(params.getG().isValid());
            // n·G being the point at infinity shows that n is a multiple of the generator's order.
            assertTrue(params.getG().multiply(params.getN()).isInfinity());
        }
        assertEquals("1.2.840.10045.3.1.7", CurveRegistry.getCurveByName("secp256r1").getId());
        // An unknown name gives null rather than an exception.
        assertNull(CurveRegistry.getParamsByName("secp999r1"));
    }

    @Test
    public void everyNameGivesTheSec2ParametersOfItsIdentifier() {
        for (Object name : Collections.list(CurveRegistry.nameToCurve.keys())) {
            ASN1ObjectIdentifier oid = CurveRegistry.getCurveByName((String) name);
            X9ECParameters ours = CurveRegistry.getParamsByCurve(oid);
            X9ECParameters sec2 = SECNamedCurves.getByOID(oid);
            assertEquals(name, SECNamedCurves.getName(oid));
            assertTrue(name.toString(), ours.getCurve().equals(sec2.getCurve()));
            assertEquals(name.toString(), sec2.getG(), ours.getG());
            assertEquals(sec2.getN(), ours.getN());
            assertEquals(sec2.getH(), ours.getH());
        }
    }
}
