/*
 * Writer that collects all output in an in-memory StringBuilder, exposed as the buffer field and
 * returned by toString. close and flush do nothing, so writing after close still works.
 */
package textbuffer;

import java.io.Serializable;
import java.io.Writer;

public final class BufferWriter extends Writer implements Serializable {
    public final StringBuilder buffer;

    public BufferWriter() {
        buffer = new StringBuilder(4);
    }

    @Override
    public void close() {

    }

    @Override
    public void flush() {

    }

    @Override
    public Writer append(char c) {
        buffer.append(c);
        return this;
    }

    @Override
    public Writer append(CharSequence value) {
        buffer.append(value);
        return this;
    }

    @Override
    public Writer append(CharSequence value, int startIndex, int endIndex) {
        buffer.append(value, startIndex, endIndex);
        return this;
    }

    @Override
    public String toString() {
        return buffer.toString();
    }

    @Override
    public void write(String str) {
        // Null strings and null arrays are skipped rather than throwing, unlike
        // append(CharSequence), where StringBuilder writes the text "null".
        if (str != null) {
            buffer.append(str);
        }

    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        if (cbuf != null) {
            buffer.append(cbuf, off, len);
        }

    }
}
