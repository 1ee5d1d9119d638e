/*
 * Checks whether character input holds well-formed JSON without building any values. The abstract
 * class holds the cursor state (current character, position and end flag) and the recursive
 * scanner parseValue, while each nested reader subclass supplies advance over a Reader,
 * InputStream, String or byte array and primes the cursor in its constructor. Callers create a
 * parser through the from factory methods and then call hasValue or peek; the first scan consumes
 * the input and its answer is cached, so later calls return the same result without rereading. In
 * lenient mode several values in a row are accepted.
 */
package app.util2;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

public abstract class JsonParser implements Cloneable, Closeable {
    /**
     * Character under the cursor; set to '\0' once input is exhausted, which the literal checks
     * accept as a terminator.
     */
    public char current;
    /**
     * Index of current within the subclass's buffer or input; -1 before the first advance.
     */
    public int position = -1;
    /**
     * Kind of the outermost value after a successful scan; nested values set it too, but the
     * enclosing value overwrites it when it closes.
     */
    public JsonValueType token;
    /**
     * Number of top-level values completed by hasValue, counted even if a later value in lenient
     * mode fails.
     */
    public int valueCount = 0;
    /**
     * Null until hasValue runs; afterwards holds its answer, since the scan has used up the input.
     */
    private Boolean valueCache;
    public boolean lenient = false;
    public boolean eof;

    /**
     * Moves the cursor one character forward, updating current, position and eof; at the end it
     * leaves current as '\0'.
     */
    public abstract void advance();

