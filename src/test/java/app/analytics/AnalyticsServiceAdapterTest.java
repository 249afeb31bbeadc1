/*
 * Verifies that AnalyticsServiceAdapter passes every AnalyticsApi method on to an AnalyticsClient
 * unchanged. A dynamic proxy implements the client, records each call's name and arguments, and
 * answers with a sample value chosen by return type. The test calls each API method by reflection
 * with sample arguments. It then checks that exactly one call with the same name and arguments
 * reached the client and that the client's answer came back.
 */
package app.analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import analytics.api.AnalyticsApi;
import analytics.config.AnalyticsClient;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsServiceAdapterTest {

    private final Bundle bundle = new Bundle();

    /**
     * Returns a fixed value for a type, derived from name so each method and parameter gets its
     * own value; for example an int for a name of length 9 is 9. Any type not listed, including
     * void and other objects, gets null, so those answers compare as null.
     */
    private Object sample(Class<?> type, String name) {
        if (type == String.class) return name;
        if (type == int.class) return name.length();
        if (type == long.class) return (long) name.hashCode();
        if (type == boolean.class) return true;
        if (type == Bundle.class) return bundle;
        if (type == List.class) return Collections.singletonList(bundle);
        if (type == Map.class) return Collections.singletonMap(name, (Object) name);
        return null;
    }

    @Test
    public void everyCallReachesTheClientAndItsAnswerComesBack() throws Exception {
        List<Object[]> received = new ArrayList<>();
        AnalyticsClient client = (AnalyticsClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsClient.class}, (self, method, args) -> {
                    // A null args array from a method with no parameters is stored as an empty
                    // array, so assertArrayEquals matches the zero-length args built below.
                    received.add(new Object[]{method.getName(), args == null ? new Object[0] : args});
                    return sample(method.getReturnType(), method.getName());
                });
        AnalyticsApi adapter = new AnalyticsServiceAdapter(client);

        for (Method method : AnalyticsApi.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = sample(types[i], method.getName() + i);
            }
            received.clear();
            Object answer = method.invoke(adapter, args);

            assertEquals(1, received.size());
            assertEquals(method.getName(), received.get(0)[0]);
            assertArrayEquals(args, (Object[]) received.get(0)[1]);
            assertEquals(sample(method.getReturnType(), method.getName()), answer);
        }
    }
}
