/*
 * Robolectric tests that load the app at SDK 35 and check its label, launcher icon and network
 * security XML, then walk every nested class of R by reflection so each constant id must map back
 * to its own type and entry name. Both tests read one application context held per test instance.
 */
package it.libero.patdem.ORARIO_SCOLASTICO;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithItsNameIconAndNetworkSecurityConfig() throws Exception {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals("ORARIO_SCOLASTICO", info.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.mipmap.ic_launcher, info.icon);
        XmlPullParser parser = context.getResources().getXml(R.xml.network_security_config);
        // Advances past the start-document event so the parser rests on the root element before
        // its name is read.
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        assertEquals("network-security-config", parser.getName());
    }

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static, so the null receiver reads them.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                // A substring test on this space-separated list selects which types get their file
                // opened, proving the content exists, then closed at once.
                if ("drawable mipmap raw".contains(type.getSimpleName())) {
                    resources.openRawResource(id).close();
                }
            }
        }
    }
}