    /**
     * Scans one value starting at current, recursing for nested objects and arrays, and returns
     * false at the first character that breaks the grammar. On success current is the first
     * character after the value and token names its kind.
     */
    private boolean parseValue() {
        switch (current) {
            case '{': {
                advance();
                skipWhitespace();

                if (current == '}') {
                    advance();

                    token = JsonValueType.Object;
                    return true;
                }
                for (; ; ) {
                    // Keys must be quoted strings, so {a:1} fails here.
                    if (current != '"') {
                        return false;
                    }

                    // Keys use the overridable skipStringLiteral, so the string reader's fast path
                    // applies to keys but not to the string values scanned below.
                    skipStringLiteral();
                    skipWhitespace();

                    if (current != ':') {
                        return false;
                    }
                    advance();
                    skipWhitespace();

                    // Recursion depth grows with nesting; parseTopValue turns a resulting stack
                    // overflow into false.
                    if (!parseValue()) {
                        return false;
                    }
                    skipWhitespace();

                    // A trailing comma such as {"a":1,} fails on the next pass because '}' is not
                    // a quote.
                    if (current == ',') {
                        advance();
                        skipWhitespace();
                    } else if (current == '}') {
                        advance();
                        token = JsonValueType.Object;
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            case '[': {
                advance();
                skipWhitespace();
                if (current == ']') {
                    advance();
                    token = JsonValueType.Array;
                    return true;
                }

                for (; ; ) {
                    // Likewise [1,] reaches parseValue with ']' and fails through the default
                    // case.
                    if (!parseValue()) {
                        return false;
                    }
                    skipWhitespace();

                    if (current == ',') {
                        advance();
                        skipWhitespace();
                    } else if (current == ']') {
                        advance();
                        token = JsonValueType.Array;
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            case '"':
                advance();
                while (!eof) {
                    if (current == '\\') {
                        advance();
                        if (current == 'u') {
                            advance();
                            advance();
                            advance();
                            advance();
                            advance();
                        } else {
                            advance();
                        }
                    } else if (current == '"') {
                        break;
                    } else {
                        advance();
                    }
                }

                // An unterminated string runs to the end of input and fails.
                if (eof) {
                    return false;
                }

                advance();
                token = JsonValueType.Value;
                return true;
            case 't':
                advance();
                if (current == 'r') {
                    advance();
                } else {
                    return false;
                }
                if (current == 'u') {
                    advance();
                } else {
                    return false;
                }
                if (current == 'e') {
                    advance();
                } else {
                    return false;
                }

                // The literal must end at a delimiter or the end of input, so "trueX" fails while
                // "[true]" passes.
                if (isWhitespace(current) || current == ',' || current == ']' || current == '}' || current == '\0') {
                    token = JsonValueType.Value;
                    return true;
                }

                return false;
            case 'f':
                advance();
                if (current == 'a') {
                    advance();
                } else {
                    return false;
                }
                if (current == 'l') {
                    advance();
                } else {
                    return false;
                }
                if (current == 's') {
                    advance();
                } else {
                    return false;
                }
                if (current == 'e') {
                    advance();
                } else {
                    return false;
                }

                if (isWhitespace(current) || current == ',' || current == ']' || current == '}' || current == '\0') {
                    token = JsonValueType.Value;
                    return true;
                }
                return false;
            case 'n':
                advance();
                if (current == 'u') {
                    advance();
                } else {
                    return false;
                }
                if (current == 'l') {
                    advance();
                } else {
                    return false;
                }
                if (current == 'l') {
                    advance();
                } else {
                    return false;
                }

                if (isWhitespace(current) || current == ',' || current == ']' || current == '}' || current == '\0') {
                    token = JsonValueType.Value;
                    return true;
                }
                return false;
            case '-':
            case '+':
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
                // A leading plus is accepted as well as minus, and whitespace may follow the sign,
                // so "- 5" scans as a number; the sign must then be followed by a digit.
                if (current == '-' || current == '+') {
                    advance();
                    skipWhitespace();
                    switch (current) {
                        case '0':
                        case '1':
                        case '2':
                        case '3':
                        case '4':
                        case '5':
                        case '6':
                        case '7':
                        case '8':
                        case '9':
                            break;
                        default:
                            return false;
                    }
                }

                // parse int
                for (; ; ) {
                    // The first advance steps past the digit already checked, then digits are
                    // consumed until another character appears; leading zeros such as "007" are
                    // not rejected.
                    advance();

                    switch (current) {
                        case '0':
                        case '1':
                        case '2':
                        case '3':
                        case '4':
                        case '5':
                        case '6':
                        case '7':
                        case '8':
                        case '9':
                            continue;
                        default:
                            break;
                    }

                    break;
                }

                // A fraction needs at least one digit, so "1." fails while "1.5" passes.
                if (current == '.') {
                    advance();
                    switch (current) {
                        case '0':
                        case '1':
                        case '2':
                        case '3':
                        case '4':
                        case '5':
                        case '6':
                        case '7':
                        case '8':
                        case '9':
                            break;
                        default:
                            return false;
                    }

                    while (current >= '0' && current <= '9') {
                        advance();
                    }
                }

                // Example "-1.5e+3": sign, integer 1, fraction 5, exponent sign and digit 3,
                // leaving current on the character after 3.
                if (current == 'e' || current == 'E') {
                    advance();

                    if (current == '-' || current == '+') {
                        advance();
                    }

                    switch (current) {
                        case '0':
                        case '1':
                        case '2':
                        case '3':
                        case '4':
                        case '5':
                        case '6':
                        case '7':
                        case '8':
                        case '9':
                            break;
                        default:
                            return false;
                    }

                    while (current >= '0' && current <= '9') {
                        advance();
                    }
                }

                // No delimiter is checked after a number; stray text is caught by the caller, so
                // "12x" fails in hasValue and "[1x]" fails at the missing comma.
                token = JsonValueType.Value;
                return true;
            default:
                return false;
        }
    }

    /**
     * Deeply nested input can exhaust the call stack through parseValue's recursion; that error is
     * reported as an invalid document instead of propagating.
     */
    private boolean parseTopValue() {
        try {
            return parseValue();
        } catch (StackOverflowError e) {
            return false;
        }
    }

    public static JsonParser fromReader(Reader reader) {
        return new ReaderJsonReader(reader);
    }

    public static JsonParser fromString(String str) {
        return new StringJsonReader(str);
    }

    public static JsonParser fromStream(InputStream stream) {
        return new StreamJsonReader(stream);
    }

    public static JsonParser fromBytes(byte[] bytes) {
        return new BytesJsonReader(bytes);
    }

    /**
     * Takes effect only before the first hasValue or peek, since the cached result does not change
     * afterwards.
     */
    public JsonParser setLenient(boolean lenient) {
        this.lenient = lenient;
        return this;
    }

    public void skipWhitespace() {
        while (isWhitespace(current)) {
            advance();
        }
    }

    /**
     * Expects current on the opening quote; returns true with current just past the closing quote,
     * or false if the input ends first.
     */
    public boolean skipQuotedString() {
        advance();
        while (!eof) {
            if (current == '\\') {
                advance();
                if (current == 'u') {
                    advance();
                    advance();
                    advance();
                    advance();
                    advance();
                } else {
                    advance();
                }
                continue;
            }

            if (current == '"') {
                break;
            }

            advance();
        }

        if (eof) {
            return false;
        }

        advance();
        return true;
    }

    /**
     * Example: "1 2" fails when not lenient, because text remains after the first value; in
     * lenient mode both values scan, valueCount becomes 2 and the result is true. "1 x" fails in
     * either mode.
     */
    public boolean hasValue() {
        if (valueCache != null) {
            return valueCache;
        }
        do {
            if (!parseTopValue()) {
                valueCache = false;
                return false;
            }
            skipWhitespace();

            this.valueCount++;

            if (eof) {
                valueCache = true;
                return true;
            }

            if (!lenient) {
                valueCache = false;
                return false;
            }

            skipWhitespace();
        } while (!eof);

        valueCache = true;
        return true;
    }

    /**
     * Expects current on the opening quote and leaves it just past the closing quote; at end of
     * input it returns quietly with current '\0', so the caller's next check fails.
     */
    public void skipStringLiteral() {
        advance();
        while (current != '"') {
            if (current == '\\') {
                advance();
                if (current == 'u') {
                    advance();
                    advance();
                    advance();
                    advance();
                    advance();
                } else {
                    advance();
                }
            } else {
                if (eof) {
                    return;
                }
                advance();
            }
        }
        advance();
    }

    /**
     * The kind can be non-null even for an invalid document: "[1,x]" leaves Value from the inner 1
     * before failing, so hasValue is what tells validity.
     */
    public JsonValueType peek() {
        if (token == null) {
            hasValue();
        }

        return token;
    }

    public boolean isLenient() {
        return lenient;
    }

    /**
     * Backspace and form feed count as whitespace here, in addition to space, tab and line breaks.
     */
    public static final boolean isWhitespace(char ch) {
        return ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n' || ch == '\f' || ch == '\b';
    }

    /**
     * Nothing to release for string and byte input; the stream-backed readers override this.
     */
    @Override
    public void close() throws IOException {

    }

    public enum JsonValueType {
        Object, Array, Value
    }

    public static class ReaderJsonReader extends JsonParser {

        public final Reader reader;
        /**
         * One spare buffer per thread: the constructor takes it and clears the slot, so a second
         * reader on the same thread allocates its own, and close puts the buffer back.
         */
        private static final ThreadLocal<char[]> bufferPool = new ThreadLocal<>();
        private char[] buffer;
        private int lastIndex = -1;
        private int readCount = 0;

        public ReaderJsonReader(Reader reader) {
            this.reader = reader;
            buffer = bufferPool.get();

            if (buffer != null) {
                bufferPool.set(null);
            } else {
                buffer = new char[8 * 1024];
            }

            // Primes current with the first character and skips leading whitespace, so parsing
            // starts on a value.
            this.advance();
            this.skipWhitespace();
        }

        @Override
        public void advance() {
            // Serves from the buffer until lastIndex, then refills; with both starting at -1 the
            // first call always reads. Example: a 10-character input fills indices 0 to 9, and the
            // eleventh advance reads -1 and sets eof.
            if (position < lastIndex) {
                current = buffer[++position];
                return;
            }

            if (eof) {
                return;
            }

            int bytes = 0;
            try {

                bytes = reader.read(buffer, 0, buffer.length);
                readCount++;
            } catch (IOException e) {
                // advance declares no checked exception, so IO errors are rethrown as com.alibaba.fastjson.JSONException.
                throw new com.alibaba.fastjson.JSONException("read error");
            }

            if (bytes > 0) {
                current = buffer[0];
                position = 0;
                lastIndex = bytes - 1;
            } else if (bytes == -1) {
                // End of input drops the buffer, so a later close returns null to the pool and the
                // next reader allocates a fresh one.
                position = 0;
                lastIndex = 0;
                buffer = null;
                current = '\0';
                eof = true;
            } else {
                // A read that returns zero characters is treated as an error after marking the
                // end.
                position = 0;
                lastIndex = 0;
                buffer = null;
                current = '\0';
                eof = true;

                throw new com.alibaba.fastjson.JSONException("read error");
            }
        }

        @Override
        public void close() throws IOException {
            bufferPool.set(buffer);
            reader.close();
        }
    }

    public static class StreamJsonReader extends JsonParser {

        private final InputStream stream;
        private byte[] buffer;
        private static final ThreadLocal<byte[]> bufferPool = new ThreadLocal<>();
        private int lastIndex = -1;
        private int readCount = 0;

        public StreamJsonReader(InputStream iStream) {
            stream = iStream;
            buffer = bufferPool.get();

            if (buffer != null) {
                bufferPool.set(null);
            } else {
                buffer = new byte[8 * 1024];
            }

            advance();
            skipWhitespace();
        }

        @Override
        public void advance() {
            if (position < lastIndex) {
                current = (char) buffer[++position];
                return;
            }

            if (eof) {
                return;
            }

            int bytes = 0;

            try {
                bytes = stream.read(buffer, 0, buffer.length);
                readCount++;
            } catch (IOException e) {
                throw new com.alibaba.fastjson.JSONException("read error");
            }

            if (bytes > 0) {
                current = (char) buffer[0];
                position = 0;
                lastIndex = bytes - 1;
            } else if (bytes == -1) {

                position = 0;
                lastIndex = 0;
                buffer = null;
                current = '\0';
                eof = true;
            } else {

                position = 0;
                lastIndex = 0;
                buffer = null;
                current = '\0';
                eof = true;
                throw new com.alibaba.fastjson.JSONException("read error");
            }
        }

        @Override
        public void close() throws IOException {
            // As in ReaderJsonReader, the buffer goes back to this thread's pool (null after end
            // of input) before the stream is closed.
            bufferPool.set(buffer);

            stream.close();
        }
    }

    public static class StringJsonReader extends JsonParser {

        private final String input;

        public StringJsonReader(String input) {
            this.input = input;
            advance();
            skipWhitespace();
        }

        @Override
        public void advance() {
            // position starts at -1, so the first advance reads index 0; past the end, current
            // stays '\0' while position keeps counting.
            position++;
            if (position >= input.length()) {
                current = '\0';
                eof = true;
            } else {
                current = input.charAt(position);
            }
        }

        /**
         * Example: with input "\"ab\":1" and position 0, the scan finds the quote at 3, sets
         * position there, and advance moves current to ':' at 4. If a backslash comes first, or no
         * quote is found, the character loop below handles the string from the opening quote.
         */
        @Override
        public final void skipStringLiteral() {
            // fast path: closing quote reached before any escape sequence
            for (int i = position + 1; i < input.length(); ++i) {
                char ch = input.charAt(i);
                if (ch == '\\') {
                    break;
                }

                if (ch == '"') {
                    position = i;
                    advance();
                    return;
                }
            }

            advance();
            while (current != '"') {
                if (current == '\\') {
                    advance();
                    if (current == 'u') {
                        advance();
                        advance();
                        advance();
                        advance();
                        advance();
                    } else {
                        advance();
                    }
                } else {
                    if(eof){
                        return;
                    }
                    advance();
                }
            }
            advance();
        }
    }

    public static class BytesJsonReader extends JsonParser {

        private final byte[] bytes;

        public BytesJsonReader(byte[] bytes) {
            this.bytes = bytes;

            this.advance();
            this.skipWhitespace();
        }

        @Override
        public void advance() {
            position++;
            if (position >= bytes.length) {
                current = '\0';
                eof = true;
            } else {
                // Same sign-extending byte-to-char conversion as StreamJsonReader.
                current = (char) bytes[position];
            }
        }
    }

}
