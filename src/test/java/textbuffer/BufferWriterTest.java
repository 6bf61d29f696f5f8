/*
 * Checks that BufferWriter keeps text in call order. Append ranges are (start, end), so "xdefx",
 * 1, 4 gives "def"; write ranges are (offset, length), so "xjx", 1, 1 gives "j".
 */
package textbuffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BufferWriterTest {
    @Test
    public void appendsAndWrites() throws Exception {
        BufferWriter writer = new BufferWriter();
        assertSame(writer, writer.append('a').append("bc").append("xdefx", 1, 4));
        writer.write("g");
        writer.write(new char[] {'x', 'h', 'i', 'x'}, 1, 2);
        writer.write("xjx", 1, 1);
        writer.write('k');
        writer.close();
        assertEquals("abcdefghijk", writer.toString());
    }

    @Test
    public void nullHandling() throws Exception {
        BufferWriter writer = new BufferWriter();
        writer.write((String) null);
        writer.write((char[]) null, 0, 3);
        assertEquals("", writer.toString());
        // Null strings and arrays write nothing, but append(null) adds "null" and append(null, 1,
        // 3) adds "ul".
        writer.append(null).append(null, 1, 3);
        assertEquals("nullul", writer.toString());
    }
}
