/*
 * Checks JsonFormatter.formatJson: brackets and commas break lines with one tab per depth, a
 * quoted backslash-comma stays inline, and null or empty input gives empty text.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JsonFormatterTest {

    @Test
    public void formatJsonIndentsByBracketsAndCommas() {
        assertEquals("{\n\t\"a\":1,\n\t\"b\":[\n\t\t2\n\t]\n}", JsonFormatter.formatJson("{\"a\":1,\"b\":[2]}"));
        assertEquals("[\"x\\,y\"]".replace("[", "[\n\t").replace("]", "\n]"), JsonFormatter.formatJson("[\"x\\,y\"]"));
        assertEquals("", JsonFormatter.formatJson(null));
        assertEquals("", JsonFormatter.formatJson(""));
    }
}
