/*
 * Pins two API helpers: fixUrl, and the pipe-separated User-Agent.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;

import net.duohuo.core.util.StrUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class APITest {

    @Test
    public void fixUrlPrefixesOnlyServerRelativePaths() {
        // null becomes an empty string. Only a path starting with "/" gets the site base prefixed;
        // a bare relative path or a full URL comes back unchanged.
        assertEquals("", API.fixUrl(null));
        assertEquals("https://www.site.example/mag/a", API.fixUrl("/mag/a"));
        assertEquals("mag/a", API.fixUrl("mag/a"));
        assertEquals("http://x.example/a", API.fixUrl("http://x.example/a"));
    }

    @Test
    public void userAgentHasEightFieldsOnlyWithAUsableToken() {
        // split takes a regex, hence the escaped pipe.
        String[] fields = API.getUserAgent("tok").split("\\|");
        assertEquals(8, fields.length);
        assertEquals("MAGAPPX", fields[0]);
        assertEquals("4.6.5-4.6.5-37", fields[1]);
        assertEquals("tok", fields[7]);
        // Field 5 is the MD5 of fields 3 and 4 joined with fixed strings. null, empty and the text
        // "null" all count as no token and drop the eighth field.
        assertEquals(StrUtil.md5(fields[3] + "magapp" + fields[4] + "magapp-sign-secret"), fields[5]);
        assertEquals(7, API.getUserAgent(null).split("\\|").length);
        assertEquals(7, API.getUserAgent("").split("\\|").length);
        assertEquals(7, API.getUserAgent("null").split("\\|").length);
    }
}
